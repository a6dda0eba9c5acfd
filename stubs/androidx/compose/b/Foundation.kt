// Stand-ins for shrunk foundation names: ac (clickable) and bE (rememberScrollState, verticalScroll).
package androidx.compose.b

import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Click
import androidx.compose.ui.z
import composehost.argument

object ac {
    fun a(
        modifier: z, enabled: Boolean, onClickLabel: String?, role: Any?, interactionSource: Any?, onClick: () -> Unit,
        mask: Int
    ) = if (argument(mask, 0, enabled, true)) modifier.then(Click(onClick)) else modifier
}

/** The scroll position; nothing lays out here, so maxValue stays unknown (Int.MAX_VALUE). */
class ScrollState(initial: Int) {
    var value by mutableIntStateOf(initial)
    val maxValue = Int.MAX_VALUE
}

object bE {
    fun a(initial: Int, composer: Composer, changed: Int, mask: Int): ScrollState {
        // Uses plain remember, so unlike rememberScrollState the position is not saved and
        // restored across recreation.
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = ScrollState(argument(mask, 0, initial, 0))
            composer.updateRememberedValue(state)
        }
        return state as ScrollState
    }

    /**
     * Only names the element and nothing scrolls, unlike verticalScroll.
     */
    fun a(modifier: z, state: ScrollState, enabled: Boolean, flingBehavior: Any?, reverseScrolling: Boolean, mask: Int) =
        modifier.then("verticalScroll")
}
