@file:JvmName("RedeemDialogKt")

package app.paywall

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.currentComposer

/**
 * The price text shown in the unlock offer and the terms; the root screen provides the current
 * price, ValueFactory(0) the default.
 */
@JvmField
val DefaultLabelLocal: ProvidableCompositionLocal<String> = compositionLocalOf { ValueFactory(0).invoke() as String }

/** One line of the unlock offer: a tick before what the unlock includes, a dot otherwise. */
@Composable
fun checkmarkRow(label: String, checked: Boolean) {
    val composer = currentComposer
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(if (checked) "\u2713" else "\u2022", color = Color((if (checked) PaletteAccess.getAccent(composer) else PaletteAccess.getTextTertiary(composer)).toULong()),
            fontSize = 15.sp)
        Spacer(Modifier.width(10.dp))
        Text(label, color = Color(PaletteAccess.getTextPrimary(composer).toULong()), fontSize = 15.sp)
    }
}
