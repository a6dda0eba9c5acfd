// Stand-in for the shrunk FontWeight.
package androidx.compose.ui.w.a

object M {
    fun f() = M
}
