/*
 * Renders four fixed pieces of composable content from one Function2 class: two bold 20 sp screen
 * titles, the full privacy notice and the full terms of use. Each instance is built with a kind
 * number, and invoke, which takes a Composer and a changed-flags integer, switches on that number
 * to choose what to emit. The four public singletons cover kinds 0 to 3, and the two holder
 * classes wrap the first two in ComposableLambda instances. The two documents are sequences of
 * LegalContent helper calls, so the order of calls is the order on screen. Nearly all text is
 * literal, but the terms also insert a price label read from a composition local.
 */
package app.settings2;

import app.ui.legal.LegalContent;
import app.paywall.PaletteAccess;
import app.paywall.RedeemDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements Kotlin's two-argument function type so that one class can serve as the body of
 * several composable lambdas; both arguments arrive as Object and are cast inside invoke, and the
 * result is always Unit.
 */
public final class LegalScreenContent implements Function2 {
    /**
     * Kind 0, the How it looks title. The singletons carry only the final kind field, so one
     * instance can be shared by every caller and every composition.
     */
    public static final LegalScreenContent howItLooks = new LegalScreenContent(0);
    /**
     * Kind 1, the Floating microphone title, drawn with the same colour, size and weight as kind
     * 0.
     */
    public static final LegalScreenContent floatingMicrophone = new LegalScreenContent(1);
    /**
     * Kind 2, the privacy notice, from its effective date down to the contact section.
     */
    public static final LegalScreenContent privacyNotice = new LegalScreenContent(2);
    /**
     * Kind 3 matches no case label, so it runs the default branch, which draws the terms of use.
     */
    public static final LegalScreenContent terms = new LegalScreenContent(3);
    /**
     * Only the switch in invoke reads this. Values other than 0, 1 and 2 all fall to the terms branch.
     */
    public final int kind;

    /**
     * The constructor is public and does no check, so further instances can be made, but a kind
     * outside 0 to 2 adds no new content; it only repeats the terms.
     */
    public LegalScreenContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Each case renders unless nothing changed and the composer is allowed to skip the group.
        switch (this.kind) {
            case 0:
                // Only the low two bits of changed are tested. Any value other than 2 there draws
                // at once and composer.getSkipping() is never called. For example, changed = 6 has low bits
                // 2, so the outcome depends on composer.getSkipping(), while changed = 1 draws straight
                // away.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The colour is fetched through PaletteAccess.getTextPrimary(composer) on each
                    // draw rather than stored, with the size fixed at 20 sp and the weight bold;
                    // the remaining arguments are passed to Text exactly as given.
                    compose.Material3.Text("How it looks", null, PaletteAccess.getTextPrimary(composer), TextUnitKt.getSp(20), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                } else {
                    // skipToGroupEnd jumps past this group, so the title emitted on an earlier
                    // pass stays as it was and nothing new is drawn.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // This is identical to kind 0 apart from the string, so a change to the title
                    // style has to be made in both places by hand.
                    compose.Material3.Text("Floating microphone", null, PaletteAccess.getTextPrimary(composer), TextUnitKt.getSp(20), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The date comes from LegalContent.effectiveDate; no date literal appears in
                    // this branch, so editing the notice text does not move it.
                    LegalContent.effectiveDate(composer, 6);
                    // Each paragraph, heading and bullet is a separate helper call emitted in call
                    // order, so moving a call moves that block on screen.
                    LegalContent.bodyText("JallaVia is built to keep your voice on your phone. This notice explains exactly what the app does with your information, and the few cases where anything leaves your device.", composer, 6);
                    // Headings carry no nesting: a section is just a sectionHeading call followed
                    // by the body and bullet calls up to the next heading.
                    LegalContent.sectionHeading("The short version", composer, 6);
                    LegalContent.bulletItem("Your speech is turned into text on your phone by default. Nothing is sent anywhere.", composer, 6);
                    LegalContent.bulletItem("There are no accounts, no sign-up and no advertising.", composer, 6);
                    LegalContent.bulletItem("We do not collect analytics, usage statistics or crash reports. The app contains no tracking of any kind.", composer, 6);
                    LegalContent.bulletItem("We never see your dictation. We have no servers that receive it.", composer, 6);
                    LegalContent.sectionHeading("What is stored on your phone", composer, 6);
                    LegalContent.bodyText("The app keeps the following in its own private storage, which other apps cannot read:", composer, 6);
                    LegalContent.bulletItem("Your dictation history, so you can find something you dictated earlier. You can switch this off, and it keeps only the most recent entries.", composer, 6);
                    LegalContent.bulletItem("Your custom vocabulary and any saved snippets.", composer, 6);
                    LegalContent.bulletItem("Your settings, including an API key if you choose to add one.", composer, 6);
                    // The rule stated here, that starting another transcription replaces the kept
                    // transcript, is repeated in the Your choices list; the two literals have to
                    // agree.
                    LegalContent.bulletItem("The most recent transcript from \"Transcribe a recording\", so it survives if the app is closed while it works. Only the latest one is kept, and starting another replaces it.", composer, 6);
                    // The uninstall statement here is repeated as the last bullet of Your choices,
                    // so the two have to be edited together.
                    LegalContent.bodyText("This data is never backed up to the cloud and is not included in phone-to-phone transfers. Uninstalling the app deletes all of it.", composer, 6);
                    LegalContent.sectionHeading("Audio", composer, 6);
                    LegalContent.bodyText("Sound is recorded only while you are dictating \u2014 from the moment you press the microphone button until you stop. That recording is held in memory, used to produce text, and then discarded. It is never written to storage.", composer, 6);
                    LegalContent.bodyText("Transcribing a recording works differently, because a long file will not fit in memory. The app converts it into a working file in its own private storage, reads it a piece at a time, and deletes it as soon as the transcript is finished \u2014 or if you stop part way. That working file never leaves your phone and no other app can read it.", composer, 6);
                    LegalContent.sectionHeading("Recordings you transcribe", composer, 6);
                    LegalContent.bulletItem("The app can open only the one file you pick, or one you send to it from another app. It cannot browse your storage or see anything else.", composer, 6);
                    LegalContent.bulletItem("A recording may contain other people's voices. Please read the terms of use before transcribing one.", composer, 6);
                    LegalContent.sectionHeading("The floating microphone", composer, 6);
                    // The overlay permission described here reappears in Your choices as something
                    // the reader can withdraw, so both sentences change together.
                    LegalContent.bodyText("If you switch the floating microphone on, Android asks you to allow JallaVia to display over other apps. That permission does one thing: it lets the round microphone button be drawn on top of whatever you are writing in. It does not let the app read, record or capture the screen underneath, and it is used for nothing else. The keyboard works fully without it.", composer, 6);
                    LegalContent.sectionHeading("Reading aloud", composer, 6);
                    LegalContent.bodyText("The voice that reads your writing back to you runs entirely on your phone. The text is turned into speech on the device and played through the speaker. Nothing you have read aloud is sent anywhere, by us or by anyone else, and the feature works with no internet connection at all.", composer, 6);
                    LegalContent.bodyText("The voice itself is a file you choose to download, from the sherpa-onnx release page on github.com. No personal information is sent when you download it; that service will see your IP address, as with any download. Nothing is downloaded unless you ask for it, and you can remove the voice at any time.", composer, 6);
                    LegalContent.bodyText("While it is reading, Android shows a notification with a Stop button, because a sound that cannot be stopped from outside the app it started in would be an unpleasant thing to inflict on anyone.", composer, 6);
                    LegalContent.sectionHeading("Notifications", composer, 6);
                    LegalContent.bodyText("Transcribing a recording can take a while, so the app asks to send notifications in order to show progress and tell you when it has finished. Nothing else is ever sent as a notification, and refusing only means you open the app to check.", composer, 6);
                    LegalContent.sectionHeading("Text in the app you are typing into", composer, 6);
                    LegalContent.bodyText("JallaVia is a keyboard, so Android shows a warning when you enable it. Here is precisely what it does and does not do.", composer, 6);
                    // The thousand-character limit is written into this literal; no value in this
                    // class supplies or checks it.
                    LegalContent.bulletItem("To support commands such as \"scratch that\", the app reads a small amount of text immediately before your cursor \u2014 at most a thousand characters \u2014 at the moment you give the command.", composer, 6);
                    LegalContent.bulletItem("If you press the speaker button, the app reads what is in the box you are writing in \u2014 or only the part you have highlighted \u2014 so that it can be spoken aloud. This is a great deal more text than the delete commands use, and it is read only at the moment you press that button.", composer, 6);
                    LegalContent.bulletItem("In both cases the text is used for that one purpose and then dropped. It is never stored and never transmitted.", composer, 6);
                    LegalContent.bulletItem("The app does not record what you type on other keyboards. It is not running then.", composer, 6);
                    LegalContent.bulletItem("Dictation is refused entirely in password fields.", composer, 6);
                    LegalContent.sectionHeading("When information leaves your phone", composer, 6);
                    // The count five is written out by hand and must match the numberedItem calls
                    // below, which pass 1 to 5 explicitly; adding or removing a case means
                    // changing this sentence and every later number.
                    LegalContent.bodyText("There are exactly five cases, and you control all but the first.", composer, 6);
                    // numberedItem takes its number as an argument rather than counting calls, so
                    // reordering these five calls leaves the numbers out of sequence.
                    LegalContent.numberedItem(1, "Downloading a speech model. The first time you set the app up it downloads a speech file from huggingface.co. No personal information is sent; that service will see your IP address as with any download.", composer, 54);
                    LegalContent.numberedItem(2, "Online AI, if you switch it on. Your speech is sent to OpenAI, using an API key you create yourself, to be turned into text. With live typing on this happens CONTINUOUSLY WHILE YOU SPEAK, over a connection held open, so that words appear as you say them rather than after you stop. With live typing off, the recording is sent once when you finish.", composer, 54);
                    LegalContent.numberedItem(3, "AI cleanup, if you switch it on. Your finished text is sent to OpenAI to have its punctuation and spelling corrected.", composer, 54);
                    LegalContent.numberedItem(4, "Downloading a read-aloud voice, if you ask for one. A voice file is fetched from github.com. No personal information is sent, and nothing you have read aloud ever leaves the phone \u2014 only the download itself involves the network.", composer, 54);
                    LegalContent.numberedItem(5, "Transcribing a recording while Online AI is switched on. The sound of the file you chose is sent to OpenAI, in pieces, to be turned into text. This one is worth pausing over: a recording may hold a conversation that is not only yours. With Online AI off, the whole file is transcribed on your phone and nothing is sent.", composer, 54);
                    // This refers back to items 2 and 3 by their feature names, so renaming either
                    // feature means editing this line as well.
                    LegalContent.bodyText("Online AI and AI cleanup are off when you install the app and stay off until you turn them on. While either is active the keyboard shows \"Cloud\", and a finished transcript says whether it was produced online or on your phone, so you can always see which one happened.", composer, 6);
                    LegalContent.sectionHeading("The service you choose", composer, 6);
                    LegalContent.bodyText("You bring your own OpenAI key, and the account is yours. The online features do not work until you create an account with OpenAI, generate an API key and paste it into this app. OpenAI bills you directly for what you use, at their prices.", composer, 6);
                    LegalContent.bodyText("JallaVia takes no commission, no revenue share and no payment of any kind from your use of that key. We are not a party to your relationship with OpenAI, we never see your key, and nothing you send passes through any server of ours. Your information is then handled under OpenAI's own privacy policy, not this one.", composer, 6);
                    // This says that the earlier statements about the provider apply to any
                    // service chosen under Other; the wording is a fixed literal.
                    LegalContent.bodyText("You can point the app at a different provider instead. Choose \"Other\" and supply its address, model name and key; everything above applies to whichever service you name.", composer, 6);
                    LegalContent.bodyText("Your key is stored in this app's private storage in unencrypted form \u2014 the same protection any app gives a key, and no more. You can see it, change it or delete it at any time from the Online AI screen.", composer, 6);
                    LegalContent.sectionHeading("Children", composer, 6);
                    LegalContent.bodyText("JallaVia is not directed at children and we do not knowingly collect information from them.", composer, 6);
                    LegalContent.sectionHeading("Your choices", composer, 6);
                    // These bullets mirror the earlier sections in turn: the history, the two
                    // online switches, the key, the stored transcript, the overlay permission and
                    // uninstalling.
                    LegalContent.bulletItem("Turn dictation history off, or clear it, in the app.", composer, 6);
                    LegalContent.bulletItem("Turn off Online AI and AI cleanup at any time to stop anything leaving the phone.", composer, 6);
                    LegalContent.bulletItem("Remove your API key from the Online AI screen.", composer, 6);
                    LegalContent.bulletItem("Clear a stored transcript by starting another recording, or by uninstalling.", composer, 6);
                    LegalContent.bulletItem("Turn the floating microphone off, and withdraw the display-over-other-apps permission in your phone settings.", composer, 6);
                    LegalContent.bulletItem("Uninstall the app to delete everything it holds.", composer, 6);
                    LegalContent.bodyText("Because we hold no data about you on any server, there is nothing for us to look up, export or erase on request \u2014 everything is on your device and under your control.", composer, 6);
                    LegalContent.sectionHeading("Changes", composer, 6);
                    // The sentence is passed in four pieces: the text before the link, the link in
                    // two forms, and the text after. The spaces around the link live inside the
                    // first and last literals, so trimming them runs words together.
                    LegalContent.paragraphWithLink("If this notice changes, the updated version will appear here and at ", "app-site.example/privacy", "https://app-site.example/privacy", ", with a new effective date. The version on the website is always the current one.", composer, 3510);
                    // Both documents open with effectiveDate and close with contactSection, which
                    // gives the two screens the same header and footer.
                    LegalContent.contactSection(composer, 0);
                } else {
                    // The notice is a single group, so it is either emitted in full or skipped in
                    // full; no single section is redrawn on its own.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // This is reached for kind 3 and for any other value, with the same skip test as
                // the cases above.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    LegalContent.effectiveDate(composer, 6);
                    LegalContent.bodyText("These terms apply to the JallaVia mobile app. By installing or using it, you agree to them.", composer, 6);
                    LegalContent.sectionHeading("Using the app", composer, 6);
                    LegalContent.bodyText("You may use JallaVia on any device you own or control, for personal or business purposes. You may not resell it, or attempt to extract and redistribute the app or its components as your own.", composer, 6);
                    LegalContent.sectionHeading("What the app costs", composer, 6);
                    // The free-tier statement here is repeated as an exception at the end of the
                    // API key section; both literals have to name the same free models.
                    LegalContent.bodyText("Dictating with the Tiny and Base models, offline on your own phone, is free. It needs no payment, no account and no connection, there is no limit on how much you use it, and it always will be free.", composer, 6);
                    // The price is not a literal. It is inserted from
                    // composer.consume(RedeemDialogKt.DefaultLabelLocal) each time this branch draws,
                    // so the sentence follows whatever that returns.
                    StringBuilder sb = new StringBuilder("Everything else is unlocked by a single payment of ");
                    // consume reads the value of DefaultLabelLocal provided at this point in the
                    // composition. append(Object) turns it into text through its string form, and
                    // a null becomes the word null. For example, a label of £4.99 gives the words
                    // a single payment of £4.99 through, followed by the tail below.
                    sb.append(composer.consume(RedeemDialogKt.DefaultLabelLocal));
                    // The tail begins with a space because append adds no separator between the
                    // label and this text.
                    sb.append(" through Google Play: the Small model, transcribing a recording, custom vocabulary, read aloud, the floating microphone, live typing and AI cleanup. It is a one-off purchase and not a subscription, and it belongs to your Google account rather than to this handset, so a new phone keeps it.");
                    // Because the label is read through consume, this paragraph depends on that
                    // local, so a different value provided above it changes the price shown here
                    // on the next draw.
                    LegalContent.bodyText(sb.toString(), composer, 0);
                    // The trial length appears twice in this literal as fourteen days; nothing in
                    // the branch reads it from elsewhere, so both mentions have to change
                    // together.
                    LegalContent.bodyText("Before buying, you may run one fourteen-day free trial of the paid features, started from inside the app. It asks for no payment details and there is nothing to cancel: when the fourteen days are up the paid features lock again by themselves. Free dictation is unaffected throughout. The trial is offered once per installation.", composer, 6);
                    LegalContent.bodyText("JallaVia for Windows is a separate product, sold separately at app-site.example. Buying either one does not include the other.", composer, 6);
                    LegalContent.sectionHeading("Online features need your own API key", composer, 6);
                    LegalContent.bodyText("The AI microphone, live typing, AI cleanup and transcribing a recording online all require an OpenAI API key that you create and pay for yourself. They do not work without one, and this app does not supply one.", composer, 6);
                    LegalContent.bodyText("We make no money from this. You contract directly with OpenAI, OpenAI bills you at their prices, and JallaVia receives no commission, revenue share, referral fee or payment of any kind arising from your use of that key.", composer, 6);
                    // The hourly prices are fixed words in this literal, not values computed from
                    // usage, and the text itself says that they can change.
                    LegalContent.bodyText("As a guide, OpenAI currently charges roughly 80p for an hour of dictation and roughly 30p for an hour of transcribing a recording \u2014 the two use different models at different rates. AI cleanup costs a fraction of a penny each time. These are OpenAI's prices, not ours, and they can change them.", composer, 6);
                    LegalContent.bodyText("You are responsible for that account, for keeping your key secure, and for every charge incurred against it, including charges arising from use of this app. OpenAI's terms govern your use of their service. We do not control it and cannot guarantee its availability, accuracy or pricing, and we are not liable for what it costs you.", composer, 6);
                    // This restates the free-model exception from the costs section, so both
                    // literals must keep naming the same free models.
                    LegalContent.bodyText("The offline features need no key, no account and no connection. What they need is the one-off purchase described above \u2014 except dictation with the Tiny and Base models, which is free.", composer, 6);
                    LegalContent.sectionHeading("Downloaded models and voices", composer, 6);
                    LegalContent.bodyText("The speech models and the read-aloud voice are not ours. They are downloaded from their publishers and used under their own licences, which are not affected by these terms.", composer, 6);
                    LegalContent.bulletItem("Speech recognition uses OpenAI's Whisper models, released under the MIT licence.", composer, 6);
                    // Licence attributions are plain bullets; nothing marks them differently from
                    // other list items.
                    LegalContent.bulletItem("Reading aloud uses the Piper voice \"Alba\" (en_GB-alba-medium), by the Piper project, released under the Creative Commons Attribution 4.0 International licence and trained on the University of Edinburgh CSTR corpus. It is used unmodified.", composer, 6);
                    LegalContent.bodyText("Speech is produced on your device by sherpa-onnx, from the k2-fsa project, under the Apache 2.0 licence.", composer, 6);
                    LegalContent.sectionHeading("Recordings you transcribe", composer, 6);
                    LegalContent.bodyText("You are responsible for the recordings you put into the app, and you must have the right to transcribe them. Recording or transcribing a conversation involving other people may require their knowledge or their consent, and the rules differ between countries and between private and workplace settings. JallaVia does not check this and cannot advise on it.", composer, 6);
                    LegalContent.sectionHeading("Accuracy", composer, 6);
                    LegalContent.bodyText("Speech recognition makes mistakes. Accents, background noise, unusual names and technical terms all affect it. Always read back anything that matters before you send or rely on it. JallaVia is not suitable as the sole means of producing medical, legal, financial or safety-critical records.", composer, 6);
                    LegalContent.bodyText("Reading aloud has the same limits in reverse. A synthetic voice will mispronounce names, abbreviations and foreign words, and it reads what is in the box rather than what the page looks like, so headings, tables and captions may not be read in the order they appear. It is a convenience, not a substitute for reading anything that matters.", composer, 6);
                    LegalContent.sectionHeading("Availability", composer, 6);
                    LegalContent.bodyText("The offline features are designed to keep working without a network. The online features depend on services outside our control and may stop working, change, or be withdrawn.", composer, 6);
                    LegalContent.sectionHeading("No warranty", composer, 6);
                    LegalContent.bodyText("The app is provided \"as is\", without warranties of any kind, to the fullest extent the law allows. We do not warrant that it will be uninterrupted, error-free, or fit for a particular purpose.", composer, 6);
                    LegalContent.sectionHeading("Liability", composer, 6);
                    LegalContent.bodyText("To the fullest extent permitted by law, we are not liable for any indirect or consequential loss, or for loss of data, profits or business, arising from your use of the app. Nothing in these terms limits liability that cannot lawfully be limited, including for death or personal injury caused by negligence, or for fraud.", composer, 6);
                    LegalContent.bodyText("If you are a consumer, you keep all the statutory rights the law gives you. Nothing here affects them.", composer, 6);
                    LegalContent.sectionHeading("Changes", composer, 6);
                    // This uses the same four-piece link form as the privacy notice; here the
                    // trailing piece is only the full stop.
                    LegalContent.paragraphWithLink("We may update these terms. Continuing to use the app after an update means you accept the revised version. The current version is always published at ", "app-site.example/terms", "https://app-site.example/terms", ".", composer, 3510);
                    LegalContent.sectionHeading("Governing law", composer, 6);
                    LegalContent.bodyText("These terms are governed by the laws of England and Wales, and its courts have exclusive jurisdiction, except where your local consumer law gives you the right to bring a claim elsewhere.", composer, 6);
                    // contactSection is given no text from this class, only the composer and 0,
                    // the same as at the end of the privacy notice.
                    LegalContent.contactSection(composer, 0);
                } else {
                    // A skipped pass leaves all of the previously drawn terms in place.
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
