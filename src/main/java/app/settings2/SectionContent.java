/*
 * Captures the arguments of one of two settings composables so the call can be replayed later with
 * whatever composer invoke receives. The constructor used sets kind: the list form sets 0 and
 * replays the custom-vocabulary editor, the title form sets 1 and replays the expandable section.
 * Three fields are shared by both forms and hold different things per kind, so invoke casts them
 * back according to kind.
 */
package app.settings2;

import app.http.AiSettingsComposablesKt;
import kotlin.jvm.functions.Function1;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes either the custom-vocabulary editor or an expandable section with the arguments it
 * captured.
 */
public final class SectionContent implements Function2 {
    /**
     * 0 for the vocabulary editor, 1 for the expandable section; invoke treats every value other
     * than 0 as the section.
     */
    public final int kind;
    /**
     * Shared slots: items holds the word list or the title, callback the add handler or the
     * subtitle, content the remove handler or the section body; a cast in invoke fails if kind
     * does not match what was stored.
     */
    public final Object items;
    public final Object callback;
    public final boolean enabled;
    public final Function0 style;
    public final boolean flag;
    public final Function content;
    public final int changed;

    public SectionContent(String title, String subtitle, boolean enabled, Function0 style, boolean flag, ComposableLambda content, int changed) {
        this.kind = 1;
        this.items = title;
        this.callback = subtitle;
        this.enabled = enabled;
        this.style = style;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
    }

    public SectionContent(List items, boolean enabled, Function0 style, Function1 onAdd, Function1 onRemove, boolean flag, int changed) {
        this.kind = 0;
        this.items = items;
        this.enabled = enabled;
        this.style = style;
        this.callback = onAdd;
        this.content = onRemove;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The captured flags get bit 0 set and go through updateChangedFlags before the
                // replayed call; the changedArg given to invoke is not read.
                int flags = this.changed | 1;
                flags = RecomposeScopeImplKt.updateChangedFlags(flags);
                Function1 onRemove = (Function1) this.content;
                boolean flag = this.flag;
                AiSettingsComposablesKt.showCustomVocabulary((List) this.items, this.enabled, this.style, (Function1) this.callback, onRemove, flag, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = this.changed | 1;
                flags = RecomposeScopeImplKt.updateChangedFlags(flags);
                String title = (String) this.items;
                ComposableLambda sectionContent = (ComposableLambda) this.content;
                AiSettingsComposablesKt.showExpandableSection(title, (String) this.callback, this.enabled, this.style, this.flag, sectionContent, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
