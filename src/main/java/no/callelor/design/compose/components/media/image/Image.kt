/*
 * Emits one Image node carrying the modifier, the description and the URL, and can recompose on
 * its own through its restart scope.
 */
package no.callelor.design.compose.components.media.image

import androidx.compose.d.bq
import androidx.compose.runtime.Composer
import androidx.compose.ui.z
import composehost.emit

object ImageKt {
    /** The image at the URL [image]; fetching and drawing it is the renderer's work. */
    fun RemoteImage(modifier: z, image: String, contentDescription: String?, composer: Composer, changed: Int, mask: Int) {
        val composer = composer.startRestartGroup(-707651203)
        var description = contentDescription
        // Bit 0x4 of mask replaces contentDescription with null, so MediaView's mask of 0x4 gives
        // every image a null description.
        if (mask and 0x4 != 0) {
            description = null
        }
        emit(composer, "Image", modifier, description, image)
        composer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            RemoteImage(modifier, image, contentDescription, nextComposer, bq.a(changed or 0x1), mask)
        }
    }
}
