// Forwarding shim for foundation-layout members with Dp values, which Java can't call: Spacer, Arrangement.spacedBy
// and RowScope's weight.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Layout {
    /** Spacer(modifier), called with the composer first. */
    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>)(composer, 1)
    }

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** A fresh Modifier with weight 1 that fills its share of the row. */
    @JvmStatic
    fun weight(): Modifier = with(RowScopeInstance) { Modifier.weight(1f, true) }
}
