// Forwarding shim for R8's name of material3 ColorSchemeKt (lightColorScheme, darkColorScheme).
package F

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object n_2 {
    // The eight colours the app sets; every other slot keeps the library's token (the mask R8 left
    // names these eight).
    @JvmStatic
    fun b(primary: Long, onPrimary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long,
          onSurfaceVariant: Long, error: Long, mask: Int): ColorScheme = lightColorScheme(
        primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()),
        background = Color(background.toULong()), onBackground = Color(onBackground.toULong()),
        surface = Color(surface.toULong()), onSurface = Color(onSurface.toULong()),
        onSurfaceVariant = Color(onSurfaceVariant.toULong()), error = Color(error.toULong()))

    @JvmStatic
    fun a(primary: Long, onPrimary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long,
          onSurfaceVariant: Long, error: Long): ColorScheme = darkColorScheme(
        primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()),
        background = Color(background.toULong()), onBackground = Color(onBackground.toULong()),
        surface = Color(surface.toULong()), onSurface = Color(onSurface.toULong()),
        onSurfaceVariant = Color(onSurfaceVariant.toULong()), error = Color(error.toULong()))
}
