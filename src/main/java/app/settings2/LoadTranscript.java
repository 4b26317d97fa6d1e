/*
 * Coroutine body that restores the last saved transcript from a JSON file in the app's files
 * directory into the shared TranscriptState flow. It acts only while the flow holds a QueuedState.
 * It parses the segments, file name, text, engine and duration into a DoneResult and publishes it.
 * A missing file leaves the flow unchanged. A read or parse failure also leaves it unchanged and
 * logs a warning. All work runs in one step without suspending.
 */
package app.settings2;

import android.content.Context;
import android.util.Log;
import app.transcribe.DoneResult;
import app.transcribe.QueuedState;
import app.transcribe.TranscriptState;
import app.transcription.EngineKind;
import app.transcription.Segment;
import com.jallavia.app.MainActivity;
import java.io.File;
import java.util.ArrayList;
import kotlin.Result;
import kotlin.collections.IntIterator;
import kotlin.io.FilesKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadTranscript extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity serves as the Context that locates the files directory.
     */
    public final MainActivity $activity;

    public LoadTranscript(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Creates a fresh instance through create and runs it at once with a unit result.
        LoadTranscript lambda = (LoadTranscript) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadTranscript(this.$activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Context context = this.$activity;
        MutableStateFlow stateFlow = TranscriptState.stateFlow;
        // Restore the last stored transcript only while nothing else is shown
        if (stateFlow.getValue() instanceof QueuedState) {
            // The file has a fixed name under getFilesDir. If it does not exist, the result is
            // null and parsing is skipped.
            File file = new File(context.getFilesDir(), "last-transcript.json");
            DoneResult doneResult;
            if (!file.exists()) {
                doneResult = null;
            } else {
                Object outcome;
                // Any Throwable from reading or parsing, such as malformed JSON or an unreadable
                // file, is caught and stored as a Result failure instead of being thrown.
                try {
                    JSONObject json = new JSONObject(FilesKt.readText(file, Charsets.UTF_8));
                    JSONArray segmentsJson = json.optJSONArray("segments");
                    // An absent or non-array "segments" value gives an empty segment list, not an
                    // error.
                    if (segmentsJson == null) {
                        segmentsJson = new JSONArray();
                    }
                    IntRange indices = RangesKt.until(0, segmentsJson.length());
                    ArrayList segments = new ArrayList<>();
                    IntIterator it = indices.iterator();
                    while (it.hasNext()) {
                        // optJSONObject returns null for array entries that are not objects. Those
                        // entries are dropped, so the list can be shorter than the array.
                        JSONObject segmentJson = segmentsJson.optJSONObject(it.nextInt());
                        Segment segment;
                        if (segmentJson == null) {
                            segment = null;
                        } else {
                            // The opt getters supply defaults: missing numbers read as 0 and
                            // missing text reads as an empty string.
                            long start = segmentJson.optLong("start");
                            long end = segmentJson.optLong("end");
                            String segmentText = segmentJson.optString("text");
                            String rawSpeaker = segmentJson.optString("speaker");
                            // Blank values and the literal string "null" both become no speaker.
                            // For example, "", "  " and "null" give null, while "A" stays "A".
                            String speaker = !StringsKt.isBlank(rawSpeaker) && !rawSpeaker.equals("null") ? rawSpeaker : null;
                            segment = new Segment(start, end, segmentText, speaker, 0.0F, 16);
                        }
                        if (segment != null) {
                            segments.add(segment);
                        }
                    }
                    String fileName = json.optString("fileName");
                    String fullText = json.optString("text");
                    Object engineOutcome;
                    try {
                        String engineName = json.optString("engine");
                        // EngineKind.valueOf throws for an unknown or empty name. That failure is
                        // caught separately, so only the engine falls back to LOCAL and the rest
                        // of the transcript still loads.
                        engineOutcome = EngineKind.valueOf(engineName);
                    } catch (Throwable e) {
                        engineOutcome = kotlin.ResultKt.createFailure(e);
                    }
                    EngineKind fallback = EngineKind.LOCAL;
                    EngineKind engine = (EngineKind) (engineOutcome instanceof Result.Failure ? fallback : engineOutcome);
                    // durationMs reads as 0 when absent.
                    long durationMs = json.optLong("durationMs");
                    outcome = new DoneResult(fileName, segments, fullText, engine, durationMs);
                } catch (Throwable e) {
                    outcome = kotlin.ResultKt.createFailure(e);
                }
                // The exception is pulled out of a failure only so it can be logged; a success
                // gives null here.
                Throwable error = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                if (error != null) {
                    Log.w("TranscriptStore", "could not read stored transcript", error);
                }
                // A failure becomes null, so the flow keeps its current QueuedState.
                doneResult = (DoneResult) (outcome instanceof Result.Failure ? null : outcome);
            }
            if (doneResult != null) {
                stateFlow.setValue(doneResult);
            }
        }
        return Unit.INSTANCE;
    }
}
