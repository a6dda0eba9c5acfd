// Stand-in for the shrunk rememberComposableLambda: the lambda is used as it is.
package androidx.compose.d.d

import androidx.compose.d.s

object j_2 {
    fun <T> a(key: Int, tracked: Boolean, block: T, composer: s, changed: Int): T = block
}
