/*
 * Draws a fixed glyph at 16 sp, and uses the empty Modifier when the caller passes null.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/** The badge a locked (paid, not unlocked) row shows in place of its chevron or action. */
object LockBadge {
    @Composable
    @JvmStatic
    fun show(modifier: Modifier?) {
        Text("\uD83D\uDD12", modifier ?: Modifier, fontSize = 16.sp)
    }
}
