// Stand-in for the shrunk TextStyle; the node tree keeps no style, so a copy keeps the style it copies.
package androidx.compose.ui.w

import androidx.compose.ui.w.a.M
import androidx.compose.ui.w.f.t

class ax {
    companion object {
        fun a(
            style: ax, color: Long, fontSize: Long, fontWeight: M?, fontStyle: Any?, fontSynthesis: Any?,
            fontFamily: Any?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
            textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: t?, shadow: Any?,
            drawStyle: Any?, textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: Any?,
            platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Int, hyphens: Int, textMotion: Any?, mask: Int
        ) = style
    }
}
