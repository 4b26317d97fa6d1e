package app.settings2;

import app.db.TranscriptSpeed;
import app.settings.SettingsSnapshot;
import app.trial.EntitlementState;
import app.transcription.CloudProvider;
import app.transcription.SpeechModel;
import collections.CollectionUtils2;
import collections.MapUtils;
import core.LanguageOption;
import core.Unit;
import coroutines.Continuation;
import flow.StateCell;
import flow.ValueCollector;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Folds each value of one of the view model's source flows into its setup state.
 */
public final class SetupStateUpdater implements ValueCollector {
    /**
     * Selects which flow this collector folds: 0 entitlement, 1 vocabulary entries, anything else
     * the settings snapshot.
     */
    public final int index;
    public final SetupViewModel viewModel;

    public SetupStateUpdater(SetupViewModel setupViewModel, int i) {
        this.index = i;
        this.viewModel = setupViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                EntitlementState state = (EntitlementState) obj;
                StateCell mutableStateFlow = this.viewModel.uiState;
                // Mask 0x1FFFFFFE keeps every field except entitlement.
                mutableStateFlow.update(null, SetupState.copy((SetupState) mutableStateFlow.getValue(), state, false, null, false, false, false, null, null, null, null, null, false, null, null, false, null, null, false, false, false, false, null, null, null, null, null, null, false, null, 536870910));
                return Unit.INSTANCE;
            case 1:
                List<TranscriptSpeed> list = (List) obj;
                StateCell vocabularyStateFlow = this.viewModel.uiState;
                SetupState oldState = (SetupState) vocabularyStateFlow.getValue();
                Iterable<TranscriptSpeed> entries = list;
                ArrayList words = new ArrayList(CollectionUtils2.collectionSizeOrDefault(entries));
                for (TranscriptSpeed entry : entries) {
                    words.add(entry.text);
                }
                // Mask 536862719 = 0x1FFFFFFF minus 0x2000, so only vocabulary is replaced, by the
                // entry texts in list order.
                vocabularyStateFlow.update(null, SetupState.copy(oldState, null, false, null, false, false, false, null, null, null, null, null, false, null, words, false, null, null, false, false, false, false, null, null, null, null, null, null, false, null, 536862719));
                return Unit.INSTANCE;
            default:
                SettingsSnapshot settingsSnapshot = (SettingsSnapshot) obj;
                StateCell settingsStateFlow = this.viewModel.uiState;
                SetupState currentState = (SetupState) settingsStateFlow.getValue();
                SpeechModel speechModel = settingsSnapshot.model;
                // Once true, hasDictated stays true. A completed onboarding also sets it.
                boolean hasDictated = ((SetupState) settingsStateFlow.getValue()).hasDictated || settingsSnapshot.onboardingComplete;
                String activeApiKey = settingsSnapshot.activeApiKey();
                LanguageOption[] keyEntries = new LanguageOption[2];
                CloudProvider openAi = CloudProvider.OPENAI;
                keyEntries[0] = new LanguageOption(openAi, settingsSnapshot.cloudApiKeyOpenAi);
                CloudProvider custom = CloudProvider.CUSTOM;
                keyEntries[1] = new LanguageOption(custom, settingsSnapshot.cloudApiKeyCustom);
                // Always holds entries for OPENAI and CUSTOM, whatever their key values are.
                Map cloudKeys = MapUtils.mapOf(keyEntries);
                Boolean welcomeSeen = settingsSnapshot.welcomeSeen;
                String theme = settingsSnapshot.theme;
                String language = settingsSnapshot.language;
                String cloudProvider = settingsSnapshot.cloudProvider;
                String cloudModel = settingsSnapshot.cloudModel;
                // Mask 403449727 = 0x1FFFFFFF minus 0x7F3D880. It replaces selectedModel,
                // hasDictated, cloudPolicy, polishEnabled, welcomeSeen, theme, floatingMic,
                // streamingEnabled, language and all five cloud fields. canDrawOverlay and
                // keyboardResetByUpdate keep their values, so the false passed for them is
                // ignored.
                settingsStateFlow.update(null, SetupState.copy(currentState, null, false, null, false, false, false, null, speechModel, null, null, null, hasDictated, settingsSnapshot.cloudPolicy, null, settingsSnapshot.polishEnabled, welcomeSeen, theme, settingsSnapshot.floatingMic, false, false, settingsSnapshot.streamingEnabled, language, settingsSnapshot.cloudEndpoint, cloudProvider, activeApiKey, cloudKeys, cloudModel, false, null, 403449727));
                return Unit.INSTANCE;
        }
    }
}
