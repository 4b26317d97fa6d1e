// Forwarding shim for R8's name of material3's ProgressIndicatorKt (LinearProgressIndicator with a progress lambda).
package F

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object E_2 {
    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); 0 and null mean the default. */
    @JvmStatic @JvmName("a")
    fun a(progress: () -> Float, modifier: Modifier?, color: Color, trackColor: Color, strokeCap: Int, gapSize: Float,
          drawStopIndicator: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            LinearProgressIndicator(progress, modifier ?: Modifier, color, trackColor)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>)(composer, 1)
    }
}
