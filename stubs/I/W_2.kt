// Forwarding shim for R8's name of Compose runtime's StructuralEqualityPolicy (the policy mutableStateOf defaults to).
package I

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object W_2 {
    @JvmField
    val i: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
