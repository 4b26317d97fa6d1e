package app.transcription;

import android.util.Log;

import app.dictation.ValueMapper;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that encodes the samples as WAV, sends them to the configured cloud service, and
 * turns the JSON reply into a TranscriptionResult.
 */
public final class CloudTranscriptionRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CloudTranscriber service;
    public final Function1 onProgress;
    public final float[] samples;
    public final boolean useTranscriptionModel;
    public final String language;
    public final String prompt;

    public CloudTranscriptionRunner(CloudTranscriber service, Function1 onProgress, float[] samples, boolean useTranscriptionModel, String language, String prompt, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.onProgress = onProgress;
        this.samples = samples;
        this.useTranscriptionModel = useTranscriptionModel;
        this.language = language;
        this.prompt = prompt;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call builds a fresh copy, so state from one run is never shared with another.
        return ((CloudTranscriptionRunner) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CloudTranscriber service = this.service;
        Function1 onProgress = this.onProgress;
        float[] samples = this.samples;
        boolean useTranscriptionModel = this.useTranscriptionModel;
        String language = this.language;
        return new CloudTranscriptionRunner(service, onProgress, samples, useTranscriptionModel, language, this.prompt, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Surfaces a failed result handed in on resume before any work starts.
            ResultKt.throwOnFailure(obj);
            CloudConfig cloudConfig = (CloudConfig) this.service.configProvider.get();
            // Missing configuration fails before any progress is reported.
            if (cloudConfig == null) {
                throw new TranscriptionException("Cloud transcription is not configured", 0);
            }
            this.onProgress.invoke(new Float(0.0f));
            float[] fArr = this.samples;
            // Two bytes per sample: one second at 16 kHz is 16000 samples, giving 32000 data bytes
            // and a 32044-byte file.
            int length = fArr.length * 2;
            // 16 kHz mono 16-bit PCM WAV: 44-byte header followed by the samples
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(length + 44);
            ByteBuffer byteBufferOrder = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            byte[] bytes = "RIFF".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byteBufferOrder.put(bytes);
            // RIFF size counts everything after this field: 36 header bytes plus the data, for
            // example 32036 for one second.
            byteBufferOrder.putInt(length + 36);
            byte[] bytes2 = "WAVE".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
            byteBufferOrder.put(bytes2);
            byte[] bytes3 = "fmt ".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
            byteBufferOrder.put(bytes3);
            // fmt chunk: 16-byte body, format 1 (PCM), one channel, 16000 Hz, byte rate 32000
            // (rate × 2), block align 2, 16 bits per sample.
            byteBufferOrder.putInt(16);
            byteBufferOrder.putShort((short) 1);
            byteBufferOrder.putShort((short) 1);
            byteBufferOrder.putInt(16000);
            byteBufferOrder.putInt(16000 * 2);
            byteBufferOrder.putShort((short) 2);
            byteBufferOrder.putShort((short) 16);
            byte[] bytes4 = "data".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes4, "getBytes(...)");
            byteBufferOrder.put(bytes4);
            byteBufferOrder.putInt(length);
            byteArrayOutputStream.write(byteBufferOrder.array());
            ByteBuffer byteBufferOrder2 = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
            for (float f : fArr) {
                // Clamping makes out-of-range samples saturate instead of wrapping. 1.0 becomes
                // 32767, -1.0 becomes -32767, and the cast truncates toward zero, so 0.5 becomes
                // 16383.
                byteBufferOrder2.putShort((short) (RangesKt.coerceIn(f, -1.0f, 1.0f) * 32767));
            }
            byteArrayOutputStream.write(byteBufferOrder2.array());
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            boolean z = this.useTranscriptionModel;
            String model;
            if (z) {
                model = cloudConfig.transcriptionModel;
            } else {
                model = cloudConfig.dictationModel;
            }
            CloudTranscriber cloudTranscriber = this.service;
            Set set = cloudTranscriber.activeTasks;
            String response;
            // activeTasks remembers models that rejected verbose_json; those go straight to json.
            // Other models try verbose_json first, and a rejection is stored so later calls on
            // this service skip the retry.
            if (set.contains(model)) {
                response = CloudTranscriber.requestTranscription(cloudTranscriber, cloudConfig, byteArray, this.language, this.prompt, "json", z);
            } else {
                try {
                    response = CloudTranscriber.requestTranscription(cloudTranscriber, cloudConfig, byteArray, this.language, this.prompt, "verbose_json", z);
                } catch (VerboseJsonUnsupportedException unsupported) {
                    Log.i("CloudTranscriber", model + " does not accept verbose_json; using json from now on");
                    set.add(model);
                    response = CloudTranscriber.requestTranscription(cloudTranscriber, cloudConfig, byteArray, this.language, this.prompt, "json", z);
                }
            }
            // Full progress is reported once the reply arrives, before parsing, so it is still
            // reported when parsing fails.
            this.onProgress.invoke(new Float(1.0f));
            try {
                JSONObject jSONObject = new JSONObject(response);
                List parsedSegments = CloudTranscriber.parseSegments(cloudTranscriber, jSONObject);
                List segments = CollectionsKt.toMutableList((Collection) parsedSegments);
                String text;
                // With no segments, the top-level text field is used, trimmed; a missing field
                // becomes empty text.
                if (parsedSegments.isEmpty()) {
                    String rawText = jSONObject.optString("text");
                    Intrinsics.checkNotNullExpressionValue(rawText, "optString(...)");
                    text = StringsKt.trim((CharSequence) rawText).toString();
                } else {
                    String joined = CollectionsKt.joinToString(segments, " ", "", "", -1, "...", new ValueMapper(1));
                    text = StringsKt.trim((CharSequence) joined).toString();
                }
                String detectedLanguage = jSONObject.optString("language");
                Intrinsics.checkNotNull(detectedLanguage);
                // A missing, empty or whitespace-only language becomes null, meaning no language
                // detected.
                if (StringsKt.isBlank(detectedLanguage)) {
                    detectedLanguage = null;
                }
                return new TranscriptionResult(text, segments, detectedLanguage, EngineKind.CLOUD, null);
            } catch (Exception e2) {
                throw new TranscriptionException("Unexpected cloud response", e2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
