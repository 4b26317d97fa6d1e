/*
 * Provides the Compose pieces of a voice-typing setup screen: cards, rows, buttons, step badges
 * and a progress bar. It also holds Android compatibility helpers (permission check and request,
 * async Handler creation) and small index, array and constraint-packing utilities. Every
 * composable follows the same cycle: open a restart group, build dirty flags from
 * composer.changed, skip when nothing changed, otherwise emit layout nodes and close them in
 * reverse order, then register a lambda that re-runs it. Larger composables call smaller ones and
 * pass their flags on by bit-shifting: cards and rows draw StepIndicator, SwitchIndicator,
 * InUseBadge, ChoiceButton and HelpSection. The non-UI helpers read no shared fields and can be
 * called in any order.
 */
package app.voice;

import com.jallavia.app.R;
import app.paywall.ProgressState;
import app.paywall.PaletteAccess;
import app.paywall.PeekoGradients;
import app.ui.LockBadge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.core.app.NotificationManagerCompat;
import kotlin.ExceptionsKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.ImageKt;
import kotlin.collections.ArraysKt;
import androidx.compose.runtime.saveable.Saver;
import compose.Material3;
import compose.Graphics;
import compose.Layout;

public abstract class VoiceTypingUi {

    public static boolean isRequestPending;
    public static Method cachedMethod;

    /**
     * Maps a size to a bit width by fixed thresholds. Under 8191 gives 13, under 32767 gives 15,
     * under 65535 gives 16, under 262143 gives 18, and anything larger gives 255. For example,
     * 1000 gives 13 and 70000 gives 18. packConstraints adds two of these results and rejects the
     * pair when the sum exceeds 31, so a result of 255 is always rejected there.
     */
    public static final int bitCountFor(int size) {
        if (size < 8191) {
            return 13;
        }
        if (size < 32767) {
            return 15;
        }
        if (size < 65535) {
            return 16;
        }
        return size < 262143 ? 18 : 255;
    }

    /**
     * Accepts index in the half-open range 0 to size-1. An index equal to size is rejected, so
     * with size 0 every index throws. The message carries both numbers.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Same as checkIndex but allows index == size, as needed for insert positions at the end. With
     * size 0, only index 0 passes.
     */
    public static final void checkIndexInclusive(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Checks the out-of-bounds case before the ordering case, so fromIndex -1 with toIndex 10 and
     * size 5 throws IndexOutOfBoundsException rather than IllegalArgumentException. fromIndex
     * equal to toIndex is an empty range and passes. fromIndex 3 with toIndex 2 and size 5 throws
     * IllegalArgumentException.
     */
    public static final void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Returns PERMISSION_GRANTED or PERMISSION_DENIED for this process. A null permission throws
     * at once, before any platform call is made.
     */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission. The code answers it from
        // NotificationManagerCompat's areNotificationsEnabled instead, so a user who turned
        // notifications off in settings reads as denied.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // For every other permission, and for POST_NOTIFICATIONS on API 33 and later, the check
        // runs against this process's own pid and uid.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * A null closeable is a no-op, and cause is then left untouched. Callers pass the exception
     * already in flight as cause, or null when the work before closing succeeded.
     */
    public static final void closeSuppressed(Closeable closeable, Throwable cause) throws IOException {
        if (closeable != null) {
            // With a pending cause, a failure from close is passed to ExceptionsKt.addSuppressed together
            // with that cause and is not thrown. Without a cause, close failures propagate.
            if (cause != null) {
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeFailure) {
                    ExceptionsKt.addSuppressed(cause, closeFailure);
                    return;
                }
            }
            closeable.close();
        }
    }

    /**
     * Returns a Handler on looper whose messages are not bound to display sync barriers. On older
     * platforms the result can be an ordinary synchronous Handler.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            // API 28 added a public factory for asynchronous handlers, so no reflection is needed
            // there.
            return Handler.createAsync(looper);
        }
        try {
            // Before API 28 the three-argument constructor (Looper, Callback, boolean) is not
            // public. It is reached by reflection with a null callback and async set to true.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            // If the constructor cannot be found or accessed, the code logs a warning and falls
            // back to a plain synchronous Handler rather than failing.
            return new Handler(looper);
        } catch (InvocationTargetException invocationException) {
            // An exception thrown inside the constructor itself is unwrapped. A RuntimeException
            // or Error is rethrown as is, and a checked cause is wrapped in a RuntimeException so
            // the method needs no throws clause.
            Throwable cause = invocationException.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            throw new RuntimeException(cause);
        }
    }

    // Packs min/max width and height into one long, choosing the bit split from the larger bounded sizes.
    public static final long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // An unbounded maxHeight (Integer.MAX_VALUE) cannot size the field. The bit width is then
        // chosen from minHeight; otherwise maxHeight decides, since it is the larger bound.
        int heightValue;
        if (maxHeight == Integer.MAX_VALUE) {
            heightValue = minHeight;
        } else {
            heightValue = maxHeight;
        }
        // Width is sized the same way from maxWidth or, when maxWidth is unbounded, from minWidth.
        int heightBits = bitCountFor(heightValue);
        int widthValue;
        if (maxWidth == Integer.MAX_VALUE) {
            widthValue = minWidth;
        } else {
            widthValue = maxWidth;
        }
        int widthBits = bitCountFor(widthValue);
        // Width 100000 needs 18 bits and height 20000 needs 15 bits. The sum of 33 exceeds 31, so
        // that pair throws here before anything is packed.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + widthValue + " and height of " + heightValue + " in Constraints");
        }
        // Storing max plus one lets 0 mean unbounded. Integer.MAX_VALUE + 1 overflows to a
        // negative number, its sign shift gives -1, and ~(-1) is 0, so the mask clears it to 0.
        // For a bounded max such as 100, the shift gives 0, ~0 keeps every bit, and 101 is stored.
        int maxWidthPlusOne = maxWidth + 1;
        int encodedMaxWidth = maxWidthPlusOne & ~(maxWidthPlusOne >> 31);
        int maxHeightPlusOne = maxHeight + 1;
        int encodedMaxHeight = maxHeightPlusOne & ~(maxHeightPlusOne >> 31);
        // Folds the width bit count into a two-bit code: 13 bits and the 255 case give 0, 15 gives
        // 1, 16 gives 2, and 18 gives 3. The code sits in the lowest two bits of the result.
        int focus = 0;
        if (widthBits != 13) {
            if (widthBits != 18) {
                if (widthBits != 15) {
                    if (widthBits == 16) {
                        focus = 2;
                    }
                } else {
                    focus = 1;
                }
            } else {
                focus = 3;
            }
        }
        // Derives the field offset from the code. Code 0 gives shift 0, code 1 gives 2, code 2
        // gives 3, and code 3 gives (1*3)+(1<<1) = 5.
        int shift = ((focus & 2) >> 1) * 3 + ((focus & 1) << 1);
        // Layout from bit 0: the two-bit code, then minWidth starting at bit 2, minHeight at bit
        // 15+shift, encoded max width at bit 33, and encoded max height at bit 46+shift. Java
        // binds + tighter than <<, so each shift amount is shift+15 or shift+46.
        return (long) encodedMaxWidth << 33 | (focus | (long) minWidth << 2) | (long) minHeight << shift + 15 | (long) encodedMaxHeight << shift + 46;
    }

    /**
     * Returns the five bits of value starting at shift. For value 0b1111100 with shift 2, the
     * result is 31.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * Computes the same five-bit field as extractBits. For value 0x3E0 with shift 5, the result is
     * 31.
     */
    public static final int extractFiveBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * Treats a code point as punctuation when its Unicode general category is any of seven
     * punctuation categories: connector, dash, start, end, initial quote, final quote or other.
     * Symbols such as currency or math signs are not included.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION || type == Character.END_PUNCTUATION || type == Character.FINAL_QUOTE_PUNCTUATION
                || type == Character.INITIAL_QUOTE_PUNCTUATION || type == Character.OTHER_PUNCTUATION || type == Character.START_PUNCTUATION;
    }

    /**
     * Wraps one value in an immutable list of size one. A null value becomes a list holding null,
     * and any attempt to add or remove throws.
     */
    public static List wrapSingleton(Object value) {
        List singletonList = Collections.singletonList(value);
        stdlib.Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    /**
     * Returns a ScrollState starting at offset 0. It is stored through rememberSaveable with
     * ScrollState's saver, so the position is restored when the saveable state is restored.
     */
    public static final ScrollState rememberScrollState(Composer composer) {
        Object[] inputs = new Object[0];
        Saver saver = ScrollState.Companion.getSaver();
        boolean changed = composer.changed(0);
        Object initial = composer.rememberedValue();
        // The factory lambda itself is cached in the composer's slot. It is rebuilt only on first
        // composition or when composer.changed reports a difference, so later recompositions hand
        // rememberSaveable the same instance.
        if (changed || initial == Composer.Companion.getEmpty()) {
            initial = (Function0) () -> new ScrollState(0);
            composer.updateRememberedValue(initial);
        }
        // An empty inputs array means no key can invalidate the saved state. Only the saver and
        // the cached factory decide the value.
        return (ScrollState) compose.Runtime.rememberSaveable(inputs, saver, (Function0) initial, composer, 0, 4);
    }

    /**
     * Draws an expandable card. A clickable header row holds a step badge fixed at number 3, a
     * title, either the long explanation (when expanded) or summary, and a chevron. When expanded,
     * the content lambda is drawn in a padded column below the header. onToggle is the only input
     * that reacts to taps, and expanded is read only, so the caller must flip it.
     */
    public static final void ModelOptionCard(String summary, ProgressState state, boolean expanded, Function0 onToggle, ComposableLambda content, Composer composer, int changed) {
        stdlib.Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        composer.startRestartGroup(-246081462);
        // Each parameter owns a three-bit slot. The value with the higher bit (2048, 16384,
        // 131072, 1048576) marks summary, state, expanded and onToggle as changed, and the lower
        // value marks them as unchanged. The content slot and bit 0 come only from the caller's
        // changed argument.
        int dirty = changed | (composer.changed(summary) ? 2048 : 1024) | (composer.changed(state) ? 16384 : 8192) | (composer.changed(expanded) ? 131072 : 65536)
                | (composer.changedInstance(onToggle) ? 1048576 : 524288);
        // The card skips only when every tracked slot reports unchanged, bit 0 is clear and
        // composer.getSkipping() allows skipping.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            // The mask 0x492493 keeps bit 0 plus the low bit of every slot, and 0x492492 requires
            // all those low bits set and bit 0 clear. A single changed parameter, or a forced
            // restart, therefore runs the body again.
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FillWholeMaxWidth;
            float padding = 16;
            // Clips the full-width modifier to a 16-radius rounded shape before painting the card
            // colour, so the background follows the rounded outline.
            Modifier cardModifier = androidx.compose.foundation.FoundationModifiers.background(ClipKt.clip(fillMaxWidth, compose.Foundation.RoundedCornerShape(padding)), PaletteAccess.getCard(composer), RectangleShapeKt.getRectangleShape());
            Arrangement.HorizontalOrVertical columnSpacing = compose.Layout.spacedBy(12);
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, startAlignment, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Every layout node follows the same order. startReusableNode, then createNode when
            // inserting for the first time or useNode to reuse the existing node, then set measure
            // policy, composition locals, key hash and modifier, and finally a matching endNode
            // after the children. Each endNode closes the most recent open node, so the nesting
            // must stay balanced.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.Updater.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.Updater.set(composer, setLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is pushed to the node only when inserting or when it differs
            // from the value remembered in the slot. This avoids re-applying an identical value on
            // each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.Updater.set(composer, setModifier, materialized);
            // When expanded, the header row aligns to the top so the multi-line explanation does
            // not shift the badge and chevron. When collapsed, everything is centred vertically.
            Alignment.Vertical rowAlignment = expanded ? Alignment.Companion.getTop() : Alignment.Companion.getCenterVertically();
            // Padding wraps the clickable, so the 16 padding lies inside the tap area and the
            // whole header row, not just its text, responds to onToggle.
            Modifier headerModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.clickable(7, fillMaxWidth, onToggle, null, false), padding);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, setPolicy, rowPolicy);
            compose.Updater.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            compose.Updater.set(composer, setModifier, rowMaterialized);
            // Shifting by 9 moves the state slot (bits 13 to 15) down to bits 4 to 6, which the
            // 0x70 mask passes to StepIndicator's second slot. It also moves the summary slot
            // (bits 10 to 12) to bits 1 to 3 for the 0xe mask on the summary text.
            int shiftedDirty = dirty >> 9;
            StepIndicator(3, state, composer, 6 | shiftedDirty & 0x70);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(14));
            Modifier weightModifier = Layout.weight();
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(compose.Layout.spacedBy(4), startAlignment, composer, 6);
            int textKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, setPolicy, textPolicy);
            compose.Updater.set(composer, setLocals, textLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                composer.updateRememberedValue(textKeyHash); composer.apply(textKeyHash, setKeyHash);
            }
            compose.Updater.set(composer, setModifier, textMaterialized);
            compose.Material3.Text("Choose a speech model", null, PaletteAccess.getText(composer), TextUnitKt.getSp(18), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            // Each branch wraps its text in a replace group with its own key. Switching between
            // expanded text, summary and nothing then replaces that group instead of confusing the
            // slots of its neighbours.
            if (expanded) {
                composer.startReplaceGroup(-368676474);
                Material3.Text("You have a choice: run the AI offline on your phone, or use the online AI version. Offline models download once over Wi-Fi.", null, PaletteAccess.getSecondaryText(composer), compose.UiText.sp(14), null, 0L, null, compose.UiText.sp(20), 0, false, 0, 0, null, composer, 3078, 6, 130034);
                composer.endReplaceGroup();
            } else if (summary != null) {
                composer.startReplaceGroup(-368407115);
                Material3.Text(summary, null, PaletteAccess.getSecondaryText(composer), compose.UiText.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, shiftedDirty & 0xe | 0xc00, 0, 131058);
                composer.endReplaceGroup();
            } else {
                // The empty group for a null summary still occupies a group. The three branches
                // therefore always leave the same group structure behind.
                composer.startReplaceGroup(-368305249);
                composer.endReplaceGroup();
            }
            // Closes the title column. The next endNode, after the chevron, closes the header row,
            // and the final one closes the whole card.
            composer.endNode();
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(8));
            Material3.Text(expanded ? "⌄" : "›", null, PaletteAccess.getMutedText(composer), compose.UiText.sp(22), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.endNode();
            // The expanded content sits in a replace group that stays open even when expanded is
            // false. Collapsing then removes only this group's content.
            composer.startReplaceGroup(1438907459);
            if (expanded) {
                Modifier contentModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(modifierCompanion, padding, 0.0f, padding, padding, 2);
                MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
                int contentKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                compose.Updater.set(composer, setPolicy, contentPolicy);
                compose.Updater.set(composer, setLocals, contentLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                    composer.updateRememberedValue(contentKeyHash); composer.apply(contentKeyHash, setKeyHash);
                }
                compose.Updater.set(composer, setModifier, contentMaterialized);
                // The content lambda receives 6 as its changed flags.
                content.invoke(composer, 6);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // endRestartGroup returns null when nothing in the body read state that can change.
        // Otherwise the lambda re-invokes the card with the same arguments, and changed|1 sets bit
        // 0 so the skip test fails and the body runs again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                ModelOptionCard(summary, state, expanded, onToggle, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Requests permissions through the activity after dropping those the platform would not grant
     * at runtime. The result arrives through the activity's usual permission callback with
     * requestCode.
     */
    public static void requestPermissionsCompat(Activity activity, String[] permissions, int requestCode) {
        HashSet removedIndices = new HashSet<>();
        for (int index = 0; index < permissions.length; index++) {
            // One null or empty entry rejects the whole request, and the message lists the full
            // array.
            if (TextUtils.isEmpty(permissions[index])) {
                throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values");
            }
            // Below API 33, POST_NOTIFICATIONS is recorded for removal. Duplicate entries each add
            // their own index, so all copies are dropped.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[index], Manifest.permission.POST_NOTIFICATIONS)) {
                removedIndices.add(index);
            }
        }
        int size = removedIndices.size();
        String[] filtered = permissions;
        if (size > 0) {
            filtered = new String[permissions.length - size];
        }
        if (size > 0) {
            // When every entry was filtered out, the method returns without calling
            // requestPermissions, so no result callback follows.
            if (size == permissions.length) {
                return;
            }
            int target = 0;
            // Copies the kept entries in their original order. For example, on API 31 the array
            // [CAMERA, POST_NOTIFICATIONS, RECORD_AUDIO] becomes [CAMERA, RECORD_AUDIO].
            for (int index = 0; index < permissions.length; index++) {
                if (!removedIndices.contains(index)) {
                    filtered[target] = permissions[index];
                    target++;
                }
            }
        }
        activity.requestPermissions(filtered, requestCode);
    }

    /**
     * Draws a full-width rounded row that calls onClick when tapped. The row shows a step badge in
     * the completed state, the title taking the remaining width, and a trailing chevron.
     */
    public static final void ActionButton(String title, Function0 onClick, Composer composer, int changed) {
        stdlib.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-599031893);
        int dirty;
        // Bits 1 to 3 of changed belong to title and bits 4 to 6 to onClick. The composer is asked
        // only when the caller left a slot at 0, meaning it did not know whether the value
        // changed.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the low bits of both slots. Value 18 means neither slot changed
        // and no restart is forced.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FillWholeMaxWidth;
            float padding = 16;
            // The order of modifiers matters. Clip, then background, so the colour is rounded;
            // then clickable, so the ripple stays inside the shape; then padding 16 by 18, so the
            // padded area is also tappable.
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.clickable(7,
                    androidx.compose.foundation.FoundationModifiers.background(ClipKt.clip(fillMaxWidth, compose.Foundation.RoundedCornerShape(padding)), PaletteAccess.getCard(composer), Graphics.RectangleShape), onClick, null,
                    false), padding, 18);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Flags 54 set both of StepIndicator's slots to 6, the static marking, so the badge
            // never redraws because of its arguments. The completed state shows a check mark, so
            // the number 0 is not displayed.
            StepIndicator(0, ProgressState.COMPLETE, composer, 54);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(14));
            long textColor = PaletteAccess.getText(composer);
            long fontSize = compose.UiText.sp(17);
            FontWeight weight = FontWeight.Companion.getMedium();
            // dirty & 0xe forwards title's own slot to the text's first slot. The text then
            // redraws only when the title changed.
            Material3.Text(title, Layout.weight(), textColor, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x30c00, 0, 131024);
            Material3.Text("›", null, PaletteAccess.getMutedText(composer), compose.UiText.sp(22), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                ActionButton(title, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a 58-high, full-width rounded button with a centred label. enabled is optional and
     * defaults to true. When enabled, the button uses the accent gradient and white text and
     * responds to taps. When disabled, it uses the inactive colour, text at 55% alpha, and the
     * clickable is turned off.
     */
    public static final void ClickableLabel(String text, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        stdlib.Intrinsics.checkNotNullParameter(text, "text");
        stdlib.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-838096902);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = dirty | 48;
        // Bit value 4 in defaults says the caller omitted enabled. Its slot is then forced to
        // static (432 sets slots 2 and 3), so the composer is never asked about it.
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 432;
        } else if ((changed & 384) == 0) {
            dirtyAll |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirtyAll |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirtyAll & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Resolves the default only in the running branch. The restart lambda below receives
            // the resolved value together with the same defaults.
            if (enabledDefault != 0) {
                enabled = true;
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
            Modifier clipped = ClipKt.clip(androidx.compose.foundation.layout.SizeModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 58), compose.Foundation.RoundedCornerShape(16));
            composer.startReplaceGroup(-818107800);
            // The replace group around the brush choice keeps the palette lookup, which reads the
            // composer only when disabled, in a group of its own.
            Brush brush = enabled ? PeekoGradients.AccentGradient : compose.Graphics.SolidColor(PaletteAccess.getInactive(composer));
            composer.endReplaceGroup();
            // Passing enabled to clickable makes the disabled button ignore taps while it is still
            // drawn.
            Modifier clickable = androidx.compose.foundation.FoundationModifiers.clickable(6, BackgroundKt.background(clipped, brush, RectangleShapeKt.getRectangleShape(), 1.0F), onClick, null, enabled);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(centerArrangement, centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            composer.startReplaceGroup(1854197386);
            composer.endReplaceGroup();
            // The white variant is copied at 0.55 alpha, so the disabled label looks faded against
            // the inactive background.
            compose.Material3.Text(text, null, enabled ? compose.Graphics.White : compose.Graphics.copy(compose.Graphics.White, 0.55f), TextUnitKt.getSp(17), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, dirtyAll & 0xe | 0x30c00, 0, 131026);
            composer.endNode();
        }
        // Captures the possibly defaulted enabled for the restart lambda. A plain lambda cannot
        // capture the reassigned parameter itself.
        boolean enabledValue = enabled;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                ClickableLabel(text, enabledValue, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a small pill with a question mark in the primary colour and the word Help, clipped to
     * radius 20 and calling onClick on tap.
     */
    public static final void HelpSection(Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1591649096);
        // onClick is the only parameter. The composable skips when bit 1 is set (onClick is the
        // same or static), bit 0 is clear and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (composer.changedInstance(onClick) ? 4 : 2) : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier chipModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.clickable(7,
                    androidx.compose.foundation.FoundationModifiers.background(ClipKt.clip(Modifier.Companion, compose.Foundation.RoundedCornerShape(20)), PaletteAccess.getCard(composer), RectangleShapeKt.getRectangleShape()), onClick, null,
                    false), 14, 9);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            compose.Material3.Text("?", null, PaletteAccess.getPrimary(composer), TextUnitKt.getSp(16), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(6));
            Material3.Text("Help", null, PaletteAccess.getText(composer), compose.UiText.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                HelpSection(onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Puts value in the upper 32 bits and leaves the lower 32 bits zero. For example, 3 becomes
     * 0x0000000300000000, and -1 sets only the upper half.
     */
    public static final long packSizeAsLong(int value) {
        return ((long) value << 32) | (0 & 4294967295L);
    }

    /**
     * Always throws, so a caller can use it on a branch that must not return.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Draws a bordered card telling the user the keyboard was switched away, with a title, an
     * explanation and two stacked buttons. The filled button calls onSwitch and the outlined one
     * calls onDismiss.
     */
    public static final void JallaViaNotice(Function0 onSwitch, Function0 onDismiss, Composer composer, int changed) {
        stdlib.Intrinsics.checkNotNullParameter(onSwitch, "onSwitch");
        stdlib.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1244093061);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onSwitch) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onSwitch owns bits 1 to 3 (4 or 2) and onDismiss owns bits 4 to 6 (32 or 16). Either
        // slot counts only when the caller left it at 0.
        int dirtyAll = (changed & 48) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 32 : 16) : dirty;
        if ((dirtyAll & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical columnSpacing = compose.Layout.spacedBy(10);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FillWholeMaxWidth;
            float padding = 16;
            // Clip, then background, then a 1-wide border in the dark accent drawn on the same
            // rounded shape, then inner padding 16. The border therefore lies along the clipped
            // outline, and the padding keeps the content away from it.
            Modifier cardModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(compose.Foundation.border(androidx.compose.foundation.FoundationModifiers.background(ClipKt.clip(fillMaxWidth,
                    compose.Foundation.RoundedCornerShape(padding)), PaletteAccess.getCard(composer), Graphics.RectangleShape), 1, PaletteAccess.DarkAccent, compose.Foundation.RoundedCornerShape(padding)), padding);
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, startAlignment, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.Updater.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.Updater.set(composer, setLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.Updater.set(composer, setModifier, materialized);
            compose.Material3.Text("JallaVia is not your keyboard at the moment", null, PaletteAccess.getText(composer), TextUnitKt.getSp(17), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            Material3.Text("Your phone goes back to its usual keyboard whenever JallaVia updates. Nothing is broken, and none of your settings are lost.", null, PaletteAccess.getSecondaryText(composer), compose.UiText.sp(15), null, 0L, null, compose.UiText.sp(22), 0, false, 0, 0, null, composer, 3078, 6, 130034);
            MeasurePolicy buttonPolicy = ColumnKt.columnMeasurePolicy(compose.Layout.spacedBy(8), startAlignment, composer, 6);
            int buttonKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, setPolicy, buttonPolicy);
            compose.Updater.set(composer, setLocals, buttonLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                composer.updateRememberedValue(buttonKeyHash); composer.apply(buttonKeyHash, setKeyHash);
            }
            compose.Updater.set(composer, setModifier, buttonMaterialized);
            // Shifting left by 9 moves onSwitch's slot (bits 1 to 3) into ChoiceButton's onClick
            // slot (bits 10 to 12), and 7168 keeps only that slot. 54 marks text and primary as
            // static, and defaults 4 lets the modifier default to Modifier.Companion.
            ChoiceButton("Switch back to JallaVia", true, null, onSwitch, composer, ((dirtyAll << 9) & 7168) | 54, 4);
            // Here onDismiss's slot (bits 4 to 6) needs a shift of only 6 to land in bits 10 to
            // 12. Defaults 6 marks both primary and modifier as omitted, so ChoiceButton resolves
            // primary to false, which matches the value passed.
            ChoiceButton("Not now", false, null, onDismiss, composer, ((dirtyAll << 6) & 7168) | 6, 6);
            composer.endNode();
            // The first endNode closes the button column and the second closes the card. They must
            // stay in this order to match the two startReusableNode calls above.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                JallaViaNotice(onSwitch, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Always throws IllegalStateException with message. It does the same as throwIllegalStateAlt.
     */
    public static final void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Draws a selectable row with a radio-style indicator, a name over a detail line, and one
     * trailing element chosen from loading, selected and downloaded. Selection changes the card
     * colour and thickens the border in the dark accent. Tapping anywhere on the row calls
     * onClick.
     */
    public static final void SettingsRow(String name, String detail, boolean selected, boolean downloaded, Function0 onClick, boolean loading, Composer composer, int changed) {
        stdlib.Intrinsics.checkNotNullParameter(name, "name");
        stdlib.Intrinsics.checkNotNullParameter(detail, "detail");
        stdlib.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-446972059);
        // Slots in order: name (4 or 2), detail (32 or 16), selected (256 or 128), downloaded
        // (2048 or 1024), onClick (16384 or 8192) and loading (131072 or 65536). Only name and
        // downloaded honour a caller-supplied slot.
        int dirty = ((changed & 6) == 0 ? (composer.changed(name) ? 4 : 2) | changed : changed) | (composer.changed(detail) ? 32 : 16) | (composer.changed(selected) ? 256 : 128);
        int dirtyAll = ((changed & 3072) == 0 ? dirty | (composer.changed(downloaded) ? 2048 : 1024) : dirty) | (composer.changedInstance(onClick) ? 16384 : 8192)
                | (composer.changed(loading) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of all six slots, and 0x12492 (74898) requires all
        // six unchanged with no forced restart.
        if ((dirtyAll & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FillWholeMaxWidth;
            float padding = 14;
            Modifier clipped = ClipKt.clip(fillMaxWidth, compose.Foundation.RoundedCornerShape(padding));
            long background;
            // The two branches use different group keys because they read different palette
            // entries. Each entry's composition-local reads then stay in their own group.
            if (selected) {
                composer.startReplaceGroup(1560112648);
                background = PaletteAccess.getSelectedCard(composer);
            } else {
                composer.startReplaceGroup(1560113600);
                background = PaletteAccess.getCard(composer);
            }
            composer.endReplaceGroup();
            Modifier withBackground = androidx.compose.foundation.FoundationModifiers.background(clipped, background, RectangleShapeKt.getRectangleShape());
            // A selected row gets a 1.5-wide accent border and an unselected row gets a 1-wide
            // border in the border colour. The border is drawn on the same 14-radius shape as the
            // clip.
            float borderWidth = selected ? (float) 1.5 : 1;
            composer.startReplaceGroup(1560117082);
            long borderColor = selected ? PaletteAccess.DarkAccent : PaletteAccess.getBorder(composer);
            composer.endReplaceGroup();
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.clickable(7,
                    compose.Foundation.border(withBackground, borderWidth, borderColor, compose.Foundation.RoundedCornerShape(padding)), onClick, null, false), padding, padding);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.Updater.set(composer, setPolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.Updater.set(composer, setLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.Updater.set(composer, setModifier, materialized);
            // Shifting by 6 moves selected's slot (bits 7 to 9) to bits 1 to 3, and the mask 14
            // keeps exactly that slot for the indicator's only parameter.
            SwitchIndicator(selected, composer, (dirtyAll >> 6) & 14);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(padding));
            Modifier weightModifier = Layout.weight();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(compose.Layout.spacedBy(2), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, setPolicy, columnPolicy);
            compose.Updater.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            compose.Updater.set(composer, setModifier, columnMaterialized);
            compose.Material3.Text(name, null, PaletteAccess.getText(composer), TextUnitKt.getSp(17), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, dirtyAll & 0xe | 0x30c00, 0, 131026);
            // Shifting by 3 moves detail's slot (bits 4 to 6) to bits 1 to 3 for the text's first
            // slot. The name text above uses dirtyAll & 0xe, its slot as is.
            Material3.Text(detail, null, PaletteAccess.getSecondaryText(composer), compose.UiText.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirtyAll >> 3 & 0xe | 0xc00, 0, 131058);
            composer.endNode();
            // loading is tested first and wins over every other state: a loading row shows the
            // badge even when selected and downloaded. Otherwise a selected, downloaded row shows
            // In use, and any row not downloaded shows Download.
            if (loading) {
                composer.startReplaceGroup(-530229403);
                LockBadge.show(null, composer, 0);
                composer.endReplaceGroup();
            } else if (selected && downloaded) {
                composer.startReplaceGroup(-530227831);
                InUseBadge(6, composer);
                composer.endReplaceGroup();
            } else if (!downloaded) {
                composer.startReplaceGroup(-530226328);
                compose.Material3.Text("Download", null, PaletteAccess.getPrimary(composer), TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                composer.endReplaceGroup();
            } else {
                // The remaining case, downloaded but not selected, shows nothing. It still opens
                // an empty group so every branch leaves one group.
                composer.startReplaceGroup(743029191);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                SettingsRow(name, detail, selected, downloaded, onClick, loading, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Always throws IllegalStateException with message, the same as throwIllegalStateMessage.
     */
    public static final void throwIllegalStateAlt(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Draws an In use pill: medium 13-size text on the primary colour at 28% alpha, clipped to
     * radius 20 with padding 14 by 7. It has no inputs, so the changed flags are passed first and
     * only bit 0 and bit 1 matter.
     */
    public static final void InUseBadge(int changed, Composer composer) {
        composer.startRestartGroup(120650313);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long textColor = PaletteAccess.getText(composer);
            long fontSize = compose.UiText.sp(13);
            FontWeight weight = FontWeight.Companion.getMedium();
            Material3.Text("In use",
                    androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.background(ClipKt.clip(Modifier.Companion,
                    compose.Foundation.RoundedCornerShape(20)), Graphics.copy(PaletteAccess.getPrimary(composer), 0.28f), Graphics.RectangleShape), 14, 7), textColor, fontSize, weight, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 199686, 0, 131024);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                InUseBadge(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a 22-size circle with a 2-wide border, primary when selected and the border colour
     * otherwise. A filled 10-size primary dot is centred inside only when selected.
     */
    public static final void SwitchIndicator(boolean selected, Composer composer, int changed) {
        composer.startRestartGroup(-1500509677);
        if ((((changed & 6) == 0 ? (composer.changed(selected) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment center = Alignment.Companion.getCenter();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.SizeModifiers.size(modifierCompanion, 22);
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = ClipKt.clip(sized, circle);
            float borderWidth = 2;
            long borderColor;
            if (selected) {
                composer.startReplaceGroup(-283217324);
                borderColor = PaletteAccess.getPrimary(composer);
            } else {
                composer.startReplaceGroup(-283216556);
                borderColor = PaletteAccess.getBorder(composer);
            }
            composer.endReplaceGroup();
            Modifier bordered = compose.Foundation.border(clipped, borderWidth, borderColor, circle);
            // A centring box policy, so the inner dot lands in the middle of the ring without
            // extra padding.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, bordered);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            composer.startReplaceGroup(-1720042342);
            // The dot is emitted inside a replace group that is always opened and closed, so
            // switching selection adds or removes only this child.
            if (selected) {
                BoxKt.Box(androidx.compose.foundation.FoundationModifiers.background(ClipKt.clip(androidx.compose.foundation.layout.SizeModifiers.size(modifierCompanion, 10), circle),
                        PaletteAccess.getPrimary(composer), Graphics.RectangleShape), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                SwitchIndicator(selected, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Makes modifier scroll vertically with scrollState. Scrolling is enabled, the fling behaviour
     * is left at its default (null), and reverse scrolling is off.
     */
    public static Modifier verticalScroll(Modifier modifier, ScrollState scrollState) {
        return ScrollKt.verticalScroll(modifier, scrollState, true, null, false);
    }

    /**
     * Draws a text button clipped to radius 12. A primary button is filled with the primary colour
     * and has white semibold text. Otherwise it has a 1-wide border and medium text in the primary
     * colour. primary defaults to false and modifier to Modifier.Companion when the matching bit
     * in defaults is set.
     */
    public static final void ChoiceButton(String text, boolean primary, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        stdlib.Intrinsics.checkNotNullParameter(text, "text");
        stdlib.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1614369751);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit value 2 marks primary as omitted. Its slot is forced to 48 (static) so the
        // composer is not asked about a value that is about to be replaced.
        int primaryDefault = defaults & 2;
        if (primaryDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(primary) ? 32 : 16;
        }
        // Defaults bit value 4 marks modifier as omitted, and its slot is forced to 384.
        // modifierValue keeps the passed modifier until the running branch resolves it.
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifierValue = modifier;
        } else if ((changed & 384) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only when the body runs. A skipped pass leaves the slot
            // content from the previous run untouched.
            if (primaryDefault != 0) {
                primary = false;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifierValue = modifierCompanion;
            }
            composer.startReplaceGroup(1508387477);
            long textColor = primary ? Graphics.White : PaletteAccess.getPrimary(composer);
            composer.endReplaceGroup();
            long fontSize = compose.UiText.sp(15);
            FontWeight weight = primary ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getMedium();
            float cornerRadius = 12;
            // The decoration is chained after the clip, so the filled background or border is
            // bounded by the rounded shape. A caller's modifier comes first and can set the
            // button's size.
            Modifier clipped = ClipKt.clip(modifierValue, compose.Foundation.RoundedCornerShape(cornerRadius));
            Modifier decoration;
            if (primary) {
                composer.startReplaceGroup(1508396452);
                decoration = androidx.compose.foundation.FoundationModifiers.background(modifierCompanion, PaletteAccess.getPrimary(composer), Graphics.RectangleShape);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1508398433);
                decoration = compose.Foundation.border(modifierCompanion, 1, PaletteAccess.getBorder(composer), compose.Foundation.RoundedCornerShape(cornerRadius));
                composer.endReplaceGroup();
            }
            // cornerRadius also serves as the vertical padding: the text gets 18 horizontally and
            // 12 vertically inside the clickable, so the whole padded area responds to taps.
            compose.Material3.Text(text,
                    androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.clickable(7, clipped.then(decoration), onClick, null,
                    false), 18, cornerRadius), textColor, fontSize, weight, 0L, new compose.TextAlign(3), 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0xc00, 0,
                    130512);
        }
        // Captures the resolved primary and modifier so that a restart redraws with the same
        // values.
        boolean primaryValue = primary;
        Modifier modifierFinal = modifierValue;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                ChoiceButton(text, primaryValue, modifierFinal, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the setup header: a row with the 44-size app logo, the app name and a Help chip pushed
     * to the far end, then a large Set up voice typing title and a subtitle. onHelp is forwarded
     * to HelpSection.
     */
    public static final void VoiceTypingSetup(Function0 onHelp, Composer composer, int changed) {
        stdlib.Intrinsics.checkNotNullParameter(onHelp, "onHelp");
        composer.startRestartGroup(434208163);
        int dirty;
        if ((changed & 6) == 0) {
            // The two fixed strings still go through composer.changed so the header text calls can take
            // their slots from dirtyAll like ordinary parameters.
            dirty = (composer.changed("Set up voice typing") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed("Complete these steps to start dictating.") ? 32 : 16;
        }
        // onHelp owns bits 7 to 9 (256 or 128). It counts only when the caller left that slot at
        // 0.
        int dirtyAll = (changed & 384) == 0 ? dirty | (composer.changedInstance(onHelp) ? 256 : 128) : dirty;
        // Mask 147 keeps bit 0 and the low bits of slots 1, 2 and 3. Value 146 requires both fixed
        // strings and onHelp to be unchanged with no forced restart.
        if ((dirtyAll & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical columnSpacing = compose.Layout.spacedBy(6);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.Updater.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.Updater.set(composer, setLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.Updater.set(composer, setModifier, materialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FillWholeMaxWidth;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, setPolicy, rowPolicy);
            compose.Updater.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            compose.Updater.set(composer, setModifier, rowMaterialized);
            // The image gets no content description (null) and is clipped to a 12-radius rounded
            // square.
            Painter logo = PainterResources_androidKt.painterResource(R.drawable.app_logo, composer, 0);
            Modifier logoSize = androidx.compose.foundation.layout.SizeModifiers.size(modifierCompanion, 44);
            float cornerRadius = 12;
            ImageKt.Image(logo, null, ClipKt.clip(logoSize, compose.Foundation.RoundedCornerShape(cornerRadius)), null, null, 0.0f, null, composer, 48, 120);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(cornerRadius));
            compose.Material3.Text("JallaVia", null, PaletteAccess.getText(composer), TextUnitKt.getSp(24), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            // A weighted spacer takes all remaining row width, which pushes the Help chip to the
            // far edge.
            compose.Layout.Spacer(composer, Layout.weight());
            // Shifting by 6 moves onHelp's slot (bits 7 to 9) down to bits 1 to 3, the chip's only
            // parameter slot.
            HelpSection(onHelp, composer, (dirtyAll >> 6) & 14);
            composer.endNode();
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, 10));
            // dirtyAll & 0xe and (dirtyAll >> 3) & 0xe hand each fixed string's slot to its own
            // text call, the title from bits 1 to 3 and the subtitle from bits 4 to 6.
            compose.Material3.Text("Set up voice typing", null, PaletteAccess.getText(composer), TextUnitKt.getSp(30), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, dirtyAll & 0xe | 0x30c00, 0, 131026);
            Material3.Text("Complete these steps to start dictating.", null, PaletteAccess.getSecondaryText(composer), compose.UiText.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirtyAll >> 3 & 0xe | 0xc00, 0, 131058);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                VoiceTypingSetup(onHelp, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one step card. A top-aligned row holds the step badge and a column with title and
     * description, and the content lambda is drawn below the row inside the same padded, rounded
     * card.
     */
    public static final void SetupStep(int number, String title, String description, ProgressState state, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1345538737);
        // Only description (256 or 128) and state (2048 or 1024) are checked against the composer.
        // The number, title and content slots rely entirely on the caller's changed flags.
        int dirty = ((changed & 384) == 0 ? (composer.changed(description) ? 256 : 128) | changed : changed) | (composer.changed(state) ? 2048 : 1024);
        // 0x2493 keeps bit 0 and the low bit of five slots, and 9362 requires them all set with
        // bit 0 clear.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FillWholeMaxWidth;
            float padding = 16;
            Modifier cardModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.FoundationModifiers.background(ClipKt.clip(fillMaxWidth,
                    compose.Foundation.RoundedCornerShape(padding)), PaletteAccess.getCard(composer), Graphics.RectangleShape), padding);
            Arrangement.HorizontalOrVertical columnSpacing = compose.Layout.spacedBy(12);
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, startAlignment, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.Updater.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.Updater.set(composer, setLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.Updater.set(composer, setModifier, materialized);
            Alignment.Vertical topAlignment = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), topAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, setPolicy, rowPolicy);
            compose.Updater.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            compose.Updater.set(composer, setModifier, rowMaterialized);
            // Shifting by 6 moves state's slot (bits 10 to 12) to bits 4 to 6 for StepIndicator,
            // and description's slot (bits 7 to 9) to bits 1 to 3 for the description text.
            int shiftedDirty = dirty >> 6;
            StepIndicator(number, state, composer, 6 | shiftedDirty & 0x70);
            compose.Layout.Spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(14));
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(compose.Layout.spacedBy(4), startAlignment, composer, 6);
            int textKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, setPolicy, textPolicy);
            compose.Updater.set(composer, setLocals, textLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                composer.updateRememberedValue(textKeyHash); composer.apply(textKeyHash, setKeyHash);
            }
            compose.Updater.set(composer, setModifier, textMaterialized);
            compose.Material3.Text(title, null, PaletteAccess.getText(composer), TextUnitKt.getSp(18), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            composer.startReplaceGroup(-406278133);
            Material3.Text(description, null, PaletteAccess.getSecondaryText(composer), compose.UiText.sp(14), null, 0L, null, compose.UiText.sp(20), 0, false, 0, 0, null, composer, shiftedDirty & 0xe | 0xc00, 6, 130034);
            composer.endReplaceGroup();
            // The first endNode closes the text column and the second closes the badge row.
            // Content is therefore composed as a sibling of the row inside the card column, not
            // beside the badge.
            composer.endNode();
            composer.endNode();
            // The content lambda receives 6 as its changed flags.
            content.invoke(composer, 6);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                SetupStep(number, title, description, state, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a 34-size circle whose fill depends on state. It shows a check mark in the complete
     * state and otherwise the step number, in the normal text colour for the current step and in
     * muted text for any other state.
     */
    public static final void StepIndicator(int number, ProgressState state, Composer composer, int changed) {
        composer.startRestartGroup(-1643156666);
        // Only state's slot (bits 4 to 6) is checked against the composer. Value 18 under mask 19
        // also needs bit 1 set by the caller for number.
        if ((((changed & 48) == 0 ? changed | (composer.changed(state) ? 32 : 16) : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment center = Alignment.Companion.getCenter();
            Modifier circleModifier = ClipKt.clip(androidx.compose.foundation.layout.SizeModifiers.size(Modifier.Companion, 34), RoundedCornerShapeKt.getCircleShape());
            // Branches on the enum's ordinal. Ordinal 0 fills with the primary colour, 1 with the
            // shared fill gradient, and 2 with the inactive colour.
            int ordinal = state.ordinal();
            Brush brush;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(-751739175);
                        composer.endReplaceGroup();
                        // An ordinal beyond 2 closes its empty group and throws
                        // NoWhenBranchMatchedException, so adding a ProgressState constant
                        // requires a branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-751733117);
                    brush = compose.Graphics.SolidColor(PaletteAccess.getInactive(composer));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-751734708);
                    composer.endReplaceGroup();
                    brush = PeekoGradients.FillGradient;
                }
            } else {
                composer.startReplaceGroup(-751737500);
                brush = compose.Graphics.SolidColor(PaletteAccess.getPrimary(composer));
                composer.endReplaceGroup();
            }
            Modifier backgroundModifier = BackgroundKt.background(circleModifier, brush, RectangleShapeKt.getRectangleShape(), 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The complete state replaces the number with a check mark, so callers such as
            // ActionButton can pass any number with it.
            if (state == ProgressState.COMPLETE) {
                composer.startReplaceGroup(1264255273);
                Material3.Text("✓", null, PaletteAccess.getText(composer), compose.UiText.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1264350691);
                String label = String.valueOf(number);
                long color;
                // Nested replace groups keep the two colour lookups in separate slots. Moving
                // between the current state and another non-complete state then swaps only that
                // inner group.
                if (state == ProgressState.CURRENT) {
                    composer.startReplaceGroup(1010620272);
                    color = PaletteAccess.getText(composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1010621713);
                    color = PaletteAccess.getMutedText(composer);
                    composer.endReplaceGroup();
                }
                compose.Material3.Text(label, null, color, TextUnitKt.getSp(15), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                StepIndicator(number, state, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws four equal rounded bars followed by a label reading completed of 4 complete. The first
     * completed bars are filled with gradients and the rest with the inactive colour.
     */
    public static final void ProgressDots(int completed, Composer composer, int changed) {
        composer.startRestartGroup(-1870473080);
        // completed is always checked against the composer regardless of the caller's bits, while
        // bit 4 of mask 19 must still come from the caller for the skip to apply.
        if (((changed | (composer.changed(completed) ? 4 : 2)) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical rowSpacing = compose.Layout.spacedBy(12);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FillWholeMaxWidth;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.Updater.set(composer, setPolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.Updater.set(composer, setLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.Updater.set(composer, setModifier, materialized);
            Arrangement.HorizontalOrVertical dotSpacing = compose.Layout.spacedBy(8);
            Modifier weightModifier = Layout.weight();
            MeasurePolicy dotsPolicy = RowKt.rowMeasurePolicy(dotSpacing, Alignment.Companion.getTop(), composer, 6);
            int dotsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap dotsLocals = composer.getCurrentCompositionLocalMap();
            Modifier dotsMaterialized = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            compose.Updater.set(composer, setPolicy, dotsPolicy);
            compose.Updater.set(composer, setLocals, dotsLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), dotsKeyHash)) {
                composer.updateRememberedValue(dotsKeyHash); composer.apply(dotsKeyHash, setKeyHash);
            }
            compose.Updater.set(composer, setModifier, dotsMaterialized);
            composer.startReplaceGroup(-1273374352);
            // The bar count is fixed at 4. A completed value of 4 or more fills all four bars, and
            // 0 or a negative value fills none.
            for (int index = 0; index < 4; index++) {
                Modifier dotModifier = ClipKt.clip(androidx.compose.foundation.layout.SizeModifiers.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 6), RoundedCornerShapeKt.getCircleShape());
                composer.startReplaceGroup(-1273366102);
                Brush brush;
                if (index < completed) {
                    List gradients = PeekoGradients.Gradients;
                    // Gradients are taken in order and wrap with the modulo. With 3 gradients and
                    // completed 4, bars 0, 1 and 2 take gradients 0, 1 and 2, and bar 3 wraps back
                    // to gradient 0.
                    brush = (Brush) gradients.get(index % gradients.size());
                } else {
                    brush = compose.Graphics.SolidColor(PaletteAccess.getInactive(composer));
                }
                composer.endReplaceGroup();
                BoxKt.Box(BackgroundKt.background(dotModifier, brush, RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The label is built from completed as is, so it shows the raw number whatever the
            // bars show.
            Material3.Text(completed + " of 4 complete", null, PaletteAccess.getSecondaryText(composer), compose.UiText.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                ProgressDots(completed, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns a new array two longer with first and second placed at index and index+1. For
     * example, [a, b, c] with index 1, x and y becomes [a, x, y, b, c]. index must lie between 0
     * and source.length, or copyInto throws. The source array is not modified.
     */
    public static final Object[] insertTwo(Object[] source, int index, Object first, Object second) {
        Object[] result = new Object[source.length + 2];
        ArraysKt.copyInto(source, result, 0, 0, index);
        // Copies the tail from index to the end into the result starting at index+2, leaving a
        // two-wide gap that the next two lines fill.
        ArraysKt.copyInto(source, result, index + 2, index, source.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * Returns the largest value the other dimension can hold, given the bits that size takes in
     * bitCountFor. Under 8191 it returns 262142, under 32767 it returns 65534, under 65535 it
     * returns 32766, and under 262143 it returns 8190. For example, a width of 5000 lets the
     * height reach 262142.
     */
    public static final int maxSizeFor(int size) {
        if (size < 8191) {
            return 262142;
        }
        if (size < 32767) {
            return 65534;
        }
        if (size < 65535) {
            return 32766;
        }
        // Sizes of 262143 and above do not fit any split and are rejected instead of mapped.
        if (size >= 262143) {
            throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
        }
        return 8190;
    }

    /**
     * Returns a new array without the two entries at index and index+1. For example, [a, b, c, d]
     * with index 1 becomes [a, d]. source needs at least two entries and index+2 must not exceed
     * its length.
     */
    public static final Object[] removeTwo(Object[] source, int index) {
        Object[] result = new Object[source.length - 2];
        ArraysKt.copyInto(source, result, 0, 0, index);
        ArraysKt.copyInto(source, result, index, index + 2, source.length);
        return result;
    }

    /**
     * Returns a new array without the entry at index, shifting the tail left by one. For example,
     * [a, b, c] with index 1 becomes [a, c], and an empty source throws because the new length
     * would be negative.
     */
    public static final Object[] removeOne(Object[] source, int index) {
        Object[] result = new Object[source.length - 1];
        ArraysKt.copyInto(source, result, 0, 0, index);
        ArraysKt.copyInto(source, result, index, index + 1, source.length);
        return result;
    }

    /**
     * Derives a value from offset and the range start to end. When not reversed, offset at or past
     * start gives offset-start. Below start, it gives 0 if the range length is at most offset, and
     * otherwise offset itself. When reversed, a range longer than offset gives offset; otherwise
     * start past offset gives end-start, and anything else gives offset-start.
     */
    public static final int computeScrollDelta(int offset, int start, int end, boolean reversed) {
        // An empty or inverted range short-circuits. Reversed returns 0, and otherwise end-start
        // is returned, which is zero or negative: start 20 and end 10 give -10.
        if (start >= end) {
            if (reversed) {
                return 0;
            }
            return end - start;
        }
        // Not reversed with start 10, end 50 and offset 30 matches here and returns 20. Reversed
        // with the same range and offset 30 also matches, because the length 40 exceeds 30, but it
        // falls through and returns 30.
        if (!reversed ? start <= offset : end - start > offset) {
            if (!reversed) {
                return offset - start;
            }
        } else {
            // Not reversed with start 10, end 12 and offset 5 reaches here: length 2 is at most 5,
            // so the result is 0. Reversed with start 50, end 60 and offset 20 gives length 10 at
            // most 20 and start above offset, so the result is 10.
            if (reversed ? start > offset : end - start <= offset) {
                if (!reversed) {
                    return 0;
                }
                return end - start;
            }
            if (reversed) {
                return offset - start;
            }
        }
        // Not reversed, offset 5 and range 10 to 50 arrive here because the length 40 exceeds 5,
        // and 5 is returned as is. A reversed call whose range length exceeds offset also arrives
        // here.
        return offset;
    }
}
