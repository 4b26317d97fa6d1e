// Forwarding shim for R8's name of foundation-layout SpacerKt (Spacer, its parameters shortened and reordered by R8).
package s

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object c_2 {
    /** Spacer(modifier). */
    @JvmStatic
    fun a(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>)(composer, 1)
    }
}
