// Forwarding shim for R8's name of material3 SurfaceKt (Surface).
package F

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object O_2 {
    @JvmStatic
    fun a(modifier: Modifier?, shape: Shape?, color: Long, tonalElevation: Float, content: Function2<Composer, Int, Unit>,
          composer: Composer, changed: Int) {
        val surface: @Composable () -> Unit = {
            Surface(modifier ?: Modifier, shape ?: RectangleShape, Color(color.toULong()), tonalElevation = tonalElevation.dp) {
                content(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (surface as Function2<Composer, Int, Unit>)(composer, 1)
    }
}
