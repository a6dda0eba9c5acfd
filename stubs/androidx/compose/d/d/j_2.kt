// Stand-in for the shrunk rememberComposableLambda: the lambda is used as it is.
package androidx.compose.d.d

import androidx.compose.runtime.Composer

object j_2 {
    /**
     * Returns the block as it is, where rememberComposableLambda remembers a wrapper under the
     * key.
     */
    fun <T> a(key: Int, tracked: Boolean, block: T, composer: Composer, changed: Int): T = block
}
