/*
 * Holds one parsed copy of every setting and derives from it what other code needs: whether and
 * how to reach the cloud transcription service, which language to request and which stored key to
 * send. resolveProvider parses the cloudProvider string, and activeApiKey and transcriptionConfig
 * build on it. equals, hashCode and toString cover all 25 fields, so snapshots are compared field
 * by field.
 */
package app.settings;

import app.transcription.CloudConfig;
import app.transcription.CloudMode;
import com.jallavia.core.asr.CloudProvider;
import com.jallavia.core.asr.WhisperModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Immutable view of all stored settings.
 */
public final class SettingsSnapshot {

    /**
     * Compared with == in equals, so two snapshots match only when they hold the same WhisperModel
     * instance, which the loader always takes from WhisperModel.models or WhisperModel.fallback.
     */
    public final WhisperModel model;
    public final String language;
    public final boolean removeFillers;
    public final boolean voiceCommands;
    public final boolean formatLists;
    public final boolean snippetsEnabled;
    public final boolean historyEnabled;
    public final boolean editCommands;
    public final boolean finalizePunctuation;
    /**
     * With DISABLED, transcriptionConfig returns null whatever the endpoint holds.
     */
    public final CloudMode cloudPolicy;
    /**
     * May be null; this field and the three cloudApiKey fields are the only strings that hashCode
     * null-guards, and the loader gives none of the four a default.
     */
    public final String cloudEndpoint;
    /**
     * A provider key string, not an enum; resolveProvider converts it through
     * CloudProvider.fromKey each time it is asked.
     */
    public final String cloudProvider;
    public final String cloudApiKey;
    public final String cloudApiKeyOpenAi;
    public final String cloudApiKeyCustom;
    public final String cloudModel;
    public final boolean streaming;
    public final boolean onboardingComplete;
    public final boolean welcomeSeen;
    /**
     * Kept as a string; the loader defaults it to "0" without parsing it as a number.
     */
    public final String keyboardNoticeSeen;
    public final String theme;
    public final boolean floatingMic;
    public final boolean polishEnabled;
    public final String polishEndpoint;
    public final String polishModel;

    /**
     * Only model and cloudPolicy are null-checked; hashCode also reads language, cloudProvider,
     * cloudModel, keyboardNoticeSeen, theme, polishEndpoint and polishModel directly, so those
     * need non-null values, which SettingsSnapshotLoader supplies through its defaults.
     */
    public SettingsSnapshot(WhisperModel model, String language, boolean removeFillers, boolean voiceCommands, boolean formatLists, boolean snippetsEnabled, boolean historyEnabled, boolean editCommands, boolean finalizePunctuation, CloudMode cloudPolicy, String cloudEndpoint, String cloudProvider, String cloudApiKey, String cloudApiKeyOpenAi, String cloudApiKeyCustom, String cloudModel, boolean streaming, boolean onboardingComplete, boolean welcomeSeen, String keyboardNoticeSeen, String theme, boolean floatingMic, boolean polishEnabled, String polishEndpoint, String polishModel) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(cloudPolicy, "cloudPolicy");
        this.model = model;
        this.language = language;
        this.removeFillers = removeFillers;
        this.voiceCommands = voiceCommands;
        this.formatLists = formatLists;
        this.snippetsEnabled = snippetsEnabled;
        this.historyEnabled = historyEnabled;
        this.editCommands = editCommands;
        this.finalizePunctuation = finalizePunctuation;
        this.cloudPolicy = cloudPolicy;
        this.cloudEndpoint = cloudEndpoint;
        this.cloudProvider = cloudProvider;
        this.cloudApiKey = cloudApiKey;
        this.cloudApiKeyOpenAi = cloudApiKeyOpenAi;
        this.cloudApiKeyCustom = cloudApiKeyCustom;
        this.cloudModel = cloudModel;
        this.streaming = streaming;
        this.onboardingComplete = onboardingComplete;
        this.welcomeSeen = welcomeSeen;
        this.keyboardNoticeSeen = keyboardNoticeSeen;
        this.theme = theme;
        this.floatingMic = floatingMic;
        this.polishEnabled = polishEnabled;
        this.polishEndpoint = polishEndpoint;
        this.polishModel = polishModel;
    }

    public final CloudConfig transcriptionConfig() {
        // Returns null for a null or blank endpoint or a DISABLED policy; for example, an endpoint
        // of "  " gives null under any policy.
        if (this.cloudEndpoint == null || StringsKt.isBlank(this.cloudEndpoint) || this.cloudPolicy == CloudMode.DISABLED) {
            return null;
        }

        // This may throw NoWhenBranchMatchedException when the provider is neither of the two handled
        // kinds.
        String apiKey = activeApiKey();
        CloudProvider provider = resolveProvider();
        CloudProvider custom = CloudProvider.CUSTOM;
        // For the CUSTOM provider both model arguments are cloudModel; for any other provider the
        // first comes from the provider's defaultModel and the second is a fixed string, while the
        // two realtime values always come from the resolved provider.
        return new CloudConfig(this.cloudEndpoint, apiKey, provider == custom ? this.cloudModel : resolveProvider().defaultModel, resolveProvider() == custom ? this.cloudModel : "whisper-1", resolveProvider().realtimeModel, resolveProvider().realtimeSessionModel);
    }

    public final String effectiveLanguage() {
        // "auto" and blank strings such as "  " give null; any other value, for example "de", is
        // returned unchanged.
        if (Intrinsics.areEqual(this.language, "auto") || StringsKt.isBlank(this.language)) {
            return null;
        }
        return this.language;
    }

    public final String activeApiKey() {
        // Ordinal 0 selects cloudApiKeyOpenAi and ordinal 1 selects cloudApiKeyCustom. A CloudProvider
        // constant with any other ordinal makes this throw. The cloudApiKey field is not consulted
        // here.
        int ordinal = resolveProvider().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return this.cloudApiKeyCustom;
            }
            throw new NoWhenBranchMatchedException();
        }
        return this.cloudApiKeyOpenAi;
    }

    public final CloudProvider resolveProvider() {
        String key = this.cloudProvider;
        // No result is kept between calls, so transcriptionConfig parses the same key once per
        // resolveProvider call it makes.
        return CloudProvider.fromKey(key);
    }

    public final boolean voiceCommandsEnabled() {
        return this.voiceCommands;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SettingsSnapshot)) {
            return false;
        }

        SettingsSnapshot that = (SettingsSnapshot) other;

        // Strings go through areEqual, so two null endpoints or keys count as equal; model and
        // cloudPolicy are compared by identity.
        return this.model == that.model && Intrinsics.areEqual(this.language, that.language) && this.removeFillers == that.removeFillers && this.voiceCommands == that.voiceCommands && this.formatLists == that.formatLists && this.snippetsEnabled == that.snippetsEnabled && this.historyEnabled == that.historyEnabled && this.editCommands == that.editCommands && this.finalizePunctuation == that.finalizePunctuation && this.cloudPolicy == that.cloudPolicy && Intrinsics.areEqual(this.cloudEndpoint, that.cloudEndpoint) && Intrinsics.areEqual(this.cloudProvider, that.cloudProvider) && Intrinsics.areEqual(this.cloudApiKey, that.cloudApiKey) && Intrinsics.areEqual(this.cloudApiKeyOpenAi, that.cloudApiKeyOpenAi) && Intrinsics.areEqual(this.cloudApiKeyCustom, that.cloudApiKeyCustom) && Intrinsics.areEqual(this.cloudModel, that.cloudModel) && this.streaming == that.streaming && this.onboardingComplete == that.onboardingComplete && this.welcomeSeen == that.welcomeSeen && Intrinsics.areEqual(this.keyboardNoticeSeen, that.keyboardNoticeSeen) && Intrinsics.areEqual(this.theme, that.theme) && this.floatingMic == that.floatingMic && this.polishEnabled == that.polishEnabled && Intrinsics.areEqual(this.polishEndpoint, that.polishEndpoint) && Intrinsics.areEqual(this.polishModel, that.polishModel);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order; Boolean.hashCode adds 1231 for true and 1237 for
        // false, so flipping one flag changes the hash.
        int flagsHash = ((((((((this.model.hashCode() * 31 + this.language.hashCode()) * 31 + Boolean.hashCode(this.removeFillers)) * 31 + Boolean.hashCode(this.voiceCommands)) * 31 + Boolean.hashCode(this.formatLists)) * 31 + Boolean.hashCode(this.snippetsEnabled)) * 31 + Boolean.hashCode(this.historyEnabled)) * 31 + Boolean.hashCode(this.editCommands)) * 31 + Boolean.hashCode(this.finalizePunctuation)) * 31;
        int policyHash = (this.cloudPolicy.hashCode() + flagsHash) * 31;
        String endpoint = this.cloudEndpoint;

        int providerHash = ((policyHash + (endpoint == null ? 0 : endpoint.hashCode())) * 31 + this.cloudProvider.hashCode()) * 31;

        String apiKey = this.cloudApiKey;
        int apiKeyHash = (providerHash + (apiKey == null ? 0 : apiKey.hashCode())) * 31;
        String openAiKey = this.cloudApiKeyOpenAi;
        int openAiKeyHash = (apiKeyHash + (openAiKey == null ? 0 : openAiKey.hashCode())) * 31;
        String customKey = this.cloudApiKeyCustom;
        // customKey is the last null-guarded field; cloudModel and every later string are
        // dereferenced directly.
        int restHash = ((((((((((openAiKeyHash + (customKey != null ? customKey.hashCode() : 0)) * 31 + this.cloudModel.hashCode()) * 31 + Boolean.hashCode(this.streaming)) * 31 + Boolean.hashCode(this.onboardingComplete)) * 31 + Boolean.hashCode(this.welcomeSeen)) * 31 + this.keyboardNoticeSeen.hashCode()) * 31 + this.theme.hashCode()) * 31 + Boolean.hashCode(this.floatingMic)) * 31 + Boolean.hashCode(this.polishEnabled)) * 31 + this.polishEndpoint.hashCode()) * 31;
        return this.polishModel.hashCode() + restHash;
    }

    @Override
    public final String toString() {
        // Lists all 25 fields in declaration order as name=value pairs, printing null for absent
        // strings.
        StringBuilder sb = new StringBuilder("SettingsSnapshot(model=");
        sb.append(this.model);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", removeFillers=");
        sb.append(this.removeFillers);
        sb.append(", voiceCommands=");
        sb.append(this.voiceCommands);
        sb.append(", formatLists=");
        sb.append(this.formatLists);
        sb.append(", snippetsEnabled=");
        sb.append(this.snippetsEnabled);
        sb.append(", historyEnabled=");
        sb.append(this.historyEnabled);
        sb.append(", editCommands=");
        sb.append(this.editCommands);
        sb.append(", finalizePunctuation=");
        sb.append(this.finalizePunctuation);
        sb.append(", cloudPolicy=");
        sb.append(this.cloudPolicy);
        sb.append(", cloudEndpoint=");
        sb.append(this.cloudEndpoint);
        sb.append(", cloudProvider=");
        sb.append(this.cloudProvider);
        sb.append(", cloudApiKey=");
        sb.append(this.cloudApiKey);
        sb.append(", cloudApiKeyOpenAi=");
        sb.append(this.cloudApiKeyOpenAi);
        sb.append(", cloudApiKeyCustom=");
        sb.append(this.cloudApiKeyCustom);
        sb.append(", cloudModel=");
        sb.append(this.cloudModel);
        sb.append(", streaming=");
        sb.append(this.streaming);
        sb.append(", onboardingComplete=");
        sb.append(this.onboardingComplete);
        sb.append(", welcomeSeen=");
        sb.append(this.welcomeSeen);
        sb.append(", keyboardNoticeSeen=");
        sb.append(this.keyboardNoticeSeen);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", floatingMic=");
        sb.append(this.floatingMic);
        sb.append(", polishEnabled=");
        sb.append(this.polishEnabled);
        sb.append(", polishEndpoint=");
        sb.append(this.polishEndpoint);
        sb.append(", polishModel=");
        sb.append(this.polishModel);
        sb.append(")");
        return sb.toString();
    }
}
