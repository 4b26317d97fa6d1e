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

    public Object entries;
    public final SettingsRepository repository;

    public SettingsSnapshotLoader(SettingsRepository settingsRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = settingsRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the repository and attaches the row list. The work then runs
        // synchronously, and Unit is always returned.
        SettingsSnapshotLoader settingsListLoader = (SettingsSnapshotLoader) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        settingsListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsSnapshotLoader settingsListLoader = new SettingsSnapshotLoader(this.repository, continuation);
        settingsListLoader.entries = obj;
        return settingsListLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        ResultKt.throwOnFailure(obj);

        // This is the row list attached by create.
        List<SettingEntry> entries = (List) this.entries;

        MutableStateFlow settingsListFlow = (MutableStateFlow) this.repository.secondary;
        // The map is sized from the row count but never below 16.
        int capacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (capacity2 < 16) {
            capacity2 = 16;
        }
        LinkedHashMap map1 = new LinkedHashMap(capacity2);
        for (final SettingEntry entry : entries) {
            // With duplicate keys the later row's value wins. Entry order stays that of the first
            // occurrence.
            map1.put(entry.key, entry.value);
        }

        Map map = map1;
        String str = (String) map.get("model");
        // A missing model defaults to "base". An id that matches no entry in
        // WhisperModel.models falls back to WhisperModel.fallback, so the model is
        // never null.
        if (str == null) {
            str = "base";
        }
        WhisperModel.Companion.getClass();
        Iterator<WhisperModel> it = WhisperModel.models.iterator();
        while (true) {
            if (!it.hasNext()) {
                result = null;
                break;
            }
            result = it.next();
            if (((WhisperModel) result).id.equals(str)) {
                break;
            }
        }

        WhisperModel transcriptionModel = (WhisperModel) result;
        if (transcriptionModel == null) {
            transcriptionModel = WhisperModel.fallback;
        }

        WhisperModel model = transcriptionModel;

        String str2 = (String) map.get("language");
        if (str2 == null) {
            // "auto" means no fixed language, and effectiveLanguage turns it into null.
            str2 = "auto";
        }

        // These seven flags pass true as the third argument, while the flags read later pass
        // false.
        boolean removeFillers = SettingsRepository.parseBoolean(map, "remove_fillers", true);
        boolean voiceCommands = SettingsRepository.parseBoolean(map, "voice_commands", true);
        boolean formatLists = SettingsRepository.parseBoolean(map, "format_lists", true);
        boolean snippetsEnabled = SettingsRepository.parseBoolean(map, "snippets_enabled", true);
        boolean historyEnabled = SettingsRepository.parseBoolean(map, "history_enabled", true);
        boolean editCommands = SettingsRepository.parseBoolean(map, "edit_commands", true);
        boolean finalizePunctuation = SettingsRepository.parseBoolean(map, "finalize_punctuation", true);

        String str4 = (String) map.get("cloud_policy");
        if (str4 == null) {
            str4 = "DISABLED";
        }
        Object obj2;
        try {
            // Any value CloudMode.valueOf rejects, such as an unknown name, ends up as DISABLED
            // rather than failing the load.
            obj2 = CloudMode.valueOf(str4);
        } catch (Throwable th) {
            obj2 = ResultKt.createFailure(th);
        }

        boolean isFailure = obj2 instanceof Result.Failure;
        CloudMode cloudMode = CloudMode.DISABLED;
        if (isFailure) {
            obj2 = cloudMode;
        }

        CloudMode cloudPolicy = (CloudMode) obj2;

        // The endpoint and all three API keys have no default and may be null. A null or blank
        // endpoint makes transcriptionConfig return null.
        String cloudEndpoint = (String) map.get("cloud_endpoint");

        String str7 = (String) map.get("cloud_provider");
        if (str7 == null) {
            str7 = "openai";
        }

        String cloudApiKeyOpenAi = (String) map.get("cloud_api_key_openai");
        String cloudApiKeyCustom = (String) map.get("cloud_api_key_custom");

        String cloudApiKey = (String) map.get("cloud_api_key");

        String str11 = (String) map.get("cloud_model");
        if (str11 == null) {
            str11 = "gpt-4o-transcribe";
        }

        boolean streaming = SettingsRepository.parseBoolean(map, "streaming", false);
        boolean onboardingComplete = SettingsRepository.parseBoolean(map, "onboarding_complete", false);
        boolean welcomeSeen = SettingsRepository.parseBoolean(map, "welcome_seen", false);

        String str15 = (String) map.get("keyboard_notice_seen");
        if (str15 == null) {
            // This is kept as text, not parsed as a flag, and defaults to "0" when absent.
            str15 = "0";
        }

        String str16 = (String) map.get("theme");
        if (str16 == null) {
            str16 = "dark";
        }

        boolean floatingMic = SettingsRepository.parseBoolean(map, "floating_mic", false);
        boolean polishEnabled = SettingsRepository.parseBoolean(map, "polish_enabled", false);

        String str18 = (String) map.get("polish_endpoint");
        if (str18 == null) {
            str18 = "https://api.openai.com/v1/chat/completions";
        }
        String polishEndpoint = str18;

        String str19 = (String) map.get("polish_model");
        if (str19 == null) {
            str19 = "gpt-4o-mini";
        }
        String polishModel = str19;

        // The arguments must follow the constructor's order. cloudApiKey goes before the
        // provider-specific keys, unlike the order they are read above.
        SettingsSnapshot snapshot = new SettingsSnapshot(model, str2, removeFillers, voiceCommands, formatLists, snippetsEnabled, historyEnabled, editCommands, finalizePunctuation, cloudPolicy, cloudEndpoint, str7, cloudApiKey, cloudApiKeyOpenAi, cloudApiKeyCustom, str11, streaming, onboardingComplete, welcomeSeen, str15, str16, floatingMic, polishEnabled, polishEndpoint, polishModel);

        settingsListFlow.getClass();
        // Each run publishes a snapshot rebuilt from the full row list, replacing the previous
        // one.
        settingsListFlow.setValue(snapshot);

        return Unit.INSTANCE;
    }
}
