/*
 * Handles both ends of saving a transcript, picked by which constructor built the object. Kind 0
 * gets the document Uri, renders the finished transcript in the selected format, writes it as
 * UTF-8 and reports the outcome through a message state. Kind 1 gets the chosen OutputFormat,
 * stores it, resets the message state and starts a launcher with a suggested file name. The four
 * object fields mean different things per kind, so they may be read only through the casts in the
 * matching branch.
 */
package app.transcribe;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.transcription.Segment;
import app.export.OutputFormat;
import app.text.TranscriptText;
import kotlin.NoWhenBranchMatchedException;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class TranscriptSaver implements Function1 {

    public final int kind;
    public final Object context;
    public final Object target;
    public final State valueRef;
    public final MutableState formatRef;

    /**
     * For kind 0, context is the Android Context and valueRef holds the screen's UiState.
     * formatRef holds the selected OutputFormat, and target is the message state that receives the
     * save result.
     */
    public TranscriptSaver(Context context, State stateRef, MutableState formatStateRef, MutableState messageRef) {
        this.kind = 0;
        this.context = context;
        this.valueRef = stateRef;
        this.formatRef = formatStateRef;
        this.target = messageRef;
    }

    /**
     * For kind 1, context is the launcher and target is the DoneResult whose file name seeds the
     * suggestion. valueRef is the format state, and formatRef is the message state, set to null on
     * every choice.
     */
    public TranscriptSaver(ManagedActivityResultLauncher launcher, DoneResult doneResult, MutableState formatStateRef, MutableState messageRef) {
        this.kind = 1;
        this.context = launcher;
        this.target = doneResult;
        this.valueRef = formatStateRef;
        this.formatRef = messageRef;
    }

    // Kind 0 writes the finished transcript to the chosen document; kind 1 picks a format and asks where to save.
    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.context;
                Uri uri = (Uri) p;
                UiState state = (UiState) this.valueRef.getValue();
                // Nothing is written or reported unless the current state is a DoneResult and a
                // non-null Uri arrived; otherwise the message state is left unchanged.
                DoneResult doneResult = state instanceof DoneResult ? (DoneResult) state : null;
                if (doneResult != null && uri != null) {
                    OutputFormat outputFormat = (OutputFormat) this.formatRef.getValue();
                    List segments = doneResult.segments;
                    stdlib.Intrinsics.checkNotNullParameter(outputFormat, "format");
                    // Ordinal 0 gives TranscriptText.toPlainText, 1 a numbered SRT-style cue list
                    // and 2 a WebVTT cue list. Any other ordinal throws
                    // NoWhenBranchMatchedException; that check sits outside the try below, so the
                    // error leaves invoke.
                    int ordinal = outputFormat.ordinal();
                    String text;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            StringBuilder sb = new StringBuilder();
                            sb.append("WEBVTT\n\n");
                            // Segments whose text fails TranscriptText.hasText are dropped before
                            // any cue is written, so blank segments never produce empty cues.
                            ArrayList spoken = new ArrayList();
                            for (Object item : segments) {
                                if (TranscriptText.hasText(((Segment) item).text)) {
                                    spoken.add(item);
                                }
                            }
                            Iterator it = spoken.iterator();
                            while (it.hasNext()) {
                                Segment segment = (Segment) it.next();
                                // The VTT branch passes '.' as the separator to formatTimestamp
                                // where the SRT branch passes ','. Otherwise each cue has the same
                                // shape: start --> end, then an optional speaker prefix plus the
                                // trimmed text, then a blank line.
                                sb.append(TranscriptText.formatTimestamp(segment.startMs, '.'));
                                sb.append(" --> ");
                                sb.append(TranscriptText.formatTimestamp(segment.endMs, '.'));
                                sb.append('\n');
                                String speaker = segment.speaker;
                                // A speaker "S1" gives the prefix "S1: " before the text; a null
                                // speaker adds nothing.
                                String prefix = speaker != null ? speaker.concat(": ") : "";
                                sb.append(prefix);
                                sb.append(StringsKt.trim((CharSequence) segment.text).toString());
                                sb.append("\n\n");
                            }
                            String string = sb.toString();
                            stdlib.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                            text = string;
                        } else {
                            StringBuilder sb = new StringBuilder();
                            ArrayList spoken = new ArrayList();
                            for (Object item : segments) {
                                if (TranscriptText.hasText(((Segment) item).text)) {
                                    spoken.add(item);
                                }
                            }
                            Iterator it = spoken.iterator();
                            // Cue numbers start at 1 and count only kept segments: with three
                            // segments where the second is blank, the cues are numbered 1 and 2.
                            int i = 1;
                            while (it.hasNext()) {
                                Segment segment = (Segment) it.next();
                                int next = i + 1;
                                sb.append(i);
                                sb.append('\n');
                                sb.append(TranscriptText.formatTimestamp(segment.startMs, ','));
                                sb.append(" --> ");
                                sb.append(TranscriptText.formatTimestamp(segment.endMs, ','));
                                sb.append('\n');
                                String speaker = segment.speaker;
                                String prefix = speaker != null ? speaker.concat(": ") : "";
                                sb.append(prefix);
                                sb.append(StringsKt.trim((CharSequence) segment.text).toString());
                                sb.append("\n\n");
                                i = next;
                            }
                            String string = sb.toString();
                            stdlib.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                            text = string;
                        }
                    } else {
                        text = TranscriptText.toPlainText(segments);
                    }
                    boolean saved;
                    try {
                        // openOutputStream can return null, which is reported as a failed save
                        // without throwing.
                        OutputStream stream = context.getContentResolver().openOutputStream(uri);
                        if (stream == null) {
                            saved = false;
                        } else {
                            try {
                                byte[] bytes = text.getBytes(Charsets.UTF_8);
                                stdlib.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                stream.write(bytes);
                            } catch (Throwable error) {
                                // On a write failure the stream and error go to kotlin.io.closeFinally, then the
                                // error is rethrown to the outer catch.
                                CloseableKt.closeFinally(stream, error);
                                throw error;
                            }
                            // On the success path the stream is closed after the write. A failing
                            // close is caught by the outer catch, so it also reports a failed
                            // save.
                            stream.close();
                            saved = true;
                        }
                    } catch (Throwable failure) {
                        // The failure wrapper is built and discarded, so the saved flag is the
                        // only trace left of an open, write or close error.
                        kotlin.ResultKt.createFailure(failure);
                        saved = false;
                    }
                    ((MutableState) this.target).setValue(saved ? "Saved." : "That file could not be saved. Try somewhere else on your phone.");
                }
                return Unit.INSTANCE;
            }
            default: {
                // Stores the chosen format and resets the message state to null before building
                // the name and launching.
                OutputFormat chosen = (OutputFormat) p;
                stdlib.Intrinsics.checkNotNullParameter(chosen, "format");
                ((MutableState) this.valueRef).setValue(chosen);
                this.formatRef.setValue(null);
                String baseName = ((DoneResult) this.target).fileName;
                // Cuts the name at the '.' that lastIndexOf finds, e.g. "talk.m4a" becomes "talk".
                int dot = baseName.lastIndexOf('.');
                // A name without a dot is kept whole; "a.b.m4a" is cut to "a.b".
                if (dot != -1) {
                    baseName = baseName.substring(0, dot);
                    stdlib.Intrinsics.checkNotNullExpressionValue(baseName, "substring(...)");
                }
                // A cut that leaves nothing, as with ".m4a", or a name that is only spaces, falls
                // back to "transcript", followed by "." and the format's extension.
                if (StringsKt.isBlank(baseName)) {
                    baseName = "transcript";
                }
                ((ManagedActivityResultLauncher) this.context).launch(baseName + "." + chosen.extension);
                return Unit.INSTANCE;
            }
        }
    }
}
