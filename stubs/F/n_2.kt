// Forwarding shim for R8's name of material3's ColorSchemeKt (lightColorScheme with the slots the callers set).
package F

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object n_2 {
    /** lightColorScheme(primary, onPrimary, background, onBackground, surface, onSurface, onSurfaceVariant, error); the rest default. */
    @JvmStatic @JvmName("b")
    fun b(primary: Color, onPrimary: Color, background: Color, onBackground: Color, surface: Color, onSurface: Color,
          onSurfaceVariant: Color, error: Color, defaults: Int) = lightColorScheme(primary = primary, onPrimary = onPrimary,
        background = background, onBackground = onBackground, surface = surface, onSurface = onSurface,
        onSurfaceVariant = onSurfaceVariant, error = error)
}
