/*
 * Adds a text step to the modifier that gives the scroll position, the maximum and the bar colour.
 */
package no.callelor.design.compose.components.modifier

import androidx.compose.b.ScrollState
import androidx.compose.material3.dJ
import androidx.compose.runtime.Composer
import androidx.compose.ui.z

object ScrollbarKt {
    /** A bar beside the content showing where [state] stands, in [color] (by default the theme's outline colour). */
    fun verticalScrollbar(modifier: z, state: ScrollState, color: Long?, composer: Composer, changed: Int, mask: Int): z {
        var barColor = color
        // Bit 0x2 of mask replaces color with dJ.a(...).A(); with that bit clear the caller must
        // pass a non-null color, because the hex conversion uses !!.
        if (mask and 0x2 != 0) {
            barColor = dJ.a(composer, dJ.b).A()
        }
        return modifier.then("verticalScrollbar(${state.value} of ${state.maxValue}, #${barColor!!.toString(16)})")
    }
}
