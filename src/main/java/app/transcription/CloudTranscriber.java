/*
 * Sends recorded audio to a configured speech-to-text endpoint as a multipart WAV upload and turns
 * the reply into text or segments. transcribe moves the work onto the IO dispatcher through
 * CloudTranscriptionRunner. requestTranscription builds the form and records the upload in the
 * shared UploadBudget before sending. It then maps HTTP failures to TranscriptionException
 * subclasses and returns the raw response body. parseSegments reads a "segments" array from a
 * parsed reply into Segment objects. All calls on one instance share the lazily built OkHttpClient
 * and the rate limiter.
 */
package app.transcription;

import android.util.Log;

import app.dictation.SettingProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CloudTranscriber implements Transcriber {
    /**
     * Read again on each isAvailable call and cast to CloudConfig, so setting changes apply
     * without rebuilding the transcriber.
     */
    public final SettingProvider configProvider;

    // Every upload is recorded here before it is sent.
    public final UploadBudget rateLimiter;

    /**
     * Built on the first getValue call and reused for every upload after that. Kotlin's default
     * lazy mode is synchronized, so concurrent first calls still create only one client.
     */
    public final Lazy client = LazyKt.lazy(() -> new OkHttpClient());

    public final EngineKind kind = EngineKind.CLOUD;

    @Override public final EngineKind kind() {
        return kind;
    }

    /**
     * Wrapped by Collections.synchronizedSet, so each single call locks the set and insertion
     * order is kept. Iterating over it needs an explicit lock on the set.
     */
    public final Set jsonOnlyModels = Collections.synchronizedSet(new LinkedHashSet());

    /**
     * Runs the whole upload on Dispatchers.IO and suspends the caller until it finishes. onRegion
     * and the other arguments go to the runner unchanged.
     */
    @Override public final Object transcribe(float[] samples, String language, String initialPrompt, Function1 onRegion, boolean useTranscriptionModel, Continuation $completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new CloudTranscriptionRunner(this, onRegion, samples, useTranscriptionModel, language, initialPrompt, null), $completion);
    }

    @Override public final Object isAvailable(Continuation $completion) {
        // Only the endpoint is required; the API key is optional.
        CloudConfig config = (CloudConfig) configProvider.get();
        // A blank endpoint counts as unavailable, the same as having no config. The result is
        // returned directly without suspending.
        return config != null && !StringsKt.isBlank(config.endpoint);
    }

    public static final String requestTranscription(CloudTranscriber transcriber, CloudConfig config, byte[] wav, String language, String initialPrompt, String responseFormat, boolean useTranscriptionModel)
            throws VerboseJsonUnsupportedException, TranscriptionException, IOException {
        // A random boundary makes it very unlikely that the separator appears inside the WAV
        // bytes.
        String boundary = UUID.randomUUID().toString();

        MultipartBody.Builder form = new MultipartBody.Builder(boundary);
        form.setType(MultipartBody.FORM);
        // The WAV bytes become the "file" part, with a fixed file name and an audio/wav content
        // type.
        form.addFormDataPart("file", "utterance.wav", RequestBody.create(wav, MediaType.get("audio/wav")));

        // Recordings have their own model setting but go to the same endpoint.
        String model = useTranscriptionModel ? config.transcriptionModel : config.dictationModel;
        form.addFormDataPart("model", model);

        // The same format string is checked again on a 400 reply to detect a rejected verbose_json
        // request.
        form.addFormDataPart("response_format", responseFormat);
        if (language != null) {
            form.addFormDataPart("language", language);
        }
        // A prompt that is null or only whitespace sends no "prompt" part at all.
        if (initialPrompt != null) {
            String prompt = StringsKt.isBlank(initialPrompt) ? null : initialPrompt;
            if (prompt != null) {
                form.addFormDataPart("prompt", prompt);
            }
        }

        MultipartBody body = form.build();
        Request.Builder builder = new Request.Builder();
        builder.url(config.endpoint);
        String apiKey = config.apiKey;
        // The Authorization header is added only when a key is configured, because isAvailable
        // allows an endpoint with no key.
        if (apiKey != null) builder.header("Authorization", "Bearer ".concat(apiKey));
        builder.method("POST", body);
        Request request = builder.build();

        UploadBudget rateLimiter = transcriber.rateLimiter;
        // The budget check and the timestamp append happen under one monitor, so other code that
        // locks the same object cannot record an upload between them.
        synchronized (rateLimiter) {
            rateLimiter.checkBudget();
            // The upload is recorded before the request is sent. Uploads that later fail or return
            // 429 still count against the budget.
            rateLimiter.timestamps.addLast(rateLimiter.clock.invoke());
        }
        OkHttpClient client = (OkHttpClient) transcriber.client.getValue();
        // try-with-resources closes the response on every path, including the exceptions thrown
        // below.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            // The body is read in full before the status is checked, so an error reply's JSON can
            // be searched for a message. A missing body becomes "".
            String responseText = responseBody != null ? responseBody.string() : null;
            if (responseText == null) responseText = "";
            // 429 is handled before the generic non-2xx branch; otherwise it would surface as a
            // plain TranscriptionException. Retry-After "30" gives 30, and a non-numeric value
            // such as an HTTP date gives null.
            if (response.code() == 429) {
                String retryAfter = response.header("retry-after");
                throw new RateLimitedException(retryAfter != null ? StringsKt.toIntOrNull(retryAfter) : null);
            }
            // Only a 400 for a verbose_json request becomes VerboseJsonUnsupportedException, so
            // callers can tell it apart. A 400 for any other format falls through to the generic
            // error.
            if (response.code() == 400 && responseFormat.equals("verbose_json")) {
                throw new VerboseJsonUnsupportedException();
            }
            int code = response.code();
            if (!(200 <= code && code < 300)) {
                String serverMessage;
                try {
                    // Reads the server's error.message. A non-JSON body throws, the catch below
                    // turns that into null, and a blank message is also treated as null.
                    JSONObject error = new JSONObject(responseText).optJSONObject("error");
                    if (error != null) {
                        String message = error.optString("message");
                        serverMessage = message;
                        if (serverMessage == null || StringsKt.isBlank(message)) {
                            serverMessage = null;
                        }
                    } else {
                        serverMessage = null;
                    }
                } catch (Throwable parseFailure) {
                    serverMessage = null;
                }
                Log.w("CloudTranscriber", "HTTP " + response.code() + " from " + config.endpoint + ": " + serverMessage);

                // 401 and 403 both mean the key was refused. The server's own message is shown
                // when there is one.
                if (response.code() == 401 || response.code() == 403) {
                    throw new SimpleTranscriptionException(serverMessage != null ? "Your API key was rejected: ".concat(serverMessage) : "Your API key was rejected by the transcription service", 0);
                }
                // For example, a 500 with no parseable message gives "Cloud transcription failed:
                // HTTP 500".
                throw new TranscriptionException(serverMessage != null ? "The transcription service refused: ".concat(serverMessage) : "Cloud transcription failed: HTTP " + response.code(), 0);
            }
            // A 2xx reply returns the body unparsed. The caller decides how to read it for the
            // response_format it asked for.
            return responseText;
        }
    }

    /**
     * A reply with no "segments" array, such as plain json output, gives an empty list rather than
     * an error.
     */
    public static final List parseSegments(CloudTranscriber transcriber, JSONObject root) {
        JSONArray segments = root.optJSONArray("segments");
        if (segments == null) return CollectionsKt.emptyList();
        IntRange indices = RangesKt.until(0, segments.length());
        ArrayList list = new ArrayList();
        IntIterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            // Entries that are not JSON objects come back as null and are skipped.
            JSONObject item = segments.optJSONObject(iterator.nextInt());
            Segment segment = null;
            if (item != null) {
                String rawText = item.optString("text");
                String text = StringsKt.trim((CharSequence) rawText).toString();
                // Segments whose text is empty after trimming are dropped, so the list never holds
                // blank text.
                if (text.length() != 0) {
                    double msPerSecond = 1000;
                    // Seconds become milliseconds by truncation: start 1.2345 gives 1234 ms.
                    // Missing times or no_speech_prob default to 0. Mask 8 forces speaker to null.
                    segment = new Segment((long) (item.optDouble("start", 0.0) * msPerSecond), (long) (item.optDouble("end", 0.0) * msPerSecond), text, null, (float) item.optDouble("no_speech_prob", 0.0), 8);
                }
            }
            if (segment != null) list.add(segment);
        }
        return list;
    }

    public CloudTranscriber(SettingProvider configProvider, UploadBudget rateLimiter) {
        this.configProvider = configProvider;
        this.rateLimiter = rateLimiter;
    }
}
