/*
 * Immutable snapshot of entitlement: whether the app is unlocked and by which source and
 * reference, whether the state has loaded, and the trial end time, days left and whether a trial
 * ever started. The masked constructor fills in defaults and forwards to the full one. equals,
 * hashCode and toString cover all seven fields.
 */
package app.trial;

import kotlin.jvm.internal.Intrinsics;

public final class EntitlementState {
    /**
     * Mask 127 sets all seven bits: unlocked false, source NONE, loaded false, and every other
     * field null or false.
     */
    public static final EntitlementState DEFAULT = new EntitlementState(null, null, null, false, null, 127);
    public final boolean loaded;
    public final UnlockSource source;
    public final String reference;
    public final boolean trialEverStarted;
    public final Long trialEndsAt;
    public final Integer trialDaysLeft;
    public final boolean unlocked;

    // Each set bit in the mask replaces one argument with its default value.
    public EntitlementState(UnlockSource source, String str, Long l2, boolean z2, Integer num, int i2) {
        // Bits 1 and 8 are inverted, with a clear bit meaning true, so unlocked and loaded never
        // come from an argument. Example: mask 4 gives unlocked and loaded true and reference
        // null, and keeps the other arguments.
        this((i2 & 1) == 0, (i2 & 2) != 0 ? UnlockSource.NONE : source, (i2 & 4) != 0 ? null : str, (i2 & 8) == 0, (i2 & 16) != 0 ? null : l2, (i2 & 32) != 0 ? false : z2, (i2 & 64) != 0 ? null : num);
    }

    public EntitlementState(boolean z2, UnlockSource source, String str, boolean z3, Long l2, boolean z4, Integer num) {
        // source must be non-null; the masked constructor substitutes NONE when bit 2 is set.
        Intrinsics.checkNotNullParameter(source, "source");
        this.unlocked = z2;
        this.source = source;
        this.reference = str;
        this.loaded = z3;
        this.trialEndsAt = l2;
        this.trialEverStarted = z4;
        this.trialDaysLeft = num;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntitlementState)) {
            return false;
        }
        EntitlementState entitlementState = (EntitlementState) other;
        if (this.unlocked != entitlementState.unlocked || this.source != entitlementState.source || !Intrinsics.areEqual(this.reference, entitlementState.reference) || this.loaded != entitlementState.loaded || !Intrinsics.areEqual(this.trialEndsAt, entitlementState.trialEndsAt) || this.trialEverStarted != entitlementState.trialEverStarted || !Intrinsics.areEqual(this.trialDaysLeft, entitlementState.trialDaysLeft)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are combined in the same order equals compares them, with multiplier 31, so equal
        // states hash equally.
        int iHashCode = (this.source.hashCode() + (Boolean.hashCode(this.unlocked) * 31)) * 31;
        String str = this.reference;
        int iCombineBoolean = ((iHashCode + (str == null ? 0 : str.hashCode())) * 31 + Boolean.hashCode(this.loaded)) * 31;
        Long l2 = this.trialEndsAt;
        int iCombineBoolean2 = ((iCombineBoolean + (l2 == null ? 0 : l2.hashCode())) * 31 + Boolean.hashCode(this.trialEverStarted)) * 31;
        Integer num = this.trialDaysLeft;
        return iCombineBoolean2 + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "EntitlementState(unlocked=" + this.unlocked + ", source=" + this.source + ", reference=" + this.reference + ", loaded=" + this.loaded + ", trialEndsAt=" + this.trialEndsAt + ", trialEverStarted=" + this.trialEverStarted + ", trialDaysLeft=" + this.trialDaysLeft + ")";
    }
}
