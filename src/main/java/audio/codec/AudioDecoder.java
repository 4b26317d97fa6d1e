package audio.codec;

import android.media.AudioFormat;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/** Decodes the first audio track of a file into 16 kHz mono 16-bit PCM written to the output file. */
public final class AudioDecoder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Context context;
    public final File outputFile;
    public final Uri uri;
    public final Function1 progress;

    public AudioDecoder(final Context context, final Uri uri, final File file, final Function1 callback, final Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.outputFile = file;
        this.progress = callback;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((AudioDecoder) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final AudioDecoder decoder = new AudioDecoder(this.context, this.uri, this.outputFile, this.progress, continuation);
        decoder.scope = value;
        return decoder;
    }

    @Override
    public final Object invokeSuspend(final Object resumeValue) {
        try {
            kotlin.ResultKt.throwOnFailure(resumeValue);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            MediaExtractor mediaExtractor = new MediaExtractor();

            // Until the try/finally below is entered, each failure path must release the extractor
            // itself.
            try {
                mediaExtractor.setDataSource(this.context, this.uri, null);
            } catch (Exception exception) {
                mediaExtractor.release();
                Log.w("AudioDecoder", "could not open " + uri, exception);
                throw new DecodeException("This file could not be opened.");
            }

            // index of the first audio track
            Integer audioTrack = null;
            int trackCount = mediaExtractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = mediaExtractor.getTrackFormat(i);
                String type = format.getString("mime");
                if (type != null && StringsKt.startsWith(type, "audio/", false)) {
                    audioTrack = i;
                    break;
                }
            }
            // Files with only non-audio tracks, or no tracks, stop here.
            if (audioTrack == null) {
                mediaExtractor.release();
                throw new DecodeException("There is no sound in this file.");
            }

            MediaFormat trackFormat = mediaExtractor.getTrackFormat((int) audioTrack);
            mediaExtractor.selectTrack((int) audioTrack);
            String mime = trackFormat.getString("mime");

            // duration in micro seconds, 0 when unknown
            long durationUs;
            try {
                // getLong throws when the key is missing. The value 0 then turns off progress
                // reports.
                durationUs = trackFormat.getLong("durationUs");
            } catch (Throwable throwable) {
                durationUs = 0L;
            }

            MediaCodec mediaCodec;
            try {
                mediaCodec = MediaCodec.createDecoderByType(mime);
            } catch (Exception exception) {
                mediaExtractor.release();
                throw new DecodeException("This phone cannot play this kind of file.");
            }

            Ref.IntRef counter = new Ref.IntRef();
            // The 64 KiB buffer batches the two-byte writes from PcmSampleWriter.
            BufferedOutputStream output;
            try {
                output = new BufferedOutputStream(new FileOutputStream(this.outputFile), 65536);
            } catch (IOException exception) {
                mediaCodec.release();
                mediaExtractor.release();
                throw exception;
            }

            MediaCodec codec = mediaCodec;
            try {
                codec.configure(trackFormat, null, null, 0);
                codec.start();

                // audio channels number
                int channelCount = trackFormat.getInteger("channel-count");

                // one 16-bit sample
                byte[] payload = new byte[2];
                PcmSampleWriter sampleWriter = new PcmSampleWriter(payload, output, counter);

                // media codec buffer info
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

                // mono samples waiting for the resampler
                final int bufferSize = 8192;
                float[] buffer = new float[bufferSize];

                Resampler resampler = null;

                boolean sawInputEOS = false;
                boolean sawOutputEOS = false;

                // pcm encoding of the decoder output: 2 = 16-bit, 4 = float
                int pcmEncoding = AudioFormat.ENCODING_PCM_16BIT;
                while (!sawOutputEOS) {
                    JobKt.ensureActive(coroutineScope.getCoroutineContext());
                    if (!sawInputEOS) {
                        long timeoutUs = 10000;
                        // A negative index means no input buffer was free within 10 ms. The loop
                        // then goes on to drain output, so neither side stalls.
                        int inIndex = codec.dequeueInputBuffer(timeoutUs);
                        if (inIndex >= 0) {
                            ByteBuffer inputBuffer = codec.getInputBuffer(inIndex);
                            int size = mediaExtractor.readSampleData(inputBuffer, 0);
                            if (size < 0) {
                                // end of input
                                codec.queueInputBuffer(inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                sawInputEOS = true;
                            } else {
                                codec.queueInputBuffer(inIndex, 0, size, mediaExtractor.getSampleTime(), 0);
                                mediaExtractor.advance();
                            }
                        }
                    }

                    int outIndex = codec.dequeueOutputBuffer(bufferInfo, 10000L);
                    // -2: the output format changed
                    if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // The decoder's real channel count and encoding replace the values from
                        // the track format.
                        MediaFormat outputFormat = codec.getOutputFormat();
                        channelCount = outputFormat.getInteger("channel-count");
                        try {
                            pcmEncoding = outputFormat.getInteger("pcm-encoding");
                        } catch (Throwable throwable) {
                            // A format without this key is taken as 16-bit.
                            pcmEncoding = AudioFormat.ENCODING_PCM_16BIT;
                        }

                        int sampleRate = outputFormat.getInteger("sample-rate");
                        // Only the first reported rate is used. A later format change keeps the
                        // existing resampler.
                        if (resampler == null) {
                            resampler = new Resampler(sampleRate, 16000);
                        }
                        continue;
                    }

                    if (outIndex >= 0) {
                        if (bufferInfo.size > 0) {
                            if (resampler == null) {
                                // Output arrived before any format change, so the track's own rate
                                // is used instead.
                                resampler = new Resampler(trackFormat.getInteger("sample-rate"), 16000);
                            }

                            ByteBuffer outputBuffer = codec.getOutputBuffer(outIndex);
                            ((Buffer) outputBuffer).position(bufferInfo.offset);
                            ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
                            // The order must be set before asFloatBuffer/asShortBuffer, because
                            // those views take the byte order at creation.
                            outputBuffer.order(ByteOrder.LITTLE_ENDIAN);

                            // mix down to mono, pushing whenever the buffer is full
                            int filled = 0;
                            if (pcmEncoding == AudioFormat.ENCODING_PCM_FLOAT) {
                                FloatBuffer floatBuffer = outputBuffer.asFloatBuffer();
                                // Each frame of channelCount samples is averaged into one sample.
                                // A trailing partial frame is dropped.
                                while (floatBuffer.remaining() >= channelCount) {
                                    float sample = 0.0F;
                                    for (int k = 0; k < channelCount; ++k) {
                                        sample += floatBuffer.get();
                                    }
                                    buffer[filled] = sample / (float) channelCount;
                                    filled = filled + 1;
                                    if (filled == bufferSize) {
                                        resampler.push(buffer, filled, sampleWriter);
                                        filled = 0;
                                    }
                                }
                            } else {
                                ShortBuffer shortBuffer = outputBuffer.asShortBuffer();
                                while (shortBuffer.remaining() >= channelCount) {
                                    float sample = 0.0F;
                                    for (int k = 0; k < channelCount; ++k) {
                                        // Scales 16-bit values into [-1, 1). For example, a stereo
                                        // frame of 16384 and -16384 gives (0.5 - 0.5) / 2 = 0.
                                        sample = shortBuffer.get() / 32768.0F + sample;
                                    }
                                    buffer[filled] = sample / (float) channelCount;
                                    filled = filled + 1;
                                    if (filled == bufferSize) {
                                        resampler.push(buffer, filled, sampleWriter);
                                        filled = 0;
                                    }
                                }
                            }

                            if (filled > 0) {
                                resampler.push(buffer, filled, sampleWriter);
                            }
                        }

                        // Every dequeued buffer is returned, including empty ones, or the decoder
                        // runs out of output buffers.
                        codec.releaseOutputBuffer(outIndex, false);
                        if (durationUs > 0L) {
                            // The fraction of the duration reached. For example, 5,000,000 µs of
                            // 20,000,000 µs gives 0.25.
                            float fraction = RangesKt.coerceIn((float) bufferInfo.presentationTimeUs / durationUs, 0.0F, 1.0F);
                            progress.invoke(fraction);
                        }

                        // end of stream flag
                        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            sawOutputEOS = true;
                        }
                    }
                }

                // end of stream
                if (resampler != null) {
                    // The final drain also emits output samples whose input span is cut short by
                    // the end of the stream.
                    resampler.drain(sampleWriter, true);
                }
                // A failed write of the last buffered samples fails the decode.
                output.flush();
            } finally {
                // errors while shutting down are ignored
                try {
                    // stop can throw if the codec never started. Catching it lets release, the
                    // extractor release and the file close still run.
                    codec.stop();
                } catch (Throwable ignored) {
                }
                codec.release();
                mediaExtractor.release();
                try {
                    output.flush();
                } catch (Throwable ignored) {
                }
                try {
                    output.close();
                } catch (Throwable ignored) {
                }
            }

            // Checked after the finally block, so the codec, extractor and file are already closed
            // when this is thrown.
            if (counter.element == 0) {
                throw new DecodeException("No sound could be read from this file.");
            }
            progress.invoke(1.0F);
            return new DecodedAudio(this.outputFile, counter.element);
        } catch (Throwable throwable) {
            // Passes checked exceptions, including DecodeException, through unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception unchanged, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
