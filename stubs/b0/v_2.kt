// Forwarding shim for R8's name of compose-ui-graphics' Color companion (White).
package b0

import androidx.compose.ui.graphics.Color

object v_2 {
    @JvmField val c = Color.White.value.toLong()
}
