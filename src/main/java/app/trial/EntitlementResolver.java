/*
 * Turns the stored list of setting entries into one EntitlementState and publishes it on the
 * repository's _state flow. An unlock proof, read according to the unlock_source setting, takes
 * priority. If it yields nothing, the trial start and clock highwater settings decide whether a
 * 14-day trial is still running. Otherwise a locked but loaded state is published. Each invoke
 * builds a fresh instance around the list and runs it straight to completion.
 */
package app.trial;

import app.settings.SettingEntry;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
public final class EntitlementResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object entries;
    public final TrialRepository repository;

    public EntitlementResolver(TrialRepository trialRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = trialRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List<SettingEntry> list = (List) obj;
        ((EntitlementResolver) create((Object) list, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EntitlementResolver resolver = new EntitlementResolver(this.repository, continuation);
        resolver.entries = obj;
        return resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before any settings are read.
        kotlin.ResultKt.throwOnFailure(result);
        Iterable entryList = (List) this.entries;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entryList, 10));
        // The map is sized for the entry count with a floor of 16. For a duplicate key, the value
        // of the last entry is kept because put replaces the earlier one.
        LinkedHashMap settings = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (SettingEntry entry : (Iterable<SettingEntry>) entryList) {
            settings.put(entry.key, entry.value);
        }
        TrialRepository repository = this.repository;
        MutableStateFlow stateFlow = repository._state;
        String unlockSource = (String) settings.get("unlock_source");
        String unlockProof = (String) settings.get("unlock_proof");
        String trialStartedAt = (String) settings.get("trial_started_at");
        String trialClockHighwater = (String) settings.get("trial_clock_highwater");
        // True only when trial_started_at exists and parses as a long; an unparsable value counts
        // as never started.
        boolean trialEverStarted = (trialStartedAt != null ? StringsKt.toLongOrNull(trialStartedAt) : null) != null;

        EntitlementState unlockState;
        if (unlockProof != null && !StringsKt.isBlank(unlockProof)) {
            UnlockSource.Companion.getClass();
            Iterator iterator = UnlockSource.getEntries().iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!StringsKt.equals(((UnlockSource) found).name(), unlockSource, false));
            UnlockSource source = (UnlockSource) found;
            // An unknown or missing source falls back to NONE. Ordinals 0 and 3 give no unlock and
            // 1 a PLAY unlock. Ordinal 2 unlocks only when the proof parses as a ValidLicence,
            // whose id becomes the reference.
            int ordinal = (source == null ? UnlockSource.NONE : source).ordinal();
            if (ordinal == 0) {
                unlockState = null;
            } else if (ordinal == 1) {
                // Mask 112 defaults only trialEndsAt, trialEverStarted and trialDaysLeft, so this
                // state is unlocked and loaded with the given source and reference.
                unlockState = new EntitlementState(UnlockSource.PLAY, null, null, false, null, 112);
            } else if (ordinal == 2) {
                LicenceResult licence = LicenceTokenParser.parseToken(unlockProof);
                if (licence instanceof ValidLicence) {
                    unlockState = new EntitlementState(UnlockSource.LICENCE_KEY, ((ValidLicence) licence).id, null, false, null, 112);
                } else {
                    unlockState = null;
                }
            } else if (ordinal == 3) {
                unlockState = null;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            unlockState = null;
        }

        EntitlementState newState;
        if (unlockState != null) {
            UnlockSource source = unlockState.source;
            Intrinsics.checkNotNullParameter(source, "source");
            // Copies the unlock but replaces trialEverStarted with the flag computed from
            // settings, which the masked constructor had forced to false.
            newState = new EntitlementState(unlockState.unlocked, source, unlockState.reference, unlockState.loaded,
                    unlockState.trialEndsAt, trialEverStarted, unlockState.trialDaysLeft);
        } else {
            if (trialStartedAt != null) {
                Long startedAt = StringsKt.toLongOrNull(trialStartedAt);
                if (startedAt != null) {
                    long startedAtMillis = startedAt;
                    Long highwater;
                    long highwaterMillis;
                    if (trialClockHighwater != null && (highwater = StringsKt.toLongOrNull(trialClockHighwater)) != null) {
                        highwaterMillis = highwater;
                    } else {
                        // A missing or unparsable highwater is 0, so it never raises the clock.
                        highwaterMillis = 0L;
                    }
                    // The trial lasts 14 days.
                    long trialEndsAt = startedAtMillis + 1209600000L;
                    // Never trust a clock that went back behind the recorded highwater mark.
                    long now = Math.max(((Number) repository.clock.invoke()).longValue(), highwaterMillis);
                    // Example: started at 0, clock at 1,000 and highwater 86,400,000 give now
                    // 86,400,000 and 13 days left. Once now reaches the end, this branch yields
                    // nothing.
                    if (now < trialEndsAt) {
                        // Remaining days, rounded up.
                        Integer daysLeft = (int) ((trialEndsAt - now + 86399999L) / 86400000L);
                        // Mask 4 defaults only the reference to null, so this state is unlocked
                        // and loaded with source TRIAL, the end time, trialEverStarted true and
                        // the day count.
                        newState = new EntitlementState(UnlockSource.TRIAL, null, trialEndsAt, true, daysLeft, 4);
                    } else {
                        newState = null;
                    }
                } else {
                    newState = null;
                }
            } else {
                newState = null;
            }
            if (newState == null) {
                // Mask 87 gives unlocked false, source NONE and loaded true, and takes only
                // trialEverStarted from the arguments.
                newState = new EntitlementState(null, null, null, trialEverStarted, null, 87);
            }
        }
        stateFlow.getClass();
        // Every path that returns normally sets exactly one new state here, including an expired
        // trial or a rejected proof.
        stateFlow.setValue(newState);
        return Unit.INSTANCE;
    }
}
