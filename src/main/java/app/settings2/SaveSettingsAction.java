package app.settings2;

import app.transcription.TranscriptionProvider;

public final class SaveSettingsAction implements Z1.a_2 {
    public final String $label;
    public final Z1.a_2 $onSaved;
    public final String $prefKey;
    public final Z1.e_2 $saver;
    public final I.c0_2 $settingState;
    public final String $tag;

    public SaveSettingsAction(Z1.e_2 saver, String prefKey, String label, String tag, Z1.a_2 onSaved, I.c0_2 settingState) {
        this.$saver = saver;
        this.$prefKey = prefKey;
        this.$label = label;
        this.$tag = tag;
        this.$onSaved = onSaved;
        this.$settingState = settingState;
    }

    @Override
    public final Object a() {
        // The state is read when the action runs, not at construction, so the current value is
        // saved; a non-null value of another type throws ClassCastException.
        this.$saver.b((TranscriptionProvider) this.$settingState.getValue(), this.$prefKey, this.$label, this.$tag);
        // onSaved runs only after saver.b returns normally.
        this.$onSaved.a();
        return M1.n_2.a;
    }
}
