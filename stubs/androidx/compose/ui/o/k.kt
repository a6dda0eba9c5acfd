// Stand-in for the shrunk ComposeUiNode: the node factory and the setters the layouts apply to a node.
package androidx.compose.ui.o

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.z
import composehost.Node

object k {
    fun a(): () -> Node = { Node("Layout") }
    fun c(): Node.(z) -> Unit = { modifier = it }
    /**
     * Drops the composition locals, which ComposeUiNode keeps on the node.
     */
    fun d(): Node.(CompositionLocalMap) -> Unit = {}
    fun e(): Node.(String) -> Unit = { kind = it }
    fun f(): Node.(Int) -> Unit = {}
    fun g(): Node.() -> Unit = {}
}
