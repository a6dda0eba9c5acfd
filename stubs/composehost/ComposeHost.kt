// Stand-in for the renderer and the app's window: a real Recomposer and Composition over a plain node tree.
// Nothing is laid out or drawn; effects and recompositions run on the caller's thread when it settles.
package composehost

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** One emitted layout node. */
class Node(var kind: String) {
    val children = mutableListOf<Node>()
}

class NodeApplier(root: Node) : AbstractApplier<Node>(root) {
    override fun insertTopDown(index: Int, instance: Node) = current.children.add(index, instance)

    override fun insertBottomUp(index: Int, instance: Node) {}

    override fun remove(index: Int, count: Int) = current.children.remove(index, count)

    override fun move(from: Int, to: Int, count: Int) = current.children.move(from, to, count)

    override fun onClear() = root.children.clear()
}

class ComposeHost : AutoCloseable {
    val root = Node("Root")
    private val tasks = ArrayDeque<Runnable>()
    private val clock = BroadcastFrameClock()
    private val context = clock + object : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) = tasks.addLast(block)
    }
    private val recomposer = Recomposer(context)
    private val composition = Composition(NodeApplier(root), recomposer)

    init {
        CoroutineScope(context).launch { recomposer.runRecomposeAndApplyChanges() }
    }

    fun setContent(content: @Composable () -> Unit) {
        composition.setContent(content)
        settle()
    }

    /** Runs effects and recompositions, after state changes, until nothing is left to do. */
    fun settle() {
        while (true) {
            Snapshot.sendApplyNotifications()
            if (clock.hasAwaiters) clock.sendFrame(System.nanoTime())
            (tasks.removeFirstOrNull() ?: return).run()
        }
    }

    override fun close() {
        composition.dispose()
        recomposer.cancel()
        settle()
    }
}
