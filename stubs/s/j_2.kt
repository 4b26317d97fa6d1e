// Forwarding shim for R8's name of foundation-layout's Arrangement (spacedBy).
package s

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object j_2 {
    @JvmStatic @JvmName("g")
    fun g(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}
