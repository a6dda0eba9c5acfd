// Stand-ins for shrunk units: g (Dp, a Float) and C (sp, a Long).
package androidx.compose.ui.x

object g {
    fun c(value: Float) = value
}

object C {
    fun a(value: Int) = value.toLong()
}
