package unnamed

import androidx.compose.d.s
import androidx.compose.material3.ColorScheme

object ThemeColors {
    fun link(colorScheme: ColorScheme, composer: s, changed: Int) = colorScheme.primary

    fun secondaryText(colorScheme: ColorScheme, composer: s, changed: Int) = colorScheme.onSurfaceVariant
}
