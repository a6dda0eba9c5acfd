/*
 * Shows a more-below icon only while the scroll state can still move in the chosen direction, and
 * an empty replace group otherwise.
 */
package no.callelor.design.compose.components.scroll

import androidx.compose.b.ScrollState
import androidx.compose.d.bq
import androidx.compose.material3.dw
import androidx.compose.runtime.Composer
import androidx.compose.ui.z
import org.jetbrains.a.a.q
import sharedresources.DrawableRes
import sharedresources.IconDrawables

object ScrollHintKt {
    /**
     * A "more below" icon while [state] can still scroll down (back up, with [reverseScrolling]); nothing once it
     * can't.
     */
    fun ScrollHint(modifier: z, state: ScrollState, reverseScrolling: Boolean, composer: Composer, changed: Int, mask: Int) {
        val composer = composer.startRestartGroup(-1580563279)
        var reverse = reverseScrolling
        if (mask and 0x4 != 0) {
            // Bit 0x4 of mask forces forward scrolling; the restart passes reverseScrolling and
            // mask unchanged.
            reverse = false
        }
        // Going forward, value 0 with maxValue 300 shows the icon and maxValue 0 does not; in
        // reverse, the icon appears once value is above 0.
        if (if (reverse) state.value > 0 else state.value < state.maxValue) {
            composer.startReplaceGroup(1433870341)
            dw.a(q.a(IconDrawables.expandMore(DrawableRes), composer, 0x0), "more below", modifier, 0L, composer, 0x30, 0x8)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1434090781)
            composer.endReplaceGroup()
        }
        composer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            ScrollHint(modifier, state, reverseScrolling, nextComposer, bq.a(changed or 0x1), mask)
        }
    }
}
