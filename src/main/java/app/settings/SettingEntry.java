/*
 * Carries one key/value row from the settings table; the constructor rejects a null key or value,
 * and equality and hashing cover both strings.
 */
package app.settings;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single key/value row of the settings table.
 */
public final class SettingEntry {

    public final String key;
    public final String value;

    public SettingEntry(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingEntry)) {
            return false;
        }

        SettingEntry that = (SettingEntry) other;
        if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Key hash times 31 plus value hash, so equal entries always hash alike, matching equals,
        // which compares both fields.
        int result = this.key.hashCode() * 31;

        return result + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "SettingEntry(key=" + this.key + ", value=" + this.value + ")";
    }
}
