// Stand-in for the app's shrunk MutableState: b() reads, a(v) writes, backed by the real runtime's state.
package androidx.compose.d

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

class aQ<T>(value: T, policy: SnapshotMutationPolicy<T>) {
    private val state = mutableStateOf(value, policy)

    fun b(): T = state.value

    fun a(value: T) {
        state.value = value
    }
}
