// Stand-ins for shrunk Material 3 names: A (TextButton), L (Card), dJ (MaterialTheme), dw (Icon),
// eW (CircularProgressIndicator) and hB (Text), each a node of the renderer stand-in's tree.
package androidx.compose.material3

import androidx.compose.b.e.I
import androidx.compose.b.e.bl
import androidx.compose.runtime.Composer
import androidx.compose.ui.w.a.M
import androidx.compose.ui.w.ax
import androidx.compose.ui.w.f.r
import androidx.compose.ui.z
import composehost.argument
import composehost.emit
import org.jetbrains.a.a.Painter

object A {
    fun c(
        onClick: () -> Unit, modifier: z?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: (bl, Composer, Int) -> Unit, composer: Composer, changed: Int, mask: Int
    ) = emit(
        composer, "TextButton", argument(mask, 1, modifier, z.b)!!, onClick = onClick.takeIf { argument(mask, 2, enabled, true) }
    ) { content(object : bl {}, composer, 0) }
}

object L {
    fun b(
        modifier: z?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: (I, Composer, Int) -> Unit, composer: Composer,
        changed: Int, mask: Int
    ) = emit(composer, "Card", argument(mask, 0, modifier, z.b)!!) { content(object : I {}, composer, 0) }
}

/** The theme's colours, ARGB. */
data class ColorScheme(val primary: Long, val outline: Long, val onSurfaceVariant: Long) {
    fun A() = outline
    fun q() = primary
}

object Typography {
    fun g() = ax()
    fun m() = ax()
}

object dJ {
    val b = this
    /**
     * Fixed colours, where MaterialTheme reads the surrounding theme from the composition.
     */
    private val colors = ColorScheme(primary = 0xFF1B5E9A, outline = 0xFF79747E, onSurfaceVariant = 0xFF49454F)

    fun a(composer: Composer, theme: dJ) = colors
    fun b(composer: Composer, theme: dJ) = Typography
}

object dw {
    /**
     * The tint is ignored, unlike Icon, which draws the painter in it.
     */
    fun a(painter: Painter, contentDescription: String?, modifier: z?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        emit(composer, "Icon", argument(mask, 2, modifier, z.b)!!, contentDescription, painter)
}

object eW {
    fun a(
        modifier: z?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer,
        changed: Int, mask: Int
    ) = emit(composer, "Progress", argument(mask, 0, modifier, z.b)!!)
}

object hB {
    /**
     * Only the text and modifier reach the node; colour, font, alignment, line limits and style
     * are ignored, unlike Text.
     */
    fun a(
        text: String, modifier: z?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: M?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: r?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: ax?, composer: Composer, changed: Int,
        changed1: Int, mask: Int
    ) = emit(composer, "Text", argument(mask, 1, modifier, z.b)!!, text)
}
