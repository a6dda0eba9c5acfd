// Stand-ins for the shrunk TextAlign (r) and TextDecoration (t).
package androidx.compose.ui.w.f

@JvmInline
value class r(val value: Int) {
    companion object {
        fun g() = 3
        fun d(value: Int) = r(value)
    }
}

object t {
    fun c() = t
}
