/*
 * Picks material3 colour roles: primary for links and onSurfaceVariant for secondary text.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer

object ThemeColors {
    fun link(colorScheme: ColorScheme, composer: Composer, changed: Int) = colorScheme.primary

    fun secondaryText(colorScheme: ColorScheme, composer: Composer, changed: Int) = colorScheme.onSurfaceVariant
}
