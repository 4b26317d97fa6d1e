/*
 * Coroutine body that sends float audio samples to a cloud transcription service and turns its
 * JSON reply into a TranscriptionResult. It reads the config from the service's provider, packs
 * the samples into an in-memory 16 kHz mono 16-bit WAV, and picks the transcription or dictation
 * model. It then requests verbose_json, or plain json for models in the service's shared
 * jsonOnlyModels set, and builds text, segments and detected language from the reply. Progress
 * goes to onProgress as 0 before encoding and 1 once the response arrives. invoke always builds a
 * fresh copy through create before running, so each launch has its own state.
 */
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

public final class CloudTranscriptionRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CloudTranscriber service;
    /**
     * Called with boxed Float values, 0.0 before encoding and 1.0 after the request returns.
     */
    public final Function1 onProgress;
    /**
     * Expected in the range -1 to 1; values outside are clamped during encoding.
     */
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
        // create copies every captured field into a new instance, so the same runner can be
        // invoked again without sharing the state machine.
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
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows at once if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(result);
            CloudConfig cloudConfig = (CloudConfig) this.service.configProvider.get();
            // A missing config fails with flags 0 before any progress is reported or any audio is
            // encoded.
            if (cloudConfig == null) {
                throw new TranscriptionException("Cloud transcription is not configured", 0);
            }
            this.onProgress.invoke(new Float(0.0f));
            float[] samples = this.samples;
            // Two bytes per sample: one second at 16 kHz is 16000 samples, giving 32000 data bytes
            // and 32044 bytes in total.
            int length = samples.length * 2;
            // 16 kHz mono 16-bit PCM WAV: 44-byte header followed by the samples
            ByteArrayOutputStream wav = new ByteArrayOutputStream(length + 44);
            ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            byte[] riff = "RIFF".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(riff, "getBytes(...)");
            header.put(riff);
            // The RIFF size counts everything after its own 8 bytes: 44 minus 8 gives 36 header
            // bytes, plus the data length.
            header.putInt(length + 36);
            byte[] wave = "WAVE".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(wave, "getBytes(...)");
            header.put(wave);
            byte[] fmt = "fmt ".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(fmt, "getBytes(...)");
            header.put(fmt);
            // fmt chunk of 16 bytes, format code 1 (PCM), one channel.
            header.putInt(16);
            header.putShort((short) 1);
            header.putShort((short) 1);
            header.putInt(16000);
            // Byte rate is 16000 samples per second times 2 bytes, and block align is 2 bytes per
            // 16-bit mono frame.
            header.putInt(16000 * 2);
            header.putShort((short) 2);
            header.putShort((short) 16);
            byte[] data = "data".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(data, "getBytes(...)");
            header.put(data);
            header.putInt(length);
            wav.write(header.array());
            ByteBuffer pcm = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
            for (float sample : samples) {
                // Clamps, scales by 32767 and truncates toward zero. For example, 0.5 gives 16383,
                // 1.5 gives 32767 and -1.0 gives -32767, so -32768 is never written.
                pcm.putShort((short) (RangesKt.coerceIn(sample, -1.0f, 1.0f) * 32767));
            }
            wav.write(pcm.array());
            byte[] wavBytes = wav.toByteArray();
            Intrinsics.checkNotNullExpressionValue(wavBytes, "toByteArray(...)");
            // The flag both chooses the model name and is passed on to requestTranscription.
            boolean useTranscriptionModel = this.useTranscriptionModel;
            String model;
            if (useTranscriptionModel) {
                model = cloudConfig.transcriptionModel;
            } else {
                model = cloudConfig.dictationModel;
            }
            CloudTranscriber cloudTranscriber = this.service;
            Set jsonOnlyModels = cloudTranscriber.jsonOnlyModels;
            String response;
            // jsonOnlyModels remembers models that rejected verbose_json; those go straight to json.
            // Other models try verbose_json first, and a rejection is stored so later calls on
            // this service skip the retry.
            if (jsonOnlyModels.contains(model)) {
                response = CloudTranscriber.requestTranscription(cloudTranscriber, cloudConfig, wavBytes, this.language, this.prompt, "json", useTranscriptionModel);
            } else {
                try {
                    response = CloudTranscriber.requestTranscription(cloudTranscriber, cloudConfig, wavBytes, this.language, this.prompt, "verbose_json", useTranscriptionModel);
                } catch (VerboseJsonUnsupportedException unsupported) {
                    Log.i("CloudTranscriber", model + " does not accept verbose_json; using json from now on");
                    // The model is recorded before the json retry, so it stays in the set even if
                    // that retry also throws.
                    jsonOnlyModels.add(model);
                    response = CloudTranscriber.requestTranscription(cloudTranscriber, cloudConfig, wavBytes, this.language, this.prompt, "json", useTranscriptionModel);
                }
            }
            // Progress reaches 1.0 before parsing, so a malformed reply still follows a completed
            // progress report.
            this.onProgress.invoke(new Float(1.0f));
            try {
                JSONObject json = new JSONObject(response);
                List parsedSegments = CloudTranscriber.parseSegments(cloudTranscriber, json);
                // The segments are copied into a mutable list, and that copy is what the result
                // holds.
                List segments = CollectionsKt.toMutableList((Collection) parsedSegments);
                String text;
                // With no segments, the text comes from the top-level "text" field. optString
                // yields an empty string when the field is absent, so the text can end up empty.
                if (parsedSegments.isEmpty()) {
                    String rawText = json.optString("text");
                    Intrinsics.checkNotNullExpressionValue(rawText, "optString(...)");
                    text = StringsKt.trim((CharSequence) rawText).toString();
                } else {
                    // Each segment is mapped through ValueMapper(1), the pieces are joined with
                    // single spaces with no limit, and the whole string is then trimmed.
                    String joined = CollectionsKt.joinToString(segments, " ", "", "", -1, "...", new ValueMapper(1));
                    text = StringsKt.trim((CharSequence) joined).toString();
                }
                String detectedLanguage = json.optString("language");
                Intrinsics.checkNotNull(detectedLanguage);
                // A missing or blank language is reported as null, not as an empty string.
                if (StringsKt.isBlank(detectedLanguage)) {
                    detectedLanguage = null;
                }
                // The result is tagged EngineKind.CLOUD, and its last argument is null.
                return new TranscriptionResult(text, segments, detectedLanguage, EngineKind.CLOUD, null);
            } catch (Exception failure) {
                throw new TranscriptionException("Unexpected cloud response", failure);
            }
        } catch (Throwable thrown) {
            // Every Throwable, including the TranscriptionExceptions thrown above, is rethrown as
            // the same object, so checked exceptions escape without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so this throws the original object. The RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
