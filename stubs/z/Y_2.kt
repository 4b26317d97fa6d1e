// Forwarding shim for R8's name of foundation KeyboardOptions (its constructor takes a KeyboardType value).
package z

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

object Y_2 {
    /** KeyboardOptions(keyboardType) as R8 left it: the raw KeyboardType (1 Text ... 7 Password) and the default mask. */
    @JvmStatic
    fun a(keyboardType: Int, mask: Int): KeyboardOptions = KeyboardOptions(keyboardType = types.getOrElse(keyboardType) { KeyboardType.Text })

    private val types = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
        KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword,
        KeyboardType.Decimal)
}
