/*
 * Value object for one row of the snippets table: id, the trigger as entered, its normalized form
 * used for lookup, the content and the creation time. The constructor rejects null strings, and
 * equals, hashCode and toString cover all five fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class Snippet {
    /**
     * Matches a run of whitespace or . , ; : ! ? at the start or at the end of a string. Replacing
     * every match with an empty string trims both ends, so "  hi, there!! " becomes "hi, there".
     */
    public static final Regex WHITESPACE_PUNCT_TRIM_PATTERN = new Regex("^[\\s.,;:!?]+|[\\s.,;:!?]+$");
    public final String content;
    public final long createdAt;
    public final long id;
    public final String normalizedTrigger;
    public final String trigger;

    public Snippet(long id, String trigger, String normalizedTrigger, String content, long createdAt) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        Intrinsics.checkNotNullParameter(normalizedTrigger, "normalizedTrigger");
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.trigger = trigger;
        this.normalizedTrigger = normalizedTrigger;
        this.content = content;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Snippet)) {
            return false;
        }
        Snippet snippet = (Snippet) other;
        if (this.id == snippet.id && Intrinsics.areEqual(this.trigger, snippet.trigger) && Intrinsics.areEqual(this.normalizedTrigger, snippet.normalizedTrigger) && Intrinsics.areEqual(this.content, snippet.content)) {
            if (this.createdAt == snippet.createdAt) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Folds in id, trigger, normalizedTrigger, content and createdAt in that order,
        // multiplying by 31 between steps.
        return Long.hashCode(this.createdAt) + (((Long.hashCode(id) * 31 + this.trigger.hashCode()) * 31 + this.normalizedTrigger.hashCode()) * 31 + this.content.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Snippet(id=");
        sb.append(this.id);
        sb.append(", trigger=");
        sb.append(this.trigger);
        sb.append(", normalizedTrigger=");
        sb.append(this.normalizedTrigger);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(")");
        return sb.toString();
    }
}
