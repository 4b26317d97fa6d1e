// Forwarding shim for the name the code uses for foundation-layout's Spacer (as R8's s.c_2.a).
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacing {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = s.c_2.a(composer, modifier)
}
