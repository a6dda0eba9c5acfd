// Stand-in for the shrunk animateContentSize.
package androidx.compose.a

import androidx.compose.ui.z

object s {
    /**
     * Only appends a named element and ignores the spec and listener, unlike animateContentSize,
     * which animates size changes.
     */
    fun a(modifier: z, animationSpec: Any?, finishedListener: Any?, mask: Int) = modifier.then("animateContentSize")
}
