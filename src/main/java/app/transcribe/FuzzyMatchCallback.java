/*
 * One-argument callback whose behaviour is chosen by kind, with one state object cast differently
 * for each kind. Kind 0 launches the file picker with the audio and video MIME types; kind 1
 * appends a float sample to a byte stream as 16-bit PCM; kind 2 maps a regex match to the closest
 * word in a candidate list; kind 3 publishes reading progress for a transcription and refreshes
 * its notification. Any other kind pushes a chunk of samples into a channel. Only kind 2 returns
 * something other than Unit.
 */
package app.transcribe;

import kotlin.text.CharsKt;
import android.app.NotificationManager;

import app.progress.ProgressState;

import com.jallavia.app.transcribe.TranscribeService;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FuzzyMatchCallback implements Function1 {
    public final int kind;
    /**
     * Launcher for kind 0, ByteArrayOutputStream for 1, ArrayList of candidate words for 2,
     * TranscribeCallback holding the service and file name for 3, SendChannel otherwise.
     */
    public final Object state;

    public FuzzyMatchCallback(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        switch (this.kind) {
            case 0:
                // The incoming value is ignored; only the fixed MIME list is passed.
                String[] mimeTypes = TranscribeScreenKt.AUDIO_VIDEO_MIME_TYPES;
                ((ManagedActivityResultLauncher) state).launch(mimeTypes);
                return unit;
            case 1:
                // Writes the sample as 16-bit little-endian PCM
                float clamp = RangesKt.coerceIn(((Float) value).floatValue(), -1.0f, 1.0f);
                // 1.0 gives 32767 and -1.0 gives -32767; the cast truncates toward zero, so 0.5
                // gives 16383.
                int sample = (int) (clamp * 32767);
                ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) state;
                // Low byte first: a sample of -32767 (0x8001) writes 0x01, then 0x80.
                byteArrayOutputStream.write(sample & 255);
                byteArrayOutputStream.write((sample >> 8) & 255);
                return unit;
            case 2:
                // The returned string is the word to use for this match: the matched text itself
                // unless a close enough candidate is found.
                MatchResult match = (MatchResult) value;
                stdlib.Intrinsics.checkNotNullParameter(match, "match");
                String group = match.getValue();
                stdlib.Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                ArrayList candidates = (ArrayList) state;
                int size = candidates.size();
                // Starting at MAX_VALUE lets the first candidate within its limit win.
                int bestDistance = Integer.MAX_VALUE;
                int index = 0;
                String best = null;
                String result;
                // Candidates are scanned in list order; only a strictly smaller distance replaces
                // best, so ties keep the earliest candidate.
                while (true) {
                    if (index >= size) {
                        result = best;
                        break;
                    }
                    String candidate = (String) candidates.get(index);
                    index++;
                    if (group.equalsIgnoreCase(candidate)) {
                        // Same word apart from case: take the list's spelling unless it is identical
                        result = group.equals(candidate) ? null : candidate;
                        break;
                    }
                    // Cheap filter before the distance work: lengths within 2 and the same first
                    // letter ignoring case. For example "speach" vs "speech" passes, "peach" vs
                    // "speech" fails on the first letter.
                    if (Math.abs(group.length() - candidate.length()) <= 2 && CharsKt.equals(group.charAt(0), candidate.charAt(0), true)) {
                        // Candidates of six characters or fewer allow one edit, longer ones two.
                        int maxDistance = candidate.length() <= 6 ? 1 : 2;
                        Locale locale = Locale.ROOT;
                        String lowerGroup = group.toLowerCase(locale);
                        stdlib.Intrinsics.checkNotNullExpressionValue(lowerGroup, "toLowerCase(...)");
                        String lowerCandidate = candidate.toLowerCase(locale);
                        stdlib.Intrinsics.checkNotNullExpressionValue(lowerCandidate, "toLowerCase(...)");
                        // Edit distance, cut short once every row exceeds maxDistance
                        int distance;
                        // A length gap beyond the limit already needs more edits than allowed, so
                        // the grid is skipped and the distance is set just over the limit.
                        if (Math.abs(lowerGroup.length() - lowerCandidate.length()) > maxDistance) {
                            distance = maxDistance + 1;
                        } else {
                            // Two-row edit distance: previous starts as 0..n, the cost of building
                            // each candidate prefix from an empty word.
                            int[] previous = new int[lowerCandidate.length() + 1];
                            for (int j = 0; j < previous.length; j++) {
                                previous[j] = j;
                            }
                            int[] current = new int[lowerCandidate.length() + 1];
                            boolean exceeded = false;
                            int groupLength = lowerGroup.length();
                            for (int row = 1; row <= groupLength; row++) {
                                // Column 0 is the cost of deleting the first row characters of the
                                // word.
                                current[0] = row;
                                int rowMin = row;
                                int candidateLength = lowerCandidate.length();
                                for (int col = 1; col <= candidateLength; col++) {
                                    int cost = lowerGroup.charAt(row - 1) == lowerCandidate.charAt(col - 1) ? 0 : 1;
                                    // Cheapest of insertion, deletion and substitution, where
                                    // substitution is free when the letters match.
                                    current[col] = Math.min(Math.min(current[col - 1] + 1, previous[col] + 1), previous[col - 1] + cost);
                                    rowMin = Math.min(rowMin, current[col]);
                                }
                                // Row minima never decrease from one row to the next, so once a
                                // whole row is over the limit the final distance must be too.
                                if (rowMin > maxDistance) {
                                    exceeded = true;
                                    break;
                                }
                                // Rows are swapped instead of reallocated; after the swap previous
                                // holds the row just finished.
                                int[] swap = previous;
                                previous = current;
                                current = swap;
                            }
                            // The last cell of the final row is the full distance; "speach" vs
                            // "speech" gives 1, within the limit of 1 for a six-letter candidate.
                            distance = exceeded ? maxDistance + 1 : previous[lowerCandidate.length()];
                        }
                        if (distance <= maxDistance && distance < bestDistance) {
                            bestDistance = distance;
                            best = candidate;
                        }
                    }
                }
                // No candidate was close enough, or the list holds the exact spelling: keep the
                // text as matched.
                if (result == null) {
                    result = match.getValue();
                    stdlib.Intrinsics.checkNotNullExpressionValue(result, "group(...)");
                }
                return result;
            case 3:
                // The fraction is later scaled by 100 and truncated, so 0.456 shows as 45 percent.
                float fraction = ((Float) value).floatValue();
                ProgressState progressState = ProgressState.READING;
                TranscribeCallback transcribeCallback = (TranscribeCallback) state;
                TranscribeService transcribeService = (TranscribeService) transcribeCallback.first;
                String fileName = (String) transcribeCallback.second;
                // Parts done and total are both 0 during this phase.
                TranscriptState.publish(new WorkingResult(fileName, progressState, fraction, 0, 0));
                // Id 42 is the id ServiceHelper passes to startForeground, so this replaces the
                // foreground notification instead of adding one.
                transcribeService.getSystemService(NotificationManager.class).notify(42, transcribeService.buildProgressNotification(fileName, progressState, (int) (fraction * 100.0f), 0, 0));
                return unit;
            default:
                float[] samples = (float[]) value;
                // The live recording's chunk queue (app/ime/RecordInChunks): unlimited, so this never waits.
                ChannelsKt.trySendBlocking((SendChannel) state, samples);
                return unit;
        }
    }
}
