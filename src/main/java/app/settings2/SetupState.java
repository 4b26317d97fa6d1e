/*
 * Holds one immutable snapshot of what the setup flow shows: entitlement and redeem status,
 * keyboard and microphone flags, downloaded and selected speech models, try-it text, cloud engine
 * settings and keys, vocabulary, appearance options and voice download progress. Every field is
 * final, so a change means a new instance built by copy, whose bitmask picks the fields that keep
 * their current value. equals and hashCode cover all 29 fields, so a MutableStateFlow holding
 * these snapshots ignores a new value equal to the current one. canTranscribe and
 * isCloudConfigured derive readiness from the stored fields alone.
 */
package app.settings2;

import app.trial.EntitlementState;
import app.transcription.CloudMode;
import com.jallavia.core.asr.CloudProvider;
import app.transcription.DownloadProgress;
import com.jallavia.core.asr.WhisperModel;
import tts.Progress;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Snapshot of everything the setup flow shows.
 */
public final class SetupState {

    /**
     * Whether there is any way to produce text right now: a downloaded on-device model, or a
     * configured cloud engine.
     */
    public final boolean canTranscribe() {
        // Short-circuits: one downloaded model is enough even with the cloud off. With an empty
        // set the answer is isCloudConfigured; e.g. no models, policy not DISABLED, non-blank
        // endpoint and non-blank key gives true, and the same with a blank key gives false.
        return !this.downloadedModels.isEmpty() || isCloudConfigured();
    }


    /**
     * hashCode calls hashCode directly on entitlement, downloadedModels, selectedModel, tryItText,
     * cloudPolicy, vocabulary, theme, language, cloudProvider, cloudKeys and cloudModel, so each
     * must be non-null for a snapshot to be hashed; redeemError, download, error, welcomeSeen,
     * cloudEndpoint, cloudApiKey and voiceDownload may be null and count as 0.
     */
    public final EntitlementState entitlement;
    public final boolean redeemBusy;
    public final String redeemError;
    public final boolean keyboardEnabled;
    public final boolean keyboardSelected;
    public final boolean micGranted;
    /** Speech models that have finished downloading. */
    public final Set<WhisperModel> downloadedModels;
    /** The model the user chose. */
    public final WhisperModel selectedModel;
    public final DownloadProgress download;
    public final String error;
    /** Text dictated on the try-it page. */
    public final String tryItText;
    public final boolean hasDictated;
    /**
     * When DISABLED, isCloudConfigured returns false whatever the endpoint and key hold.
     */
    public final CloudMode cloudPolicy;
    /** Personal vocabulary words. */
    public final List<String> vocabulary;
    /** AI cleanup of finished dictation. */
    public final boolean polishEnabled;
    /**
     * Boxed, so null is a third state beside true and false; equals uses areEqual, so null matches
     * only null.
     */
    public final Boolean welcomeSeen;
    public final String theme;
    public final boolean floatingMic;
    public final boolean canDrawOverlay;
    public final boolean keyboardResetByUpdate;
    public final boolean streamingEnabled;
    public final String language;
    public final String cloudEndpoint;
    public final String cloudProvider;
    /**
     * The one key isCloudConfigured checks, under the same null-or-blank rule as the endpoint;
     * SetupStateUpdater fills it from the snapshot's active key, apart from the per-provider map
     * below.
     */
    public final String cloudApiKey;
    /**
     * SetupStateUpdater fills exactly the OPENAI and CUSTOM entries; a null key stays in the map
     * as a null value.
     */
    public final Map<CloudProvider, String> cloudKeys;
    public final String cloudModel;

    public final boolean voiceInstalled;
    public final Progress voiceDownload;


    /**
     * Stores each argument as given, with no checks or copies: the set, list and map are kept by
     * reference, so a later change to one of them shows through in this snapshot, its equals and
     * its hashCode.
     */
    public SetupState(
        EntitlementState entitlement,
        boolean redeemBusy,
        String redeemError,
        boolean keyboardEnabled,
        boolean keyboardSelected,
        boolean micGranted,
        Set<WhisperModel> downloadedModels,
        WhisperModel selectedModel,
        DownloadProgress download,
        String error,
        String tryItText,
        boolean hasDictated,
        CloudMode cloudPolicy,
        List<String> vocabulary,
        boolean polishEnabled,
        Boolean welcomeSeen,
        String theme,
        boolean floatingMic,
        boolean canDrawOverlay,
        boolean keyboardResetByUpdate,
        boolean streamingEnabled,
        String language,
        String cloudEndpoint,
        String cloudProvider,
        String cloudApiKey,
        Map<CloudProvider, String> cloudKeys,
        String cloudModel,
        boolean voiceInstalled,
        Progress voiceDownload
    ) {
        this.entitlement = entitlement;
        this.redeemBusy = redeemBusy;
        this.redeemError = redeemError;
        this.keyboardEnabled = keyboardEnabled;
        this.keyboardSelected = keyboardSelected;
        this.micGranted = micGranted;
        this.downloadedModels = downloadedModels;
        this.selectedModel = selectedModel;
        this.download = download;
        this.error = error;
        this.tryItText = tryItText;
        this.hasDictated = hasDictated;
        this.cloudPolicy = cloudPolicy;
        this.vocabulary = vocabulary;
        this.polishEnabled = polishEnabled;
        this.welcomeSeen = welcomeSeen;
        this.theme = theme;
        this.floatingMic = floatingMic;
        this.canDrawOverlay = canDrawOverlay;
        this.keyboardResetByUpdate = keyboardResetByUpdate;
        this.streamingEnabled = streamingEnabled;
        this.language = language;
        this.cloudEndpoint = cloudEndpoint;
        this.cloudProvider = cloudProvider;
        this.cloudApiKey = cloudApiKey;
        this.cloudKeys = cloudKeys;
        this.cloudModel = cloudModel;
        this.voiceInstalled = voiceInstalled;
        this.voiceDownload = voiceDownload;
    }

    /**
     * Copies {@code state}; every field whose bit is set in {@code mask} keeps the value of
     * {@code state}, the others take the given argument.
     */
    public static SetupState copy(
        SetupState state,
        EntitlementState entitlement,
        boolean redeemBusy,
        String redeemError,
        boolean keyboardEnabled,
        boolean keyboardSelected,
        boolean micGranted,
        Set<WhisperModel> downloadedModels,
        WhisperModel selectedModel,
        DownloadProgress download,
        String error,
        String tryItText,
        boolean hasDictated,
        CloudMode cloudPolicy,
        ArrayList<String> vocabulary,
        boolean polishEnabled,
        Boolean welcomeSeen,
        String theme,
        boolean floatingMic,
        boolean canDrawOverlay,
        boolean keyboardResetByUpdate,
        boolean streamingEnabled,
        String language,
        String cloudEndpoint,
        String cloudProvider,
        String cloudApiKey,
        Map<CloudProvider, String> cloudKeys,
        String cloudModel,
        boolean voiceInstalled,
        Progress voiceDownload,
        int mask
    ) {
        // Bit positions follow constructor order, from 0x1 for entitlement to 0x10000000 for
        // voiceDownload, 29 bits in all; a set bit keeps the field of state and ignores the
        // argument, a clear bit takes the argument, null included. E.g. mask 0x1FFFFFFE has only
        // bit 0x1 clear, so the result differs from state only in entitlement. Bits above
        // 0x10000000 are never tested.
        EntitlementState newEntitlement = (mask & 1) != 0 ? state.entitlement : entitlement;
        boolean newRedeemBusy = (mask & 2) != 0 ? state.redeemBusy : redeemBusy;
        String newRedeemError = (mask & 4) != 0 ? state.redeemError : redeemError;
        boolean newKeyboardEnabled = (mask & 8) != 0 ? state.keyboardEnabled : keyboardEnabled;
        boolean newKeyboardSelected = (mask & 0x10) != 0 ? state.keyboardSelected : keyboardSelected;
        boolean newMicGranted = (mask & 0x20) != 0 ? state.micGranted : micGranted;
        Set<WhisperModel> newDownloadedModels = (mask & 0x40) != 0 ? state.downloadedModels : downloadedModels;
        WhisperModel newSelectedModel = (mask & 0x80) != 0 ? state.selectedModel : selectedModel;
        DownloadProgress newDownload = (mask & 0x100) != 0 ? state.download : download;
        String newError = (mask & 0x200) != 0 ? state.error : error;
        String newTryItText = (mask & 0x400) != 0 ? state.tryItText : tryItText;
        boolean newHasDictated = (mask & 0x800) != 0 ? state.hasDictated : hasDictated;
        CloudMode newCloudPolicy = (mask & 0x1000) != 0 ? state.cloudPolicy : cloudPolicy;
        // The parameter is typed ArrayList, so a caller replacing vocabulary must pass an
        // ArrayList, while the kept value and the field may be any List.
        List<String> newVocabulary = (mask & 0x2000) != 0 ? state.vocabulary : vocabulary;
        boolean newPolishEnabled = (mask & 0x4000) != 0 ? state.polishEnabled : polishEnabled;
        Boolean newWelcomeSeen = (mask & 0x8000) != 0 ? state.welcomeSeen : welcomeSeen;
        String newTheme = (mask & 0x10000) != 0 ? state.theme : theme;
        boolean newFloatingMic = (mask & 0x20000) != 0 ? state.floatingMic : floatingMic;
        boolean newCanDrawOverlay = (mask & 0x40000) != 0 ? state.canDrawOverlay : canDrawOverlay;
        boolean newKeyboardResetByUpdate = (mask & 0x80000) != 0 ? state.keyboardResetByUpdate : keyboardResetByUpdate;
        boolean newStreamingEnabled = (mask & 0x100000) != 0 ? state.streamingEnabled : streamingEnabled;
        String newLanguage = (mask & 0x200000) != 0 ? state.language : language;
        String newCloudEndpoint = (mask & 0x400000) != 0 ? state.cloudEndpoint : cloudEndpoint;
        String newCloudProvider = (mask & 0x800000) != 0 ? state.cloudProvider : cloudProvider;
        String newCloudApiKey = (mask & 0x1000000) != 0 ? state.cloudApiKey : cloudApiKey;
        Map<CloudProvider, String> newCloudKeys = (mask & 0x2000000) != 0 ? state.cloudKeys : cloudKeys;
        String newCloudModel = (mask & 0x4000000) != 0 ? state.cloudModel : cloudModel;
        boolean newVoiceInstalled = (mask & 0x8000000) != 0 ? state.voiceInstalled : voiceInstalled;
        Progress newVoiceDownload = (mask & 0x10000000) != 0 ? state.voiceDownload : voiceDownload;
        // Arguments must stay in constructor order; the runs of adjacent booleans and Strings
        // would still compile if two were swapped, mixing fields up with no error.
        return new SetupState(newEntitlement, newRedeemBusy, newRedeemError, newKeyboardEnabled, newKeyboardSelected,
                newMicGranted, newDownloadedModels, newSelectedModel, newDownload, newError, newTryItText,
                newHasDictated, newCloudPolicy, newVocabulary, newPolishEnabled, newWelcomeSeen, newTheme,
                newFloatingMic, newCanDrawOverlay, newKeyboardResetByUpdate, newStreamingEnabled, newLanguage,
                newCloudEndpoint, newCloudProvider, newCloudApiKey, newCloudKeys, newCloudModel, newVoiceInstalled,
                newVoiceDownload);
    }

    public final EntitlementState getEntitlement() {
        return entitlement;
    }

    /** A cloud engine the user can actually run: on, with an endpoint, and a key. */
    public final boolean isCloudConfigured() {
        // Returns at the first failed check: a DISABLED policy decides before the endpoint is
        // looked at. isBlank treats empty and whitespace-only strings alike, so an endpoint of
        // spaces counts as missing.
        if (cloudPolicy == CloudMode.DISABLED || cloudEndpoint == null || StringsKt.isBlank(cloudEndpoint)) {
            return false;
        }

        // Only cloudApiKey is checked; cloudKeys, cloudProvider and cloudModel play no part, so a
        // key present only in cloudKeys does not make the cloud count as configured.
        if (cloudApiKey == null || StringsKt.isBlank(cloudApiKey)) {
            return false;
        }

        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof SetupState)) {
            return false;
        }
        SetupState other = (SetupState) o;
        if (!Intrinsics.areEqual(entitlement, other.entitlement)) {
            return false;
        }
        if (redeemBusy != other.redeemBusy) {
            return false;
        }
        if (!Intrinsics.areEqual(redeemError, other.redeemError)) {
            return false;
        }
        if (keyboardEnabled != other.keyboardEnabled) {
            return false;
        }
        if (keyboardSelected != other.keyboardSelected) {
            return false;
        }
        if (micGranted != other.micGranted) {
            return false;
        }
        // Collection equality is by content under the Set, List and Map contracts, so snapshots
        // built from different collection objects with equal elements compare equal.
        if (!Intrinsics.areEqual(downloadedModels, other.downloadedModels)) {
            return false;
        }
        if (selectedModel != other.selectedModel) {
            return false;
        }
        if (!Intrinsics.areEqual(download, other.download)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(tryItText, other.tryItText)) {
            return false;
        }
        if (hasDictated != other.hasDictated) {
            return false;
        }
        if (cloudPolicy != other.cloudPolicy) {
            return false;
        }
        if (!Intrinsics.areEqual(vocabulary, other.vocabulary)) {
            return false;
        }
        if (polishEnabled != other.polishEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(welcomeSeen, other.welcomeSeen)) {
            return false;
        }
        if (!Intrinsics.areEqual(theme, other.theme)) {
            return false;
        }
        if (floatingMic != other.floatingMic) {
            return false;
        }
        if (canDrawOverlay != other.canDrawOverlay) {
            return false;
        }
        if (keyboardResetByUpdate != other.keyboardResetByUpdate) {
            return false;
        }
        if (streamingEnabled != other.streamingEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(language, other.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(cloudEndpoint, other.cloudEndpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(cloudProvider, other.cloudProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(cloudApiKey, other.cloudApiKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(cloudKeys, other.cloudKeys)) {
            return false;
        }
        if (!Intrinsics.areEqual(cloudModel, other.cloudModel)) {
            return false;
        }
        if (voiceInstalled != other.voiceInstalled) {
            return false;
        }
        if (!Intrinsics.areEqual(voiceDownload, other.voiceDownload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual multiply-by-31 scheme in equals order, letting int
        // overflow wrap. Booleans use Boolean.hashCode, 1231 for true and 1237 for false; e.g.
        // entitlement hash 5 and redeemBusy false give (5*31+1237)*31 = 43152 after the first
        // step. Nullable fields add 0 when null. Every field equals compares feeds in here, so
        // equal snapshots hash alike.
        int result = (entitlement.hashCode() * 31 + Boolean.hashCode(redeemBusy)) * 31;
        String redeemError = this.redeemError;
        int afterMic = ((((result + (redeemError == null ? 0 : redeemError.hashCode())) * 31 + Boolean.hashCode(keyboardEnabled)) * 31 + Boolean.hashCode(keyboardSelected)) * 31 + Boolean.hashCode(micGranted)) * 31;
        // Some steps add the field hash before the running total; addition commutes, so the result
        // matches the usual total*31+hash order.
        int afterModels = (downloadedModels.hashCode() + afterMic) * 31;
        int afterSelected = (selectedModel.hashCode() + afterModels) * 31;
        DownloadProgress download = this.download;
        int afterDownload = (afterSelected + (download == null ? 0 : download.hashCode())) * 31;
        String error = this.error;
        int afterDictated = (((afterDownload + (error == null ? 0 : error.hashCode())) * 31 + tryItText.hashCode()) * 31 + Boolean.hashCode(hasDictated)) * 31;
        int afterPolicy = (cloudPolicy.hashCode() + afterDictated) * 31;
        int afterPolish = ((vocabulary.hashCode() + afterPolicy) * 31 + Boolean.hashCode(polishEnabled)) * 31;
        Boolean welcomeSeen = this.welcomeSeen;
        int afterLanguage = (((((((afterPolish + (welcomeSeen == null ? 0 : welcomeSeen.hashCode())) * 31 + theme.hashCode()) * 31 + Boolean.hashCode(floatingMic)) * 31 + Boolean.hashCode(canDrawOverlay)) * 31 + Boolean.hashCode(keyboardResetByUpdate)) * 31 + Boolean.hashCode(streamingEnabled)) * 31 + language.hashCode()) * 31;
        String cloudEndpoint = this.cloudEndpoint;
        int afterProvider = ((afterLanguage + (cloudEndpoint == null ? 0 : cloudEndpoint.hashCode())) * 31 + cloudProvider.hashCode()) * 31;
        String cloudApiKey = this.cloudApiKey;
        int afterApiKey = (afterProvider + (cloudApiKey == null ? 0 : cloudApiKey.hashCode())) * 31;
        int afterVoice = (((cloudKeys.hashCode() + afterApiKey) * 31 + cloudModel.hashCode()) * 31 + Boolean.hashCode(voiceInstalled)) * 31;
        Progress voiceDownload = this.voiceDownload;
        return afterVoice + (voiceDownload != null ? voiceDownload.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all 29 fields in declaration order as name=value pairs; cloudApiKey and the
        // cloudKeys map appear with their values as stored.
        return "SetupState(entitlement=" + entitlement + ", redeemBusy=" + redeemBusy + ", redeemError=" + redeemError
                + ", keyboardEnabled=" + keyboardEnabled + ", keyboardSelected=" + keyboardSelected + ", micGranted="
                + micGranted + ", downloadedModels=" + downloadedModels + ", selectedModel=" + selectedModel
                + ", download=" + download + ", error=" + error + ", tryItText=" + tryItText + ", hasDictated="
                + hasDictated + ", cloudPolicy=" + cloudPolicy + ", vocabulary=" + vocabulary + ", polishEnabled="
                + polishEnabled + ", welcomeSeen=" + welcomeSeen + ", theme=" + theme + ", floatingMic=" + floatingMic
                + ", canDrawOverlay=" + canDrawOverlay + ", keyboardResetByUpdate=" + keyboardResetByUpdate
                + ", streamingEnabled=" + streamingEnabled + ", language=" + language + ", cloudEndpoint="
                + cloudEndpoint + ", cloudProvider=" + cloudProvider + ", cloudApiKey=" + cloudApiKey + ", cloudKeys="
                + cloudKeys + ", cloudModel=" + cloudModel + ", voiceInstalled=" + voiceInstalled
                + ", voiceDownload=" + voiceDownload + ")";
    }

} // End of SetupState.java
