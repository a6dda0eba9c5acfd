// Stand-ins for shrunk Compose UI names: z (Modifier, a chain of named elements the node tree keeps),
// s_2 (materialize modifier) and f (Alignment).
package androidx.compose.ui

import androidx.compose.runtime.Composer

data class z(val elements: List<Any>) {
    fun then(element: Any) = z(elements + element)

    override fun toString() = elements.joinToString(" ")

    companion object {
        val b = z(emptyList())
    }
}

/** The element that clickable adds. */
class Click(val onClick: () -> Unit) {
    override fun toString() = "clickable"
}

object s_2 {
    /**
     * Returns the chain unchanged, where materialization expands composed elements.
     */
    fun a(composer: Composer, modifier: z) = modifier
}

object f {
    fun a() = "TopStart"
    fun d() = "CenterStart"
    fun e() = "Center"
    fun f() = "BottomEnd"
    fun k() = "CenterVertically"
    fun m() = "Start"
}
