/*
 * Enforces a sliding-window limit on uploads. checkBudget first drops expired timestamps from the
 * front of the deque, then refuses once 30 remain. Recording each upload's time is left to the
 * caller.
 */
package app.transcription;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

/**
 * Upload budget of the cloud transcriber: at most MAX_UPLOADS uploads in any WINDOW_MS. The caller
 * checks the budget and records the upload's time under this object's lock.
 */
public final class UploadBudget {
    public static final int MAX_UPLOADS = 30;
    public static final long WINDOW_MS = 60000L;

    public final ArrayDeque timestamps = new ArrayDeque();
    public final Function0 clock;

    public UploadBudget(Function0 clock) {
        this.clock = clock;
    }

    /**
     * Forgets uploads older than the window and throws RateLimitedException, with the seconds until
     * the oldest one leaves it, when the window is full.
     */
    public final void checkBudget() throws RateLimitedException {
        long now = ((Number) clock.invoke()).longValue();
        // Timestamps must be added in time order and as Long values: expiry only looks at the
        // front, and any other type fails the cast. An entry exactly 60000 ms old counts as
        // expired.
        while (!timestamps.isEmpty() && now - (Long) timestamps.first() >= WINDOW_MS) {
            timestamps.removeFirst();
        }
        if (timestamps.size() >= MAX_UPLOADS) {
            long waitMs = WINDOW_MS - (now - (Long) timestamps.first());
            // The wait is rounded up to whole seconds, so 1 ms gives 1 second and 59001 ms gives
            // 60.
            throw new RateLimitedException((int) ((waitMs + 999) / 1000));
        }
    }
}
