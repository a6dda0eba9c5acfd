// Stand-in for the shrunk LaunchedEffect: runs the real LaunchedEffect from an explicit composer.
package androidx.compose.d

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object ab {
    @Suppress("UNCHECKED_CAST")
    fun a(key: Any?, block: Function2<*, *, *>, composer: Composer, changed: Int) {
        val effect: @Composable () -> Unit = { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
        (effect as (Composer, Int) -> Unit)(composer, changed)
    }
}
