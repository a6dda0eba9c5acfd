// Stand-in for the app's shrunk Composer: each member hands on to the real runtime's Composer.
package androidx.compose.d

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

class s(val composer: Composer) {
    fun c(key: Int): s = s(composer.startRestartGroup(key))
    fun b(value: Any?): Boolean = composer.changed(value)
    fun c(value: Any?): Boolean = composer.changedInstance(value)
    fun a(changed: Boolean, flags: Int): Boolean = composer.shouldExecute(changed, flags)
    fun m() = composer.skipToGroupEnd()
    fun l(): RestartScope? = composer.endRestartGroup()?.let(::RestartScope)
    fun s(): Any? = composer.rememberedValue()
    fun a(value: Any?) = composer.updateRememberedValue(value)
    fun b(key: Int) = composer.startReplaceGroup(key)
    fun h() = composer.endReplaceGroup()
    fun o() = composer.startReusableNode()
    fun b(): Boolean = composer.inserting
    fun <T> a(factory: () -> T) = composer.createNode(factory)
    fun p() = composer.useNode()
    fun q() = composer.endNode()
    fun t() = composer.currentCompositionLocalMap
    fun a() = composer.applier
}

/** What endRestartGroup returns: a(block) tells how the group recomposes. */
class RestartScope(private val scope: ScopeUpdateScope) {
    fun a(block: (s, Int) -> Unit) = scope.updateScope { composer, changed -> block(s(composer), changed) }
}
