// Stand-in for the renderer and the app's window: a real Recomposer and Composition over a plain node tree.
// Nothing is laid out or drawn; effects and recompositions run on the caller's thread when it settles.
package composehost

import androidx.compose.d.cy
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Click
import androidx.compose.ui.z
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One emitted node: its kind, modifier, text, value (an icon's resource, an image's URL, a line's points),
 *  click handler and children. */
class Node(var kind: String) {
    var modifier = z.b
    var text: String? = null
    var value: Any? = null
    var onClick: (() -> Unit)? = null
    val children = mutableListOf<Node>()

    override fun toString() = listOfNotNull(
        kind, text?.let { "\"$it\"" }, value?.let { "{$it}" }, onClick?.let { "onClick" },
        modifier.takeIf { it != z.b }?.let { "[$it]" }
    ).joinToString(" ")
}

/** A $default-style argument: bit [index] of [mask] set means the parameter takes [default]. */
fun <T> argument(mask: Int, index: Int, given: T, default: T) = if (mask and (1 shl index) != 0) default else given

/** Emits one node of [kind] and composes [content] inside it, as the renderer's own layouts do. */
fun emit(
    composer: Composer, kind: String, modifier: z, text: String? = null, value: Any? = null, onClick: (() -> Unit)? = null,
    content: () -> Unit = {}
) {
    composer.startReusableNode()
    if (composer.inserting) composer.createNode { Node(kind) } else composer.useNode()
    cy.a(composer, modifier) { this.modifier = it }
    cy.a(composer, text) { this.text = it }
    cy.a(composer, value) { this.value = it }
    cy.a(composer, onClick) { this.onClick = it }
    content()
    composer.endNode()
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
        // Queues each task instead of running it, so nothing happens until settle, where the
        // renderer runs such work on the UI thread by itself.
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

    /** The tree, a node a line, indented by depth. */
    fun print(node: Node = root, depth: Int = 0): String =
        "  ".repeat(depth) + node + "\n" + node.children.joinToString("") { print(it, depth + 1) }

    /** The path from the root to the first node whose text is [text]. */
    private fun path(node: Node, text: String): List<Node>? =
        if (node.text == text) listOf(node) else node.children.firstNotNullOfOrNull { path(it, text) }?.let { listOf(node) + it }

    fun find(text: String): Node? = path(root, text)?.last()

    /** Clicks the node with [text]: its own click handler or the nearest clickable modifier on its way to the root. */
    fun click(text: String) {
        val path = checkNotNull(path(root, text)) { "No node shows \"$text\"" }
        val onClick = path.asReversed().firstNotNullOfOrNull { node ->
            node.onClick ?: node.modifier.elements.filterIsInstance<Click>().firstOrNull()?.onClick
        }
        // Calls the handler directly with no pointer events, so only onClick handlers and Click
        // elements respond.
        checkNotNull(onClick) { "\"$text\" is not clickable" }()
        settle()
    }

    override fun close() {
        composition.dispose()
        recomposer.cancel()
        settle()
    }
}
