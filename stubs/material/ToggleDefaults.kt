// Forwarding shim for the name the code uses for material3 SwitchDefaults (colors with Color values).
package material

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ToggleDefaults {
    // The thumb when on, the track when on and the track when off; the rest keep the defaults.
    @JvmStatic
    fun colors(checkedThumb: Long, checkedTrack: Long, uncheckedTrack: Long, composer: Composer): SwitchColors {
        var result: SwitchColors? = null
        val read: @Composable () -> Unit = {
            result = SwitchDefaults.colors(checkedThumbColor = Color(checkedThumb.toULong()),
                checkedTrackColor = Color(checkedTrack.toULong()), uncheckedTrackColor = Color(uncheckedTrack.toULong()))
        }
        @Suppress("UNCHECKED_CAST")
        (read as Function2<Composer, Int, Unit>)(composer, 1)
        return result!!
    }
}
