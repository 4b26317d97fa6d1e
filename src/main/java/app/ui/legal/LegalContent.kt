/*
 * Supplies Compose building blocks for legal and onboarding text (headings, bullets, numbered
 * items and paragraphs with tappable links), plus full-screen sheets that wrap such blocks.
 * legalSheet is the shared frame: it routes both the system Back gesture and a Close button to one
 * dismiss callback and places caller content in a scrolling column. The privacy and terms dialogs
 * fill that frame with content held by LegalScreenContent. getStartedScreen serves as both the
 * first-run notice and a re-openable help page, depending on showIntro. Two non-UI helpers sit
 * alongside: a state holder whose every write notifies readers, and a fixed-width duration
 * formatter.
 */
package app.ui.legal

import com.jallavia.app.R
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
import app.settings2.ButtonRow
import app.settings2.LegalScreenContent
import app.ui.theme.LocalPriceText
import app.ui.theme.backgroundColor
import app.ui.theme.bodyTextColor
import app.ui.theme.bulletColor
import app.ui.theme.headingColor
import app.ui.theme.linkColor
import app.ui.theme.mutedTextColor

/**
 * The in-app legal screens (privacy notice, terms of use, first-run notice) and their text
 * building blocks, together with shared static helpers.
 */
abstract class LegalContent {

    companion object {

        /**
         * The fixed 20dp bullet column in a Row keeps wrapped lines of the text aligned with its
         * first line instead of flowing back under the bullet.
         */
        @Composable
        @JvmStatic
        fun bulletItem(text: String) {
            Row(modifier = Modifier.padding(vertical = 3.dp)) {
                // "\u2022" is the bullet character.
                Text("•", modifier = Modifier.width(20.dp), color = bulletColor(), fontSize = 16.sp)
                Text(text, color = bodyTextColor(), fontSize = 16.sp, lineHeight = 24.sp)
            }
        }

        @Composable
        @JvmStatic
        fun contactSection() {
            // The spacing above the section comes from sectionHeading's own spacers. The link
            // style below repeats linkText's style inline, so a change to one does not affect the
            // other.
            sectionHeading("Contact")
            val text = buildAnnotatedString {
                append("Questions about any of this, or about your data, go to ")
                val linkStyle = SpanStyle(
                    color = linkColor(),
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.Underline,
                )
                // A LinkAnnotation.Url is opened through Compose's URI handler, so tapping the
                // address hands the mailto URI to the platform.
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
            // With 16dp above and 2dp below, a heading sits visibly closer to the text it
            // introduces than to the section before it.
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
            // Back and the Close button both call onDismiss and nothing else. The caller must stop
            // composing the sheet, or it stays on screen.
            BackHandler(onBack = onDismiss)
            // Modifier order matters here. Background is drawn before the system-bar padding so
            // the color also fills behind the bars. The bar padding comes before verticalScroll so
            // the scroll viewport stays clear of them. The 20dp padding comes after the scroll, so
            // it scrolls with the content.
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
                // The caller's content is emitted directly into this Column, so its top-level
                // elements also receive the 4dp spacedBy gap.
                content()
                Spacer(Modifier.height(20.dp))
                ButtonRow("Close", onClick = onDismiss)
                Spacer(Modifier.height(8.dp))
            }
        }

        /** Appends [text] to the builder as an underlined link that opens [url]. */
        @Composable
        @JvmStatic
        fun AnnotatedString.Builder.linkText(text: String, url: String) {
            // The style is rebuilt on each call because linkColor() is read from the current
            // composition.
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
            // The three parts become one Text with only the middle part tappable. For example,
            // "See ", "the terms", "." renders "See the terms." with "the terms" underlined. Empty
            // before or after strings simply leave the link at that edge.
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
            // The number is printed with a trailing dot, so 3 shows as "3.". Its column is 26dp,
            // wider than bulletItem's 20dp, leaving room for the extra dot.
            Row(modifier = Modifier.padding(vertical = 3.dp)) {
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
            // The bullet uses 19sp bold to line up visually with the 17sp label beside it, not
            // with the smaller body text beneath.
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
                    // The body takes an AnnotatedString rather than a String so callers can embed
                    // links built with linkText.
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
                // Renders the composable content stored in LegalScreenContent.privacyNotice inside
                // the sheet, invoking it with the current composer.
                LegalScreenContent.privacyNotice.invoke(currentComposer, 0)
            }
        }

        @Composable
        @JvmStatic
        fun effectiveDate() {
            // The date is fixed text in the muted, smaller style and does not depend on any state.
            Text("Effective 9 September 2026", color = mutedTextColor(), fontSize = 13.sp)
        }

        @Composable
        @JvmStatic
        fun termsOfUseDialog(onDismiss: () -> Unit) {
            legalSheet(
                onDismiss = onDismiss,
                title = "Terms of use",
            ) {
                // Same pattern as privacyNoticeDialog, with the terms content supplied by
                // LegalScreenContent.terms.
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
            // When showIntro is true, no handler is registered here, so Back goes to whatever
            // handler or default behavior lies beneath this screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor())
                    .systemBarsPadding()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The banner is decorative. A null contentDescription keeps accessibility services
                // from announcing it. FillWidth scales it to the full width while keeping its
                // aspect ratio.
                Image(
                    painter = painterResource(R.drawable.get_started_banner),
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
                    // The price comes from LocalPriceText at composition time, so this paragraph
                    // shows whatever value the nearest provider supplies.
                    labeledParagraph(
                        "Offline dictation is free",
                        AnnotatedString(
                            "JallaVia turns your speech into words on your own phone. No account, no sign-up, and no internet needed once the voice has downloaded. Dictating with the Tiny and Base voices is free for good; the rest of the app is a one-off "
                                + LocalPriceText.current + ", with a fourteen-day free trial if you want to try it first."
                        ),
                    )
                    labeledParagraph(
                        "Your voice stays on your phone",
                        AnnotatedString("Nothing you say is sent anywhere. The microphone only listens while you are pressing the button."),
                    )
                    // This runs inside buildAnnotatedString so linkText can append the tappable
                    // address between plain text runs.
                    val onlineText = buildAnnotatedString {
                        append("You can optionally switch on Online AI, live typing and AI cleanup. Those send your words to an AI service, so they need the internet and a key that you create yourself and pay OpenAI to use. Get one at ")
                        linkText("platform.openai.com", "https://platform.openai.com/api-keys")
                        append(". You never have to use any of this.")
                    }
                    labeledParagraph("The online extras need your own key", onlineText)
                    val desktopText = buildAnnotatedString {
                        append("JallaVia also works on your computer. Find it at ")
                        linkText("speakpad.example", "https://speakpad.example")
                        append(".")
                    }
                    labeledParagraph("There is a desktop version too", desktopText)
                    Spacer(Modifier.height(2.dp))
                    // Both labels call the same onContinue. The caller decides whether that means
                    // finishing first run or just closing the re-opened page.
                    ButtonRow(if (showIntro) "Get started" else "Close", onClick = onContinue)
                    // The "read again from Help" hint appears only on the first-run version, since
                    // the re-opened page is already reached from there.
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

        /**
         * The value is always Unit, so under the default structural equality no write would ever
         * count as a change. neverEqualPolicy makes every assignment of Unit register as new, so
         * readers recompose each time it is set.
         */
        @JvmStatic
        fun newState(): MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

        /** Formats a duration in nanoseconds as a right-aligned "s", "ms" or "µs" value. */
        @JvmStatic
        fun formatDuration(ns: Long): String {
            // The cut-offs sit at 999.5 of the smaller unit, so rounding never shows "1000 µs" or
            // "1000 ms". For example, 999_499 gives (999_499+500)/1000 = 999 µs, while 999_500
            // moves to the ms branch: (999_500+500_000)/1_000_000 = 1 ms. Negative values subtract
            // the half unit before integer division truncates toward zero, so they round away from
            // zero: -1_499 gives -1999/1000 = -1 µs. Zero gives 0 µs.
            val s = when {
                // The seconds label carries a trailing space so it is two characters wide,
                // matching "ms" and "µs", and the numbers stay right-aligned.
                ns <= -999_500_000L -> "${(ns - 500_000_000) / 1_000_000_000} s "
                ns <= -999_500L -> "${(ns - 500_000) / 1_000_000} ms"
                ns <= 0L -> "${(ns - 500) / 1000} \u00b5s"
                ns < 999_500L -> "${(ns + 500) / 1000} \u00b5s"
                ns < 999_500_000L -> "${(ns + 500_000) / 1_000_000} ms"
                else -> "${(ns + 500_000_000) / 1_000_000_000} s "
            }
            // "%6s" left-pads to six characters. For example, 2_600_000_000 ns becomes "3 s " and
            // then "  3 s ". Longer strings are not truncated.
            return String.format("%6s", s)
        }
    }
}
