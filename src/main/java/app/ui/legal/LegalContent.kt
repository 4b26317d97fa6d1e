package app.ui.legal

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.util.Xml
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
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
import app.settings2.ButtonRow
import app.ui.theme.LocalPriceText
import app.ui.theme.backgroundColor
import app.ui.theme.bodyTextColor
import app.ui.theme.bulletColor
import app.ui.theme.headingColor
import app.ui.theme.linkColor
import app.ui.theme.mutedTextColor
import java.io.EOFException
import java.lang.ref.WeakReference
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import java.util.regex.Matcher
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * The in-app legal screens (privacy notice, terms of use, first-run notice) and their text
 * building blocks, together with shared static helpers.
 */
abstract class LegalContent {

    abstract fun accepts(operand: Operand): Boolean

    @Throws(EOFException::class)
    abstract fun length(): Long

    abstract fun mediaType(): s2.s_2

    abstract fun resolve(operand: Operand): Any?

    @Throws(EOFException::class)
    abstract fun write(sink: G2.j_2)

    companion object {

        @Composable
        @JvmStatic
        fun bulletItem(text: String) {
            // The fixed 20 dp bullet column keeps wrapped lines of the text aligned with its first
            // line.
            Row(modifier = Modifier.padding(vertical = 3.dp)) {
                // "\u2022" is the bullet character.
                Text("•", modifier = Modifier.width(20.dp), color = bulletColor(), fontSize = 16.sp)
                Text(text, color = bodyTextColor(), fontSize = 16.sp, lineHeight = 24.sp)
            }
        }

        @Composable
        @JvmStatic
        fun contactSection() {
            sectionHeading("Contact")
            val text = buildAnnotatedString {
                append("Questions about any of this, or about your data, go to ")
                val linkStyle = SpanStyle(
                    color = linkColor(),
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.Underline,
                )
                withLink(LinkAnnotation.Url("mailto:support@speakpad.example", TextLinkStyles(style = linkStyle))) {
                    append("support@speakpad.example")
                }
                append(".")
            }
            Text(text, color = bodyTextColor(), fontSize = 16.sp, lineHeight = 24.sp)
        }

        @Composable
        @JvmStatic
        fun sectionHeading(text: String) {
            Spacer(Modifier.height(16.dp))
            Text(
                text,
                color = headingColor(),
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
                    .background(backgroundColor())
                    .systemBarsPadding()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    title,
                    color = headingColor(),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 34.sp,
                )
                Spacer(Modifier.height(4.dp))
                content()
                Spacer(Modifier.height(20.dp))
                ButtonRow("Close", skip = onDismiss)
                Spacer(Modifier.height(8.dp))
            }
        }

        /** Appends [text] to the builder as an underlined link that opens [url]. */
        @Composable
        @JvmStatic
        fun AnnotatedString.Builder.linkText(text: String, url: String) {
            val linkStyle = SpanStyle(
                color = linkColor(),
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
                    color = linkColor(),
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
                color = bodyTextColor(),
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
                    color = bulletColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                Text(text, color = bodyTextColor(), fontSize = 16.sp, lineHeight = 24.sp)
            }
        }

        @Composable
        @JvmStatic
        fun bodyText(text: String) {
            Text(
                text,
                modifier = Modifier.padding(vertical = 3.dp),
                color = bodyTextColor(),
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
                    color = bulletColor(),
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                )
                Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    Text(
                        label,
                        color = headingColor(),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 23.sp,
                    )
                    Text(text, color = bodyTextColor(), fontSize = 15.sp, lineHeight = 22.sp)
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
                effectiveDate()
                contactSection()
            }
        }

        @Composable
        @JvmStatic
        fun effectiveDate() {
            Text("Effective 9 September 2026", color = mutedTextColor(), fontSize = 13.sp)
        }

        @Composable
        @JvmStatic
        fun termsOfUseDialog(onDismiss: () -> Unit) {
            legalSheet(
                onDismiss = onDismiss,
                title = "Terms of use",
            ) {
                effectiveDate()
                contactSection()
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
                    .background(backgroundColor())
                    .systemBarsPadding()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = resourcePainter(2130968605),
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
                        color = headingColor(),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    labeledParagraph(
                        "Offline dictation is free",
                        AnnotatedString(
                            "Speakpad turns your speech into words on your own phone. No account, no sign-up, and no internet needed once the voice has downloaded. Dictating with the Tiny and Base voices is free for good; the rest of the app is a one-off "
                                + LocalPriceText.current + ", with a fourteen-day free trial if you want to try it first."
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
                    ButtonRow(if (showIntro) "Get started" else "Close", skip = onContinue)
                    if (showIntro) {
                        Text(
                            "You can read all of this again at any time from Help.",
                            modifier = Modifier.fillMaxWidth(),
                            color = mutedTextColor(),
                            fontSize = 13.sp,
                        )
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun itemContent(itemProvider: u.u_2, stateHolder: Any, index: Int, key: Any) {
            (stateHolder as R.c_2).e(key) {
                itemProvider.Item(index, key)
            }
        }

        @JvmStatic
        fun logTask(task: v2.a_2, queue: v2.c_2, message: String) {
            // The message is left-aligned and padded to 22 characters so the text after ':' lines
            // up. Longer messages are not cut.
            v2.d_2.j.fine(queue.b.toString() + " " + String.format("%-22s", message) + ": " + task.a)
        }

        @JvmStatic
        fun newState(): I.c0_2 = I.d_2.H(M1.n_2.a, I.W_2.f)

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
                    val hexDigit = t2.b_2.s(input[pos])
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

        @JvmStatic
        fun String.parseMediaType(): s2.s_2 {
            val typeSubtype: Matcher = s2.s_2.d.matcher(this)
            // lookingAt needs the type/subtype match at the start but not up to the end, and the
            // rest is read as parameters. A failed require throws IllegalArgumentException.
            require(typeSubtype.lookingAt()) { "No subtype found for: \"$this\"" }
            // Lowercased with Locale.US so the result does not depend on the device locale.
            val type = typeSubtype.group(1).lowercase(Locale.US)
            typeSubtype.group(2).lowercase(Locale.US)
            val parameterNamesAndValues = ArrayList<String?>()
            val parameter = s2.s_2.e.matcher(this)
            var s = typeSubtype.end()
            while (s < length) {
                // Each parameter must match exactly where the previous one ended, so any unmatched
                // text fails the require below.
                parameter.region(s, length)
                require(parameter.lookingAt()) {
                    "Parameter is not formatted correctly: \"${substring(s)}\" for: \"$this\""
                }
                val name = parameter.group(1)
                // A match without a name only moves past the text it matched.
                if (name == null) {
                    s = parameter.end()
                    continue
                }
                val token = parameter.group(2)
                // Group 3 is used when group 2 did not match. A quoted token of two characters,
                // such as '', keeps its quotes.
                val value: String? = when {
                    token == null -> parameter.group(3)
                    // Strip single quotes around the value.
                    token.startsWith("'") && token.endsWith("'") && token.length > 2 ->
                        token.substring(1, token.length - 1)
                    else -> token
                }
                // Names and values are stored alternately, as name, value, name, value. A value
                // may be null.
                parameterNamesAndValues.add(name)
                parameterNamesAndValues.add(value)
                s = parameter.end()
            }
            return s2.s_2(this, type, parameterNamesAndValues.toTypedArray())
        }

        /** Loads a vector or bitmap drawable resource as a painter. */
        @Composable
        @JvmStatic
        fun resourcePainter(id: Int): Painter {
            val context = LocalContext.current
            // The value is read only so that this call is recomposed when the configuration
            // changes.
            LocalConfiguration.current
            val res = context.resources
            val resourceIdCache = LocalResourceIdCache.current as y0.d_2
            // The lock covers both lookup and insert, so callers sharing the cache cannot
            // interleave. On a miss the value is resolved once, with references followed, and
            // stored under id.
            val value: TypedValue = synchronized(resourceIdCache) {
                var cached = resourceIdCache.a.f(id) as TypedValue?
                if (cached == null) {
                    cached = TypedValue()
                    res.getValue(id, cached, true)
                    val map = resourceIdCache.a
                    val index = map.d(id)
                    map.b[index] = id
                    map.c[index] = cached
                }
                cached
            }
            val path = value.string
            // Values whose file name ends in .xml are parsed as vectors, and anything else is
            // loaded as a bitmap below.
            if (path != null && path.endsWith(".xml")) {
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                val imageVectorCache = LocalImageVectorCache.current as y0.c_2
                val cacheKey = y0.b_2(theme, id)
                // Entries are held weakly, so one may be gone and is then rebuilt from the XML.
                // The key includes the theme, so an entry is never reused across themes.
                val reference = imageVectorCache.a.get(cacheKey) as WeakReference<*>?
                var entry: y0.a_2? = if (reference != null) reference.get() as y0.a_2? else null
                if (entry == null) {
                    val parser = res.getXml(id)
                    var type = parser.next()
                    // Skips everything before the first start tag.
                    while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                        type = parser.next()
                    }
                    if (type != XmlPullParser.START_TAG) {
                        throw XmlPullParserException("No start tag found")
                    }
                    if (parser.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    val attrs = Xml.asAttributeSet(parser)
                    val vectorParser = i0.a_2(parser)
                    val vectorAttrs = i0.b_2.a
                    val array: TypedArray = if (theme == null) res.obtainAttributes(attrs, vectorAttrs)
                    else theme.obtainStyledAttributes(attrs, vectorAttrs, 0, 0)
                    vectorParser.c(array.changingConfigurations)
                    // autoMirrored is only read when the attribute is written, and is false
                    // otherwise.
                    val autoMirror = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored") != null) {
                        array.getBoolean(5, false)
                    } else {
                        false
                    }
                    vectorParser.c(array.changingConfigurations)
                    val viewportWidth = vectorParser.b(array, "viewportWidth", 7, 0.0f)
                    val viewportHeight = vectorParser.b(array, "viewportHeight", 8, 0.0f)
                    if (viewportWidth <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                    }
                    if (viewportHeight <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                    }
                    // Dimensions are in pixels here and are divided by the display density below.
                    // For example, 48 px at density 2.0 gives 24.
                    val width = array.getDimension(3, 0.0f)
                    vectorParser.c(array.changingConfigurations)
                    val height = array.getDimension(2, 0.0f)
                    vectorParser.c(array.changingConfigurations)
                    val tint: Long
                    if (array.hasValue(1)) {
                        val tintValue = TypedValue()
                        array.getValue(1, tintValue)
                        // A tint value of type 2 is not resolved further and keeps the default
                        // tint.
                        if (tintValue.type == 2) {
                            tint = b0.v_2.g
                        } else {
                            val colorStateList: ColorStateList?
                            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                                val attrValue = TypedValue()
                                array.getValue(1, attrValue)
                                val attrType = attrValue.type
                                if (attrType == 2) {
                                    throw UnsupportedOperationException("Failed to resolve attribute at index 1: $attrValue")
                                }
                                // Types 28 to 31 are used directly as a single color. Any other
                                // type is loaded as a color state list resource, and a load
                                // failure is logged and leaves the default tint.
                                colorStateList = if (attrType >= 28 && attrType <= 31) {
                                    ColorStateList.valueOf(attrValue.data)
                                } else {
                                    val arrayResources = array.resources
                                    val resourceId = array.getResourceId(1, 0)
                                    try {
                                        W0.c_2.a(arrayResources, arrayResources.getXml(resourceId), theme)
                                    } catch (e: Exception) {
                                        Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                        null
                                    }
                                }
                            } else {
                                colorStateList = null
                            }
                            vectorParser.c(array.changingConfigurations)
                            // Only the default color of the state list is kept.
                            tint = if (colorStateList != null) b0.K_2.c(colorStateList.defaultColor) else b0.v_2.g
                        }
                    } else {
                        tint = b0.v_2.g
                    }
                    val tintModeAttr = array.getInt(6, -1)
                    vectorParser.c(array.changingConfigurations)
                    // Values 3 and 9 pass through, and 14, 15 and 16 become 13, 14 and 12.
                    // Anything else, including the -1 for a missing attribute, gives 5.
                    val tintMode = when (tintModeAttr) {
                        3 -> 3
                        9 -> 9
                        14 -> 13
                        15 -> 14
                        16 -> 12
                        else -> 5
                    }
                    val defaultWidth = width / res.displayMetrics.density
                    val defaultHeight = height / res.displayMetrics.density
                    array.recycle()
                    val groups = ArrayList<h0.d_2>()
                    // rootParams stays at index 0 and is never popped. Each open group or clip
                    // path is pushed above it.
                    val rootParams = h0.d_2()
                    groups.add(rootParams)
                    // Clip paths open an implicit group that closes with the enclosing group.
                    var nestedClipPaths = 0
                    while (parser.eventType != XmlPullParser.END_DOCUMENT &&
                        (parser.depth >= 1 || parser.eventType != XmlPullParser.END_TAG)
                    ) {
                        val xml = vectorParser.a
                        val eventType = xml.eventType
                        if (eventType != XmlPullParser.START_TAG) {
                            if (eventType == XmlPullParser.END_TAG && "group" == xml.name) {
                                // A group end also closes every clip path opened since the last
                                // group end, then the group itself. Each closed entry is added as
                                // a child of the entry now below it.
                                for (i in 0 until nestedClipPaths + 1) {
                                    val popped = groups.removeAt(groups.size - 1)
                                    groups[groups.size - 1].j.add(
                                        h0.E_2(popped.a, popped.b, popped.c, popped.d, popped.e, popped.f, popped.g, popped.h, popped.i, popped.j)
                                    )
                                }
                                nestedClipPaths = 0
                            }
                        } else {
                            val name = xml.name
                            if (name != null) {
                                // Elements without path data keep this default.
                                var pathData = N1.v_2.d
                                val pathParser = vectorParser.c
                                when (name) {
                                    "group" -> {
                                        val groupAttrs = i0.b_2.b
                                        val groupArray: TypedArray = if (theme == null) res.obtainAttributes(attrs, groupAttrs)
                                        else theme.obtainStyledAttributes(attrs, groupAttrs, 0, 0)
                                        vectorParser.c(groupArray.changingConfigurations)
                                        val rotation = vectorParser.b(groupArray, "rotation", 5, 0.0f)
                                        val pivotX = groupArray.getFloat(1, 0.0f)
                                        vectorParser.c(groupArray.changingConfigurations)
                                        val pivotY = groupArray.getFloat(2, 0.0f)
                                        vectorParser.c(groupArray.changingConfigurations)
                                        val scaleX = vectorParser.b(groupArray, "scaleX", 3, 1.0f)
                                        val scaleY = vectorParser.b(groupArray, "scaleY", 4, 1.0f)
                                        val translateX = vectorParser.b(groupArray, "translateX", 6, 0.0f)
                                        val translateY = vectorParser.b(groupArray, "translateY", 7, 0.0f)
                                        val groupName = groupArray.getString(0)
                                        vectorParser.c(groupArray.changingConfigurations)
                                        val nameOrEmpty = groupName ?: ""
                                        groupArray.recycle()
                                        groups.add(
                                            h0.d_2(nameOrEmpty, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathData)
                                        )
                                    }
                                    "path" -> {
                                        val pathAttrs = i0.b_2.c
                                        val pathArray: TypedArray = if (theme == null) res.obtainAttributes(attrs, pathAttrs)
                                        else theme.obtainStyledAttributes(attrs, pathAttrs, 0, 0)
                                        vectorParser.c(pathArray.changingConfigurations)
                                        // A path element must carry pathData, even though the
                                        // value is then read from the array.
                                        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                            throw IllegalArgumentException("No path data available")
                                        }
                                        val pathName = pathArray.getString(0)
                                        vectorParser.c(pathArray.changingConfigurations)
                                        val nameOrEmpty = pathName ?: ""
                                        val pathString = pathArray.getString(2)
                                        vectorParser.c(pathArray.changingConfigurations)
                                        if (pathString != null) {
                                            pathData = B.G_2.t(pathParser, pathString)
                                        }
                                        val fillColor = vectorParser.a(pathArray, theme, "fillColor", 1)
                                        val fillAlpha = vectorParser.b(pathArray, "fillAlpha", 12, 1.0f)
                                        // A missing stroke attribute gives -1, so the cap falls
                                        // back to 0 and the join to 2.
                                        val lineCapAttr = if (!W0.b_2.a(vectorParser.a, "strokeLineCap")) -1
                                        else pathArray.getInt(8, -1)
                                        vectorParser.c(pathArray.changingConfigurations)
                                        val strokeCap = when (lineCapAttr) {
                                            1 -> 1
                                            2 -> 2
                                            else -> 0
                                        }
                                        val lineJoinAttr = if (!W0.b_2.a(vectorParser.a, "strokeLineJoin")) -1
                                        else pathArray.getInt(9, -1)
                                        vectorParser.c(pathArray.changingConfigurations)
                                        val strokeJoin = when (lineJoinAttr) {
                                            0 -> 0
                                            1 -> 1
                                            else -> 2
                                        }
                                        val strokeMiterLimit = vectorParser.b(pathArray, "strokeMiterLimit", 10, 1.0f)
                                        val strokeColor = vectorParser.a(pathArray, theme, "strokeColor", 3)
                                        val strokeAlpha = vectorParser.b(pathArray, "strokeAlpha", 11, 1.0f)
                                        val strokeWidth = vectorParser.b(pathArray, "strokeWidth", 4, 1.0f)
                                        val trimPathEnd = vectorParser.b(pathArray, "trimPathEnd", 6, 1.0f)
                                        val trimPathOffset = vectorParser.b(pathArray, "trimPathOffset", 7, 0.0f)
                                        val trimPathStart = vectorParser.b(pathArray, "trimPathStart", 5, 0.0f)
                                        val fillTypeAttr = if (!W0.b_2.a(vectorParser.a, "fillType")) 0
                                        else pathArray.getInt(13, 0)
                                        vectorParser.c(pathArray.changingConfigurations)
                                        pathArray.recycle()
                                        val fillColorInt = fillColor.d
                                        val fillShader = fillColor.e as Shader?
                                        val fillBrush: b0.q_2? = if (fillShader != null || fillColorInt != 0) {
                                            if (fillShader != null) b0.r_2(fillShader) else b0.S_2(b0.K_2.c(fillColorInt))
                                        } else {
                                            null
                                        }
                                        val strokeColorInt = strokeColor.d
                                        val strokeShader = strokeColor.e as Shader?
                                        val strokeBrush: b0.q_2? = if (strokeShader != null || strokeColorInt != 0) {
                                            if (strokeShader != null) b0.r_2(strokeShader) else b0.S_2(b0.K_2.c(strokeColorInt))
                                        } else {
                                            null
                                        }
                                        // Any non-zero fillType attribute maps to 1.
                                        val fillType = if (fillTypeAttr == 0) 0 else 1
                                        groups[groups.size - 1].j.add(
                                            h0.I_2(
                                                nameOrEmpty, pathData, fillType, fillBrush, fillAlpha, strokeBrush,
                                                strokeAlpha, strokeWidth, strokeCap, strokeJoin, strokeMiterLimit,
                                                trimPathStart, trimPathEnd, trimPathOffset,
                                            )
                                        )
                                    }
                                    "clip-path" -> {
                                        val clipAttrs = i0.b_2.d
                                        val clipArray: TypedArray = if (theme == null) res.obtainAttributes(attrs, clipAttrs)
                                        else theme.obtainStyledAttributes(attrs, clipAttrs, 0, 0)
                                        vectorParser.c(clipArray.changingConfigurations)
                                        val clipName = clipArray.getString(0)
                                        vectorParser.c(clipArray.changingConfigurations)
                                        val nameOrEmpty = clipName ?: ""
                                        val clipString = clipArray.getString(1)
                                        vectorParser.c(clipArray.changingConfigurations)
                                        if (clipString != null) {
                                            pathData = B.G_2.t(pathParser, clipString)
                                        }
                                        clipArray.recycle()
                                        // A clip path is pushed as a group with no rotation, unit
                                        // scale and no translation, carrying its parsed path data.
                                        groups.add(h0.d_2(nameOrEmpty, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathData))
                                        nestedClipPaths++
                                    }
                                }
                            }
                        }
                        parser.next()
                    }
                    // Entries still open at the end of the document, such as clip paths at the top
                    // level, are folded into their parents here.
                    while (groups.size > 1) {
                        val popped = groups.removeAt(groups.size - 1)
                        groups[groups.size - 1].j.add(
                            h0.E_2(popped.a, popped.b, popped.c, popped.d, popped.e, popped.f, popped.g, popped.h, popped.i, popped.j)
                        )
                    }
                    val rootGroup = h0.E_2(
                        rootParams.a, rootParams.b, rootParams.c, rootParams.d, rootParams.e,
                        rootParams.f, rootParams.g, rootParams.h, rootParams.i, rootParams.j,
                    )
                    val imageVector = h0.e_2(
                        "", defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                        rootGroup, tint, tintMode, autoMirror,
                    )
                    entry = y0.a_2(imageVector, changingConfigurations)
                    imageVectorCache.a.put(cacheKey, WeakReference(entry))
                }
                val image = entry.a
                val density = LocalDensity.current as O0.b_2
                // Packs the image id and the density into one key.
                val painterKey = (image.j.toRawBits().toLong() shl 32) or
                    (density.a().toRawBits().toLong() and 0xffffffffL)
                // Both halves of the key come from Float bit patterns. The lower half is masked so
                // that sign extension of a negative pattern cannot overwrite the upper half. The
                // painter is rebuilt only when this key changes.
                val painter = remember(painterKey) {
                    val groupComponent = h0.c_2()
                    h0.b_2.a(groupComponent, image.f)
                    val defaultSize = A2.l_2.e(density.O(image.b), density.O(image.c))
                    val imageViewportWidth = image.d
                    // A NaN viewport falls back to the default size in pixels.
                    val viewportWidthPx = if (imageViewportWidth.isNaN()) a0.f_2.d(defaultSize) else imageViewportWidth
                    val imageViewportHeight = image.e
                    val viewportSize = A2.l_2.e(
                        viewportWidthPx,
                        if (imageViewportHeight.isNaN()) a0.f_2.b(defaultSize) else imageViewportHeight,
                    )
                    val vectorPainter = h0.H_2(groupComponent)
                    val tintColor = image.g
                    // A tint of 16L gets no color filter.
                    val colorFilter: b0.n_2? = if (tintColor != 16L) {
                        val blendMode = image.h
                        // Below API 29 the filter is built as a PorterDuffColorFilter.
                        val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                            b0.o_2.a.a(tintColor, blendMode)
                        } else {
                            PorterDuffColorFilter(b0.K_2.t(tintColor), b0.K_2.w(blendMode))
                        }
                        b0.n_2(tintColor, blendMode, filter)
                    } else {
                        null
                    }
                    vectorPainter.e.value = a0.f_2(defaultSize)
                    vectorPainter.f.value = image.i
                    val vector = vectorPainter.g
                    vector.g.value = colorFilter
                    vector.i.value = a0.f_2(viewportSize)
                    vector.c = image.a
                    vectorPainter
                }
                return painter
            }
            val theme = context.theme
            // The bitmap is decoded once per path, id and theme.
            val bitmap = remember(path, id, theme) {
                try {
                    // A drawable that is not a BitmapDrawable throws ClassCastException, which is
                    // wrapped with the path like any other failure.
                    val drawable = res.getDrawable(id, null)
                    b0.h_2((drawable as BitmapDrawable).bitmap)
                } catch (e: Exception) {
                    throw M1.d_2("Error attempting to load resource: $path", e)
                }
            }
            return g0.a_2(bitmap)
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
                        val result = G2.i_2()
                        while (index < bytes.size) {
                            // The collapsed run writes one separator here and the next group
                            // writes the second. A run at the start therefore yields text of the
                            // "::1" form, and a run in the middle yields "a::b".
                            if (index == longestRunOffset) {
                                result.L(58)
                                index += longestRunLength
                                // A run that reaches the end has no following group to supply the
                                // second separator.
                                if (index == 16) {
                                    result.L(58)
                                }
                                continue
                            }
                            if (index > 0) {
                                result.L(58)
                            }
                            val group = (bytes[index].toInt() and 0xff) shl 8 or (bytes[index + 1].toInt() and 0xff)
                            result.N(group.toLong())
                            index += 2
                        }
                        return result.t()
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
