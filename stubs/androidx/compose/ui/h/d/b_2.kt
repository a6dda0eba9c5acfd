// Stand-in for the shrunk Painter's stability flag.
package androidx.compose.ui.h.d

object b_2 {
    const val b = 0
}
