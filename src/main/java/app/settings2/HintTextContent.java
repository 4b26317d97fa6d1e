package app.settings2;

import app.paywall.PaletteAccess;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Decoration box content for the text fields: shows a hint while the field is empty.
 * Kind 0 and 1 read the text from a state holder, any other kind from the speech UI state.
 */
public final class HintTextContent implements Function3 {
    public final int kind;
    public final Object state;

    public HintTextContent(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Called with the inner content, the composer and the changed bits, and always returns
     * kotlin.Unit.INSTANCE. The three kinds share one flow and differ only in the startReplaceGroup key, the hint text, the A
     * size and where the text is read.
     */
    @Override
    public final Object invoke(Object innerArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Function2 inner = (Function2) innerArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    stdlib.Intrinsics.checkNotNullParameter(inner, "inner");
                    int dirty = changed;
                    // When bits 1–2 (mask 6) of changed are both clear, they are filled from
                    // changedInstance(inner): 4 if it returns true, 2 if it returns false.
                    if ((changed & 6) == 0) {
                        dirty |= composer.changedInstance(inner) ? 4 : 2;
                    }
                    // Mask 19 keeps bits 0, 1 and 4. Only a result of exactly 18 with getSkipping() true
                    // takes the skipToGroupEnd() branch. For example, dirty 20 masks to 16, so the hint is
                    // drawn.
                    if ((dirty & 19) != 18 || !composer.getSkipping()) {
                        composer.startReplaceGroup(-1932461308);
                        // Kinds 0 and 1 need state to be a MutableState holding a String, or the casts
                        // fail.
                        boolean isEmpty = ((String) ((MutableState) state).getValue()).length() == 0;
                        if (isEmpty) {
                            compose.Material3.Text("Add a word or name", null, PaletteAccess.getTextTertiary(composer), compose.UiText.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                        }
                        composer.endReplaceGroup();
                        // inner.invoke runs whether or not the hint is shown. It receives only bits
                        // 1–3 (mask 14) of dirty.
                        inner.invoke(composer, dirty & 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function2 inner = (Function2) innerArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    stdlib.Intrinsics.checkNotNullParameter(inner, "inner");
                    int dirty = changed;
                    if ((changed & 6) == 0) {
                        dirty |= composer.changedInstance(inner) ? 4 : 2;
                    }
                    if ((dirty & 19) != 18 || !composer.getSkipping()) {
                        composer.startReplaceGroup(731047401);
                        boolean isEmpty = ((String) ((MutableState) state).getValue()).length() == 0;
                        if (isEmpty) {
                            compose.Material3.Text("Search 100 languages", null, PaletteAccess.getTextTertiary(composer), compose.UiText.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                        }
                        composer.endReplaceGroup();
                        inner.invoke(composer, dirty & 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function2 inner = (Function2) innerArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    stdlib.Intrinsics.checkNotNullParameter(inner, "inner");
                    int dirty = changed;
                    if ((changed & 6) == 0) {
                        dirty |= composer.changedInstance(inner) ? 4 : 2;
                    }
                    if ((dirty & 19) != 18 || !composer.getSkipping()) {
                        composer.startReplaceGroup(232233778);
                        // Here state must be a SetupState. The hint shows when its transcript
                        // has length zero.
                        boolean isEmpty = ((SetupState) state).tryItText.length() == 0;
                        if (isEmpty) {
                            compose.Material3.Text("Your words will appear here", null, PaletteAccess.getTextTertiary(composer), compose.UiText.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                        }
                        composer.endReplaceGroup();
                        inner.invoke(composer, dirty & 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
