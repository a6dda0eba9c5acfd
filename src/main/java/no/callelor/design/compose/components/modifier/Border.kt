/*
 * Turns side border lines into a text step on the modifier.
 */
package no.callelor.design.compose.components.modifier

import androidx.compose.ui.z

data class BorderLine(val width: Float, val color: Long) {
    override fun toString() = "$width #${color.toString(16)}"
}

object BorderKt {
    /** Draws a border line on the given sides only. */
    fun sideBorder(modifier: z, start: BorderLine?, top: BorderLine?, end: BorderLine?, bottom: BorderLine?, mask: Int): z {
        val sides = listOf("start" to start, "top" to top, "end" to end, "bottom" to bottom)
            .filterIndexed { index, side -> mask and (1 shl index) == 0 && side.second != null }
        return modifier.then("sideBorder(${sides.joinToString { "${it.first}=${it.second}" }})")
    }
}
