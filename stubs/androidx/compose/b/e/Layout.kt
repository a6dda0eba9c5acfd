// Stand-ins for shrunk layout names: measure policies (x Box, G Column), scopes (A/B box, I column,
// aq flow row, bl row), Arrangement (a, l), padding (aT), sizes (bo), Spacer (bC) and FlowRow (af).
package androidx.compose.b.e

import androidx.compose.runtime.Composer
import androidx.compose.ui.z
import composehost.argument
import composehost.emit

object x {
    /**
     * Gives a name, not a measure policy, and ignores alignment and min-constraint propagation,
     * unlike Box's policy, which uses them to place children.
     */
    fun a(alignment: String, propagateMinConstraints: Boolean) = "Box"
}

object G {
    fun a(verticalArrangement: Any, horizontalAlignment: String, composer: Composer, changed: Int) = "Column"
}

interface A {
    fun a(modifier: z, alignment: String) = modifier.then("align($alignment)")
}

object B {
    val a = object : A {}
}

interface I

interface aq

interface bl {
    fun a(modifier: z, alignment: String) = modifier.then("align($alignment)")
}

class l(val spacing: Float)

object a {
    fun c(): Any = "Top"
    fun a(space: Float) = l(space)
}

object aT {
    fun a(modifier: z, all: Float) = modifier.then("padding($all)")

    fun a(modifier: z, horizontal: Float, vertical: Float, mask: Int) =
        modifier.then("padding(${argument(mask, 0, horizontal, 0f)}, ${argument(mask, 1, vertical, 0f)})")

    fun a(modifier: z, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.then("padding($start, $top, $end, $bottom)")

    fun a(modifier: z, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = a(
        modifier, argument(mask, 0, start, 0f), argument(mask, 1, top, 0f), argument(mask, 2, end, 0f),
        argument(mask, 3, bottom, 0f)
    )
}

object bo {
    fun a(modifier: z?, fraction: Float, mask: Int) = modifier!!.then("fillMaxWidth(${argument(mask, 0, fraction, 1f)})")
    fun b(modifier: z, height: Float) = modifier.then("height($height)")
    fun c(modifier: z, size: Float) = modifier.then("size($size)")
    fun c(modifier: z, fraction: Float, mask: Int) = modifier.then("fillMaxSize(${argument(mask, 0, fraction, 1f)})")

    fun c(modifier: z, minWidth: Float, minHeight: Float, mask: Int) = modifier.then(
        "defaultMinSize(${argument(mask, 0, minWidth, Float.NaN)}, ${argument(mask, 1, minHeight, Float.NaN)})"
    )
}

object bC {
    fun a(modifier: z, composer: Composer, changed: Int) = emit(composer, "Spacer", modifier)
}

object af {
    /**
     * Children stay in one node in order, and arrangement, alignment and the item and line limits
     * are ignored, so nothing wraps as it does in FlowRow.
     */
    fun a(
        modifier: z, horizontalArrangement: l, verticalArrangement: Any?, itemVerticalAlignment: Any?, maxItemsInEachRow: Int,
        maxLines: Int, content: (aq, Composer, Int) -> Unit, composer: Composer, changed: Int, mask: Int
    ) = emit(composer, "FlowRow", argument(mask, 0, modifier, z.b)) { content(object : aq {}, composer, 0) }
}
