/*
 * Coroutine body that downloads a model file into the app's files/models directory, resuming
 * partial downloads and reporting progress. invoke copies the lambda through create, which stores
 * the coroutine scope, and then runs invokeSuspend. If the model is already stored, the target
 * file is returned without any network call. Otherwise bytes go into "<fileName>.part", using an
 * HTTP Range request when that file already has data. The part file is renamed to the final name
 * only after the stream ends. Checked IOExceptions leave invokeSuspend unchanged through
 * sneakyThrow.
 */
package app.transcription;

import android.content.Context;

import app.models.ModelStore;
import com.jallavia.core.asr.WhisperModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ModelDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the CoroutineScope the lambda runs in. invokeSuspend reads its context to
     * check for cancellation.
     */
    public Object scope;

    public final ModelStore modelStore;

    public final WhisperModel model;

    public final Function1 onProgress;

    public ModelDownloader(ModelStore modelStore, WhisperModel model, Function1 onProgress, Continuation completion) {
        super(2, completion);
        this.modelStore = modelStore;
        this.model = model;
        this.onProgress = onProgress;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs on a fresh copy bound to the given continuation, so this instance's
        // fields are never changed by a run.
        return ((ModelDownloader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ModelDownloader downloader = new ModelDownloader(this.modelStore, this.model, this.onProgress, completion);
        downloader.scope = value;
        return downloader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope) this.scope;
            ModelStore store = this.modelStore;
            WhisperModel model = this.model;
            Context context = store.context;
            File modelsDir = new File(context.getFilesDir(), "models");
            modelsDir.mkdirs();
            String fileName = model.fileName;
            File target = new File(modelsDir, fileName);
            // The already-downloaded check comes first, so an existing model needs no request and
            // no progress events.
            if (!store.isDownloaded(model)) {
                File partDir = new File(context.getFilesDir(), "models");
                partDir.mkdirs();
                File partial = new File(partDir, fileName.concat(".part"));
                long lastReported = 0L;
                // Resume from whatever a previous attempt left behind.
                long offset = partial.exists() ? partial.length() : 0L;
                Request.Builder builder = new Request.Builder();
                builder.url(store.downloadBase.concat(fileName));
                if (offset > 0L) {
                    builder.header("Range", "bytes=" + offset + "-");
                }
                Request request = builder.build();
                OkHttpClient client = store.httpClient.getValue();
                try (Response response = client.newCall(request).execute()) {
                    int code = response.code();
                    if (!(200 <= code && code < 300)) {
                        // Any non-2xx status aborts before the part file is opened, so existing
                        // partial data is left as it was.
                        throw new IOException("Model download failed: HTTP " + code);
                    }
                    // Anything but 206 means the server ignored the range and sends the whole file.
                    boolean resumed = code == 206;
                    if (!resumed) {
                        // On a full 200 reply, writing restarts at byte 0 and the file is
                        // truncated below, so old partial bytes cannot mix with the new copy.
                        offset = 0L;
                    }
                    ResponseBody body = response.body();
                    long contentLength = body != null ? body.contentLength() : -1L;
                    // If resumed from 1,000,000 bytes with 4,000,000 remaining, the total is
                    // 5,000,000. A length of -1 or 0 falls back to model.sizeBytes.
                    long total = contentLength > 0L ? contentLength + offset : model.sizeBytes;
                    if (body == null) {
                        throw new IOException("Empty response body");
                    }
                    try (InputStream stream = body.source().inputStream();
                         RandomAccessFile out = new RandomAccessFile(partial, "rw")) {
                        // The seek positions the writer at the resume point; on a full download
                        // the offset is 0 and setLength(0) drops any stale content.
                        out.seek(offset);
                        if (!resumed) {
                            out.setLength(0L);
                        }
                        byte[] buffer = new byte[65536];
                        while (true) {
                            // Cancellation is checked before every read. The CancellationException
                            // leaves the .part file in place for the next attempt to resume.
                            JobKt.ensureActive(scope.getCoroutineContext());
                            int read = stream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            out.write(buffer, 0, read);
                            offset += (long) read;
                            // Reports come at least 512 KiB apart, roughly every eight 64 KiB
                            // reads. lastReported starts at 0, so a resume past 512 KiB reports
                            // after its first chunk.
                            if (offset - lastReported >= 524288L) {
                                onProgress.invoke(new DownloadProgress(offset, total));
                                lastReported = offset;
                            }
                        }
                        // A final report always carries the full byte count, even when the last
                        // stretch was under 512 KiB.
                        onProgress.invoke(new DownloadProgress(offset, total));
                    }
                }
                // The rename happens after both streams are closed. A failed rename leaves the
                // .part file and throws.
                if (!partial.renameTo(target)) {
                    throw new IOException("Could not finalise downloaded model");
                }
                return target;
            }
            return target;
        } catch (IOException e) {
            // invokeSuspend cannot declare IOException, so it is rethrown unchecked and the caller
            // still receives the IOException itself.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
