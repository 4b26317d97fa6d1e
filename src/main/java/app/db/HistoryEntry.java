/*
 * Value object for one history row as handed to the insert adapter: text, search text, creation
 * time, optional target app, engine name and duration. equals, hashCode and toString are built
 * over these six fields. The id and language columns hold no field; toString prints them as 0 and
 * null.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryEntry {
    public final String text;
    public final String searchText;
    public final long createdAt;
    public final String targetApp;
    public final String engine;
    public final long durationMs;

    public HistoryEntry(String text, String searchText, long createdAt, String targetApp, String engine, long durationMs) {
        // Only text is null-checked, but equals and hashCode also call methods on searchText and
        // engine, so those need non-null values as well.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.searchText = searchText;
        this.createdAt = createdAt;
        this.targetApp = targetApp;
        this.engine = engine;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HistoryEntry) {
            HistoryEntry historyEntry = (HistoryEntry) other;
            // targetApp is compared with areEqual, so two null target apps count as equal.
            if (Intrinsics.areEqual(this.text, historyEntry.text) && this.searchText.equals(historyEntry.searchText) && this.createdAt == historyEntry.createdAt && Intrinsics.areEqual(this.targetApp, historyEntry.targetApp)) {
                if (this.engine.equals(historyEntry.engine) && this.durationMs == historyEntry.durationMs) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(0L), which is 0, in the id slot, then folds in text and
        // searchText with a factor of 31 at each step.
        int combineString = ((Long.hashCode(0L) * 31 + this.text.hashCode()) * 31 + this.searchText.hashCode()) * 31;
        long createdAt = this.createdAt;
        int combineLong = (combineString + Long.hashCode(createdAt)) * 31;
        String targetApp = this.targetApp;
        // A null targetApp adds 0. Multiplying by 961 (31 squared) steps over the language slot,
        // which adds nothing, before engine is added; durationMs is added last.
        return Long.hashCode(this.durationMs) + ((combineLong + (targetApp == null ? 0 : targetApp.hashCode())) * 961 + this.engine.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String targetApp = this.targetApp;
        StringBuilder sb = new StringBuilder("HistoryEntry(id=");
        sb.append(0);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", searchText=");
        sb.append(this.searchText);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", targetApp=");
        sb.append(targetApp);
        sb.append(", language=");
        sb.append((Object) null);
        sb.append(", engine=");
        sb.append(this.engine);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(")");
        return sb.toString();
    }
}
