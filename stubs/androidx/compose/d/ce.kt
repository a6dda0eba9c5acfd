// Stand-in for the shrunk mutableStateOf: ce.a(value, policy, mask, marker); mask bit 1 leaves the policy
// at its default, structural equality.
package androidx.compose.d

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object ce {
    fun <T> a(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): aQ<T> =
        aQ(value, if (mask and 0x2 != 0) structuralEqualityPolicy() else policy!!)
}
