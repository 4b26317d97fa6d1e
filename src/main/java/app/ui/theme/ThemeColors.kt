/*
 * Each composable asks PaletteAccess for one palette entry using the current composer. It turns
 * the returned number into a Compose Color through toULong. No state is kept here, so every call
 * reads the palette again.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.paywall.PaletteAccess
import app.paywall.RedeemDialogKt

// The legal screens' names for the palette colours PaletteAccess reads, and for the price text local.

@Composable
fun backgroundColor(): Color = Color(PaletteAccess.getBackground(currentComposer).toULong())

@Composable
fun bodyTextColor(): Color = Color(PaletteAccess.getBody(currentComposer).toULong())

@Composable
fun bulletColor(): Color = Color(PaletteAccess.getAccent(currentComposer).toULong())

@Composable
fun headingColor(): Color = Color(PaletteAccess.getHeading(currentComposer).toULong())

@Composable
fun linkColor(): Color = Color(PaletteAccess.getAccentQuiet(currentComposer).toULong())

@Composable
fun mutedTextColor(): Color = Color(PaletteAccess.getMutedText(currentComposer).toULong())

/**
 * This is a getter rather than a stored val, so each read returns RedeemDialogKt.DefaultLabelLocal
 * as it is at that moment.
 */
val LocalPriceText get() = RedeemDialogKt.DefaultLabelLocal
