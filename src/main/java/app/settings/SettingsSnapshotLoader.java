/*
 * Receives a list of setting rows, folds them into a key-to-value map, reads each known key with a
 * fallback when it is absent, and publishes the resulting SettingsSnapshot as the value of the
 * repository's secondary MutableStateFlow. invoke does all of this synchronously: create makes a
 * copy of the loader with the rows attached, and invokeSuspend runs to completion without
 * suspending, so the caller gets Unit once the new value is set. Keys that are not read below are
 * ignored.
 */
package app.settings;

import app.transcription.CloudMode;
import com.jallavia.core.asr.WhisperModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Turns the stored setting rows into a {@link SettingsSnapshot} and publishes it.
 */
public final class SettingsSnapshotLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Rows handed to create; invokeSuspend reads them as a List of SettingEntry.
     */
    public Object entries;
    public final SettingsRepository repository;

    public SettingsSnapshotLoader(SettingsRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object rows, Object continuation) {
        // Each call works on a fresh loader, so rows from one call never carry over into another.
        SettingsSnapshotLoader loader = (SettingsSnapshotLoader) create((List) rows, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object rows, Continuation continuation) {
        SettingsSnapshotLoader loader = new SettingsSnapshotLoader(this.repository, continuation);
        loader.entries = rows;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object match;
        ResultKt.throwOnFailure(result);

        List<SettingEntry> entries = (List) this.entries;

        MutableStateFlow snapshotFlow = (MutableStateFlow) this.repository.secondary;
        // Sized from the row count, with a floor of 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap values = new LinkedHashMap(capacity);
        // On a duplicate key the later row overwrites the earlier one, since LinkedHashMap.put
        // replaces the stored value.
        for (final SettingEntry entry : entries) {
            values.put(entry.key, entry.value);
        }

        Map map = values;
        String modelId = (String) map.get("model");
        // A missing model defaults to "base". An id that matches no entry in
        // WhisperModel.models falls back to WhisperModel.fallback, so the model is
        // never null.
        if (modelId == null) {
            modelId = "base";
        }
        // A linear scan that stops at the first model whose id equals modelId; the comparison is
        // case-sensitive, so "Base" does not match "base".
        Iterator<WhisperModel> iterator = WhisperModel.models.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            if (((WhisperModel) match).id.equals(modelId)) {
                break;
            }
        }

        WhisperModel transcriptionModel = (WhisperModel) match;
        if (transcriptionModel == null) {
            transcriptionModel = WhisperModel.fallback;
        }

        WhisperModel model = transcriptionModel;

        String language = (String) map.get("language");
        if (language == null) {
            language = "auto";
        }

        // These seven flags pass true as the third argument to SettingsRepository.parseBoolean,
        // while streaming, onboarding_complete, welcome_seen, floating_mic and polish_enabled
        // below pass false.
        boolean removeFillers = SettingsRepository.parseBoolean(map, "remove_fillers", true);
        boolean voiceCommands = SettingsRepository.parseBoolean(map, "voice_commands", true);
        boolean formatLists = SettingsRepository.parseBoolean(map, "format_lists", true);
        boolean snippetsEnabled = SettingsRepository.parseBoolean(map, "snippets_enabled", true);
        boolean historyEnabled = SettingsRepository.parseBoolean(map, "history_enabled", true);
        boolean editCommands = SettingsRepository.parseBoolean(map, "edit_commands", true);
        boolean finalizePunctuation = SettingsRepository.parseBoolean(map, "finalize_punctuation", true);

        String policyName = (String) map.get("cloud_policy");
        if (policyName == null) {
            policyName = "DISABLED";
        }
        Object policyOutcome;
        try {
            // valueOf needs the exact constant name, so an unknown name throws, and the throwable
            // is caught here and replaced by DISABLED below, the same value a missing row gets.
            policyOutcome = CloudMode.valueOf(policyName);
        } catch (Throwable e) {
            policyOutcome = ResultKt.createFailure(e);
        }

        boolean isFailure = policyOutcome instanceof Result.Failure;
        CloudMode cloudMode = CloudMode.DISABLED;
        if (isFailure) {
            policyOutcome = cloudMode;
        }

        CloudMode cloudPolicy = (CloudMode) policyOutcome;

        // The endpoint and the three key rows below have no fallback, so they stay null when
        // absent, and SettingsSnapshot.transcriptionConfig then returns null for a missing
        // endpoint.
        String cloudEndpoint = (String) map.get("cloud_endpoint");

        String cloudProvider = (String) map.get("cloud_provider");
        if (cloudProvider == null) {
            cloudProvider = "openai";
        }

        String cloudApiKeyOpenAi = (String) map.get("cloud_api_key_openai");
        String cloudApiKeyCustom = (String) map.get("cloud_api_key_custom");

        String cloudApiKey = (String) map.get("cloud_api_key");

        String cloudModel = (String) map.get("cloud_model");
        if (cloudModel == null) {
            cloudModel = "gpt-4o-transcribe";
        }

        boolean streaming = SettingsRepository.parseBoolean(map, "streaming", false);
        boolean onboardingComplete = SettingsRepository.parseBoolean(map, "onboarding_complete", false);
        boolean welcomeSeen = SettingsRepository.parseBoolean(map, "welcome_seen", false);

        String keyboardNoticeSeen = (String) map.get("keyboard_notice_seen");
        if (keyboardNoticeSeen == null) {
            keyboardNoticeSeen = "0";
        }

        String theme = (String) map.get("theme");
        if (theme == null) {
            theme = "dark";
        }

        boolean floatingMic = SettingsRepository.parseBoolean(map, "floating_mic", false);
        boolean polishEnabled = SettingsRepository.parseBoolean(map, "polish_enabled", false);

        // Both polish values fall back to built-in strings, so SettingsSnapshot never receives
        // null for them.
        String storedPolishEndpoint = (String) map.get("polish_endpoint");
        if (storedPolishEndpoint == null) {
            storedPolishEndpoint = "https://api.openai.com/v1/chat/completions";
        }
        String polishEndpoint = storedPolishEndpoint;

        String storedPolishModel = (String) map.get("polish_model");
        if (storedPolishModel == null) {
            storedPolishModel = "gpt-4o-mini";
        }
        String polishModel = storedPolishModel;

        SettingsSnapshot snapshot = new SettingsSnapshot(model, language, removeFillers, voiceCommands, formatLists, snippetsEnabled, historyEnabled, editCommands, finalizePunctuation, cloudPolicy, cloudEndpoint, cloudProvider, cloudApiKey, cloudApiKeyOpenAi, cloudApiKeyCustom, cloudModel, streaming, onboardingComplete, welcomeSeen, keyboardNoticeSeen, theme, floatingMic, polishEnabled, polishEndpoint, polishModel);

        // MutableStateFlow ignores a value equal to its current one, so republishing unchanged
        // rows emits nothing to collectors; SettingsSnapshot.equals makes that decision.
        snapshotFlow.setValue(snapshot);

        return Unit.INSTANCE;
    }
}
