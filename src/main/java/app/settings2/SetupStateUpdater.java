/*
 * Merges each value emitted by one of the view model's source flows into its uiState. index picks
 * the source: 0 takes an EntitlementState, 1 a list of VocabularyWord, any other value a
 * SettingsSnapshot. Each emit reads the current SetupState, builds a new one with SetupState.copy
 * and a mask whose set bits keep every field that source does not own, writes it back with
 * setValue and returns Unit without suspending.
 */
package app.settings2;

import app.db.VocabularyWord;
import app.settings.SettingsSnapshot;
import app.trial.EntitlementState;
import com.jallavia.core.asr.CloudProvider;
import com.jallavia.core.asr.WhisperModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Folds each value of one of the view model's source flows into its setup state.
 */
public final class SetupStateUpdater implements FlowCollector {
    public final int index;
    public final SetupViewModel viewModel;

    public SetupStateUpdater(SetupViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.index) {
            case 0:
                EntitlementState state = (EntitlementState) value;
                MutableStateFlow mutableStateFlow = this.viewModel.uiState;
                // Mask 536870910 is 0x1FFFFFFE: only bit 0x1 is clear, so only the entitlement
                // changes and every other argument here is ignored.
                mutableStateFlow.setValue(SetupState.copy((SetupState) mutableStateFlow.getValue(), state, false, null, false, false, false, null, null, null, null, null, false, null, null, false, null, null, false, false, false, false, null, null, null, null, null, null, false, null, 536870910));
                return Unit.INSTANCE;
            case 1:
                List<VocabularyWord> list = (List) value;
                MutableStateFlow vocabularyStateFlow = this.viewModel.uiState;
                SetupState oldState = (SetupState) vocabularyStateFlow.getValue();
                Iterable<VocabularyWord> entries = list;
                // Presized to the list's size, or 10 if that is unknown; the words keep emission
                // order, duplicates included.
                ArrayList words = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (VocabularyWord entry : entries) {
                    words.add(entry.word);
                }
                // Mask 536862719 is 0x1FFFDFFF: only bit 0x2000 is clear, so only vocabulary is
                // replaced.
                vocabularyStateFlow.setValue(SetupState.copy(oldState, null, false, null, false, false, false, null, null, null, null, null, false, null, words, false, null, null, false, false, false, false, null, null, null, null, null, null, false, null, 536862719));
                return Unit.INSTANCE;
            default:
                SettingsSnapshot settingsSnapshot = (SettingsSnapshot) value;
                MutableStateFlow settingsStateFlow = this.viewModel.uiState;
                SetupState currentState = (SetupState) settingsStateFlow.getValue();
                WhisperModel speechModel = settingsSnapshot.model;
                // Once true, hasDictated stays true: the current value is ORed with
                // onboardingComplete, so a later snapshot with onboardingComplete false cannot
                // clear it.
                boolean hasDictated = ((SetupState) settingsStateFlow.getValue()).hasDictated || settingsSnapshot.onboardingComplete;
                String activeApiKey = settingsSnapshot.activeApiKey();
                Pair[] keyEntries = new Pair[2];
                CloudProvider openAi = CloudProvider.OPENAI;
                keyEntries[0] = new Pair(openAi, settingsSnapshot.cloudApiKeyOpenAi);
                CloudProvider custom = CloudProvider.CUSTOM;
                keyEntries[1] = new Pair(custom, settingsSnapshot.cloudApiKeyCustom);
                // Built fresh on each emit with two entries, OPENAI and CUSTOM, even when a key is
                // null.
                Map cloudKeys = MapsKt.mapOf(keyEntries);
                Boolean welcomeSeen = settingsSnapshot.welcomeSeen;
                String theme = settingsSnapshot.theme;
                String language = settingsSnapshot.language;
                String cloudProvider = settingsSnapshot.cloudProvider;
                String cloudModel = settingsSnapshot.cloudModel;
                // Mask 403449727 is 0x180C277F; its clear bits replace the fourteen values passed
                // here, from selectedModel through cloudModel. Bits 0x40000 and 0x80000 are set,
                // so canDrawOverlay and keyboardResetByUpdate keep their values despite the false
                // passed.
                settingsStateFlow.setValue(SetupState.copy(currentState, null, false, null, false, false, false, null, speechModel, null, null, null, hasDictated, settingsSnapshot.cloudPolicy, null, settingsSnapshot.polishEnabled, welcomeSeen, theme, settingsSnapshot.floatingMic, false, false, settingsSnapshot.streaming, language, settingsSnapshot.cloudEndpoint, cloudProvider, activeApiKey, cloudKeys, cloudModel, false, null, 403449727));
                return Unit.INSTANCE;
        }
    }
}
