package app.http;

import C0.H_2;

import F.V_2;

import I.R0_2;
import I.W_2;
import I.c0_2;
import I.g0_2;
import I.i0_2;
import I.m0_2;
import I.s0_2;

import androidx.compose.foundation.layout.FillElement;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.jvm.functions.Function1;

import p.O_2;

import s.G_2;
import s.K_2;
import s.L_2;
import s.M_2;

import app.settings2.X_2;
import app.settings2.b0_2;
import app.settings2.d0_2;
import app.settings2.e0_2;
import app.settings2.h0_2;

public abstract class SetupScreensKt {
    public static final void paragraph(String text, I.p_2 composer, int changed) {
        composer.U(-2146123232);
        int dirty;
        // changed carries three bits per parameter above bit 0. When bits 1-2 are both clear, the
        // caller gave no verdict on text, so it is filled in as 4 (changed) or 2 (same) from
        // composer.f. Callers passing the literal value 6 (binary 110) skip that lookup entirely.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Only when bit 0 is clear and bit 1 is set is composer.z() consulted. Worked case: 6 & 3
        // = 2. A caller passing 0 with a changed text gets 4 here, and 4 & 3 = 0.
        if ((dirty & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            V_2.b(text, null, B1.m_2.h(composer), a.a_2.A(17), null, 0L, null, a.a_2.A(25), 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0xc00, 6, 130034);
        }
        s0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new A1.h_2(changed, 1, text);
        }
    }

    public static final void bulletPoint(String text, I.p_2 composer, int changed) {
        composer.U(-11995584);
        // Unlike paragraph, text is never compared here. A caller passing 0 for run-time text
        // never meets (changed & 3) == 2, so this always draws. Every caller shown passes 6.
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            U.o_2 rowModifier = androidx.compose.foundation.layout.b_2.e(U.l_2.a, 0.0F, 3, 1);
            L_2 rowPolicy = K_2.a(s.j_2.a, U.b_2.m, composer, 0);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            U.o_2 materialized = U.a_2.c(composer, rowModifier);
            t0.n_2 nodeConstructor = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, t0.i_2.e, rowPolicy);
            I.d_2.O(composer, t0.i_2.d, locals);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), keyHash)) {
                C.c_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.O(composer, t0.i_2.c, materialized);
            long accent = B1.m_2.f(composer);
            long fontSize = a.a_2.A(17);
            V_2.b("\u2022", androidx.compose.foundation.layout.c_2.j(24), accent, fontSize, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 3126, 0, 131056);
            V_2.b(text, null, B1.m_2.h(composer), a.a_2.A(17), null, 0L, null, a.a_2.A(25), 0, false, 0, 0, null,
                    composer, 3078, 6, 130034);
            composer.p(true);
        }
        s0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new y1.r_2(changed, 2, text);
        }
    }

    public static final void example(String text, I.p_2 composer, int changed) {
        composer.U(303309812);
        // Like bulletPoint, this tests changed directly with no comparison of text, so only
        // callers passing 6 can skip.
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            long textColor = B1.m_2.g(composer);
            long fontSize = a.a_2.A(17);
            long lineHeight = a.a_2.A(25);
            V_2.b(text,
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a,
                    0.0F, 4, 1), B1.m_2.c(composer), y.e_2.a(10)), 14, 12), textColor, fontSize, null, 0L, null,
                    lineHeight, 0, false, 0, 0, null, composer, 3078, 6, 130032);
        }
        s0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new y1.r_2(changed, 1, text);
        }
    }

    public static final void sectionHeading(String text, I.p_2 composer, int changed) {
        composer.U(315647580);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // dirty is built exactly as in paragraph, so the 0 passed for the price heading leads to a
        // comparison and not a forced redraw.
        if ((dirty & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            U.l_2 modifierCompanion = U.l_2.a;
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 18));
            V_2.b(text, null, B1.m_2.g(composer), a.a_2.A(20), H0.k_2.h, 0L, null, a.a_2.A(26), 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0x30c00, 6, 130002);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 4));
        }
        s0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new A1.h_2(changed, 2, text);
        }
    }

    public static final void HelpGuide(Z1.a_2 onDismiss, Z1.a_2 onShowGuide, Z1.a_2 onShowWelcome,
            Z1.a_2 onShowPrivacy, Z1.a_2 onShowTerms, I.p_2 composer, int changed) {
        a2.i_2.e(onDismiss, "onDismiss");
        a2.i_2.e(onShowGuide, "onShowGuide");
        a2.i_2.e(onShowWelcome, "onShowWelcome");
        a2.i_2.e(onShowPrivacy, "onShowPrivacy");
        a2.i_2.e(onShowTerms, "onShowTerms");
        composer.U(1806431058);
        int dirty = changed | (composer.h(onDismiss) ? 4 : 2) | (composer.h(onShowGuide) ? 32 : 16)
                | (composer.h(onShowWelcome) ? 256 : 128) | (composer.h(onShowPrivacy) ? 2048 : 1024)
                | (composer.h(onShowTerms) ? 16384 : 8192);
        // 0x2493 tests bit 0 and the low bit of each of the five callback slots. 9362 is 2 + 16 +
        // 128 + 1024 + 8192, meaning every callback reported "same". If any one reports changed
        // (4, 32, 256, 2048 or 16384 instead), the whole guide is drawn again.
        if ((dirty & 0x2493) == 9362 && composer.z()) {
            composer.N();
        } else {
            // The shift left by 3 is used twice. For c2.a_2.a it moves onDismiss from slot 0 to
            // slot 1, its position there. For the "Read them again" button it moves onShowWelcome
            // from bits 7-9 to bits 10-12.
            int dirtyShifted = dirty << 3;
            c2.a_2.a(false, onDismiss, composer, dirtyShifted & 0x70);
            U.l_2 modifierCompanion = U.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            U.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, B1.m_2.a(composer), b0.K_2.a);
            r0.F_2 boxPolicy = s.n_2.e(U.b_2.d, false);
            int boxKeyHash = composer.P;
            m0_2 boxLocals = composer.m();
            U.o_2 boxModifier = U.a_2.c(composer, backgroundModifier);
            t0.n_2 nodeConstructor = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            t0.h_2 setMeasurePolicy = t0.i_2.e;
            I.d_2.O(composer, setMeasurePolicy, boxPolicy);
            t0.h_2 setLocals = t0.i_2.d;
            I.d_2.O(composer, setLocals, boxLocals);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), boxKeyHash)) {
                C.c_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            t0.h_2 setModifier = t0.i_2.c;
            I.d_2.O(composer, setModifier, boxModifier);
            U.o_2 scrollModifier = A2.d_2.l0(s.c_2.e(fillMaxSize), A2.d_2.Z(composer));
            float padding = 20;
            U.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(scrollModifier, padding, padding);
            float itemSpacing = 6;
            s.t_2 columnPolicy = s.r_2.a(s.j_2.g(itemSpacing), U.b_2.o, composer, 6);
            int columnKeyHash = composer.P;
            m0_2 columnLocals = composer.m();
            U.o_2 columnModifier = U.a_2.c(composer, paddedModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, setMeasurePolicy, columnPolicy);
            I.d_2.O(composer, setLocals, columnLocals);
            if (composer.O || !a2.i_2.a(composer.I(), columnKeyHash)) {
                C.c_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            I.d_2.O(composer, setModifier, columnModifier);
            usageTitle(6, composer);
            paragraph("JallaVia lets you talk instead of type. You speak, and it writes your words for you.", composer, 6);
            paragraph("You only need to set it up once. It takes a few minutes. After that you can use it in any app on your phone.",
                    composer, 6);
            float gapLarge = 10;
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapLarge));
            // onShowGuide is in bits 4-6. Shifting left by 6 puts it in bits 10-12, and the 6
            // marks the literal label as fixed.
            A2.d_2.e("Show me with pictures", false, onShowGuide, composer, dirty << 6 & 0x1c00 | 6, 6);
            float gapSmall = 4;
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            // The four "step N of 4" sections mirror the four stepsDone entries in SetupContent
            // and its 4-of-4 progress. Adding a step means changing both.
            sectionHeading("Setting up: step 1 of 4", composer, 6);
            paragraph("Turn on the JallaVia keyboard.", composer, 6);
            numbered(1, "In the JallaVia app, find the box that says \"Enable the JallaVia keyboard\".", composer, 54);
            numbered(2, "Tap the purple button that says \"Enable\".", composer, 54);
            numbered(3, "Your phone opens its own list of keyboards.", composer, 54);
            numbered(4, "Find \"JallaVia Voice\" in that list and turn its switch on.", composer, 54);
            numbered(5, "Your phone shows a warning about keyboards. Do not worry. Every keyboard shows this. Tap \"OK\".",
                    composer, 54);
            numbered(6, "Press the back arrow at the bottom of the screen to come back to JallaVia.", composer, 54);
            paragraph("The box now has a purple tick. That step is done.", composer, 6);
            sectionHeading("Setting up: step 2 of 4", composer, 6);
            paragraph("Let JallaVia hear you.", composer, 6);
            numbered(1, "Find the box that says \"Allow microphone access\".", composer, 54);
            numbered(2, "Tap the purple button that says \"Allow\".", composer, 54);
            numbered(3, "Your phone asks if JallaVia can record sound. Tap \"While using the app\".", composer, 54);
            paragraph("JallaVia cannot hear you without this. It only listens when you press the microphone button, never before.",
                    composer, 6);
            sectionHeading("Setting up: step 3 of 4", composer, 6);
            paragraph("Download the voice that turns your speech into words.", composer, 6);
            numbered(1, "Find the box that says \"Choose a speech model\".", composer, 54);
            numbered(2, "You will see a short list. Next to \"Base\", tap \"Download\".", composer, 54);
            numbered(3, "Wait while it downloads. It is about 60 megabytes, so use Wi-Fi if you can. A bar shows how far it has got.",
                    composer, 54);
            numbered(4, "When it has finished, \"Base\" says \"In use\".", composer, 54);
            paragraph("Base is the right choice for almost everyone. It works with no internet, and along with Tiny it is free forever \u2014 no payment, and no limit on how much you use it.",
                    composer, 6);
            sectionHeading("Setting up: step 4 of 4", composer, 6);
            paragraph("Check that it works.", composer, 6);
            numbered(1, "Find the box that says \"Try it\".", composer, 54);
            numbered(2, "Tap inside the empty box underneath it.", composer, 54);
            numbered(3, "A keyboard comes up. If it is not the JallaVia one, tap \"Switch to JallaVia\".", composer, 54);
            numbered(4, "Tap the big round microphone button.", composer, 54);
            numbered(5, "Say a short sentence out loud.", composer, 54);
            numbered(6, "Tap the big round button again to stop.", composer, 54);
            paragraph("Your words appear in the box. Setup is finished, and the bar at the top says \"4 of 4 complete\".",
                    composer, 6);
            sectionHeading("Using it every day", composer, 6);
            numbered(1, "Open any app where you write. A message, an email, or notes.", composer, 54);
            numbered(2, "Tap the empty box where you want your words to go.", composer, 54);
            numbered(3, "A keyboard comes up from the bottom of the screen. JallaVia has one big round button with a microphone on it.",
                    composer, 54);
            numbered(4, "Tap the big round button once.", composer, 54);
            numbered(5, "Speak normally. You do not need to speak slowly.", composer, 54);
            numbered(6, "Tap the big round button again when you have finished.", composer, 54);
            numbered(7, "Your words appear in the box.", composer, 54);
            sectionHeading("If you see a different keyboard", composer, 6);
            paragraph("Your phone may show its normal keyboard instead.", composer, 6);
            numbered(1, "Look at the very bottom of the screen for a small keyboard picture.", composer, 54);
            numbered(2, "Tap it.", composer, 54);
            numbered(3, "Choose \"JallaVia Voice\" from the list.", composer, 54);
            sectionHeading("The buttons on the keyboard", composer, 6);
            paragraph("The JallaVia keyboard has five round buttons in one row. Here they are, from left to right.",
                    composer, 6);
            keyDescription("\ud83c\udf10", "Globe", "Swaps to a different keyboard, such as the one with letters on it.",
                    composer, 438);
            keyDescription("\u232b", "Rubber", "Deletes the last letter. Hold it down to delete lots of words quickly.",
                    composer, 438);
            keyDescription("\ud83c\udfa4", "Microphone",
                    "The big one in the middle. Tap it to start listening, tap it again to stop.", composer, 438);
            keyDescription("\ud83d\udd0a", "Speaker", "Reads your writing out loud to you. There is more about this below.",
                    composer, 438);
            keyDescription(",?", "Marks", "Adds a comma, a full stop, or any other mark. There is more about this below.",
                    composer, 438);
            keyDescription("\u23ce", "Return", "Starts a new line, or sends your message.", composer, 438);
            paragraph("Above the buttons you will see small coloured lines. They move while JallaVia is listening to you, so you can see it is hearing your voice.",
                    composer, 6);
            sectionHeading("Adding full stops and commas", composer, 6);
            paragraph("You do not need to set anything up or save anything. Just say the name of the mark you want, and JallaVia puts it in for you.",
                    composer, 6);
            paragraph("For example, say:", composer, 6);
            example("\"hello comma how are you question mark\"", composer, 6);
            paragraph("You get:", composer, 6);
            example("Hello, how are you?", composer, 6);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("Here are the words you can say:", composer, 6);
            // markSpokenWord lists spoken words, and markRow below lists the tappable row. The two
            // lists are separate and do not hold the same marks.
            markSpokenWord("comma", ",", composer, 54);
            markSpokenWord("full stop", ".", composer, 54);
            markSpokenWord("question mark", "?", composer, 54);
            markSpokenWord("exclamation mark", "!", composer, 54);
            markSpokenWord("colon", ":", composer, 54);
            markSpokenWord("semicolon", ";", composer, 54);
            markSpokenWord("hyphen", "-", composer, 54);
            markSpokenWord("apostrophe", "\u2019", composer, 54);
            markSpokenWord("open bracket", "(", composer, 54);
            markSpokenWord("close bracket", ")", composer, 54);
            markSpokenWord("new line", "starts a new line", composer, 54);
            markSpokenWord("new paragraph", "leaves an empty line", composer, 54);
            sectionHeading("Putting in a mark afterwards", composer, 6);
            paragraph("Sometimes JallaVia puts in the wrong mark, or you forgot to say one. You do not have to say the sentence again. There is a button that adds marks for you.",
                    composer, 6);
            paragraph("Where it is:", composer, 6);
            numbered(1, "Look at the row of round buttons on the keyboard.", composer, 54);
            numbered(2, "Find the big microphone button in the middle.", composer, 54);
            numbered(3, "The marks button is the next one to the right of it. It has a comma and a question mark on it, like this: , ?",
                    composer, 54);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("How to use it:", composer, 6);
            numbered(1, "Tap the , ? button.", composer, 54);
            numbered(2, "A new row of marks opens above it.", composer, 54);
            numbered(3, "Tap the mark you want. It goes straight into your writing.", composer, 54);
            numbered(4, "You can tap as many marks as you like. The row stays open.", composer, 54);
            numbered(5, "When you have finished, tap the , ? button again to close the row.", composer, 54);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("These are the marks in the row:", composer, 6);
            // There are eight markRow entries here. Later paragraphs say "all eight" are on the
            // bar, so keep the count and that text in step.
            markRow(",", "comma", composer, 54);
            markRow(".", "full stop", composer, 54);
            markRow("?", "question mark", composer, 54);
            markRow("!", "exclamation mark", composer, 54);
            markRow(":", "colon", composer, 54);
            markRow(";", "semicolon", composer, 54);
            markRow("'", "apostrophe", composer, 54);
            markRow("\"", "speech marks", composer, 54);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("It swaps the wrong mark for the right one. You do not have to delete anything first.", composer, 6);
            paragraph("For example, JallaVia writes:", composer, 6);
            example("Are you coming.", composer, 6);
            paragraph("Tap the , ? button, then tap ? and you get:", composer, 6);
            example("Are you coming?", composer, 6);
            paragraph("The full stop is taken away for you. JallaVia also puts the space in the right place, so you never end up with a gap before your comma.",
                    composer, 6);
            sectionHeading("Fixing mistakes", composer, 6);
            paragraph("There are four ways to fix something.", composer, 6);
            bulletPoint("Say \"delete\" to remove the last word.", composer, 6);
            bulletPoint("Say \"scratch that\" to remove the last sentence.", composer, 6);
            bulletPoint("Use the \u232b button on the keyboard. Hold it down to delete lots of words quickly.", composer, 6);
            bulletPoint("Use the , ? button to put a mark right, as described above.", composer, 6);
            sectionHeading("The floating microphone", composer, 6);
            paragraph("Normally the JallaVia buttons sit in a bar along the bottom of the screen. If you would rather have them out of the way, you can swap that bar for one small round microphone that floats on top of whatever you are writing in, and put it wherever you like.",
                    composer, 6);
            paragraph("To turn it on:", composer, 6);
            numbered(1, "Open the JallaVia app.", composer, 54);
            numbered(2, "Slide the screen upwards with your finger until you see \"Floating microphone\".", composer, 54);
            numbered(3, "Tap it.", composer, 54);
            numbered(4, "The first time only, your phone has to allow JallaVia to draw on top of other apps. Tap \"Open that setting\".",
                    composer, 54);
            numbered(5, "Your phone shows a list of apps. Find JallaVia and turn its switch on.", composer, 54);
            numbered(6, "Press the back arrow at the bottom of the screen to come back to JallaVia.", composer, 54);
            numbered(7, "Tap \"Turn it on\".", composer, 54);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("Using it:", composer, 6);
            bulletPoint("Tap the round microphone once to start talking, and once more to stop.", composer, 6);
            bulletPoint("Hold your finger on it to open the other buttons above it, including the speaker that reads your writing out loud.",
                    composer, 6);
            bulletPoint("Hold your finger on it and slide to move it. It stays where you put it.", composer, 6);
            bulletPoint("It only appears when you are writing something, and goes away by itself when you have finished.",
                    composer, 6);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("The floating microphone has the four marks you need most \u2014 a comma, a full stop, a question mark and an exclamation mark. All eight are still on the bar at the bottom, which has more room for them.",
                    composer, 6);
            paragraph("To go back to the bar at the bottom, tap \"Floating microphone\" again and choose \"Turn it off\".",
                    composer, 6);
            sectionHeading("Having your writing read out loud", composer, 6);
            paragraph("JallaVia can read out loud whatever is in the box you are writing in. An email, a message, a note, a document \u2014 it reads it back to you in a real human-sounding voice.",
                    composer, 6);
            paragraph("It does all of this on your phone. Nothing you have it read is sent anywhere, and it works with no internet at all.",
                    composer, 6);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("Before you can use it, you need to get the voice. You only ever do this once.", composer, 6);
            numbered(1, "Open the JallaVia app.", composer, 54);
            numbered(2, "Slide the screen upwards with your finger until you see \"Read aloud\".", composer, 54);
            numbered(3, "Tap it.", composer, 54);
            numbered(4, "Tap the purple button that says \"Download voice\".", composer, 54);
            numbered(5, "Wait while it downloads. It is about 67 megabytes, so use Wi-Fi if you can. A bar shows how far it has got.",
                    composer, 54);
            numbered(6, "When it has finished, the box says \"Ready\".", composer, 54);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("Now you can use it anywhere:", composer, 6);
            numbered(1, "Open any app where there is writing. A message, an email, or notes.", composer, 54);
            numbered(2, "Tap inside the writing, so the JallaVia keyboard comes up.", composer, 54);
            numbered(3, "Look at the row of round buttons. The speaker button is the next one to the right of the big microphone.",
                    composer, 54);
            numbered(4, "Tap the speaker button.", composer, 54);
            numbered(5, "JallaVia starts reading. It begins after about a second.", composer, 54);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("To stop it, there are two ways:", composer, 6);
            bulletPoint("Tap the speaker button again.", composer, 6);
            bulletPoint("Or slide your finger down from the very top of the screen. You will see a JallaVia message that says \"Reading aloud\". Tap \"Stop\" on it.",
                    composer, 6);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("If you only want part of it read, hold your finger on the writing and drag to pick out the words you want first. JallaVia then reads only what you picked.",
                    composer, 6);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("Some apps only share part of what is on the page with the keyboard, and there is nothing JallaVia can do about that \u2014 it is the app\u2019s decision, not ours. When that happens JallaVia tells you it is reading as much as the app will share.",
                    composer, 6);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("It stops on its own if a call comes in, and it pauses your music while it reads. If you do not want the voice any more, go back to \"Read aloud\" in the app and tap \"Remove voice\". That gives you the 67 megabytes back, and you can always get it again later.",
                    composer, 6);
            sectionHeading("Writing down a recording you already have", composer, 6);
            paragraph("JallaVia can also listen to a recording that is already on your phone and write down every word. It works with a voice note, a music file, or a video.",
                    composer, 6);
            numbered(1, "Open the JallaVia app.", composer, 54);
            numbered(2, "Slide the screen upwards with your finger until you see \"Transcribe a recording\".", composer, 54);
            numbered(3, "Tap it.", composer, 54);
            numbered(4, "Tap the button that says \"Choose a recording\".", composer, 54);
            numbered(5, "The first time only, your phone asks if JallaVia can send you notifications. Tap \"Allow\". That is how JallaVia tells you when your words are ready.",
                    composer, 54);
            numbered(6, "Your phone now shows your files. Tap the recording you want.", composer, 54);
            numbered(7, "Wait. A bar shows how far it has got.", composer, 54);
            numbered(8, "When it has finished, your words appear on the screen.", composer, 54);
            paragraph("If you tapped \"Don't allow\" by mistake, do not worry. JallaVia still writes your words down. It just cannot tell you when it has finished, so you will need to open the app and look.",
                    composer, 6);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("A long recording takes a while \u2014 roughly as long as the recording itself. You do not have to sit and watch it. You can close the app and use your phone normally, and JallaVia carries on. When it is done, a message appears at the top of your screen. Tap that message to see your words.",
                    composer, 6);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("If you picked the wrong recording, or you have changed your mind, you can stop it. There are two ways:",
                    composer, 6);
            bulletPoint("Tap the button that says \"Stop\" on the JallaVia screen.", composer, 6);
            bulletPoint("Or slide your finger down from the very top of the screen. You will see the JallaVia message. Tap \"Stop\" on it.",
                    composer, 6);
            paragraph("Nothing is saved when you stop, and nothing is harmed. You can choose a different recording straight away.",
                    composer, 6);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("When your words are ready you can:", composer, 6);
            bulletPoint("Tap \"Copy\" to copy them, then paste them into any other app.", composer, 6);
            bulletPoint("Tap \"Share\" to send them to someone.", composer, 6);
            bulletPoint("Tap \"Plain text\" to save them as a file on your phone.", composer, 6);
            bulletPoint("Tap \"Subtitles\" if you want the words with times on them, for putting on a video.", composer, 6);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("There is a quicker way in, too. In any app that has a share button, tap share and choose JallaVia. It starts writing your recording down straight away.",
                    composer, 6);
            sectionHeading("If it spells a name wrong", composer, 6);
            paragraph("Some names and unusual words are hard to hear. You can teach them to JallaVia.", composer, 6);
            numbered(1, "Go back to the JallaVia app.", composer, 54);
            numbered(2, "Tap \"Custom vocabulary\".", composer, 54);
            numbered(3, "Type the word or name.", composer, 54);
            numbered(4, "Tap \"Add\".", composer, 54);
            paragraph("JallaVia will now try to use that spelling. Tap the same box again to see your saved words, or to remove one.",
                    composer, 6);
            sectionHeading("Speaking another language", composer, 6);
            paragraph("JallaVia understands about 100 languages, and it works out which one you are speaking by itself. You do not have to do anything.",
                    composer, 6);
            paragraph("If it keeps guessing wrong, you can tell it which language to use.", composer, 6);
            numbered(1, "Tap \"Dictation language\".", composer, 54);
            numbered(2, "Search for your language and tap it.", composer, 54);
            paragraph("Choose \"Automatic\" if you want it to decide for you again.", composer, 6);
            sectionHeading("Making it light or dark", composer, 6);
            paragraph("JallaVia starts dark. You can change it to a light look instead, or let it follow your phone.",
                    composer, 6);
            numbered(1, "Open the JallaVia app.", composer, 54);
            numbered(2, "Slide the screen upwards with your finger until you see \"How it looks\".", composer, 54);
            numbered(3, "Tap it.", composer, 54);
            numbered(4, "Choose \"Dark\", \"Light\", or \"Follow my phone\".", composer, 54);
            paragraph("\"Follow my phone\" means JallaVia changes whenever your phone does \u2014 for example if your phone turns dark in the evening. The keyboard changes to match, so the two always look the same.",
                    composer, 6);
            sectionHeading("The extra settings", composer, 6);
            paragraph("These start switched off. You do not need any of them, and JallaVia works fully without them.",
                    composer, 6);
            bulletPoint("Live typing \u2014 shows your words while you are still speaking, instead of waiting until you stop. It only works with Online AI, because the offline models cannot keep up with speech.",
                    composer, 6);
            bulletPoint("AI cleanup \u2014 sends your finished words to an AI to tidy the spelling and punctuation. It needs the internet and the same OpenAI key, and costs a fraction of a penny each time.",
                    composer, 6);
            bulletPoint("Online AI \u2014 uses the internet to turn your speech into words, instead of your phone. It is the most accurate, and it is the only setting where your words appear as you speak. It needs a key from OpenAI that you pay for. There is a whole section about it below.",
                    composer, 6);
            I.z_2 priceLocal = B1.k_2.a_3;
            // This heading's text is built at run time from the price, so 0 is passed instead of
            // 6. That makes sectionHeading compare the text through composer.f instead of treating
            // it as fixed. The same applies to the two price paragraphs below.
            sectionHeading("What is free, and what costs " + composer.k(priceLocal), composer, 0);
            paragraph("Dictating with the Tiny and Base models is free. Not a trial, and not limited by how much you use it \u2014 free, for as long as you use the app. It runs on your own phone, so giving it away costs us nothing.",
                    composer, 6);
            paragraph("One payment of " + composer.k(priceLocal) + " unlocks everything else, for good:", composer, 0);
            bulletPoint("The Small model \u2014 the most accurate one, used when transcribing recordings.", composer, 6);
            bulletPoint("Transcribing a recording \u2014 turning a voice memo or a video into written words.", composer, 6);
            bulletPoint("Custom vocabulary \u2014 teaching it names and words it keeps getting wrong.", composer, 6);
            bulletPoint("Read aloud \u2014 having your phone speak text back to you.", composer, 6);
            bulletPoint("The floating microphone \u2014 dictating without switching keyboards.", composer, 6);
            bulletPoint("Online AI, live typing and AI cleanup.", composer, 6);
            paragraph("You can try all of that free for fourteen days before deciding. Start it from any locked feature \u2014 there is no card to enter and nothing to cancel. When the fortnight is up the paid features go back to showing a price, and dictating with Tiny and Base carries on free as it always did. The trial is offered once.",
                    composer, 6);
            paragraph("It is a one-off payment through Google Play, not a subscription. It belongs to your Google account rather than to this phone, so a new phone keeps it.",
                    composer, 6);
            paragraph("JallaVia for Windows is a separate product, sold on dictation.example. Buying either one does not include the other.",
                    composer, 6);
            paragraph("One thing worth being clear about: the " + composer.k(priceLocal)
                    + " is what you pay us, once. Online AI costs money on top of that, but you pay it to OpenAI and not to us. That is explained next.",
                    composer, 0);
            sectionHeading("Using Online AI, and what it costs", composer, 6);
            paragraph("Everything above works on your phone alone, with no account and no internet. Online AI is different: it sends your voice to OpenAI to be turned into words. It is more accurate than the offline models, and it is the only way to see your words appear while you are still talking.",
                    composer, 6);
            paragraph("You do not buy it from us. You open an account with OpenAI, they give you a key, you paste that key into JallaVia, and from then on OpenAI charges you directly for what you use. JallaVia takes nothing from this \u2014 no commission, no share, no fee. We never see your key.",
                    composer, 6);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("What OpenAI charges, roughly:", composer, 6);
            bulletPoint("Dictating \u2014 about 80p for an hour of talking.", composer, 6);
            bulletPoint("Transcribing a recording \u2014 about 30p for an hour of recording. It is cheaper because it uses a different, slower model.",
                    composer, 6);
            bulletPoint("AI cleanup \u2014 a fraction of a penny each time.", composer, 6);
            paragraph("You are only charged for sound you actually send. Having the keyboard open costs nothing. These are OpenAI's prices and they can change them, so check their website if it matters to you.",
                    composer, 6);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("To set it up:", composer, 6);
            numbered(1, "Open the JallaVia app.", composer, 54);
            numbered(2, "Tap \"Choose a speech model\".", composer, 54);
            numbered(3, "Tap \"Online AI\" at the bottom of the list.", composer, 54);
            numbered(4, "Tap the blue platform.openai.com link. Your phone opens OpenAI's website.", composer, 54);
            numbered(5, "Sign in or create an account, and add a payment card. OpenAI charges from the very first use, so it will not work without one.",
                    composer, 54);
            numbered(6, "Find \"API keys\" and create a new secret key. It is a long line of letters and numbers starting with \"sk-\".",
                    composer, 54);
            numbered(7, "Copy it, come back to JallaVia, and paste it into the box.", composer, 54);
            numbered(8, "Tap \"Use OpenAI\".", composer, 54);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("Tap \"Show\" next to the box at any time to see what you pasted. If it does not start with \"sk-\", JallaVia will warn you \u2014 it is easy to paste the wrong thing and see only dots.",
                    composer, 6);
            paragraph("To stop using it, choose one of the offline models instead. Your key stays saved for next time. To remove it altogether, tap Show, clear the box, and save.",
                    composer, 6);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            paragraph("A word about privacy. With Online AI on, your voice leaves your phone. With live typing on as well, it is sent continuously while you speak rather than all at once at the end. With Online AI off, nothing ever leaves your phone at all. The full detail is in Privacy, from the app's main screen.",
                    composer, 6);
            sectionHeading("Working without the internet", composer, 6);
            paragraph("With \"Base\" chosen, JallaVia works anywhere. On a plane, underground, or with no signal. Your voice never leaves your phone, and it costs nothing however much you use it.",
                    composer, 6);
            sectionHeading("If nothing happens", composer, 6);
            bulletPoint("Open the JallaVia app and check that all four boxes have a purple tick.", composer, 6);
            bulletPoint("Check the keyboard is the JallaVia one \u2014 a row of five round buttons with a big microphone in the middle.",
                    composer, 6);
            bulletPoint("Speak for at least one or two seconds.", composer, 6);
            bulletPoint("The very first time you speak can take a moment while JallaVia gets ready.", composer, 6);
            sectionHeading("Support, privacy and terms", composer, 6);
            composer.S(1067627034);
            // Support line with the e-mail address as an underlined mailto link.
            C0.d_2 supportBuilder = new C0.d_2();
            supportBuilder.c("If something is not working or you have a question, email ");
            long linkColor = B1.m_2.e(composer);
            N0.h_2 underline = N0.h_2.c;
            H0.k_2 linkWeight = H0.k_2.h;
            C0.B_2 linkStyle = new C0.B_2(linkColor, 0L, linkWeight, null, null, null, null, 0L, null, null, null, 0L,
                    underline, null, 61434);
            H_2 linkStyles = new H_2(linkStyle, null, null, null);
            int linkIndex = supportBuilder.e(new C0.k_2("mailto:support@dictation.example", linkStyles));
            // The index returned by e is handed back to d in the finally block, so every opened
            // span is closed even if appending the address throws. The visible address appended
            // here must stay identical to the link target above.
            try {
                supportBuilder.c("support@dictation.example");
            } finally {
                supportBuilder.d(linkIndex);
            }
            supportBuilder.c(".");
            C0.g_2 supportText = supportBuilder.g();
            composer.p(false);
            V_2.c(supportText, null, B1.m_2.h(composer), a.a_2.A(17), 0L, a.a_2.A(25), 0, false, 0, 0, null, null, null,
                    composer, 3072, 261106);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, itemSpacing));
            L_2 rowPolicy = K_2.a(s.j_2.g(gapLarge), U.b_2.m, composer, 6);
            int rowKeyHash = composer.P;
            m0_2 rowLocals = composer.m();
            U.o_2 rowModifier = U.a_2.c(composer, modifierCompanion);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, setMeasurePolicy, rowPolicy);
            I.d_2.O(composer, setLocals, rowLocals);
            if (composer.O || !a2.i_2.a(composer.I(), rowKeyHash)) {
                C.c_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            I.d_2.O(composer, setModifier, rowModifier);
            // onShowPrivacy is already in bits 10-12 of dirty, the slot this button reads, so a
            // plain mask is enough.
            A2.d_2.m("Privacy notice", false, null, onShowPrivacy, composer, dirty & 0x1c00 | 6, 6);
            // onShowTerms is in bits 13-15. Shifting right by 3 brings it down to the same bits
            // 10-12.
            A2.d_2.m("Terms of use", false, null, onShowTerms, composer, dirty >> 3 & 0x1c00 | 6, 6);
            composer.p(true);
            sectionHeading("The welcome notes", composer, 6);
            paragraph("The notes you saw when you first opened JallaVia \u2014 what it costs, where your voice goes, and the links you may need.",
                    composer, 6);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gapSmall));
            A2.d_2.m("Read them again", false, null, onShowWelcome, composer, dirtyShifted & 0x1c00 | 6, 6);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 16));
            // onDismiss is in bits 1-3. Shifting left by 9 reaches bits 10-12 for this button.
            A2.d_2.e("Close", false, onDismiss, composer, dirty << 9 & 0x1c00 | 6, 6);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));
            composer.p(true);
            composer.p(true);
        }
        s0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new y1.z_2(onDismiss, onShowGuide, onShowWelcome, onShowPrivacy, onShowTerms, changed);
        }
    }

    public static final void keyDescription(String symbol, String name, String description, I.p_2 composer,
            int changed) {
        composer.U(-1079805113);
        // All three strings are literals at every call, marked by 438 (0x1B6, value 3 in slots
        // 0-2). 438 & 0x93 = 146, so only bit 0 or composer.z() decides whether to skip.
        if ((changed & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {
            U.f_2 centerVertically = U.b_2.n;
            U.l_2 modifierCompanion = U.l_2.a;
            U.o_2 rowModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a, 0.0F,
                    5, 1);
            L_2 rowPolicy = K_2.a(s.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            m0_2 rowLocals = composer.m();
            U.o_2 rowMaterialized = U.a_2.c(composer, rowModifier);
            t0.n_2 nodeConstructor = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            t0.h_2 setMeasurePolicy = t0.i_2.e;
            I.d_2.O(composer, setMeasurePolicy, rowPolicy);
            t0.h_2 setLocals = t0.i_2.d;
            I.d_2.O(composer, setLocals, rowLocals);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), rowKeyHash)) {
                C.c_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            t0.h_2 setModifier = t0.i_2.c;
            I.d_2.O(composer, setModifier, rowMaterialized);
            U.g_2 center = U.b_2.h;
            U.o_2 badgeModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 46),
                    B1.m_2.c(composer), y.e_2.a);
            r0.F_2 boxPolicy = s.n_2.e(center, false);
            int boxKeyHash = composer.P;
            m0_2 boxLocals = composer.m();
            U.o_2 boxMaterialized = U.a_2.c(composer, badgeModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, setMeasurePolicy, boxPolicy);
            I.d_2.O(composer, setLocals, boxLocals);
            if (composer.O || !a2.i_2.a(composer.I(), boxKeyHash)) {
                C.c_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            I.d_2.O(composer, setModifier, boxMaterialized);
            V_2.b(symbol, null, B1.m_2.g(composer), a.a_2.A(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    3078, 0, 131058);
            composer.p(true);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(14));
            U.o_2 textModifier = M_2.a();
            s.t_2 columnPolicy = s.r_2.a(s.j_2.c, U.b_2.o, composer, 0);
            int columnKeyHash = composer.P;
            m0_2 columnLocals = composer.m();
            U.o_2 columnMaterialized = U.a_2.c(composer, textModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, setMeasurePolicy, columnPolicy);
            I.d_2.O(composer, setLocals, columnLocals);
            if (composer.O || !a2.i_2.a(composer.I(), columnKeyHash)) {
                C.c_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            I.d_2.O(composer, setModifier, columnMaterialized);
            V_2.b(name, null, B1.m_2.g(composer), a.a_2.A(17), H0.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199686, 0, 131026);
            V_2.b(description, null, B1.m_2.h(composer), a.a_2.A(16), null, 0L, null, a.a_2.A(23), 0, false, 0, 0,
                    null, composer, 3078, 6, 130034);
            composer.p(true);
            composer.p(true);
        }
        s0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new y1.a_2(symbol, name, description, changed, 1);
        }
    }

    public static final void LazyLayoutPinnableItem(Object key, int index, u.z_2 pinnedItemList, Q.a_2 content,
            I.p_2 composer, int changed) {
        composer.U(-2079116560);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(pinnedItemList) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            // The holder is rebuilt only when key or pinnedItemList changes. Index changes reuse
            // it and are written into indexState on every draw.
            boolean invalid = composer.f(key) | composer.f(pinnedItemList);
            Object remembered = composer.I();
            W_2 empty = I.l_2.a;
            if (invalid || remembered == empty) {
                remembered = new u.y_2(key, pinnedItemList);
                composer.c0(remembered);
            }
            u.y_2 item = (u.y_2) remembered;
            g0_2 indexState = item.c;
            i0_2 parentHandleState = item.e;
            i0_2 parentContainerState = item.f;
            indexState.h(index);
            I.z_2 localPinnableContainer = r0.K_2.a;
            u.y_2 parentContainer = (u.y_2) composer.k(localPinnableContainer);
            // Update the parent container without recording state reads.
            S.h_2 snapshot = S.t_2.c();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.f();
            } else {
                readObserver = null;
            }
            S.h_2 previousSnapshot = S.t_2.d(snapshot);
            try {
                // Nothing happens when the provided container is the same object already stored.
                if (parentContainer != (u.y_2) parentContainerState.getValue()) {
                    parentContainerState.setValue(parentContainer);
                    // The stored container is always updated. Only while item.d.g() is positive is
                    // b() called on the old handle, before a() on the new container, and only then
                    // is the handle replaced. Otherwise parentHandleState keeps its previous
                    // value.
                    if (item.d.g() > 0) {
                        u.y_2 parentHandle = (u.y_2) parentHandleState.getValue();
                        if (parentHandle != null) {
                            parentHandle.b();
                        }
                        if (parentContainer != null) {
                            parentContainer.a();
                        }
                        parentHandleState.setValue(parentContainer);
                    }
                }
            } finally {
                // This runs in finally, so the previous snapshot and read observer are restored
                // even if b() or a() throws.
                S.t_2.f(snapshot, previousSnapshot, readObserver);
            }
            boolean itemChanged = composer.f(item);
            Object disposeEffect = composer.I();
            // The disposal callback captures item, so it is rebuilt whenever item itself is
            // replaced above.
            if (itemChanged || disposeEffect == empty) {
                disposeEffect = new t0.W_2(2, item);
                composer.c0(disposeEffect);
            }
            I.d_2.c(item, (Function1) disposeEffect, composer);
            I.d_2.a(localPinnableContainer.a(item), content, composer, dirty >> 6 & 0x70 | 8);
        }
        s0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new R0.d_2(key, index, pinnedItemList, content, changed);
        }
    }

    public static final void LazyList(U.o_2 modifier, t.w_2 state, G_2 contentPadding, p.m_2 flingBehavior,
            boolean userScrollEnabled, U.e_2 horizontalAlignment, s.h_2 verticalArrangement, Function1 content,
            I.p_2 composer, int changed, int changed1) {
        composer.U(620764179);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(true) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(flingBehavior) ? 131072 : 65536;
        }
        // Slot 7 is forced to 3 (0xc00000) and is never compared. Slots 3 and 4 are only ever
        // given the constants false and true.
        int dirtyAll = ((changed & 0x180000) == 0 ? dirty | (composer.g(userScrollEnabled) ? 1048576 : 524288) : dirty)
                | 0xc00000;
        if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.f(horizontalAlignment) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.f(verticalArrangement) ? 536870912 : 268435456;
        }
        // 0x36 marks slots 0 and 1 of the second word as fixed, so content in slot 2 is the only
        // part of changed1 still open to comparison.
        int dirty1Base = changed1 | 0x36;
        int dirty1 = (changed1 & 0x180) == 0 ? dirty1Base | (composer.h(content) ? 256 : 128) : dirty1Base;
        // 306783378 is 2 in all ten slots of dirtyAll. 146 is 2 in slots 0-2 of dirty1. Both
        // patterns must match, and bit 0 must be clear, before composer.z() is asked.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {
            int stateFlags = dirtyAll >> 3 & 0xe;
            int providerFlags = dirty1 >> 3 & 0x70 | stateFlags;
            c0_2 latestContent = I.d_2.K(content, composer);
            // The provider is rebuilt when state's slot is exactly 4. It is also rebuilt when the
            // slot holds no definite answer and composer.f(state) is true. A slot of 2 or 3 skips
            // composer.f entirely.
            int providerInvalid = (providerFlags & 0xe ^ 6) > 4 && composer.f(state) || (providerFlags & 6) == 4 ? 1 : 0;
            Object providerRef = composer.I();
            W_2 empty = I.l_2.a;
            if (providerInvalid != 0 || providerRef == empty) {
                t.c_2 itemScope = new t.c_2();
                itemScope.a = I.d_2.G(Integer.MAX_VALUE);
                itemScope.b = I.d_2.G(Integer.MAX_VALUE);
                Class<R0_2> stateClass = R0_2.class;
                W_2 structuralPolicy = W_2.g;
                I.F_2 intervalContent = I.d_2.A(structuralPolicy, new E.v_2(latestContent, 1));
                I.F_2 providerState = I.d_2.A(structuralPolicy, new n.p_2(intervalContent, state, itemScope, 3));
                // The provider is remembered and read through its getValue accessor, so the
                // interval content can change without this object being replaced.
                providerRef = new o2.i_2(0, 1, stateClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.c0(providerRef);
            }
            g2.c_2 itemProvider = (g2.c_2) providerRef;
            int semanticsFlags = dirtyAll >> 9 & 0x70 | stateFlags;
            int semanticsStateChanged = (semanticsFlags & 0xe ^ 6) > 4 && composer.f(state) || (semanticsFlags & 6) == 4
                    ? 1 : 0;
            int semanticsInvalid = ((semanticsFlags & 0x70 ^ 0x30) > 32 && composer.g(true)
                    || (semanticsFlags & 0x30) == 32 ? 1 : 0) | semanticsStateChanged;
            Object semanticsRef = composer.I();
            if (semanticsInvalid != 0 || semanticsRef == empty) {
                semanticsRef = new t.d_2(state);
                composer.c0(semanticsRef);
            }
            u.E_2 semanticState = (u.E_2) semanticsRef;
            Object scopeRef = composer.I();
            // The coroutine scope has no key. It is created on the first draw and kept for as long
            // as this call stays in place.
            if (scopeRef == empty) {
                o2.c_2 newScope = I.d_2.w(composer);
                I.y_2 scopeHolder = new I.y_2(newScope);
                composer.c0(scopeHolder);
                scopeRef = scopeHolder;
            }
            o2.c_2 coroutineScope = ((I.y_2) scopeRef).d;
            b0.A_2 graphicsContext = (b0.A_2) composer.k(u0.g0_2.e);
            boolean notInspecting = !(Boolean) composer.k(u0.g0_2.t);
            int reverseFlags = dirtyAll & 0x1c00;
            int shifted = dirtyAll >> 6;
            int shifted1 = dirty1 << 21;
            // This repacks dirtyAll and dirty1 so each compared value sits in the slot its test
            // below reads. Moving an argument means changing both this line and the matching test.
            int measureFlags = dirtyAll & 0xfff0 | shifted & 0x70000 | shifted & 0x380000 | shifted1 & 0x1c00000
                    | shifted1 & 0xe000000 | dirtyAll & 0x70000000;
            boolean stateChanged = (measureFlags & 0x70 ^ 0x30) > 32 && composer.f(state)
                    || (measureFlags & 0x30) == 32;
            boolean layoutChanged = ((measureFlags & 0x380 ^ 0x180) > 256 && composer.f(contentPadding)
                    || (measureFlags & 0x180) == 256) | stateChanged
                    | ((measureFlags & 0x1c00 ^ 0xc00) > 2048 && composer.g(false) || (measureFlags & 0xc00) == 2048)
                    | ((0xe000 & measureFlags ^ 0x6000) > 16384 && composer.g(true) || (measureFlags & 0x6000) == 16384)
                    | ((measureFlags & 0x380000 ^ 0x180000) > 1048576 && composer.f(horizontalAlignment)
                    || (measureFlags & 0x180000) == 1048576)
                    | ((measureFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(null));
            // The measure policy captures state, padding, alignment, arrangement, graphics context
            // and the inspection flag. A change to any of these must rebuild it, or it keeps
            // measuring with the old values.
            boolean measureInvalid = ((measureFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.f(null))
                    | layoutChanged
                    | ((measureFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.f(verticalArrangement)
                    || (measureFlags & 0x30000000) == 536870912)
                    | composer.f(graphicsContext) | composer.g(notInspecting);
            Object rememberedPolicy = composer.I();
            Object policyRef;
            if (!measureInvalid && rememberedPolicy != empty) {
                policyRef = rememberedPolicy;
            } else {
                policyRef = new t.m_2(state, contentPadding, itemProvider, verticalArrangement, notInspecting,
                        coroutineScope, graphicsContext, horizontalAlignment);
                composer.c0(policyRef);
            }
            Z1.d_2 measurePolicy = (Z1.d_2) policyRef;
            O_2 orientation = O_2.Vertical;
            U.o_2 layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.e(state.k).e(state.l),
                    itemProvider, semanticState, orientation, userScrollEnabled);
            int beyondBoundsFlags = dirtyAll >> 18 & 0x70 | stateFlags;
            // The second half tests the constant 0 through composer.d. It can only count when slot
            // 1 of these flags holds no definite answer.
            int beyondBoundsInvalid = ((beyondBoundsFlags & 0xe ^ 6) > 4 && composer.f(state)
                    || (beyondBoundsFlags & 6) == 4 ? 1 : 0)
                    | ((beyondBoundsFlags & 0x70 ^ 0x30) <= 32 || !composer.d(0) ? 0 : 1);
            Object beyondBoundsRef = composer.I();
            if (beyondBoundsInvalid != 0 || beyondBoundsRef == empty) {
                beyondBoundsRef = new t.e_2(state);
                composer.c0(beyondBoundsRef);
            }
            t.e_2 beyondBoundsState = (t.e_2) beyondBoundsRef;
            O0.k_2 layoutDirection = (O0.k_2) composer.k(u0.g0_2.l);
            j_2.e(itemProvider,
                    A2.l_2.J(j_2.k(layoutModifier, beyondBoundsState, state.n, layoutDirection, orientation,
                    userScrollEnabled, composer, 0x200 | reverseFlags | dirtyAll & 0x380000).e(state.m_3.i), state,
                    orientation, userScrollEnabled, flingBehavior, state.f, null, composer, 64), state.o,
                    measurePolicy, composer, 0);
        }
        s0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new t.j_2(modifier, state, contentPadding, flingBehavior, userScrollEnabled,
                    horizontalAlignment, verticalArrangement, content, changed, changed1);
        }
    }

    public static final void markRow(String symbol, String label, I.p_2 composer, int changed) {
        composer.U(712915866);
        // Callers pass 54 (binary 110110, value 3 in slots 0 and 1). 54 & 0x13 = 18, so the test
        // passes whenever bit 0 is clear.
        if ((changed & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            U.f_2 centerVertically = U.b_2.n;
            U.l_2 modifierCompanion = U.l_2.a;
            U.o_2 rowModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a, 0.0F,
                    3, 1);
            L_2 rowPolicy = K_2.a(s.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            m0_2 rowLocals = composer.m();
            U.o_2 rowMaterialized = U.a_2.c(composer, rowModifier);
            t0.n_2 nodeConstructor = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            t0.h_2 setMeasurePolicy = t0.i_2.e;
            I.d_2.O(composer, setMeasurePolicy, rowPolicy);
            t0.h_2 setLocals = t0.i_2.d;
            I.d_2.O(composer, setLocals, rowLocals);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), rowKeyHash)) {
                C.c_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            t0.h_2 setModifier = t0.i_2.c;
            I.d_2.O(composer, setModifier, rowMaterialized);
            U.g_2 center = U.b_2.h;
            U.o_2 badgeModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 38),
                    B1.m_2.c(composer), y.e_2.a);
            r0.F_2 boxPolicy = s.n_2.e(center, false);
            int boxKeyHash = composer.P;
            m0_2 boxLocals = composer.m();
            U.o_2 boxMaterialized = U.a_2.c(composer, badgeModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, setMeasurePolicy, boxPolicy);
            I.d_2.O(composer, setLocals, boxLocals);
            if (composer.O || !a2.i_2.a(composer.I(), boxKeyHash)) {
                C.c_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            I.d_2.O(composer, setModifier, boxMaterialized);
            V_2.b(symbol, null, B1.m_2.g(composer), a.a_2.A(17), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    3078, 0, 131058);
            composer.p(true);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(14));
            V_2.b(label, null, B1.m_2.h(composer), a.a_2.A(17), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    3078, 0, 131058);
            composer.p(true);
        }
        s0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new app.settings2.A_2(changed, 0, symbol, label);
        }
    }

    public static final void markSpokenWord(String word, String mark, I.p_2 composer, int changed) {
        composer.U(232336905);
        // This uses the same 54 / 0x13 rule as markRow. A caller passing 0 here would never be
        // skipped, because no comparison is made.
        if ((changed & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            U.o_2 rowModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a, 0.0F,
                    3, 1);
            L_2 rowPolicy = K_2.a(s.j_2.a, U.b_2.m, composer, 0);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            U.o_2 materialized = U.a_2.c(composer, rowModifier);
            t0.n_2 nodeConstructor = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, t0.i_2.e, rowPolicy);
            I.d_2.O(composer, t0.i_2.d, locals);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), keyHash)) {
                C.c_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.O(composer, t0.i_2.c, materialized);
            String quotedWord = "\"" + word + "\"";
            long wordColor = B1.m_2.h(composer);
            long wordSize = a.a_2.A(17);
            V_2.b(quotedWord, M_2.a(), wordColor, wordSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                    131056);
            long markColor = B1.m_2.g(composer);
            long markSize = a.a_2.A(17);
            H0.k_2 markWeight = H0.k_2.h;
            V_2.b(mark, M_2.a(), markColor, markSize, markWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686,
                    0, 131024);
            composer.p(true);
        }
        s0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new app.settings2.A_2(changed, 1, word, mark);
        }
    }

    public static final void SetupContent(y1.i0_2 state, Z1.a_2 onEnableKeyboard, Z1.a_2 onPickKeyboard,
            Z1.a_2 onGrantMic, Function1 onDownload, Z1.a_2 onCancelDownload, Function1 onSelectModel,
            Z1.e_2 onEnableOnline, Z1.a_2 onDisableOnline, Function1 onAddWord, Function1 onRemoveWord,
            Function1 onSetPolishEnabled, Function1 onSetStreamingEnabled, Function1 onSetLanguage, Z1.a_2 onHelp,
            Z1.a_2 onTranscribe, Z1.a_2 onPurchase, Function1 onRedeemKey, Z1.a_2 onRemoveUnlock,
            Z1.a_2 onStartTrial, Z1.a_2 onClearRedeemError, Function1 onSetTheme, Function1 onSetFloatingMic,
            Z1.a_2 onDownloadVoice, Z1.a_2 onCancelVoiceDownload, Z1.a_2 onRemoveVoice,
            Z1.a_2 onDismissKeyboardNotice, Function1 onTryItTextChanged, I.p_2 composer, int changed) {
        a2.i_2.e(state, "state");
        a2.i_2.e(onEnableKeyboard, "onEnableKeyboard");
        a2.i_2.e(onPickKeyboard, "onPickKeyboard");
        a2.i_2.e(onGrantMic, "onGrantMic");
        a2.i_2.e(onDownload, "onDownload");
        a2.i_2.e(onCancelDownload, "onCancelDownload");
        a2.i_2.e(onSelectModel, "onSelectModel");
        a2.i_2.e(onEnableOnline, "onEnableOnline");
        a2.i_2.e(onDisableOnline, "onDisableOnline");
        a2.i_2.e(onAddWord, "onAddWord");
        a2.i_2.e(onRemoveWord, "onRemoveWord");
        a2.i_2.e(onSetPolishEnabled, "onSetPolishEnabled");
        a2.i_2.e(onSetStreamingEnabled, "onSetStreamingEnabled");
        a2.i_2.e(onSetLanguage, "onSetLanguage");
        a2.i_2.e(onHelp, "onHelp");
        a2.i_2.e(onTranscribe, "onTranscribe");
        a2.i_2.e(onPurchase, "onPurchase");
        a2.i_2.e(onRedeemKey, "onRedeemKey");
        a2.i_2.e(onRemoveUnlock, "onRemoveUnlock");
        a2.i_2.e(onStartTrial, "onStartTrial");
        a2.i_2.e(onClearRedeemError, "onClearRedeemError");
        a2.i_2.e(onSetTheme, "onSetTheme");
        a2.i_2.e(onSetFloatingMic, "onSetFloatingMic");
        a2.i_2.e(onDownloadVoice, "onDownloadVoice");
        a2.i_2.e(onCancelVoiceDownload, "onCancelVoiceDownload");
        a2.i_2.e(onRemoveVoice, "onRemoveVoice");
        a2.i_2.e(onDismissKeyboardNotice, "onDismissKeyboardNotice");
        a2.i_2.e(onTryItTextChanged, "onTryItTextChanged");
        composer.U(2144503789);
        int dirtyKeyboard = changed | (composer.f(state) ? 4 : 2) | (composer.h(onEnableKeyboard) ? 32 : 16);
        int dirtyPicker = dirtyKeyboard | (composer.h(onPickKeyboard) ? 256 : 128);
        int dirtyMic = dirtyPicker | (composer.h(onGrantMic) ? 2048 : 1024);
        int dirtyDownload = dirtyMic | (composer.h(onDownload) ? 16384 : 8192);
        int dirtyCancel = dirtyDownload | (composer.h(onCancelDownload) ? 131072 : 65536);
        int dirtySelect = dirtyCancel | (composer.h(onSelectModel) ? 1048576 : 524288);
        int dirtyEnableOnline = dirtySelect | (composer.h(onEnableOnline) ? 8388608 : 4194304);
        int dirtyDisableOnline = dirtyEnableOnline | (composer.h(onDisableOnline) ? 67108864 : 33554432);
        int dirty = dirtyDisableOnline | (composer.h(onAddWord) ? 536870912 : 268435456);
        // dirty1 and dirty2 hold the callbacks that do not fit in dirty. Each int holds at most
        // ten three-bit slots starting at bit 1, so a second and third word are needed. changed is
        // ORed only into the first word, so these two are always built from the composer.h results
        // alone.
        int dirty1 = (composer.h(onRemoveWord) ? 4 : 2) | (composer.h(onSetPolishEnabled) ? 32 : 16)
                | (composer.h(onSetStreamingEnabled) ? 256 : 128) | (composer.h(onSetLanguage) ? 2048 : 1024)
                | (composer.h(onHelp) ? 16384 : 8192) | (composer.h(onTranscribe) ? 131072 : 65536)
                | (composer.h(onPurchase) ? 1048576 : 524288) | (composer.h(onRedeemKey) ? 8388608 : 4194304)
                | (composer.h(onRemoveUnlock) ? 67108864 : 33554432) | (composer.h(onStartTrial) ? 536870912 : 268435456);
        // onSetTheme is written with the test negated, but it gives the same bits as the others:
        // 32 when composer.h is true and 16 when it is false.
        int dirty2 = (composer.h(onClearRedeemError) ? 4 : 2) | (!composer.h(onSetTheme) ? 16 : 32)
                | (composer.h(onSetFloatingMic) ? 256 : 128) | (composer.h(onDownloadVoice) ? 2048 : 1024)
                | (composer.h(onCancelVoiceDownload) ? 16384 : 8192) | (composer.h(onRemoveVoice) ? 131072 : 65536)
                | (composer.h(onDismissKeyboardNotice) ? 1048576 : 524288)
                | (composer.h(onTryItTextChanged) ? 8388608 : 4194304);
        // This branch draws the screen, and the else branch skips it. Skipping is only possible
        // when all three words match their "all unchanged" pattern. 306783378 is 0x12492492, the
        // value 2 in each of ten three-bit slots. 4793490 is 0x492492, the same for eight slots.
        // Any slot set to 4 instead of 2 fails its test, and so does a set bit 0. composer.z() is
        // reached only after every pattern matches.
        if ((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (0x492493 & dirty2) != 4793490 || !composer.z()) {
            // state.b() is the only key given for the model card. Every other panel below passes
            // an empty key array.
            Object[] modelCardKeys = {state.b()};
            composer.S(-753735647);
            // Only a slot value of exactly 4 for state rebuilds modelCardInit. A slot of 2 or of
            // uncertain leaves the remembered initializer in place.
            int stateChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object modelCardInitRef = composer.I();
            W_2 empty = I.l_2.a;
            if (stateChanged != 0 || modelCardInitRef == empty) {
                modelCardInitRef = new A1.g_2(5, state);
                composer.c0(modelCardInitRef);
            }
            Z1.a_2 modelCardInit = (Z1.a_2) modelCardInitRef;
            composer.p(false);
            c0_2 modelCardExpanded = (c0_2) A2.l_2.H(modelCardKeys, null, modelCardInit, composer, 0, 6);
            Object[] onlineDialogKeys = new Object[0];
            composer.S(-753732600);
            Object onlineDialogInitRef = composer.I();
            if (onlineDialogInitRef == empty) {
                onlineDialogInitRef = new B1.a_2(16);
                composer.c0(onlineDialogInitRef);
            }
            Z1.a_2 onlineDialogInit = (Z1.a_2) onlineDialogInitRef;
            composer.p(false);
            c0_2 onlineDialogOpen = (c0_2) A2.l_2.H(onlineDialogKeys, null, onlineDialogInit, composer, 3072, 6);
            composer.S(-753728262);
            Object lockedFeatureRef = composer.I();
            W_2 mutationPolicy = W_2.i;
            if (lockedFeatureRef == empty) {
                lockedFeatureRef = I.d_2.H(null, mutationPolicy);
                composer.c0(lockedFeatureRef);
            }
            c0_2 lockedFeature = (c0_2) lockedFeatureRef;
            composer.p(false);
            composer.S(-753723343);
            Object purchaseSheetRef = composer.I();
            if (purchaseSheetRef == empty) {
                purchaseSheetRef = I.d_2.H(Boolean.FALSE, mutationPolicy);
                composer.c0(purchaseSheetRef);
            }
            c0_2 purchaseSheetOpen = (c0_2) purchaseSheetRef;
            composer.p(false);
            composer.S(-753721327);
            Object manageUnlockRef = composer.I();
            if (manageUnlockRef == empty) {
                manageUnlockRef = I.d_2.H(Boolean.FALSE, mutationPolicy);
                composer.c0(manageUnlockRef);
            }
            c0_2 manageUnlockOpen = (c0_2) manageUnlockRef;
            composer.p(false);
            G1.h_2 entitlement = state.a;
            boolean unlocked = entitlement.a;
            G1.p_2 trialSource = G1.p_2.TRIAL;
            boolean ownsUnlock;
            // A trial counts as unlocked but not as owned. While entitlement.b is TRIAL, the title
            // stays "Unlock everything" and openUnlock takes the purchase path rather than the
            // manage path.
            if (unlocked && entitlement.b != trialSource) {
                ownsUnlock = true;
            } else {
                ownsUnlock = false;
            }
            composer.S(-753695546);
            // B1.d_2 receives unlocked as a plain value when it is built. It is rebuilt whenever
            // unlocked flips, so the gate never keeps acting on the old value after a purchase or
            // when a trial ends.
            boolean unlockedChanged = composer.g(unlocked);
            Object gateFeatureRef = composer.I();
            if (unlockedChanged || gateFeatureRef == empty) {
                gateFeatureRef = new B1.d_2(unlocked, lockedFeature);
                composer.c0(gateFeatureRef);
            }
            Z1.d_2 gateFeature = (Z1.d_2) gateFeatureRef;
            composer.p(false);
            Boolean ownsUnlockKey = ownsUnlock;
            composer.S(-753678247);
            // closeSheets is rebuilt when ownsUnlock changes. It is then handed to I.d_2.e with
            // ownsUnlock as its key, so it runs again only on that transition, not on every draw.
            boolean ownsUnlockChanged = composer.g(ownsUnlock);
            Object closeSheetsRef = composer.I();
            if (ownsUnlockChanged || closeSheetsRef == empty) {
                closeSheetsRef = new e0_2(ownsUnlock, lockedFeature, purchaseSheetOpen, null);
                composer.c0(closeSheetsRef);
            }
            Z1.d_2 closeSheets = (Z1.d_2) closeSheetsRef;
            composer.p(false);
            I.d_2.e(composer, closeSheets, ownsUnlockKey);
            Object[] vocabularyKeys = new Object[0];
            composer.S(-753673560);
            Object vocabularyInitRef = composer.I();
            if (vocabularyInitRef == empty) {
                vocabularyInitRef = new B1.a_2(17);
                composer.c0(vocabularyInitRef);
            }
            Z1.a_2 vocabularyInit = (Z1.a_2) vocabularyInitRef;
            composer.p(false);
            c0_2 vocabularyOpen = (c0_2) A2.l_2.H(vocabularyKeys, null, vocabularyInit, composer, 3072, 6);
            Object[] cleanupKeys = new Object[0];
            composer.S(-753671320);
            Object cleanupInitRef = composer.I();
            if (cleanupInitRef == empty) {
                cleanupInitRef = new B1.a_2(18);
                composer.c0(cleanupInitRef);
            }
            Z1.a_2 cleanupInit = (Z1.a_2) cleanupInitRef;
            composer.p(false);
            c0_2 cleanupOpen = (c0_2) A2.l_2.H(cleanupKeys, null, cleanupInit, composer, 3072, 6);
            Object[] liveTypingKeys = new Object[0];
            composer.S(-753668984);
            Object liveTypingInitRef = composer.I();
            if (liveTypingInitRef == empty) {
                liveTypingInitRef = new B1.a_2(19);
                composer.c0(liveTypingInitRef);
            }
            Z1.a_2 liveTypingInit = (Z1.a_2) liveTypingInitRef;
            composer.p(false);
            c0_2 liveTypingOpen = (c0_2) A2.l_2.H(liveTypingKeys, null, liveTypingInit, composer, 3072, 6);
            Object[] readAloudKeys = new Object[0];
            composer.S(-753666680);
            Object readAloudInitRef = composer.I();
            if (readAloudInitRef == empty) {
                readAloudInitRef = new B1.a_2(20);
                composer.c0(readAloudInitRef);
            }
            Z1.a_2 readAloudInit = (Z1.a_2) readAloudInitRef;
            composer.p(false);
            c0_2 readAloudOpen = (c0_2) A2.l_2.H(readAloudKeys, null, readAloudInit, composer, 3072, 6);
            Object[] languageKeys = new Object[0];
            composer.S(-753664344);
            Object languageInitRef = composer.I();
            if (languageInitRef == empty) {
                languageInitRef = new B1.a_2(21);
                composer.c0(languageInitRef);
            }
            Z1.a_2 languageInit = (Z1.a_2) languageInitRef;
            composer.p(false);
            c0_2 languagePickerOpen = (c0_2) A2.l_2.H(languageKeys, null, languageInit, composer, 3072, 6);
            Object[] themeKeys = new Object[0];
            composer.S(-753661944);
            Object themeInitRef = composer.I();
            if (themeInitRef == empty) {
                themeInitRef = new B1.a_2(22);
                composer.c0(themeInitRef);
            }
            Z1.a_2 themeInit = (Z1.a_2) themeInitRef;
            composer.p(false);
            c0_2 themePickerOpen = (c0_2) A2.l_2.H(themeKeys, null, themeInit, composer, 3072, 6);
            Object[] floatingMicKeys = new Object[0];
            composer.S(-753659608);
            Object floatingMicInitRef = composer.I();
            if (floatingMicInitRef == empty) {
                floatingMicInitRef = new B1.a_2(23);
                composer.c0(floatingMicInitRef);
            }
            Z1.a_2 floatingMicInit = (Z1.a_2) floatingMicInitRef;
            composer.p(false);
            c0_2 floatingMicOpen = (c0_2) A2.l_2.H(floatingMicKeys, null, floatingMicInit, composer, 3072, 6);
            // The order of these four entries fixes the step numbers 1-4 used in the stepStatus
            // calls below. It must also match the four "step N of 4" headings in HelpGuide.
            Boolean[] stepsDone = new Boolean[4];
            boolean keyboardEnabled = state.d;
            stepsDone[0] = keyboardEnabled;
            boolean micGranted = state.f;
            stepsDone[1] = micGranted;
            stepsDone[2] = state.b();
            stepsDone[3] = state.l;
            List steps = N1.n_2.p0(stepsDone);
            int doneCount;
            // This counts the true entries among the four steps, so doneCount is always 0 to 4.
            // Example: [true, false, true, false] gives a doneCount of 2 and a currentStep of 1.
            // The third step still reports COMPLETE even though the second is unfinished.
            if (steps.isEmpty()) {
                doneCount = 0;
            } else {
                Iterator countIterator = steps.iterator();
                doneCount = 0;
                while (countIterator.hasNext()) {
                    // With four entries the count can never wrap below zero, so this throw cannot
                    // fire here. It only guards the general counting pattern.
                    if ((Boolean) countIterator.next() && ++doneCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // The current step is the first one not yet done, or -1 when all are done.
            Iterator stepIterator = steps.iterator();
            int currentStep = 0;
            while (true) {
                if (!stepIterator.hasNext()) {
                    currentStep = -1;
                    break;
                }
                if (!(Boolean) stepIterator.next()) {
                    break;
                }
                currentStep++;
            }
            U.l_2 modifierCompanion = U.l_2.a;
            U.o_2 columnModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.e(A2.d_2.l0(s.c_2.e(androidx.compose.foundation.layout.c_2.a()),
                    A2.d_2.Z(composer)), 18, 0.0F, 2), 0.0F, 16, 0.0F, 20, 5);
            s.t_2 columnPolicy = s.r_2.a(s.j_2.g(14), U.b_2.o, composer, 6);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            U.o_2 materialized = U.a_2.c(composer, columnModifier);
            t0.n_2 nodeConstructor = t0.i_2.b;
            composer.W();
            if (composer.y()) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, t0.i_2.e, columnPolicy);
            I.d_2.O(composer, t0.i_2.d, locals);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.y() || !a2.i_2.a(composer.I(), keyHash)) {
                C.c_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.O(composer, t0.i_2.c, materialized);
            int dirty1Shifted = dirty1 >> 6;
            // onHelp is in bits 13-15 of dirty1. The shift by 6 and the mask 0x380 put it in bits
            // 7-9. 0x36 marks the two slots below it as fixed.
            A2.d_2.n(onHelp, composer, dirty1Shifted & 0x380 | 0x36);
            composer.S(450589355);
            if (state.t) {
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 2));
                composer.S(450593524);
                // The lambda captures two callbacks, so either one changing rebuilds it. 256 is 4
                // in slot 2 of dirty (onPickKeyboard), and 1048576 is 4 in slot 6 of dirty2
                // (onDismissKeyboardNotice).
                int noticeInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty2 & 0x380000) == 1048576 ? 1 : 0);
                Object pickAndDismissRef = composer.I();
                if (noticeInvalid != 0 || pickAndDismissRef == empty) {
                    pickAndDismissRef = new X_2(onPickKeyboard, onDismissKeyboardNotice, 1);
                    composer.c0(pickAndDismissRef);
                }
                Z1.a_2 pickAndDismiss = (Z1.a_2) pickAndDismissRef;
                composer.r();
                // onDismissKeyboardNotice is in bits 19-21 of dirty2. Shifting right by 15 moves
                // it to bits 4-6, slot 1, its position here.
                A2.d_2.h(pickAndDismiss, onDismissKeyboardNotice, composer, dirty2 >> 15 & 0x70);
            }
            composer.r();
            float gap = 2;
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap));
            A2.d_2.q(doneCount, composer, 48);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap));
            // A finished step collapses to A2.d_2.b with the same title. The numbered A2.d_2.o
            // card and its stepStatus are built only while the step is unfinished. The mic step
            // below follows the same pattern.
            if (keyboardEnabled) {
                composer.S(1083886191);
                // dirty & 0x70 keeps onEnableKeyboard in slot 1, which is already its argument
                // position, and 6 marks the literal title as fixed.
                A2.d_2.b("Enable the JallaVia keyboard", onEnableKeyboard, composer, dirty & 0x70 | 6);
                composer.r();
            } else {
                composer.S(1084004673);
                A2.d_2.o(1, "Enable the JallaVia keyboard",
                        "Android requires you to turn on a keyboard in system settings before any app can use it.",
                        stepStatus(steps, currentStep, 0), Q.f_2.b(455754059, new y1.c_2(2, onEnableKeyboard), composer),
                        composer, 25014);
                composer.r();
            }
            if (micGranted) {
                composer.S(1084553435);
                // onGrantMic is in slot 3 (bits 10-12). Shifting right by 6 puts it in slot 1.
                // This is the same slot that onEnableKeyboard already occupies above without a
                // shift.
                A2.d_2.b("Allow microphone access", onGrantMic, composer, dirty >> 6 & 0x70 | 6);
                composer.r();
            } else {
                composer.S(1084656417);
                A2.d_2.o(2, "Allow microphone access",
                        "Granting it here means the keyboard never has to interrupt you to ask.",
                        stepStatus(steps, currentStep, 1), Q.f_2.b(322049996, new y1.c_2(3, onGrantMic), composer),
                        composer, 25014);
                composer.r();
            }
            String modelSummary;
            // Online takes precedence. When state.d() is true the summary says Online AI even if
            // state.b() also holds. When neither holds, modelSummary stays null.
            if (state.d()) {
                modelSummary = "Online AI";
            } else if (state.b()) {
                C1.o_2 imeClient = C1.o_2.IME;
                D1.F_2 model = A2.l_2.I(state.h, state.g, imeClient);
                // If A2.l_2.I finds nothing for the IME client, state.h itself is summarised. This
                // keeps model non-null for the field read below.
                if (model == null) {
                    model = state.h;
                }
                // The size is integer division by 1,000,000, so decimal megabytes rounded down.
                // For example, a model.g of 147,964,211 prints as "Base · 147MB" when
                // modelShortName gives "Base".
                modelSummary = modelShortName(model) + " \u00b7 " + model.g / 1000000 + "MB";
            } else {
                modelSummary = null;
            }
            // The model card gets its step status from index 2 even while it is collapsed, so the
            // progress bar and the card never disagree.
            B1.A_2 modelStepStatus = stepStatus(steps, currentStep, 2);
            boolean modelCardShown = (Boolean) modelCardExpanded.getValue();
            composer.S(450669104);
            boolean modelCardChanged = composer.f(modelCardExpanded);
            Object toggleModelCardRef = composer.I();
            if (modelCardChanged || toggleModelCardRef == empty) {
                toggleModelCardRef = new B1.g_2(modelCardExpanded, 23);
                composer.c0(toggleModelCardRef);
            }
            Z1.a_2 toggleModelCard = (Z1.a_2) toggleModelCardRef;
            composer.r();
            A2.d_2.a(modelSummary, modelStepStatus, modelCardShown, toggleModelCard,
                    Q.f_2.b(-767713353,
                    new h0_2(state, onCancelDownload, unlocked, gateFeature, onlineDialogOpen, onSelectModel, onDownload,
                    lockedFeature), composer), composer,
                    12583350);
            // Checks run in this order: a successful try (state.l) wins. Next, all three earlier
            // conditions must hold before state.e picks between the two instructions. Anything
            // else shows the "finish the steps above" text.
            A2.d_2.o(4, "Try it",
                    state.l ? "That worked. Tap the mic on the JallaVia keyboard in any app to dictate."
                    : state.d && state.f && state.b()
                    ? !state.e
                    ? "Open the keyboard below, then switch to JallaVia using the keyboard icon in your navigation bar."
                    : "Tap the mic on the keyboard, say a sentence, and let go. The first one takes a moment while the model loads."
                    : "Finish the steps above and you can test dictation right here.",
                    stepStatus(steps, currentStep, 3),
                    Q.f_2.b(563458032, new y1.d_2(state, onTryItTextChanged, onPickKeyboard, 1), composer), composer,
                    24630);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap));
            List vocabulary = state.n;
            boolean vocabularyShown = (Boolean) vocabularyOpen.getValue();
            G1.i_2 vocabularyFeature = G1.i_2.CUSTOM_VOCABULARY;
            composer.S(450847408);
            boolean vocabularyChanged = composer.f(vocabularyOpen);
            Object toggleVocabularyRef = composer.I();
            if (vocabularyChanged || toggleVocabularyRef == empty) {
                toggleVocabularyRef = new B1.g_2(vocabularyOpen, 24);
                composer.c0(toggleVocabularyRef);
            }
            Z1.a_2 toggleVocabulary = (Z1.a_2) toggleVocabularyRef;
            composer.r();
            // Each paid panel's open action goes through gateFeature.f with its feature tag. The
            // panels below that pass false for locked (theme, language and the unlock row itself)
            // bypass the gate.
            Z1.a_2 openVocabulary = (Z1.a_2) gateFeature.f(vocabularyFeature, toggleVocabulary);
            boolean locked = !unlocked;
            // Every forwarded mask moves a callback's three bits into the slot of its argument
            // position in the callee. Here onAddWord is in bits 28-30 of dirty; shifting right by
            // 18 puts it in bits 10-12 (slot 3, the fourth argument). onRemoveWord is in bits 1-3
            // of dirty1; shifting left by 12 puts it in bits 13-15 (slot 4). Reorder the arguments
            // and the shifts must be redone.
            c_2.k(vocabulary, vocabularyShown, openVocabulary, onAddWord, onRemoveWord, locked, composer,
                    dirty >> 18 & 0x1c00 | dirty1 << 12 & 0xe000);
            c_2.j("Transcribe a recording", "Turn a voice memo or video into written words",
                    (Z1.a_2) gateFeature.f(G1.i_2.FILE_TRANSCRIPTION, onTranscribe), locked, composer, 54, 0);
            String floatingMicStatus = state.r ? "On" : "Off";
            G1.i_2 floatingMicFeature = G1.i_2.FLOATING_MIC;
            composer.S(450870315);
            boolean floatingMicChanged = composer.f(floatingMicOpen);
            Object openFloatingMicRef = composer.I();
            if (floatingMicChanged || openFloatingMicRef == empty) {
                openFloatingMicRef = new B1.g_2(floatingMicOpen, 25);
                composer.c0(openFloatingMicRef);
            }
            Z1.a_2 openFloatingMic = (Z1.a_2) openFloatingMicRef;
            composer.r();
            c_2.j("Floating microphone", floatingMicStatus, (Z1.a_2) gateFeature.f(floatingMicFeature, openFloatingMic),
                    locked, composer, 6, 0);
            String unlockTitle = ownsUnlock ? "Unlocked" : "Unlock everything";
            // The order of these branches matters. An active trial is tested first, so while
            // unlocked through a trial the subtitle comes from B1.k_2.f and not from the "Unlocked
            // with a key" branches. A key holder with a null state.c().c gets the bare text
            // without the dash.
            String unlockSubtitle = state.c().b == trialSource ? B1.k_2.f(state.c().g)
                    : !unlocked ? "The Small model, transcribing, read aloud and more"
                    : state.c().b == G1.p_2.PLAY ? "Bought through Google Play"
                    : state.c().c != null ? "Unlocked with a key \u2014 " + state.c().c : "Unlocked with a key";
            composer.S(450903758);
            boolean ownsUnlockChanged2 = composer.g(ownsUnlock);
            Object openUnlockRef = composer.I();
            if (ownsUnlockChanged2 || openUnlockRef == empty) {
                openUnlockRef = new d0_2(ownsUnlock, manageUnlockOpen, purchaseSheetOpen);
                composer.c0(openUnlockRef);
            }
            Z1.a_2 openUnlock = (Z1.a_2) openUnlockRef;
            composer.r();
            c_2.j(unlockTitle, unlockSubtitle, openUnlock, false, composer, 0, 8);
            String themeLabel = y1.e_2.c(state.q);
            composer.S(450911309);
            boolean themeChanged = composer.f(themePickerOpen);
            Object openThemeRef = composer.I();
            if (themeChanged || openThemeRef == empty) {
                openThemeRef = new B1.g_2(themePickerOpen, 26);
                composer.c0(openThemeRef);
            }
            Z1.a_2 openTheme = (Z1.a_2) openThemeRef;
            composer.r();
            c_2.j("How it looks", themeLabel, openTheme, false, composer, 6, 8);
            LinkedHashMap languageNames = D1.E_2.a;
            String language = state.v;
            String languageLabel;
            // A null language, one for which i2.h_2.s0 is true, and the literal "auto" all show
            // "Automatic". A code missing from D1.E_2.a is shown as the raw code instead of being
            // dropped.
            if (language != null && !i2.h_2.s0(language) && !language.equals("auto")) {
                languageLabel = (String) languageNames.get(language);
                if (languageLabel == null) {
                    languageLabel = language;
                }
            } else {
                languageLabel = "Automatic";
            }
            composer.S(450917515);
            boolean languageChanged = composer.f(languagePickerOpen);
            Object openLanguageRef = composer.I();
            if (languageChanged || openLanguageRef == empty) {
                openLanguageRef = new B1.g_2(languagePickerOpen, 27);
                composer.c0(openLanguageRef);
            }
            Z1.a_2 openLanguage = (Z1.a_2) openLanguageRef;
            composer.r();
            c_2.j("Dictation language", languageLabel, openLanguage, false, composer, 6, 8);
            boolean voiceInstalled = state.B;
            z1.j_2 voiceDownload = state.C_3;
            boolean readAloudShown = (Boolean) readAloudOpen.getValue();
            G1.i_2 readAloudFeature = G1.i_2.READ_ALOUD;
            composer.S(450925464);
            boolean readAloudChanged = composer.f(readAloudOpen);
            Object toggleReadAloudRef = composer.I();
            if (readAloudChanged || toggleReadAloudRef == empty) {
                toggleReadAloudRef = new B1.g_2(readAloudOpen, 28);
                composer.c0(toggleReadAloudRef);
            }
            Z1.a_2 toggleReadAloud = (Z1.a_2) toggleReadAloudRef;
            composer.r();
            // onDownloadVoice, onCancelVoiceDownload and onRemoveVoice sit in slots 3-5 of dirty2.
            // Shifting left by 3 moves them to slots 4-6, which match argument positions 4-6 here.
            // 0x3fe000 keeps exactly bits 13-21.
            j_2.f(voiceInstalled, voiceDownload, readAloudShown, (Z1.a_2) gateFeature.f(readAloudFeature, toggleReadAloud),
                    onDownloadVoice, onCancelVoiceDownload, onRemoveVoice, locked, composer, dirty2 << 3 & 0x3fe000);
            boolean streamingEnabled = state.u;
            boolean onlineActive = state.d();
            boolean liveTypingShown = (Boolean) liveTypingOpen.getValue();
            G1.i_2 liveTypingFeature = G1.i_2.LIVE_TYPING;
            composer.S(450939290);
            boolean liveTypingChanged = composer.f(liveTypingOpen);
            Object toggleLiveTypingRef = composer.I();
            if (liveTypingChanged || toggleLiveTypingRef == empty) {
                toggleLiveTypingRef = new y1.g0_2(liveTypingOpen, 1);
                composer.c0(toggleLiveTypingRef);
            }
            Z1.a_2 toggleLiveTyping = (Z1.a_2) toggleLiveTypingRef;
            composer.r();
            // onSetStreamingEnabled is in bits 7-9 of dirty1. Shifting left by 6 moves it to bits
            // 13-15, slot 4, its argument position in this call.
            c_2.d(streamingEnabled, onlineActive, liveTypingShown,
                    (Z1.a_2) gateFeature.f(liveTypingFeature, toggleLiveTyping), onSetStreamingEnabled, locked, composer,
                    dirty1 << 6 & 0xe000);
            boolean polishEnabled = state.o;
            String apiKey = state.y;
            // A key that is present but fails the i2.h_2.s0 test counts as no key, exactly like
            // null.
            boolean hasApiKey = !(apiKey == null || i2.h_2.s0(apiKey));
            boolean cleanupShown = (Boolean) cleanupOpen.getValue();
            G1.i_2 cleanupFeature = G1.i_2.AI_CLEANUP;
            composer.S(450950676);
            boolean cleanupChanged = composer.f(cleanupOpen);
            Object toggleCleanupRef = composer.I();
            if (cleanupChanged || toggleCleanupRef == empty) {
                toggleCleanupRef = new B1.g_2(cleanupOpen, 17);
                composer.c0(toggleCleanupRef);
            }
            Z1.a_2 toggleCleanup = (Z1.a_2) toggleCleanupRef;
            composer.r();
            // onSetPolishEnabled is in bits 4-6 of dirty1. Shifting left by 9 moves it to bits
            // 13-15, slot 4, matching its position here.
            c_2.a(polishEnabled, hasApiKey, cleanupShown, (Z1.a_2) gateFeature.f(cleanupFeature, toggleCleanup),
                    onSetPolishEnabled, locked, composer, dirty1 << 9 & 0xe000);
            composer.S(450955343);
            if ((Boolean) floatingMicOpen.getValue()) {
                boolean overlayAllowed = state.s;
                composer.S(450962572);
                boolean closeChanged = composer.f(floatingMicOpen);
                Object closeRef = composer.I();
                if (closeChanged || closeRef == empty) {
                    closeRef = new B1.g_2(floatingMicOpen, 18);
                    composer.c0(closeRef);
                }
                Z1.a_2 closeFloatingMic = (Z1.a_2) closeRef;
                composer.r();
                // onSetFloatingMic is already in slot 2 of dirty2, which is its argument position
                // here, so no shift is needed.
                j_2.b(state.r, overlayAllowed, onSetFloatingMic, closeFloatingMic, composer, dirty2 & 0x380);
            }
            composer.r();
            composer.S(450964843);
            if ((Boolean) themePickerOpen.getValue()) {
                String theme = state.q;
                composer.S(450969902);
                boolean closeChanged = composer.f(themePickerOpen);
                Object closeRef = composer.I();
                if (closeChanged || closeRef == empty) {
                    closeRef = new B1.g_2(themePickerOpen, 19);
                    composer.c0(closeRef);
                }
                Z1.a_2 closeTheme = (Z1.a_2) closeRef;
                composer.r();
                // onSetTheme is already in slot 1 of dirty2, which matches its argument position,
                // so it is masked without a shift.
                y1.e_2.a(theme, onSetTheme, closeTheme, composer, dirty2 & 0x70);
            }
            composer.r();
            composer.S(450972241);
            if ((Boolean) languagePickerOpen.getValue()) {
                String selectedLanguage = state.v;
                composer.S(450977548);
                boolean closeChanged = composer.f(languagePickerOpen);
                Object closeRef = composer.I();
                if (closeChanged || closeRef == empty) {
                    closeRef = new B1.g_2(languagePickerOpen, 20);
                    composer.c0(closeRef);
                }
                Z1.a_2 closeLanguage = (Z1.a_2) closeRef;
                composer.r();
                // The same dirty1Shifted is reused here. It moves onSetLanguage from bits 10-12 to
                // bits 4-6, slot 1, its argument position.
                o_2.a(selectedLanguage, onSetLanguage, closeLanguage, composer, dirty1Shifted & 0x70);
            }
            composer.r();
            composer.S(450980383);
            // The purchase sheet opens either from a gated feature, with lockedFeature set, or
            // from the unlock row, with purchaseSheetOpen set and feature possibly null. B1.k_2.c
            // therefore receives a nullable feature.
            if ((G1.i_2) lockedFeature.getValue() != null || (Boolean) purchaseSheetOpen.getValue()) {
                G1.i_2 feature = (G1.i_2) lockedFeature.getValue();
                G1.h_2 currentEntitlement = state.c();
                // A trial is offered only while d is set and neither a nor f is. A running trial
                // sets a, so the offer disappears once it starts.
                boolean trialAvailable = currentEntitlement.d && !currentEntitlement.a && !currentEntitlement.f;
                Integer trialDays = state.c().g;
                String redeemError = state.c;
                boolean redeeming = state.b;
                composer.S(450999423);
                // closePurchase captures onClearRedeemError, so it is rebuilt only when that
                // callback's slot in dirty2 (bits 1-3) reads 4.
                int clearErrorInvalid = (dirty2 & 0xe) == 4 ? 1 : 0;
                Object closePurchaseRef = composer.I();
                if (clearErrorInvalid != 0 || closePurchaseRef == empty) {
                    closePurchaseRef = new b0_2(onClearRedeemError, lockedFeature, purchaseSheetOpen, 0);
                    composer.c0(closePurchaseRef);
                }
                Z1.a_2 closePurchase = (Z1.a_2) closePurchaseRef;
                composer.r();
                composer.S(450989849);
                // startTrial captures onStartTrial, which sits in slot 9 of dirty1 (bits 28-30).
                // 536870912 is 4 in that slot.
                int startTrialInvalid = (dirty1 & 0x70000000) == 536870912 ? 1 : 0;
                Object startTrialRef = composer.I();
                if (startTrialInvalid != 0 || startTrialRef == empty) {
                    startTrialRef = new b0_2(onStartTrial, lockedFeature, purchaseSheetOpen, 1);
                    composer.c0(startTrialRef);
                }
                Z1.a_2 startTrial = (Z1.a_2) startTrialRef;
                composer.r();
                // onPurchase (bits 19-21) and onRedeemKey (bits 22-24) of dirty1 are shifted right
                // by 15 into slots 1 and 2. 0x3f0 keeps bits 4-9, which matches their argument
                // positions after feature.
                B1.k_2.c(feature, onPurchase, onRedeemKey, redeemError, redeeming, closePurchase, trialAvailable,
                        trialDays, startTrial, composer, dirty1 >> 15 & 0x3f0);
            }
            composer.r();
            composer.S(451005306);
            if ((Boolean) manageUnlockOpen.getValue()) {
                composer.S(451007827);
                // onRemoveUnlock sits in slot 8 of dirty1 (bits 25-27). 67108864 is 4 in that
                // slot, the only value that rebuilds removeUnlock.
                int removeInvalid = (dirty1 & 0xe000000) == 67108864 ? 1 : 0;
                Object removeUnlockRef = composer.I();
                if (removeInvalid != 0 || removeUnlockRef == empty) {
                    removeUnlockRef = new A1.m_2(onRemoveUnlock, 4, manageUnlockOpen);
                    composer.c0(removeUnlockRef);
                }
                Z1.a_2 removeUnlock = (Z1.a_2) removeUnlockRef;
                composer.r();
                composer.S(451011946);
                Object closeManageRef = composer.I();
                // This has no key. It captures only manageUnlockOpen, which is itself remembered
                // once, so the first instance stays valid.
                if (closeManageRef == empty) {
                    closeManageRef = new B1.g_2(manageUnlockOpen, 21);
                    composer.c0(closeManageRef);
                }
                Z1.a_2 closeManage = (Z1.a_2) closeManageRef;
                composer.r();
                B1.k_2.d(removeUnlock, closeManage, composer, 48);
            }
            composer.r();
            composer.S(451014404);
            if ((Boolean) onlineDialogOpen.getValue()) {
                String savedKey = state.x;
                String savedModel = state.w;
                String onlineError = state.A;
                Map onlineOptions = state.z;
                D1.c_2 disabledMode = D1.c_2.DISABLED;
                // Any mode other than DISABLED counts as configured, including values this screen
                // never sets itself.
                boolean onlineConfigured = state.m != disabledMode;
                composer.S(451027306);
                boolean closeChanged = composer.f(onlineDialogOpen);
                Object closeRef = composer.I();
                if (closeChanged || closeRef == empty) {
                    closeRef = new B1.g_2(onlineDialogOpen, 22);
                    composer.c0(closeRef);
                }
                Z1.a_2 closeOnline = (Z1.a_2) closeRef;
                composer.r();
                // onEnableOnline and onDisableOnline move from slots 7 and 8 of dirty to slots 5
                // and 6, their positions after the five data arguments. 0x3f0000 keeps bits 16-21.
                c_2.e(savedKey, savedModel, onlineError, onlineOptions, onlineConfigured, onEnableOnline,
                        onDisableOnline, closeOnline, composer, dirty >> 6 & 0x3f0000);
            }
            composer.r();
            composer.p(true);
        } else {
            composer.N();
        }
        s0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new y1.c0_2(state, onEnableKeyboard, onPickKeyboard, onGrantMic, onDownload,
                    onCancelDownload, onSelectModel, onEnableOnline, onDisableOnline, onAddWord, onRemoveWord,
                    onSetPolishEnabled, onSetStreamingEnabled, onSetLanguage, onHelp, onTranscribe, onPurchase,
                    onRedeemKey, onRemoveUnlock, onStartTrial, onClearRedeemError, onSetTheme, onSetFloatingMic,
                    onDownloadVoice, onCancelVoiceDownload, onRemoveVoice, onDismissKeyboardNotice,
                    onTryItTextChanged, changed);
        }
    }

    // A step is complete once done, current when it is the first unfinished one, otherwise pending.
    public static final B1.A_2 stepStatus(List steps, int currentStep, int index) {
        // Precondition: index must lie within steps, and the entry must be a non-null Boolean, or
        // unboxing fails. Done is checked before current, so a finished step never shows as
        // CURRENT. A currentStep of -1 never equals an index, so when everything is done each step
        // reports COMPLETE.
        if ((Boolean) steps.get(index)) {
            return B1.A_2.COMPLETE;
        }
        if (index == currentStep) {
            return B1.A_2.CURRENT;
        }
        return B1.A_2.PENDING;
    }

    public static final void numbered(int number, String text, I.p_2 composer, int changed) {
        composer.U(-1294509581);
        // number occupies slot 0 and text slot 1. The 54 passed at every call marks both as fixed.
        // 54 & 0x13 = 18 meets the test.
        if ((changed & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            U.o_2 rowModifier = androidx.compose.foundation.layout.b_2.e(U.l_2.a, 0.0F, 3, 1);
            L_2 rowPolicy = K_2.a(s.j_2.a, U.b_2.m, composer, 0);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            U.o_2 materialized = U.a_2.c(composer, rowModifier);
            t0.n_2 nodeConstructor = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, t0.i_2.e, rowPolicy);
            I.d_2.O(composer, t0.i_2.d, locals);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), keyHash)) {
                C.c_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.O(composer, t0.i_2.c, materialized);
            // The label is the number plus a full stop, for example 3 becomes "3.". Each list
            // restarts at 1 because callers pass the number explicitly.
            String label = number + ".";
            long accent = B1.m_2.f(composer);
            long fontSize = a.a_2.A(17);
            H0.k_2 labelWeight = H0.k_2.i;
            V_2.b(label, androidx.compose.foundation.layout.c_2.j(30), accent, fontSize, labelWeight, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 199728, 0, 131024);
            V_2.b(text, null, B1.m_2.h(composer), a.a_2.A(17), null, 0L, null, a.a_2.A(25), 0, false, 0, 0, null,
                    composer, 3078, 6, 130034);
            composer.p(true);
        }
        s0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new A1.h_2(number, changed, 3, text);
        }
    }

    public static final void usageTitle(int changed, I.p_2 composer) {
        composer.U(-1915855034);
        // changed is the first parameter here, the reverse of the other helpers. The title takes
        // no input, so the 6 passed only has to satisfy (6 & 3) == 2.
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            V_2.b("How to use JallaVia", null, B1.m_2.g(composer), a.a_2.A(28), H0.k_2.i, 0L, null, a.a_2.A(34), 0,
                    false, 0, 0, null, composer, 199686, 6, 130002);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(U.l_2.a, 6));
        }
        s0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new B1.s_2(changed, 8);
        }
    }

    public static final List calculateLazyLayoutPinnedIndices(u.u_2 itemProvider, u.z_2 pinnedItemList,
            n0.h_2 beyondBoundsInfo) {
        // When there are no beyond-bounds intervals and nothing is pinned, the call returns
        // N1.v_2.d without allocating anything.
        if (!beyondBoundsInfo.a.l() && pinnedItemList.d.isEmpty()) {
            return N1.v_2.d;
        }
        ArrayList indices = new ArrayList<>();
        K.d_2 intervals = beyondBoundsInfo.a;
        boolean hasIntervals = intervals.l();
        int i = 0;
        f2.b_2 range;
        if (hasIntervals) {
            if (intervals.k()) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] startItems = intervals.d;
            // The range spans from the smallest start to the largest end over all intervals, not
            // just the first. For example, intervals 3..7 and 5..12 give 3..12.
            int minIndex = ((u.i_2) startItems[0]).a;
            int startCount = intervals.f;
            if (startCount > 0) {
                int j = 0;
                do {
                    int start = ((u.i_2) startItems[j]).a;
                    if (start < minIndex) {
                        minIndex = start;
                    }
                } while (++j < startCount);
            }
            // Starts must be non-negative. A negative start throws instead of being clamped.
            if (minIndex < 0) {
                throw new IllegalArgumentException("negative minIndex");
            }
            if (intervals.k()) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] endItems = intervals.d;
            int maxIndex = ((u.i_2) endItems[0]).b;
            int endCount = intervals.f;
            if (endCount > 0) {
                int j = 0;
                do {
                    int end = ((u.i_2) endItems[j]).b;
                    if (end > maxIndex) {
                        maxIndex = end;
                    }
                } while (++j < endCount);
            }
            // The end is capped at itemProvider.a() - 1. In the example above, a value of 10 turns
            // 3..12 into 3..9. A value of 0 gives 3..-1, which adds nothing below.
            int lastIndex = Math.min(maxIndex, itemProvider.a() - 1);
            range = new f2.d_2(minIndex, lastIndex, 1);
        } else {
            range = f2.d_2.g;
        }
        // Pinned items outside the beyond-bounds range are added first.
        int size = pinnedItemList.d.size();
        for (; i < size; i++) {
            u.y_2 item = (u.y_2) pinnedItemList.get(i);
            Object key = item.a;
            int index = c_2.n(item.c.g(), key, itemProvider);
            int rangeStart = range.d;
            // A pinned item is added only when it lies outside the range and within 0 to
            // itemProvider.a() - 1. Pinned items inside the range are left to the range loop, so
            // they appear once. Pinned items always come before the range indices.
            if ((index > range.e || rangeStart > index) && index >= 0 && index < itemProvider.a()) {
                indices.add(Integer.valueOf(index));
            }
        }
        int first = range.d;
        int last = range.e;
        // The range is appended in ascending order, and only when first <= last. This loop ends
        // when first reaches last, so last itself is included.
        if (first <= last) {
            while (true) {
                indices.add(Integer.valueOf(first));
                if (first == last) {
                    return indices;
                }
                first++;
            }
        }
        return indices;
    }

    /**
     * Returns n_2 built from the negotiated version, cipher suite, local certificates and peer
     * certificates. The null-cipher and NONE checks come before any certificate is read.
     */
    public static n_2 readHandshake(SSLSession session) throws IOException {
        List empty = N1.v_2.d;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        // A null value is treated as a broken session and raises IllegalStateException. A
        // NULL_WITH_NULL_NULL suite means no real suite was agreed, so it is reported as an
        // IOException that a caller can handle like a failed connection.
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") ? true : cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        g_2 suite = g_2.b.c(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        // "NONE" is treated the same way as the null suite: an IOException, not a state error.
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        E_2 tlsVersion = c_2.o(protocol);
        List peerCertificatesList;
        // getPeerCertificates throws SSLPeerUnverifiedException when the peer was not
        // authenticated. That case, and a null array, both give the empty list instead of an
        // error.
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                peerCertificatesList = t2.b_2.m(Arrays.copyOf(peerCertificates, peerCertificates.length));
            } else {
                peerCertificatesList = empty;
            }
        } catch (SSLPeerUnverifiedException ignored) {
            peerCertificatesList = empty;
        }
        Certificate[] localCertificates;
        // getLocalCertificates returns null when no certificate was sent, which maps to the empty
        // list. Both lists are built from a copy, never from the array the session handed out.
        return new n_2(tlsVersion, suite,
                (localCertificates = session.getLocalCertificates()) != null
                ? t2.b_2.m(Arrays.copyOf(localCertificates, localCertificates.length)) : empty,
                new l_2(0, peerCertificatesList));
    }

    /**
     * Matching is exact and case-sensitive, so "HTTP/1.1" or a value with spaces throws. A null
     * protocol fails on the first equals call. Anything outside these six values raises
     * IOException rather than falling back.
     */
    public static x_2 parseProtocol(String protocol) throws IOException {
        if (protocol.equals("http/1.0")) {
            return x_2.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return x_2.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return x_2.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return x_2.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return x_2.SPDY_3;
        }
        if (!protocol.equals("quic")) {
            throw new IOException("Unexpected protocol: ".concat(protocol));
        }
        return x_2.QUIC;
    }

    public static final v.k_2 createLazyItem(
            u.w_2 measureScope,
            int index,
            long initialOffset,
            v.v_2 itemKeyProvider,
            long sizeWithSpacings,
            O_2 orientation,
            U.e_2 alignment,
            U.f_2 finalMeasurePolicy,
            O0.k_2 placementAnimator,
            boolean isVertical,
            int beforeContentPadding) {
        Object key;
        List placeables;
        // The key is looked up before the placeables are measured. Both are stored in the v_2.k_2
        // object together with the padding and placement values passed through unchanged.
        key = itemKeyProvider.c(index);
        placeables = measureScope.c(initialOffset, index);
        return new v.k_2(
                index,
                beforeContentPadding,
                placeables,
                sizeWithSpacings,
                key,
                orientation,
                alignment,
                finalMeasurePolicy,
                placementAnimator,
                isVertical);
    }

    // Every method except GET and HEAD may carry a request body.
    public static final boolean permitsRequestBody(String method) {
        a2.i_2.e(method, "method");
        // The comparison is case-sensitive, so "get" or "head" count as permitting a body.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    // The model's display name up to the first " \u2014" separator, trimmed.
    public static final String modelShortName(D1.F_2 model) {
        // Example: "Base — balanced" gives "Base". A name with no " —" separator is kept whole.
        String name = model.e;
        int dashIndex = i2.h_2.q0(name, " \u2014", 0, false, 6);
        if (dashIndex != -1) {
            name = name.substring(0, dashIndex);
        }
        return i2.h_2.D0(name).toString();
    }
}
