// Stand-ins for small shrunk runtime names: bq (updateChangedFlags, internal to the runtime), cy (Updater) and
// m (invalid applier, compound key hash).
package androidx.compose.d

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import composehost.Node

object bq {
    /** A parameter marked different when its group last ran is the same when the group restarts; static stays. */
    fun a(flags: Int): Int {
        val same = flags and 0x12492492
        val different = flags and 0x24924924
        return (flags and 0x36db6db6.inv()) or same or (different shr 1) or ((same shl 1) and different)
    }
}

object cy {
    fun <V> a(composer: Composer, value: V, block: Node.(V) -> Unit) = Updater<Node>(composer).set(value, block)
    fun a(composer: Composer, block: Node.() -> Unit) = Updater<Node>(composer).reconcile(block)
}

object m {
    fun a(): Nothing = error("Invalid applier")
    fun b(composer: Composer, changed: Int): Long = composer.compositeKeyHashCode
}
