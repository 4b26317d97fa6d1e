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
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coroutine body that restores the last saved transcript from app storage into the shared
 * transcript state.
 */
public final class LoadTranscript extends S1.i_2 implements Z1.d_2 {
    public final MainActivity $activity;

    public LoadTranscript(MainActivity mainActivity, Q1.d_2 continuation) {
        super(2, continuation);
        this.$activity = mainActivity;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        j2.v_2 coroutineScope = (j2.v_2) scope;
        // Creates a fresh instance through g and runs it at once with a unit result.
        LoadTranscript lambda = (LoadTranscript) g((Q1.d_2) continuation, coroutineScope);
        M1.n_2 unit = M1.n_2.a;
        lambda.i(unit);
        return unit;
    }

    @Override
    public final Q1.d_2 g(Q1.d_2 continuation, Object value) {
        return new LoadTranscript(this.$activity, continuation);
    }

    @Override
    public final Object i(Object result) {
        c2.a_2.U(result);
        Context context = this.$activity;
        m2.J_2 stateFlow = TranscriptState.stateFlow;
        // Restore the last stored transcript only while nothing else is shown
        if (stateFlow.getValue() instanceof QueuedState) {
            // A missing file is normal and leaves the state unchanged.
            File file = new File(context.getFilesDir(), "last-transcript.json");
            DoneResult doneResult;
            if (!file.exists()) {
                doneResult = null;
            } else {
                Object outcome;
                try {
                    // Any failure while reading or parsing the file is caught below. It is logged
                    // and treated as if no transcript were stored.
                    JSONObject jSONObject = new JSONObject(X1.i_2.P(file));
                    JSONArray segmentsJson = jSONObject.optJSONArray("segments");
                    // A missing segments array is read as empty, which gives a result with no
                    // segments.
                    if (segmentsJson == null) {
                        segmentsJson = new JSONArray();
                    }
                    f2.b_2 indices = c2.a_2.W(0, segmentsJson.length());
                    ArrayList arrayList = new ArrayList<>();
                    Iterator it = indices.iterator();
                    while (((f2.c_2) it).f) {
                        JSONObject segmentJson = segmentsJson.optJSONObject(((f2.c_2) it).a());
                        Segment segment;
                        // Entries that are not objects are skipped instead of failing the whole
                        // load.
                        if (segmentJson == null) {
                            segment = null;
                        } else {
                            long start = segmentJson.optLong("start");
                            long end = segmentJson.optLong("end");
                            String segmentText = segmentJson.optString("text");
                            String rawSpeaker = segmentJson.optString("speaker");
                            // A blank speaker and the literal text "null" both become no speaker.
                            String speaker = !i2.h_2.s0(rawSpeaker) && !rawSpeaker.equals("null") ? rawSpeaker : null;
                            // The opt getters read a missing start or end as 0 and missing text as
                            // an empty string.
                            segment = new Segment(start, end, segmentText, speaker, 0.0F, 16);
                        }
                        if (segment != null) {
                            arrayList.add(segment);
                        }
                    }
                    String fileName = jSONObject.optString("fileName");
                    String fullText = jSONObject.optString("text");
                    Object engineOutcome;
                    try {
                        String engineName = jSONObject.optString("engine");
                        // An unknown or absent engine name falls back to LOCAL instead of
                        // discarding the whole transcript.
                        engineOutcome = EngineKind.valueOf(engineName);
                    } catch (Throwable th) {
                        engineOutcome = c2.a_2.s(th);
                    }
                    EngineKind fallback = EngineKind.LOCAL;
                    EngineKind engine = (EngineKind) (engineOutcome instanceof M1.j_2 ? fallback : engineOutcome);
                    // A missing durationMs reads as 0.
                    long durationMs = jSONObject.optLong("durationMs");
                    outcome = new DoneResult(fileName, arrayList, fullText, engine, durationMs);
                } catch (Throwable th) {
                    outcome = c2.a_2.s(th);
                }
                Throwable error = M1.k_2.a(outcome);
                if (error != null) {
                    Log.w("TranscriptStore", "could not read stored transcript", error);
                }
                doneResult = (DoneResult) (outcome instanceof M1.j_2 ? null : outcome);
            }
            if (doneResult != null) {
                // Only a transcript that was read successfully replaces the state. A failed read
                // leaves the queued state in place.
                stateFlow.g(null, doneResult);
            }
        }
        return M1.n_2.a;
    }
}
