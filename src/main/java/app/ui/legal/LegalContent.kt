package app.ui.legal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.paywall.PaletteAccess
import app.paywall.RedeemDialogKt
import app.settings2.LegalScreenContent
import app.voice.VoiceTypingUi
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import okhttp3.internal.parseHexDigit
import okio.Buffer

/**
 * The in-app legal screens (privacy notice, terms of use, first-run notice) and their text
 * building blocks, together with shared static helpers.
 */
abstract class LegalContent {

    companion object {

        @Composable
        @JvmStatic
        fun bulletItem(text: String) {
            // The fixed 20 dp bullet column keeps wrapped lines of the text aligned with its first
            // line.
            Row(modifier = Modifier.padding(vertical = 3.dp)) {
                // "\u2022" is the bullet character.
                Text("•", modifier = Modifier.width(20.dp), color = Color(PaletteAccess.getAccent(currentComposer).toULong()), fontSize = 16.sp)
                Text(text, color = Color(PaletteAccess.getBody(currentComposer).toULong()), fontSize = 16.sp, lineHeight = 24.sp)
            }
        }

        @Composable
        @JvmStatic
        fun contactSection() {
            sectionHeading("Contact")
            val text = buildAnnotatedString {
                append("Questions about any of this, or about your data, go to ")
                val linkStyle = SpanStyle(
                    color = Color(PaletteAccess.getAccentQuiet(currentComposer).toULong()),
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.Underline,
                )
                withLink(LinkAnnotation.Url("mailto:support@speakpad.example", TextLinkStyles(style = linkStyle))) {
                    append("support@speakpad.example")
                }
                append(".")
            }
            Text(text, color = Color(PaletteAccess.getBody(currentComposer).toULong()), fontSize = 16.sp, lineHeight = 24.sp)
        }

        @Composable
        @JvmStatic
        fun sectionHeading(text: String) {
            Spacer(Modifier.height(16.dp))
            Text(
                text,
                color = Color(PaletteAccess.getHeading(currentComposer).toULong()),
                fontSize = 19.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 25.sp,
            )
            Spacer(Modifier.height(2.dp))
        }

        @Composable
        @JvmStatic
        fun legalSheet(
            onDismiss: () -> Unit,
            title: String,
            content: @Composable () -> Unit,
        ) {
            // System Back closes the sheet the same way the Close button does.
            BackHandler(onBack = onDismiss)
            // Modifier order matters here. The background comes before systemBarsPadding, so it
            // also fills behind the system bars. The padding after verticalScroll lies inside the
            // scrolled content, so it scrolls with the text.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(PaletteAccess.getBackground(currentComposer).toULong()))
                    .systemBarsPadding()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    title,
                    color = Color(PaletteAccess.getHeading(currentComposer).toULong()),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 34.sp,
                )
                Spacer(Modifier.height(4.dp))
                content()
                Spacer(Modifier.height(20.dp))
                VoiceTypingUi.ClickableLabel("Close", true, onDismiss, currentComposer, 0, 0)
                Spacer(Modifier.height(8.dp))
            }
        }

        /** Appends [text] to the builder as an underlined link that opens [url]. */
        @Composable
        @JvmStatic
        fun AnnotatedString.Builder.linkText(text: String, url: String) {
            val linkStyle = SpanStyle(
                color = Color(PaletteAccess.getAccentQuiet(currentComposer).toULong()),
                fontWeight = FontWeight.SemiBold,
                textDecoration = TextDecoration.Underline,
            )
            withLink(LinkAnnotation.Url(url, TextLinkStyles(style = linkStyle))) {
                append(text)
            }
        }

        @Composable
        @JvmStatic
        fun paragraphWithLink(before: String, linkText: String, url: String, after: String) {
            val text = buildAnnotatedString {
                append(before)
                val linkStyle = SpanStyle(
                    color = Color(PaletteAccess.getAccentQuiet(currentComposer).toULong()),
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.Underline,
                )
                withLink(LinkAnnotation.Url(url, TextLinkStyles(style = linkStyle))) {
                    append(linkText)
                }
                append(after)
            }
            Text(
                text,
                modifier = Modifier.padding(vertical = 3.dp),
                color = Color(PaletteAccess.getBody(currentComposer).toULong()),
                fontSize = 16.sp,
                lineHeight = 24.sp,
            )
        }

        @Composable
        @JvmStatic
        fun numberedItem(number: Int, text: String) {
            Row(modifier = Modifier.padding(vertical = 3.dp)) {
                // The 26 dp column gives the text of every item the same start, as long as the
                // number fits in it.
                Text(
                    "$number.",
                    modifier = Modifier.width(26.dp),
                    color = Color(PaletteAccess.getAccent(currentComposer).toULong()),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                Text(text, color = Color(PaletteAccess.getBody(currentComposer).toULong()), fontSize = 16.sp, lineHeight = 24.sp)
            }
        }

        @Composable
        @JvmStatic
        fun bodyText(text: String) {
            Text(
                text,
                modifier = Modifier.padding(vertical = 3.dp),
                color = Color(PaletteAccess.getBody(currentComposer).toULong()),
                fontSize = 16.sp,
                lineHeight = 24.sp,
            )
        }

        @Composable
        @JvmStatic
        fun labeledParagraph(label: String, text: AnnotatedString) {
            Row {
                Text(
                    "•",
                    modifier = Modifier.width(22.dp),
                    color = Color(PaletteAccess.getAccent(currentComposer).toULong()),
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                )
                Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    Text(
                        label,
                        color = Color(PaletteAccess.getHeading(currentComposer).toULong()),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 23.sp,
                    )
                    Text(text, color = Color(PaletteAccess.getBody(currentComposer).toULong()), fontSize = 15.sp, lineHeight = 22.sp)
                }
            }
        }

        @Composable
        @JvmStatic
        fun privacyNoticeDialog(onDismiss: () -> Unit) {
            legalSheet(
                onDismiss = onDismiss,
                title = "Privacy notice",
            ) {
                LegalScreenContent.privacyNotice.invoke(currentComposer, 0)
            }
        }

        @Composable
        @JvmStatic
        fun effectiveDate() {
            Text("Effective 9 September 2026", color = Color(PaletteAccess.getMutedText(currentComposer).toULong()), fontSize = 13.sp)
        }

        @Composable
        @JvmStatic
        fun termsOfUseDialog(onDismiss: () -> Unit) {
            legalSheet(
                onDismiss = onDismiss,
                title = "Terms of use",
            ) {
                LegalScreenContent.terms.invoke(currentComposer, 0)
            }
        }

        @Composable
        @JvmStatic
        fun getStartedScreen(onContinue: () -> Unit, showIntro: Boolean = true) {
            // Only the re-opened notice (not the first-run one) can be left with Back.
            if (!showIntro) {
                BackHandler(onBack = onContinue)
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(PaletteAccess.getBackground(currentComposer).toULong()))
                    .systemBarsPadding()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(2130968605),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(top = 4.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(18.dp),
                ) {
                    Text(
                        "Before you start",
                        color = Color(PaletteAccess.getHeading(currentComposer).toULong()),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    labeledParagraph(
                        "Offline dictation is free",
                        AnnotatedString(
                            "Speakpad turns your speech into words on your own phone. No account, no sign-up, and no internet needed once the voice has downloaded. Dictating with the Tiny and Base voices is free for good; the rest of the app is a one-off "
                                + RedeemDialogKt.DefaultLabelLocal.current + ", with a fourteen-day free trial if you want to try it first."
                        ),
                    )
                    labeledParagraph(
                        "Your voice stays on your phone",
                        AnnotatedString("Nothing you say is sent anywhere. The microphone only listens while you are pressing the button."),
                    )
                    val onlineText = buildAnnotatedString {
                        append("You can optionally switch on Online AI, live typing and AI cleanup. Those send your words to an AI service, so they need the internet and a key that you create yourself and pay OpenAI to use. Get one at ")
                        linkText("platform.openai.com", "https://platform.openai.com/api-keys")
                        append(". You never have to use any of this.")
                    }
                    labeledParagraph("The online extras need your own key", onlineText)
                    val desktopText = buildAnnotatedString {
                        append("Speakpad also works on your computer. Find it at ")
                        linkText("speakpad.example", "https://speakpad.example")
                        append(".")
                    }
                    labeledParagraph("There is a desktop version too", desktopText)
                    Spacer(Modifier.height(2.dp))
                    // The same button either finishes the first run or closes the re-opened
                    // notice, and both call onContinue.
                    VoiceTypingUi.ClickableLabel(if (showIntro) "Get started" else "Close", true, onContinue, currentComposer, 0, 0)
                    if (showIntro) {
                        Text(
                            "You can read all of this again at any time from Help.",
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(PaletteAccess.getMutedText(currentComposer).toULong()),
                            fontSize = 13.sp,
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun newState(): MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

        /** Parses the IPv6 text in [input] between [start] and [end]; null if it is malformed. */
        @JvmStatic
        fun decodeIpv6(start: Int, end: Int, input: String): InetAddress? {
            val address = ByteArray(16)
            var pos = start
            var b = 0
            var compress = -1
            var groupOffset = -1
            while (pos < end) {
                // A ninth group, or any text after the sixteenth byte, makes the address invalid.
                if (b == 16) return null
                val afterDoubleColon = pos + 2
                if (afterDoubleColon <= end && input.startsWith("::", pos)) {
                    // Only one "::" is allowed.
                    if (compress != -1) return null
                    // A "::" stands for at least one zero group, so two zero bytes are reserved
                    // before compress is recorded. The groups read after it are moved to the end
                    // once parsing stops.
                    b += 2
                    compress = b
                    if (afterDoubleColon == end) break
                    groupOffset = afterDoubleColon
                } else {
                    // Every group but the first must be preceded by ':'. A '.' in that place means
                    // the group just read was really the first IPv4 octet.
                    if (b != 0) {
                        if (!input.startsWith(":", pos)) {
                            if (input.startsWith(".", pos)) {
                                // An embedded IPv4 address takes the place of the last group.
                                var index = b - 2
                                val firstIndex = index
                                var digitEnd: Int
                                // groupOffset still points at the start of the last group, so
                                // parsing restarts there and the digits already read as a group
                                // are read again as decimal.
                                while (groupOffset < end) {
                                    if (index == 16) return null
                                    if (index != firstIndex) {
                                        if (input[groupOffset] != '.') return null
                                        groupOffset++
                                    }
                                    var value = 0
                                    digitEnd = groupOffset
                                    while (digitEnd < end) {
                                        val c = input[digitEnd]
                                        if (c < '0' || c > '9') break
                                        // No leading zeros.
                                        if (value == 0 && groupOffset != digitEnd) return null
                                        value = value * 10 + c.code - 48
                                        // Octets must be 0 to 255, so "256" fails here, while "04"
                                        // has already failed on its leading zero.
                                        if (value > 255) return null
                                        digitEnd++
                                    }
                                    if (digitEnd - groupOffset == 0) return null
                                    address[index] = value.toByte()
                                    index++
                                    groupOffset = digitEnd
                                }
                                // Exactly four octets must have been read, moving index from b - 2
                                // to b + 2. The dotted part must also end the text, because the
                                // loop above only stops at end or by returning null.
                                if (index == b + 2) {
                                    b += 2
                                    break
                                }
                            }
                            return null
                        }
                        pos++
                    }
                    groupOffset = pos
                }
                var value = 0
                pos = groupOffset
                while (pos < end) {
                    val hexDigit = input[pos].parseHexDigit()
                    if (hexDigit == -1) break
                    // Each accepted character adds four bits to the group, and a result of -1 ends
                    // the group.
                    value = (value shl 4) + hexDigit
                    pos++
                }
                val groupLength = pos - groupOffset
                // One to four characters keep the value within 16 bits, and an empty group is
                // rejected.
                if (groupLength == 0 || groupLength > 4) return null
                address[b++] = (value ushr 8 and 0xff).toByte()
                address[b++] = (value and 0xff).toByte()
            }
            if (b != 16) {
                // Fewer than 16 bytes are only valid when a "::" can absorb the gap.
                if (compress == -1) return null
                // Move the groups after "::" to the end and zero-fill the gap.
                val count = b - compress
                // For "2001:db8::1", b = 8 and compress = 6. Bytes 6..7 move to 14..15, and bytes
                // 6..13 are zeroed, so the address has six zero groups in the middle.
                System.arraycopy(address, compress, address, 16 - count, count)
                Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
            }
            // With 16 bytes, getByAddress returns a 4-byte address for an IPv4-mapped input, and
            // toCanonicalHost relies on that.
            return InetAddress.getByAddress(address)
        }

        /** Formats a duration in nanoseconds as a right-aligned "s", "ms" or "µs" value. */
        @JvmStatic
        fun formatDuration(ns: Long): String {
            // Each branch rounds half away from zero, because integer division truncates toward
            // zero. For example, 1_500 ns gives (1_500 + 500) / 1000 = 2 µs, and -1_500 ns gives
            // (-1_500 - 500) / 1000 = -2 µs.
            val s = when {
                // The seconds unit carries a trailing space so that every unit is two characters
                // wide.
                ns <= -999_500_000L -> "${(ns - 500_000_000) / 1_000_000_000} s "
                ns <= -999_500L -> "${(ns - 500_000) / 1_000_000} ms"
                ns <= 0L -> "${(ns - 500) / 1000} \u00b5s"
                // The limits sit at 999_500 so that a value which would round to 1000 µs is shown
                // as 1 ms instead. 999_499 ns is still 999 µs.
                ns < 999_500L -> "${(ns + 500) / 1000} \u00b5s"
                ns < 999_500_000L -> "${(ns + 500_000) / 1_000_000} ms"
                else -> "${(ns + 500_000_000) / 1_000_000_000} s "
            }
            // Pads on the left to six characters, and longer text is not cut.
            return String.format("%6s", s)
        }

        /** Returns the canonical form of this host, or null if it is not a valid host. */
        @JvmStatic
        fun String.toCanonicalHost(): String? {
            var index = 0
            var longestRunOffset = -1
            if (contains(":")) {
                // Brackets are only stripped when both are present.
                val inetAddress = if (startsWith("[") && endsWith("]")) {
                    decodeIpv6(1, length - 1, this)
                } else {
                    decodeIpv6(0, length, this)
                }
                if (inetAddress != null) {
                    val bytes = inetAddress.address
                    // decodeIpv6 always builds 16 bytes, so a 4-byte result can only be an
                    // IPv4-mapped address. That case is returned below in dotted form.
                    if (bytes.size == 16) {
                        // Find the longest run of zero groups to collapse into "::".
                        var longestRunLength = 0
                        var runStart = 0
                        var runEnd: Int
                        while (runStart < bytes.size) {
                            runEnd = runStart
                            // runEnd stays even, so runEnd + 1 is still inside the array whenever
                            // runEnd < 16.
                            while (runEnd < 16 && bytes[runEnd].toInt() == 0 && bytes[runEnd + 1].toInt() == 0) {
                                runEnd += 2
                            }
                            val runLength = runEnd - runStart
                            // A single zero group is never collapsed, and on a tie the earlier run
                            // wins. For 2001:db8:0:0:1:0:0:1 both runs are 4 bytes long, so the
                            // run at offset 4 is the one collapsed.
                            if (runLength > longestRunLength && runLength >= 4) {
                                longestRunOffset = runStart
                                longestRunLength = runLength
                            }
                            // Skips the non-zero group that ended the run, since it cannot start a
                            // run.
                            runStart = runEnd + 2
                        }
                        val result = Buffer()
                        while (index < bytes.size) {
                            // The collapsed run writes one separator here and the next group
                            // writes the second. A run at the start therefore yields text of the
                            // "::1" form, and a run in the middle yields "a::b".
                            if (index == longestRunOffset) {
                                result.writeByte(58)
                                index += longestRunLength
                                // A run that reaches the end has no following group to supply the
                                // second separator.
                                if (index == 16) {
                                    result.writeByte(58)
                                }
                                continue
                            }
                            if (index > 0) {
                                result.writeByte(58)
                            }
                            val group = (bytes[index].toInt() and 0xff) shl 8 or (bytes[index + 1].toInt() and 0xff)
                            result.writeHexadecimalUnsignedLong(group.toLong())
                            index += 2
                        }
                        return result.readUtf8()
                    }
                    if (bytes.size != 4) {
                        throw AssertionError("Invalid IPv6 address: '$this'")
                    }
                    return inetAddress.hostAddress
                }
            } else {
                try {
                    // IDN.toASCII throws IllegalArgumentException for input it cannot convert, and
                    // that ends in null below. Lowercasing with Locale.US keeps the result
                    // independent of the device locale.
                    val result = IDN.toASCII(this).lowercase(Locale.US)
                    // An empty host is invalid.
                    if (result.isNotEmpty()) {
                        for (c in result) {
                            // Rejects control characters, anything outside ASCII, and characters
                            // such as ' ', '/' or '@', so "a b" and "a/b" give null.
                            if (c.code <= 31 || c.code >= 127 || " #%/:?@[\\]".indexOf(c) != -1) {
                                return null
                            }
                        }
                        return result
                    }
                } catch (e: IllegalArgumentException) {
                }
            }
            return null
        }
    }
}
