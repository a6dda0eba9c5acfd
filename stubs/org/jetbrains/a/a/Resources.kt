// Stand-ins for the shrunk Compose resources: X (stringResource), q (painterResource) and h_2
// (DrawableResource), read from composeResources/<package>/ on the class path.
package org.jetbrains.a.a

import androidx.compose.runtime.Composer
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

/** The string [key] in `composeResources/<resourcePackage>/values/strings.xml`. */
class StringResource(val resourcePackage: String, val key: String)

/** The image [file] in `composeResources/<resourcePackage>/drawable/`. */
class h_2(val resourcePackage: String, val file: String)

/** A loaded image resource; the renderer stand-in draws nothing, so it keeps where it came from. */
class Painter(val path: String) {
    override fun toString() = path
}

object X {
    fun a(resource: StringResource, composer: Composer, changed: Int): String {
        // Reads only the default values folder and never a locale-qualified one, as stringResource
        // would.
        val path = "composeResources/${resource.resourcePackage}/values/strings.xml"
        val stream = X::class.java.classLoader.getResourceAsStream(path) ?: error("No resource $path")
        val strings = stream.use { DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it) }.getElementsByTagName("string")
        return (0 until strings.length).map { strings.item(it) as Element }
            .firstOrNull { it.getAttribute("name") == resource.key }?.textContent ?: error("No string ${resource.key} in $path")
    }
}

object q {
    fun a(resource: h_2, composer: Composer, changed: Int): Painter {
        val path = "composeResources/${resource.resourcePackage}/drawable/${resource.file}"
        // Only checks that the file exists, and no image is decoded.
        q::class.java.classLoader.getResource(path) ?: error("No resource $path")
        return Painter(path)
    }
}
