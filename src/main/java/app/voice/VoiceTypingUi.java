package app.voice;

import A0.t_2;

import B.A_2;

import app.paywall.PeekoFunctionAdapter;
import app.paywall.IntContent;
import app.paywall.LabelContent;
import app.paywall.ProgressState;
import app.paywall.PaletteAccess;
import app.paywall.PeekoGradients;
import app.paywall.PeekoComponents;
import app.paywall.PurchaseRowContent;
import app.paywall.SingleSlotContent;
import app.paywall.BooleanContent;
import app.paywall.TrialTextContent;
import app.paywall.TextContent;
import app.paywall.DualContent;
import app.paywall.StepContent;
import app.paywall.RowContent;

import C0.G_2;
import C0.I_2;
import C0.J_2;

import D.Q_2;
import D.U_2;
import D.W_2;
import D.X_2;
import D.Y_2;
import D.p_2;

import F.V_2;

import I.m0_2;
import I.s0_2;

import J.D_2;

import a2.w_2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import b0.K_2;
import b0.S_2;
import b0.v_2;

import java.io.Closeable;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

import n.A0_2;
import n.b0_2;

import r0.F_2;
import r0.q_2;

import s.L_2;
import s.M_2;
import s.r_2;

import z.Z_2;
import z.k0_2;

/**
 * Static helpers for packed layout constraints, bounds checks, platform compatibility, text spans
 * and the setup screen's composables. Every member is static.
 */
public abstract class VoiceTypingUi {

    public static boolean isRequestPending;
    public static Method cachedMethod;

    /**
     * This returns the bits needed to store a size plus one, with 0 kept free. Below 8191 it needs
     * 13 bits, below 32767 it needs 15, below 65535 it needs 16 and below 262143 it needs 18.
     * Anything larger gets 255, which no partner size can pair with.
     */
    public static final int bitCountFor(int i) {
        if (i < 8191) {
            return 13;
        }
        if (i < 32767) {
            return 15;
        }
        if (i < 65535) {
            return 16;
        }
        return i < 262143 ? 18 : 255;
    }

    public static O1.c_2 finalizeBuilder(O1.c_2 builder) {
        builder.h();
        builder.f = true;
        // After h() and setting f, a builder whose e is not positive is swapped for the shared
        // O1.c_2.g. Callers may therefore get the shared instance back.
        return builder.e > 0 ? builder : O1.c_2.g;
    }

    public static final p_2 newSlot(p_2 anchor, D.o_2 info, int offset) {
        // info.e must be a G_2, and the new slot keeps anchor's c.
        return new p_2(((G_2) info.e).a(offset), offset, anchor.c);
    }

    public static final void checkIndex(int index, int size) {
        // Valid indexes run from 0 to size - 1.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(C.c_2.e(index, size, "index: ", ", size: "));
        }
    }

    public static final void checkIndexInclusive(int index, int size) {
        // Unlike checkIndex, this accepts index == size, which is the position just past the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(C.c_2.e(index, size, "index: ", ", size: "));
        }
    }

    public static final void checkRange(int fromIndex, int toIndex, int size) {
        // Bounds are checked before ordering. So (-1, 2, 5) throws IndexOutOfBoundsException, and
        // (3, 2, 5) throws IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(C.c_2.e(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    public static int checkNotificationPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so whether notifications
        // are enabled is used as the answer. 0 and -1 match PackageManager.PERMISSION_GRANTED and
        // PERMISSION_DENIED.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return new U0.f_2(context).a.areNotificationsEnabled() ? 0 : -1;
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static final void closeSuppressed(Closeable closeable, Throwable cause) throws IOException {
        if (closeable != null) {
            // With a pending cause, a failure from close is passed to ListeningState.k together
            // with that cause and is not thrown. Without a cause, close failures propagate.
            if (cause != null) {
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeFailure) {
                    ListeningState.k(cause, closeFailure);
                    return;
                }
            }
            closeable.close();
        }
    }

    public static final long maxConstraints(long constraints, long size) {
        // The high 32 bits of size go through c2.a_2.n with the j..h pair of constraints, and the
        // low 32 bits with the i..g pair.
        return ListeningState.c(c2.a_2.n((int) (size >> 32), O0.a_2.j(constraints), O0.a_2.h(constraints)), c2.a_2.n((int) (size & 4294967295L), O0.a_2.i(constraints), O0.a_2.g(constraints)));
    }

    public static final long minConstraints(long constraints, long other) {
        // Each of other's four bounds goes through c2.a_2.n with constraints' pair on the same
        // axis and is then repacked. The repacking means createConstraints' checks apply to the
        // result.
        return createConstraints(c2.a_2.n(O0.a_2.j(other), O0.a_2.j(constraints), O0.a_2.h(constraints)), c2.a_2.n(O0.a_2.h(other), O0.a_2.j(constraints), O0.a_2.h(constraints)), c2.a_2.n(O0.a_2.i(other), O0.a_2.i(constraints), O0.a_2.g(constraints)), c2.a_2.n(O0.a_2.g(other), O0.a_2.i(constraints), O0.a_2.g(constraints)));
    }

    public static final int constrainWidth(long constraints, int value) {
        return c2.a_2.n(value, O0.a_2.i(constraints), O0.a_2.g(constraints));
    }

    public static final int constrainHeight(long constraints, int value) {
        return c2.a_2.n(value, O0.a_2.j(constraints), O0.a_2.h(constraints));
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return U0.c_2.a(looper);
        }
        try {
            // Below API 28, the hidden Handler(Looper, Callback, boolean) constructor is reached
            // through reflection to get an async handler. If reflection fails, a plain Handler is
            // returned instead, and that handler is not async.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException invocationException) {
            // Exceptions thrown by the constructor itself are unwrapped so they surface unchanged.
            // A checked cause is wrapped in RuntimeException.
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
        int heightValue;
        // An unbounded maximum carries no size, so the minimum decides the field width instead. A
        // bounded maximum is never smaller than its minimum once createConstraints has checked the
        // pair.
        if (maxHeight == Integer.MAX_VALUE) {
            heightValue = minHeight;
        } else {
            heightValue = maxHeight;
        }
        int heightBits = bitCountFor(heightValue);
        int widthValue;
        if (maxWidth == Integer.MAX_VALUE) {
            widthValue = minWidth;
        } else {
            widthValue = maxWidth;
        }
        int widthBits = bitCountFor(widthValue);
        // The two fields share 31 bits, so only 13+18, 15+16, 16+15 and 18+13 fit. For example, a
        // width of 40000 (18 bits) with a height of 10000 (15 bits) throws. The 255 from
        // bitCountFor always lands here.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + widthValue + " and height of " + heightValue + " in Constraints");
        }
        // Adding one lets 0 mean "no maximum": Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE,
        // and masking with the inverted sign turns any negative result into 0. For example, a
        // maxWidth of 100 is stored as 101, and Integer.MAX_VALUE is stored as 0.
        int maxWidthPlusOne = maxWidth + 1;
        int encodedMaxWidth = maxWidthPlusOne & ~(maxWidthPlusOne >> 31);
        int maxHeightPlusOne = maxHeight + 1;
        int encodedMaxHeight = maxHeightPlusOne & ~(maxHeightPlusOne >> 31);
        // The two low bits record the width's field size: 13 bits gives 0, 15 gives 1, 16 gives 2
        // and 18 gives 3. Readers depend on this code, so keep the mapping in step with maxSizeFor
        // and bitCountFor.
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
        // This maps focus 0, 1, 2 and 3 to shift 0, 2, 3 and 5, which is the width's bit count
        // minus 13.
        int shift = ((focus & 2) >> 1) * 3 + ((focus & 1) << 1);
        // The layout is focus in bits 0-1 and minWidth from bit 2. minHeight starts at 15+shift,
        // the encoded maxWidth always starts at bit 33, and the encoded maxHeight starts at
        // 46+shift. For example, (0, 100, 0, 200) packs to 101L << 33 | 201L << 46.
        return (long) encodedMaxWidth << 33 | (focus | (long) minWidth << 2) | (long) minHeight << shift + 15 | (long) encodedMaxHeight << shift + 46;
    }

    // Dispatches an unhandled key event to the listeners registered on the view that captured the key.
    public static boolean trackKeyEvent(View view, KeyEvent event) {
        int unusedId = d1.o_2.a;
        // This dispatch runs only below API 28. On newer platforms the method always returns
        // false.
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList managers = d1.n_2.d;
            // Tag 2131034189 holds the per-view d1.n_2, which is created on first use.
            d1.n_2 manager = (d1.n_2) view.getTag(2131034189);
            Reference reference = null;
            if (manager == null) {
                manager = new d1.n_2();
                manager.a = null;
                manager.b = null;
                manager.c = null;
                view.setTag(2131034189, manager);
            }
            Reference lastEvent = manager.c;
            // The last event is held weakly, so the same KeyEvent instance delivered twice is
            // handled once. The second delivery returns false.
            if (lastEvent == null || lastEvent.get() != event) {
                manager.c = new WeakReference<>(event);
                if (manager.b == null) {
                    manager.b = new SparseArray<>();
                }
                SparseArray capturedKeys = manager.b;
                // On ACTION_UP (1), the capture for that key code is removed, so the capture ends
                // when the key is released.
                if (event.getAction() == 1) {
                    int indexOfKey = capturedKeys.indexOfKey(event.getKeyCode());
                    if (indexOfKey >= 0) {
                        reference = (WeakReference) capturedKeys.valueAt(indexOfKey);
                        capturedKeys.removeAt(indexOfKey);
                    }
                }
                if (reference == null) {
                    reference = (WeakReference) capturedKeys.get(event.getKeyCode());
                }
                if (reference != null) {
                    View target = (View) reference.get();
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) target.getTag(2131034190);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                listeners.get(last).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }
                    // This returns true whenever some view captured this key code, even if that
                    // view has since been collected or detached.
                    return true;
                }
            }
        }
        return false;
    }

    public static final Object lookupValue(A0.i_2 configuration, t_2 key) {
        Object value = configuration.d.get(key);
        return value == null ? null : value;
    }

    /**
     * This reads a 5-bit field, so the result is 0..31. For example, 0b1100000 with shift 5 gives
     * 3.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    public static final int extractFiveBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * The type codes are Character.DASH (20), START (21), END (22), CONNECTOR (23) and OTHER (24)
     * punctuation, plus INITIAL_QUOTE (29) and FINAL_QUOTE (30). Symbols and spaces are not
     * counted.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isOffsetVisible(W_2 manager, boolean isStartHandle) {
        Z_2 state = manager.d;
        if (state != null) {
            q_2 coordinates = state.c();
            if (coordinates != null) {
                a0.d_2 bounds = c2.a_2.X(coordinates);
                long position = manager.i(isStartHandle);
                float x = a0.c_2.d(position);
                // Both edges are inclusive, so a handle exactly on the border still counts as
                // visible. A missing state or missing coordinates gives false.
                if (bounds.a_3 <= x && x <= bounds.c) {
                    float y = a0.c_2.e(position);
                    if (bounds.b <= y && y <= bounds.d) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final boolean hasUniformCorners(a0.e_2 rect) {
        // This is true only when all eight values, b and c of corners e, f, g and h, equal b of e.
        return a0.a_2.b(rect.e) == a0.a_2.c(rect.e) && a0.a_2.b(rect.e) == a0.a_2.b(rect.f) && a0.a_2.b(rect.e) == a0.a_2.c(rect.f) && a0.a_2.b(rect.e) == a0.a_2.b(rect.g) && a0.a_2.b(rect.e) == a0.a_2.c(rect.g) && a0.a_2.b(rect.e) == a0.a_2.b(rect.h) && a0.a_2.b(rect.e) == a0.a_2.c(rect.h);
    }

    public static h2.f_2 createStateHolder(Z1.d_2 block) {
        h2.f_2 holder = new h2.f_2();
        // holder is passed twice to c2.a_2.r and exists before the block is wrapped.
        holder.f = c2.a_2.r(holder, holder, block);
        return holder;
    }

    public static List wrapSingleton(Object value) {
        // Collections.singletonList is fixed at one element, so add or remove on the result throws
        // UnsupportedOperationException.
        List singletonList = Collections.singletonList(value);
        a2.i_2.d(singletonList, "singletonList(...)");
        return singletonList;
    }

    public static final A_2 createModifierWithAction(Z1.d_2 block, Function1 transform) {
        C0.a_2 wrapped = new C0.a_2(block);
        w_2.d(1, transform);
        A_2 unusedSaver = R.o_2.a;
        return new A_2(wrapped, 8, transform);
    }

    public static final long offsetConstraints(int horizontal, int vertical, long constraints) {
        // Width bounds move by horizontal and height bounds by vertical, each clamped at zero,
        // while Integer.MAX_VALUE maximums stay unbounded. Both bounds of an axis shift by the
        // same amount before clamping, so min <= max still holds. For example, width 10..50
        // shifted by -20 gives 0..30.
        int minWidth = O0.a_2.j(constraints) + horizontal;
        int maxHeight = 0;
        if (minWidth < 0) {
            minWidth = 0;
        }
        int maxWidth = O0.a_2.h(constraints);
        if (maxWidth != Integer.MAX_VALUE) {
            maxWidth += horizontal;
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        }
        int minHeight = O0.a_2.i(constraints) + vertical;
        if (minHeight < 0) {
            minHeight = 0;
        }
        int currentMaxHeight = O0.a_2.g(constraints);
        if (currentMaxHeight != Integer.MAX_VALUE) {
            currentMaxHeight += vertical;
            if (currentMaxHeight >= 0) {
                maxHeight = currentMaxHeight;
            }
        } else {
            maxHeight = currentMaxHeight;
        }
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static final A0_2 rememberSavedScope(I.p_2 composer) {
        Object[] inputs = new Object[0];
        A_2 saver = A0_2.i;
        boolean changed = composer.d(0);
        Object initial = composer.I();
        if (changed || initial == I.l_2.a) {
            initial = new b0_2(0, 2);
            composer.c0(initial);
        }
        return (A0_2) ListeningState.H(inputs, saver, (Z1.a_2) initial, composer, 0, 4);
    }

    /**
     * The dirty mask uses the Compose compiler's 3-bit slot per parameter, with 4 for a changed
     * value and 2 for an unchanged one. Here summary sits in slot 3, state in 4, expanded in 5 and
     * onToggle in 6, and they are compared on every call.
     */
    public static final void ModelOptionCard(String summary, ProgressState state, boolean expanded, Z1.a_2 onToggle, Q.a_2 content, I.p_2 composer, int changed) {
        a2.i_2.e(onToggle, "onToggle");
        composer.U(-246081462);
        int dirty = changed | (composer.f(summary) ? 2048 : 1024) | (composer.f(state) ? 16384 : 8192) | (composer.g(expanded) ? 131072 : 65536)
                | (composer.h(onToggle) ? 1048576 : 524288);
        // The card skips only when every tracked slot reports unchanged, bit 0 is clear and
        // composer.z() allows skipping.
        if ((0x492493 & dirty) == 4793490 && composer.z()) {
            composer.N();
        } else {
            U.l_2 modifierCompanion = U.l_2.a;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float padding = 16;
            U.o_2 cardModifier = androidx.compose.foundation.a_2.b(a.a_2.q(fillMaxWidth, y.e_2.a(padding)), PaletteAccess.getCard(composer), K_2.a);
            s.g_2 columnSpacing = s.j_2.g(12);
            U.e_2 startAlignment = U.b_2.o;
            s.t_2 columnPolicy = r_2.a(columnSpacing, startAlignment, composer, 6);
            int keyHash = composer.P;
            m0_2 localMap = composer.m();
            U.o_2 materialized = U.a_2.c(composer, cardModifier);
            t0.j_2.c.getClass();
            t0.n_2 nodeFactory = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            t0.h_2 setPolicy = t0.i_2.e;
            I.d_2.O(composer, setPolicy, columnPolicy);
            t0.h_2 setLocals = t0.i_2.d;
            I.d_2.O(composer, setLocals, localMap);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), keyHash)) {
                C.c_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            t0.h_2 setModifier = t0.i_2.c;
            I.d_2.O(composer, setModifier, materialized);
            U.f_2 rowAlignment = expanded ? U.b_2.m : U.b_2.n;
            U.o_2 headerModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.c(7, fillMaxWidth, onToggle, null, false), padding);
            L_2 rowPolicy = s.K_2.a(s.j_2.a, rowAlignment, composer, 0);
            int rowKeyHash = composer.P;
            m0_2 rowLocals = composer.m();
            U.o_2 rowMaterialized = U.a_2.c(composer, headerModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, setPolicy, rowPolicy);
            I.d_2.O(composer, setLocals, rowLocals);
            if (composer.O || !a2.i_2.a(composer.I(), rowKeyHash)) {
                C.c_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            I.d_2.O(composer, setModifier, rowMaterialized);
            int shiftedDirty = dirty >> 9;
            // Shifting by 9 moves state's slot into StepIndicator's second slot. The 6 marks the
            // literal step number as static.
            StepIndicator(3, state, composer, 6 | shiftedDirty & 0x70);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(14));
            U.o_2 weightModifier = M_2.a();
            s.t_2 textPolicy = r_2.a(s.j_2.g(4), startAlignment, composer, 6);
            int textKeyHash = composer.P;
            m0_2 textLocals = composer.m();
            U.o_2 textMaterialized = U.a_2.c(composer, weightModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, setPolicy, textPolicy);
            I.d_2.O(composer, setLocals, textLocals);
            if (composer.O || !a2.i_2.a(composer.I(), textKeyHash)) {
                C.c_2.q(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            I.d_2.O(composer, setModifier, textMaterialized);
            V_2.b("Choose a speech model", null, PaletteAccess.getText(composer), a.a_2.A(18), H0.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            // The expanded card shows the fixed explanation. A collapsed card shows summary only
            // when it is non-null, and the empty group keeps the group structure the same across
            // branches.
            if (expanded) {
                composer.S(-368676474);
                V_2.b("You have a choice: run the AI offline on your phone, or use the online AI version. Offline models download once over Wi-Fi.", null, PaletteAccess.getSecondaryText(composer), a.a_2.A(14), null, 0L, null, a.a_2.A(20), 0, false, 0, 0, null, composer, 3078, 6, 130034);
                composer.p(false);
            } else if (summary != null) {
                composer.S(-368407115);
                V_2.b(summary, null, PaletteAccess.getSecondaryText(composer), a.a_2.A(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, shiftedDirty & 0xe | 0xc00, 0, 131058);
                composer.p(false);
            } else {
                composer.S(-368305249);
                composer.p(false);
            }
            composer.p(true);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(8));
            V_2.b(expanded ? "⌄" : "›", null, PaletteAccess.getMutedText(composer), a.a_2.A(22), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.p(true);
            // Content is composed only while expanded, inside a group that is always opened and
            // closed so the groups stay balanced.
            composer.S(1438907459);
            if (expanded) {
                U.o_2 contentModifier = androidx.compose.foundation.layout.b_2.f(modifierCompanion, padding, 0.0f, padding, padding, 2);
                s.t_2 contentPolicy = r_2.a(s.j_2.c, startAlignment, composer, 0);
                int contentKeyHash = composer.P;
                m0_2 contentLocals = composer.m();
                U.o_2 contentMaterialized = U.a_2.c(composer, contentModifier);
                composer.W();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.f0();
                }
                I.d_2.O(composer, setPolicy, contentPolicy);
                I.d_2.O(composer, setLocals, contentLocals);
                if (composer.O || !a2.i_2.a(composer.I(), contentKeyHash)) {
                    C.c_2.q(contentKeyHash, composer, contentKeyHash, setKeyHash);
                }
                I.d_2.O(composer, setModifier, contentMaterialized);
                content.f(composer, 6);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            // The restart lambda gets the original changed value, so a recomposition replays the
            // call with the same arguments.
            scope.d = new TrialTextContent(summary, state, expanded, onToggle, content, changed);
        }
    }

    public static void requestPermissionsCompat(Activity activity, String[] permissions, int requestCode) {
        HashSet removedIndices = new HashSet<>();
        for (int index = 0; index < permissions.length; index++) {
            // TextUtils.isEmpty is true for null as well as "", so either value rejects the whole
            // array, and the message lists the full array.
            if (TextUtils.isEmpty(permissions[index])) {
                throw new IllegalArgumentException(C.c_2.l(new StringBuilder("Permission request for permissions "), Arrays.toString(permissions), " must not contain null or empty values"));
            }
            // Below API 33, POST_NOTIFICATIONS entries are counted for removal. Duplicates count
            // once each.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[index], "android.permission.POST_NOTIFICATIONS")) {
                removedIndices.add(index);
            }
        }
        int size = removedIndices.size();
        String[] filtered = permissions;
        if (size > 0) {
            filtered = new String[permissions.length - size];
        }
        if (size > 0) {
            // If every requested entry is a removed one, no request is made at all.
            if (size == permissions.length) {
                return;
            }
            int target = 0;
            for (int index = 0; index < permissions.length; index++) {
                if (!removedIndices.contains(index)) {
                    filtered[target] = permissions[index];
                    target++;
                }
            }
        }
        activity.requestPermissions(permissions, requestCode);
    }

    public static final void ActionButton(String title, Z1.a_2 onClick, I.p_2 composer, int changed) {
        a2.i_2.e(onClick, "onClick");
        composer.U(-599031893);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.z()) {
            composer.N();
        } else {
            U.f_2 centerVertically = U.b_2.n;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float padding = 16;
            U.o_2 rowModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.c(7,
                    androidx.compose.foundation.a_2.b(a.a_2.q(fillMaxWidth, y.e_2.a(padding)), PaletteAccess.getCard(composer), K_2.a), onClick, null,
                    false), padding, 18);
            L_2 rowPolicy = s.K_2.a(s.j_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            m0_2 localMap = composer.m();
            U.o_2 materialized = U.a_2.c(composer, rowModifier);
            t0.j_2.c.getClass();
            t0.n_2 nodeFactory = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, t0.i_2.e, rowPolicy);
            I.d_2.O(composer, t0.i_2.d, localMap);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), keyHash)) {
                C.c_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.O(composer, t0.i_2.c, materialized);
            // The indicator always shows as complete. 54 marks both of its slots as static.
            StepIndicator(0, ProgressState.COMPLETE, composer, 54);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(14));
            long textColor = PaletteAccess.getText(composer);
            long fontSize = a.a_2.A(17);
            H0.k_2 weight = H0.k_2.g;
            V_2.b(title, M_2.a(), textColor, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x30c00, 0, 131024);
            V_2.b("›", null, PaletteAccess.getMutedText(composer), a.a_2.A(22), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            composer.p(true);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DualContent(title, onClick, changed);
        }
    }

    public static final O0.i_2 toIntRect(a0.d_2 rect) {
        // Math.round rounds halves upward, so 1.5 becomes 2 and -1.5 becomes -1.
        return new O0.i_2(Math.round(rect.a_3), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        boolean valid = false;
        // The checks run in order: width ordering, then height ordering, then non-negative
        // minimums. An Integer.MAX_VALUE maximum passes and means unbounded.
        if (maxWidth < minWidth) {
            c2.a_2.T("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ')');
            throw null;
        }
        if (maxHeight < minHeight) {
            c2.a_2.T("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ')');
            throw null;
        }
        if (minWidth >= 0 && minHeight >= 0) {
            valid = true;
        }
        if (valid) {
            return packConstraints(minWidth, maxWidth, minHeight, maxHeight);
        }
        c2.a_2.T("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0");
        throw null;
    }

    public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
        // A color equal to 16 adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // typed at either edge does not take the span.
        if (color != 16) {
            spannable.setSpan(new ForegroundColorSpan(K_2.t(color)), start, end, 33);
        }
    }

    public static long constraintsWithDefaults(int maxWidth, int maxHeight, int defaults) {
        // Bit 2 of defaults makes the maximum width unbounded and bit 8 the maximum height. Both
        // minimums are always 0, so defaults 10 ignores both size arguments.
        int width = (defaults & 2) != 0 ? Integer.MAX_VALUE : maxWidth;
        return createConstraints(0, width, 0, (defaults & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    public static final void applyTextSizeSpan(Spannable spannable, long fontSize, O0.b_2 density, int start, int end) {
        long type = O0.m_2.b(fontSize);
        // Type 1L << 32 is converted through density into an absolute pixel size (dip false). Type
        // 2L << 32 becomes a relative scale. Any other type adds no span.
        if (O0.n_2.a(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(c2.a_2.P(density.P(fontSize)), false), start, end, 33);
        } else if (O0.n_2.a(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(O0.m_2.c(fontSize)), start, end, 33);
        }
    }

    public static final void ClickableLabel(String text, boolean enabled, Z1.a_2 onClick, I.p_2 composer, int changed, int defaults) {
        a2.i_2.e(text, "text");
        a2.i_2.e(onClick, "onClick");
        composer.U(-838096902);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = dirty | 48;
        // Bit 4 of defaults means enabled was left out, and it is then forced to true.
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 432;
        } else if ((changed & 384) == 0) {
            dirtyAll |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirtyAll |= composer.h(onClick) ? 2048 : 1024;
        }
        if ((dirtyAll & 1171) == 1170 && composer.z()) {
            composer.N();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            U.f_2 centerVertically = U.b_2.n;
            s.e_2 centerArrangement = s.j_2.d;
            U.o_2 clipped = a.a_2.q(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 58), y.e_2.a(16));
            composer.S(-818107800);
            // A disabled label uses the inactive color, does not react to clicks and draws its
            // text at 0.55 alpha.
            b0.q_2 brush = enabled ? PeekoGradients.AccentGradient : new S_2(PaletteAccess.getInactive(composer));
            composer.p(false);
            U.o_2 clickable = androidx.compose.foundation.a_2.c(6, androidx.compose.foundation.a_2.a(clipped, brush), onClick, null, enabled);
            L_2 rowPolicy = s.K_2.a(centerArrangement, centerVertically, composer, 54);
            int keyHash = composer.P;
            m0_2 localMap = composer.m();
            U.o_2 materialized = U.a_2.c(composer, clickable);
            t0.j_2.c.getClass();
            t0.n_2 nodeFactory = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, t0.i_2.e, rowPolicy);
            I.d_2.O(composer, t0.i_2.d, localMap);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), keyHash)) {
                C.c_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.O(composer, t0.i_2.c, materialized);
            composer.S(1854197386);
            composer.p(false);
            V_2.b(text, null, enabled ? v_2.c : v_2.b(v_2.c, 0.55f), a.a_2.A(17), H0.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, dirtyAll & 0xe | 0x30c00, 0, 131026);
            composer.p(true);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new LabelContent(text, enabled, onClick, changed, defaults);
        }
    }

    public static final void pushIntArgument(D_2 operations, int index, int value) {
        // Bit index of n marks an int argument that has already been pushed, so each index may be
        // pushed once. Java masks shift distances to 5 bits, so an index of 32 would alias index
        // 0.
        if ((operations.n & (1 << index)) != 0) {
            I.d_2.Q("Already pushed argument " + operations.T().b(index));
            throw null;
        }
        operations.n = (1 << index) | operations.n;
        // The argument is written at k - T().a + index, inside the int block of T().a entries that
        // ends at k. The index must be below T().a to stay inside that block.
        operations.j[(operations.k - operations.T().a) + index] = value;
    }

    public static final void HelpSection(Z1.a_2 onClick, I.p_2 composer, int changed) {
        composer.U(1591649096);
        if ((((changed & 6) == 0 ? changed | (composer.h(onClick) ? 4 : 2) : changed) & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            U.f_2 centerVertically = U.b_2.n;
            U.o_2 chipModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.c(7,
                    androidx.compose.foundation.a_2.b(a.a_2.q(U.l_2.a, y.e_2.a(20)), PaletteAccess.getCard(composer), K_2.a), onClick, null,
                    false), 14, 9);
            L_2 rowPolicy = s.K_2.a(s.j_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            m0_2 localMap = composer.m();
            U.o_2 materialized = U.a_2.c(composer, chipModifier);
            t0.j_2.c.getClass();
            t0.n_2 nodeFactory = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, t0.i_2.e, rowPolicy);
            I.d_2.O(composer, t0.i_2.d, localMap);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), keyHash)) {
                C.c_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.O(composer, t0.i_2.c, materialized);
            V_2.b("?", null, PaletteAccess.getPrimary(composer), a.a_2.A(16), H0.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(6));
            V_2.b("Help", null, PaletteAccess.getText(composer), a.a_2.A(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            composer.p(true);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SingleSlotContent(changed, 0, onClick);
        }
    }

    public static final void pushObjectArgument(D_2 operations, int index, Object value) {
        // This mirrors pushIntArgument for object arguments. Bit tracking uses o, and the block of
        // T().b entries ends at m in l.
        if ((operations.o & (1 << index)) != 0) {
            I.d_2.Q("Already pushed argument " + operations.T().c(index));
            throw null;
        }
        operations.o = (1 << index) | operations.o;
        operations.l[(operations.m - operations.T().b) + index] = value;
    }

    /**
     * The value goes in the high 32 bits and the low 32 bits are zero. For example, 5 becomes
     * 21474836480. A negative value sign-extends into the high half.
     */
    public static final long packSizeAsLong(int value) {
        int unusedMask = l0.a_2.n;
        return ((long) value << 32) | (0 & 4294967295L);
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void JallaViaNotice(Z1.a_2 onSwitch, Z1.a_2 onDismiss, I.p_2 composer, int changed) {
        a2.i_2.e(onSwitch, "onSwitch");
        a2.i_2.e(onDismiss, "onDismiss");
        composer.U(1244093061);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(onSwitch) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 48) == 0 ? dirty | (composer.h(onDismiss) ? 32 : 16) : dirty;
        if ((dirtyAll & 19) == 18 && composer.z()) {
            composer.N();
        } else {
            s.g_2 columnSpacing = s.j_2.g(10);
            U.l_2 modifierCompanion = U.l_2.a;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float padding = 16;
            U.o_2 cardModifier = androidx.compose.foundation.layout.b_2.c(ListeningState.l(androidx.compose.foundation.a_2.b(a.a_2.q(fillMaxWidth,
                    y.e_2.a(padding)), PaletteAccess.getCard(composer), K_2.a), 1, PaletteAccess.DefaultPaletteColor, y.e_2.a(padding)), padding);
            U.e_2 startAlignment = U.b_2.o;
            s.t_2 columnPolicy = r_2.a(columnSpacing, startAlignment, composer, 6);
            int keyHash = composer.P;
            m0_2 localMap = composer.m();
            U.o_2 materialized = U.a_2.c(composer, cardModifier);
            t0.j_2.c.getClass();
            t0.n_2 nodeFactory = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            t0.h_2 setPolicy = t0.i_2.e;
            I.d_2.O(composer, setPolicy, columnPolicy);
            t0.h_2 setLocals = t0.i_2.d;
            I.d_2.O(composer, setLocals, localMap);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), keyHash)) {
                C.c_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            t0.h_2 setModifier = t0.i_2.c;
            I.d_2.O(composer, setModifier, materialized);
            V_2.b("JallaVia is not your keyboard at the moment", null, PaletteAccess.getText(composer), a.a_2.A(17), H0.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            V_2.b("Your phone goes back to its usual keyboard whenever JallaVia updates. Nothing is broken, and none of your settings are lost.", null, PaletteAccess.getSecondaryText(composer), a.a_2.A(15), null, 0L, null, a.a_2.A(22), 0, false, 0, 0, null, composer, 3078, 6, 130034);
            s.t_2 buttonPolicy = r_2.a(s.j_2.g(8), startAlignment, composer, 6);
            int buttonKeyHash = composer.P;
            m0_2 buttonLocals = composer.m();
            U.o_2 buttonMaterialized = U.a_2.c(composer, modifierCompanion);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, setPolicy, buttonPolicy);
            I.d_2.O(composer, setLocals, buttonLocals);
            if (composer.O || !a2.i_2.a(composer.I(), buttonKeyHash)) {
                C.c_2.q(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            I.d_2.O(composer, setModifier, buttonMaterialized);
            // dirtyAll << 9 moves onSwitch's slot into ChoiceButton's onClick slot (7168).
            // Defaults 4 takes the default modifier.
            ChoiceButton("Switch back to JallaVia", true, null, onSwitch, composer, ((dirtyAll << 9) & 7168) | 54, 4);
            // Defaults 6 also sets the primary default bit, so primary ends up false whatever is
            // passed.
            ChoiceButton("Not now", false, null, onDismiss, composer, ((dirtyAll << 6) & 7168) | 6, 6);
            composer.p(true);
            composer.p(true);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DualContent(changed, 0, onSwitch, onDismiss);
        }
    }

    public static final void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static final void SettingsRow(String name, String detail, boolean selected, boolean downloaded, Z1.a_2 onClick, boolean loading, I.p_2 composer, int changed) {
        a2.i_2.e(name, "name");
        a2.i_2.e(detail, "detail");
        a2.i_2.e(onClick, "onClick");
        composer.U(-446972059);
        // detail, selected, onClick and loading are compared on every call. Only name and
        // downloaded honor the caller's changed bits.
        int dirty = ((changed & 6) == 0 ? (composer.f(name) ? 4 : 2) | changed : changed) | (composer.f(detail) ? 32 : 16) | (composer.g(selected) ? 256 : 128);
        int dirtyAll = ((changed & 3072) == 0 ? dirty | (composer.g(downloaded) ? 2048 : 1024) : dirty) | (composer.h(onClick) ? 16384 : 8192)
                | (composer.g(loading) ? 131072 : 65536);
        if ((dirtyAll & 0x12493) == 74898 && composer.z()) {
            composer.N();
        } else {
            U.f_2 centerVertically = U.b_2.n;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float padding = 14;
            U.o_2 clipped = a.a_2.q(fillMaxWidth, y.e_2.a(padding));
            long background;
            if (selected) {
                composer.S(1560112648);
                background = PaletteAccess.getSelectedCard(composer);
            } else {
                composer.S(1560113600);
                background = PaletteAccess.getCard(composer);
            }
            composer.p(false);
            U.o_2 withBackground = androidx.compose.foundation.a_2.b(clipped, background, K_2.a);
            // The selected state gets a 1.5 border in the default palette color, and other states
            // get a 1 border.
            float borderWidth = selected ? (float) 1.5 : 1;
            composer.S(1560117082);
            long borderColor = selected ? PaletteAccess.DefaultPaletteColor : PaletteAccess.getBorder(composer);
            composer.p(false);
            U.o_2 rowModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.c(7,
                    ListeningState.l(withBackground, borderWidth, borderColor, y.e_2.a(padding)), onClick, null, false), padding, padding);
            L_2 rowPolicy = s.K_2.a(s.j_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            m0_2 localMap = composer.m();
            U.o_2 materialized = U.a_2.c(composer, rowModifier);
            t0.j_2.c.getClass();
            t0.n_2 nodeFactory = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            t0.h_2 setPolicy = t0.i_2.e;
            I.d_2.O(composer, setPolicy, rowPolicy);
            t0.h_2 setLocals = t0.i_2.d;
            I.d_2.O(composer, setLocals, localMap);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), keyHash)) {
                C.c_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            t0.h_2 setModifier = t0.i_2.c;
            I.d_2.O(composer, setModifier, materialized);
            // Shifting by 6 moves selected's slot into SwitchIndicator's only slot.
            SwitchIndicator(selected, composer, (dirtyAll >> 6) & 14);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(padding));
            U.o_2 weightModifier = M_2.a();
            s.t_2 columnPolicy = r_2.a(s.j_2.g(2), U.b_2.o, composer, 6);
            int columnKeyHash = composer.P;
            m0_2 columnLocals = composer.m();
            U.o_2 columnMaterialized = U.a_2.c(composer, weightModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, setPolicy, columnPolicy);
            I.d_2.O(composer, setLocals, columnLocals);
            if (composer.O || !a2.i_2.a(composer.I(), columnKeyHash)) {
                C.c_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            I.d_2.O(composer, setModifier, columnMaterialized);
            V_2.b(name, null, PaletteAccess.getText(composer), a.a_2.A(17), H0.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, dirtyAll & 0xe | 0x30c00, 0, 131026);
            V_2.b(detail, null, PaletteAccess.getSecondaryText(composer), a.a_2.A(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirtyAll >> 3 & 0xe | 0xc00, 0, 131058);
            composer.p(true);
            // The trailing item goes in priority order. Loading wins, then the badge for a
            // selected and downloaded row, then "Download" for a row that is not downloaded. A row
            // that is downloaded but not selected shows nothing.
            if (loading) {
                composer.S(-530229403);
                PeekoComponents.captionText(null, composer, 0);
                composer.p(false);
            } else if (selected && downloaded) {
                composer.S(-530227831);
                InUseBadge(6, composer);
                composer.p(false);
            } else if (!downloaded) {
                composer.S(-530226328);
                V_2.b("Download", null, PaletteAccess.getPrimary(composer), a.a_2.A(14), H0.k_2.g, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                composer.p(false);
            } else {
                composer.S(743029191);
                composer.p(false);
            }
            composer.p(true);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RowContent(name, detail, selected, downloaded, onClick, loading, changed);
        }
    }

    public static final void throwIllegalStateAlt(String message) {
        throw new IllegalStateException(message);
    }

    public static C0.b_2 createStyledText(String text, J_2 style, long constraints, O0.b_2 density, H0.d_2 fontFamilyResolver, int maxLines, int flags) {
        N1.v_2 empty = N1.v_2.d;
        return new C0.b_2(new K0.d_2(text, style, empty, empty, fontFamilyResolver, density), maxLines, false, constraints);
    }

    // XORs every byte the cursor can reach with the key, cycling through the key.
    public static void xorStream(G2.g_2 cursor, byte[] key) {
        a2.i_2.e(cursor, "cursor");
        a2.i_2.e(key, "key");
        // A zero-length key makes keyIndex % length throw ArithmeticException as soon as any byte
        // is visited. Running the method twice with the same key over the same bytes restores
        // them.
        int length = key.length;
        int keyIndex = 0;
        while (true) {
            byte[] data = cursor.h;
            int start = cursor.i;
            int end = cursor.j;
            // A segment with no data array is skipped without moving keyIndex.
            if (data != null) {
                int position = start;
                while (position < end) {
                    // keyIndex carries over between segments, so the key keeps its position across
                    // segment boundaries. For example, with a 3-byte key, a 4-byte first segment
                    // uses key bytes 0,1,2,0 and the next segment starts at key byte 1.
                    int wrapped = keyIndex % length;
                    data[position] = (byte) (data[position] ^ key[wrapped]);
                    position++;
                    keyIndex = wrapped + 1;
                }
            }
            long offset = cursor.g;
            G2.i_2 buffer = cursor.d;
            a2.i_2.b(buffer);
            // This throws when the cursor's offset g already equals the buffer's e.
            if (offset == buffer.e) {
                throw new IllegalStateException("no more bytes");
            }
            long next = cursor.g;
            // An offset g of -1 restarts at 0. Otherwise the cursor advances by the current
            // segment length (j - i), and the loop ends when cursor.b reports -1.
            if (cursor.b(next == -1L ? 0L : next + (cursor.j - cursor.i)) == -1) {
                return;
            }
        }
    }

    public static final void InUseBadge(int changed, I.p_2 composer) {
        composer.U(120650313);
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            long textColor = PaletteAccess.getText(composer);
            long fontSize = a.a_2.A(13);
            H0.k_2 weight = H0.k_2.g;
            V_2.b("In use",
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.b(a.a_2.q(U.l_2.a,
                    y.e_2.a(20)), v_2.b(PaletteAccess.getPrimary(composer), 0.28f), K_2.a), 14, 7), textColor, fontSize, weight, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 199686, 0, 131024);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new PeekoFunctionAdapter(changed, 0);
        }
    }

    /**
     * This shifts or trims range to account for the text span deleted being removed. Overlap is
     * strict, so a deletion that only touches an edge of range moves it instead of trimming it.
     */
    public static final long intersectRanges(long range, long deleted) {
        int start = I_2.e(range);
        int end = I_2.d(range);
        int length;
        if (I_2.e(deleted) < I_2.d(range) && I_2.e(range) < I_2.d(deleted)) {
            // When the deletion covers the whole range, the range collapses to an empty range at
            // the deletion's start.
            if (I_2.e(deleted) <= I_2.e(range) && I_2.d(range) <= I_2.d(deleted)) {
                start = I_2.e(deleted);
                end = start;
            } else if (I_2.e(range) <= I_2.e(deleted) && I_2.d(deleted) <= I_2.d(range)) {
                length = I_2.c(deleted);
                end -= length;
            } else {
                int deletedStart = I_2.e(deleted);
                // For a partial overlap at the tail, the range is cut at the deletion's start, so
                // [10,20) minus [15,25) gives [10,15). For a partial overlap at the head, it
                // starts at the deletion's start, so [10,20) minus [5,12) gives [5,13).
                if (start >= I_2.d(deleted) || deletedStart > start) {
                    end = I_2.e(deleted);
                } else {
                    start = I_2.e(deleted);
                    length = I_2.c(deleted);
                    end -= length;
                }
            }
        } else if (end > I_2.e(deleted)) {
            start -= I_2.c(deleted);
            length = I_2.c(deleted);
            end -= length;
        }
        return ListeningState.f(start, end);
    }

    public static final void SwitchIndicator(boolean selected, I.p_2 composer, int changed) {
        composer.U(-1500509677);
        if ((((changed & 6) == 0 ? (composer.g(selected) ? 4 : 2) | changed : changed) & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            U.g_2 center = U.b_2.h;
            U.l_2 modifierCompanion = U.l_2.a;
            U.o_2 sized = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 22);
            y.d_2 circle = y.e_2.a;
            U.o_2 clipped = a.a_2.q(sized, circle);
            float borderWidth = 2;
            long borderColor;
            if (selected) {
                composer.S(-283217324);
                borderColor = PaletteAccess.getPrimary(composer);
            } else {
                composer.S(-283216556);
                borderColor = PaletteAccess.getBorder(composer);
            }
            composer.p(false);
            U.o_2 bordered = ListeningState.l(clipped, borderWidth, borderColor, circle);
            F_2 boxPolicy = s.n_2.e(center, false);
            int keyHash = composer.P;
            m0_2 localMap = composer.m();
            U.o_2 materialized = U.a_2.c(composer, bordered);
            t0.j_2.c.getClass();
            t0.n_2 nodeFactory = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, t0.i_2.e, boxPolicy);
            I.d_2.O(composer, t0.i_2.d, localMap);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), keyHash)) {
                C.c_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.O(composer, t0.i_2.c, materialized);
            composer.S(-1720042342);
            if (selected) {
                // The inner 10-wide dot is drawn only when selected, inside the 22-wide ring.
                s.n_2.a(androidx.compose.foundation.a_2.b(a.a_2.q(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 10), circle),
                        PaletteAccess.getPrimary(composer), K_2.a), composer, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new BooleanContent(changed, selected);
        }
    }

    public static U.o_2 withScrollState(U.o_2 modifier, A0_2 scrollState) {
        return U.a_2.a(modifier, new androidx.compose.foundation.f_2(scrollState));
    }

    public static final void ChoiceButton(String text, boolean primary, U.o_2 modifier, Z1.a_2 onClick, I.p_2 composer, int changed, int defaults) {
        a2.i_2.e(text, "text");
        a2.i_2.e(onClick, "onClick");
        composer.U(-1614369751);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int primaryDefault = defaults & 2;
        // Bit 2 of defaults forces primary to false, and bit 4 replaces the modifier with the
        // empty companion. The resolved modifier is what the restart lambda stores.
        if (primaryDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.g(primary) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        U.o_2 modifierValue;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifierValue = modifier;
        } else if ((changed & 384) == 0) {
            modifierValue = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.z()) {
            composer.N();
        } else {
            if (primaryDefault != 0) {
                primary = false;
            }
            U.l_2 modifierCompanion = U.l_2.a;
            if (modifierDefault != 0) {
                modifierValue = modifierCompanion;
            }
            composer.S(1508387477);
            long textColor = primary ? v_2.c : PaletteAccess.getPrimary(composer);
            composer.p(false);
            long fontSize = a.a_2.A(15);
            H0.k_2 weight = primary ? H0.k_2.h : H0.k_2.g;
            float cornerRadius = 12;
            U.o_2 clipped = a.a_2.q(modifierValue, y.e_2.a(cornerRadius));
            U.o_2 decoration;
            // A primary button is filled with the primary color. Other buttons get a 1-wide border
            // in the border color.
            if (primary) {
                composer.S(1508396452);
                decoration = androidx.compose.foundation.a_2.b(modifierCompanion, PaletteAccess.getPrimary(composer), K_2.a);
                composer.p(false);
            } else {
                composer.S(1508398433);
                decoration = ListeningState.l(modifierCompanion, 1, PaletteAccess.getBorder(composer), y.e_2.a(cornerRadius));
                composer.p(false);
            }
            V_2.b(text,
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.c(7, clipped.e(decoration), onClick, null,
                    false), 18, cornerRadius), textColor, fontSize, weight, 0L, new N0.g_2(3), 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0xc00, 0,
                    130512);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new TextContent(text, primary, modifierValue, onClick, changed, defaults);
        }
    }

    public static final void VoiceTypingSetup(Z1.a_2 onHelp, I.p_2 composer, int changed) {
        a2.i_2.e(onHelp, "onHelp");
        composer.U(434208163);
        int dirty;
        if ((changed & 6) == 0) {
            // The two fixed strings still go through composer.f so the header text calls can take
            // their slots from dirtyAll like ordinary parameters.
            dirty = (composer.f("Set up voice typing") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f("Complete these steps to start dictating.") ? 32 : 16;
        }
        int dirtyAll = (changed & 384) == 0 ? dirty | (composer.h(onHelp) ? 256 : 128) : dirty;
        if ((dirtyAll & 147) == 146 && composer.z()) {
            composer.N();
        } else {
            s.g_2 columnSpacing = s.j_2.g(6);
            U.l_2 modifierCompanion = U.l_2.a;
            s.t_2 columnPolicy = r_2.a(columnSpacing, U.b_2.o, composer, 6);
            int keyHash = composer.P;
            m0_2 localMap = composer.m();
            U.o_2 materialized = U.a_2.c(composer, modifierCompanion);
            t0.j_2.c.getClass();
            t0.n_2 nodeFactory = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            t0.h_2 setPolicy = t0.i_2.e;
            I.d_2.O(composer, setPolicy, columnPolicy);
            t0.h_2 setLocals = t0.i_2.d;
            I.d_2.O(composer, setLocals, localMap);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), keyHash)) {
                C.c_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            t0.h_2 setModifier = t0.i_2.c;
            I.d_2.O(composer, setModifier, materialized);
            U.f_2 centerVertically = U.b_2.n;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            L_2 rowPolicy = s.K_2.a(s.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            m0_2 rowLocals = composer.m();
            U.o_2 rowMaterialized = U.a_2.c(composer, fillMaxWidth);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, setPolicy, rowPolicy);
            I.d_2.O(composer, setLocals, rowLocals);
            if (composer.O || !a2.i_2.a(composer.I(), rowKeyHash)) {
                C.c_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            I.d_2.O(composer, setModifier, rowMaterialized);
            g0.b_2 logo = s0.d_2.x(2130968590, composer);
            U.o_2 logoSize = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 44);
            float cornerRadius = 12;
            l0.c_2.b(logo, a.a_2.q(logoSize, y.e_2.a(cornerRadius)), null, null, 0.0f, composer, 48, 120);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(cornerRadius));
            V_2.b("JallaVia", null, PaletteAccess.getText(composer), a.a_2.A(24), H0.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            s.c_2.a(composer, M_2.a());
            // Shifting by 6 moves onHelp's slot into HelpSection's only slot.
            HelpSection(onHelp, composer, (dirtyAll >> 6) & 14);
            composer.p(true);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 10));
            V_2.b("Set up voice typing", null, PaletteAccess.getText(composer), a.a_2.A(30), H0.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, dirtyAll & 0xe | 0x30c00, 0, 131026);
            V_2.b("Complete these steps to start dictating.", null, PaletteAccess.getSecondaryText(composer), a.a_2.A(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirtyAll >> 3 & 0xe | 0xc00, 0, 131058);
            composer.p(true);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SingleSlotContent(changed, 1, onHelp);
        }
    }

    public static final void SetupStep(int number, String title, String description, ProgressState state, Q.a_2 content, I.p_2 composer, int changed) {
        composer.U(-1345538737);
        // Only description (slot 2) and state (slot 3) are compared here. number, title and
        // content rely on the caller's changed bits.
        int dirty = ((changed & 384) == 0 ? (composer.f(description) ? 256 : 128) | changed : changed) | (composer.f(state) ? 2048 : 1024);
        if ((dirty & 0x2493) == 9362 && composer.z()) {
            composer.N();
        } else {
            U.l_2 modifierCompanion = U.l_2.a;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float padding = 16;
            U.o_2 cardModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.b(a.a_2.q(fillMaxWidth,
                    y.e_2.a(padding)), PaletteAccess.getCard(composer), K_2.a), padding);
            s.g_2 columnSpacing = s.j_2.g(12);
            U.e_2 startAlignment = U.b_2.o;
            s.t_2 columnPolicy = r_2.a(columnSpacing, startAlignment, composer, 6);
            int keyHash = composer.P;
            m0_2 localMap = composer.m();
            U.o_2 materialized = U.a_2.c(composer, cardModifier);
            t0.j_2.c.getClass();
            t0.n_2 nodeFactory = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            t0.h_2 setPolicy = t0.i_2.e;
            I.d_2.O(composer, setPolicy, columnPolicy);
            t0.h_2 setLocals = t0.i_2.d;
            I.d_2.O(composer, setLocals, localMap);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), keyHash)) {
                C.c_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            t0.h_2 setModifier = t0.i_2.c;
            I.d_2.O(composer, setModifier, materialized);
            U.f_2 topAlignment = U.b_2.m;
            L_2 rowPolicy = s.K_2.a(s.j_2.a, topAlignment, composer, 48);
            int rowKeyHash = composer.P;
            m0_2 rowLocals = composer.m();
            U.o_2 rowMaterialized = U.a_2.c(composer, modifierCompanion);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, setPolicy, rowPolicy);
            I.d_2.O(composer, setLocals, rowLocals);
            if (composer.O || !a2.i_2.a(composer.I(), rowKeyHash)) {
                C.c_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            I.d_2.O(composer, setModifier, rowMaterialized);
            int shiftedDirty = dirty >> 6;
            // Shifting by 6 moves state's slot into StepIndicator's second slot.
            StepIndicator(number, state, composer, 6 | shiftedDirty & 0x70);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(14));
            s.t_2 textPolicy = r_2.a(s.j_2.g(4), startAlignment, composer, 6);
            int textKeyHash = composer.P;
            m0_2 textLocals = composer.m();
            U.o_2 textMaterialized = U.a_2.c(composer, modifierCompanion);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, setPolicy, textPolicy);
            I.d_2.O(composer, setLocals, textLocals);
            if (composer.O || !a2.i_2.a(composer.I(), textKeyHash)) {
                C.c_2.q(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            I.d_2.O(composer, setModifier, textMaterialized);
            V_2.b(title, null, PaletteAccess.getText(composer), a.a_2.A(18), H0.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            composer.S(-406278133);
            V_2.b(description, null, PaletteAccess.getSecondaryText(composer), a.a_2.A(14), null, 0L, null, a.a_2.A(20), 0, false, 0, 0, null, composer, shiftedDirty & 0xe | 0xc00, 6, 130034);
            composer.p(false);
            composer.p(true);
            composer.p(true);
            content.f(composer, 6);
            composer.p(true);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new PurchaseRowContent(number, title, description, state, content, changed);
        }
    }

    public static final void StepIndicator(int number, ProgressState state, I.p_2 composer, int changed) {
        composer.U(-1643156666);
        if ((((changed & 48) == 0 ? changed | (composer.f(state) ? 32 : 16) : changed) & 19) == 18 && composer.z()) {
            composer.N();
        } else {
            U.g_2 center = U.b_2.h;
            U.o_2 circleModifier = a.a_2.q(androidx.compose.foundation.layout.c_2.g(U.l_2.a, 34), y.e_2.a);
            // The colors depend on declaration order: ordinal 0 gets the primary color, 1 the fill
            // gradient and 2 the inactive color. Any other ordinal throws, so reordering or adding
            // ProgressState constants changes this mapping.
            int ordinal = state.ordinal();
            b0.q_2 brush;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.S(-751739175);
                        composer.p(false);
                        throw new M1.d_2();
                    }
                    composer.S(-751733117);
                    brush = new S_2(PaletteAccess.getInactive(composer));
                    composer.p(false);
                } else {
                    composer.S(-751734708);
                    composer.p(false);
                    brush = PeekoGradients.FillGradient;
                }
            } else {
                composer.S(-751737500);
                brush = new S_2(PaletteAccess.getPrimary(composer));
                composer.p(false);
            }
            U.o_2 backgroundModifier = androidx.compose.foundation.a_2.a(circleModifier, brush);
            F_2 boxPolicy = s.n_2.e(center, false);
            int keyHash = composer.P;
            m0_2 localMap = composer.m();
            U.o_2 materialized = U.a_2.c(composer, backgroundModifier);
            t0.j_2.c.getClass();
            t0.n_2 nodeFactory = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, t0.i_2.e, boxPolicy);
            I.d_2.O(composer, t0.i_2.d, localMap);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), keyHash)) {
                C.c_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.O(composer, t0.i_2.c, materialized);
            // COMPLETE shows a check mark. CURRENT shows the number in the text color, and every
            // other state shows it muted.
            if (state == ProgressState.COMPLETE) {
                composer.S(1264255273);
                V_2.b("✓", null, PaletteAccess.getText(composer), a.a_2.A(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                composer.p(false);
            } else {
                composer.S(1264350691);
                String label = String.valueOf(number);
                long color;
                if (state == ProgressState.CURRENT) {
                    composer.S(1010620272);
                    color = PaletteAccess.getText(composer);
                    composer.p(false);
                } else {
                    composer.S(1010621713);
                    color = PaletteAccess.getMutedText(composer);
                    composer.p(false);
                }
                V_2.b(label, null, color, a.a_2.A(15), H0.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                composer.p(false);
            }
            composer.p(true);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new StepContent(number, state, changed);
        }
    }

    public static final void ProgressDots(int completed, I.p_2 composer, int changed) {
        composer.U(-1870473080);
        // completed is compared on every call, whatever the caller's changed bits say.
        if (((changed | (composer.d(completed) ? 4 : 2)) & 19) == 18 && composer.z()) {
            composer.N();
        } else {
            U.f_2 centerVertically = U.b_2.n;
            s.g_2 rowSpacing = s.j_2.g(12);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            L_2 rowPolicy = s.K_2.a(rowSpacing, centerVertically, composer, 54);
            int keyHash = composer.P;
            m0_2 localMap = composer.m();
            U.o_2 materialized = U.a_2.c(composer, fillMaxWidth);
            t0.j_2.c.getClass();
            t0.n_2 nodeFactory = t0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            t0.h_2 setPolicy = t0.i_2.e;
            I.d_2.O(composer, setPolicy, rowPolicy);
            t0.h_2 setLocals = t0.i_2.d;
            I.d_2.O(composer, setLocals, localMap);
            t0.h_2 setKeyHash = t0.i_2.f;
            if (composer.O || !a2.i_2.a(composer.I(), keyHash)) {
                C.c_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            t0.h_2 setModifier = t0.i_2.c;
            I.d_2.O(composer, setModifier, materialized);
            s.g_2 dotSpacing = s.j_2.g(8);
            U.o_2 weightModifier = M_2.a();
            L_2 dotsPolicy = s.K_2.a(dotSpacing, U.b_2.m, composer, 6);
            int dotsKeyHash = composer.P;
            m0_2 dotsLocals = composer.m();
            U.o_2 dotsMaterialized = U.a_2.c(composer, weightModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            I.d_2.O(composer, setPolicy, dotsPolicy);
            I.d_2.O(composer, setLocals, dotsLocals);
            if (composer.O || !a2.i_2.a(composer.I(), dotsKeyHash)) {
                C.c_2.q(dotsKeyHash, composer, dotsKeyHash, setKeyHash);
            }
            I.d_2.O(composer, setModifier, dotsMaterialized);
            composer.S(-1273374352);
            // Exactly 4 dots are drawn, matching the "of 4" label. A completed count above 4 still
            // fills only 4 dots while the label shows the raw number, and a negative count fills
            // none.
            for (int index = 0; index < 4; index++) {
                U.o_2 dotModifier = a.a_2.q(androidx.compose.foundation.layout.c_2.b(M_2.a(), 6), y.e_2.a);
                composer.S(-1273366102);
                b0.q_2 brush;
                if (index < completed) {
                    List gradients = PeekoGradients.Gradients;
                    // The gradients cycle by index, so PeekoGradients.Gradients must not be empty,
                    // or the modulo throws ArithmeticException.
                    brush = (b0.q_2) gradients.get(index % gradients.size());
                } else {
                    brush = new S_2(PaletteAccess.getInactive(composer));
                }
                composer.p(false);
                s.n_2.a(androidx.compose.foundation.a_2.a(dotModifier, brush), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            V_2.b(completed + " of 4 complete", null, PaletteAccess.getSecondaryText(composer), a.a_2.A(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.p(true);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new IntContent(completed, changed);
        }
    }

    public static final void TextFieldSection(boolean enabled, N0.f_2 editEnabled, W_2 value, I.p_2 composer, int changed) {
        composer.U(-1344558920);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(editEnabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(value) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.z()) {
            composer.N();
        } else {
            // The three remembered values below are read through composer.I() in a fixed order, so
            // they must stay unconditional and keep this order.
            int enabledBits = dirty & 14;
            // The non-short-circuit | makes sure composer.f(value) runs on every pass, even when
            // enabledBits already forces a rebuild. The slot reads therefore line up from one pass
            // to the next.
            boolean observerInvalid = enabledBits == 4 | composer.f(value);
            Object cachedObserver = composer.I();
            I.W_2 empty = I.l_2.a;
            if (observerInvalid || cachedObserver == empty) {
                cachedObserver = new U_2(value, enabled);
                composer.c0(cachedObserver);
            }
            k0_2 observer = (k0_2) cachedObserver;
            // This uses composer.h(value), while the observer check above uses composer.f(value).
            // Either test, or a changed enabled flag (enabledBits == 4), rebuilds the position
            // provider.
            boolean positionInvalid = composer.h(value) | enabledBits == 4;
            Object cachedPosition = composer.I();
            if (positionInvalid || cachedPosition == empty) {
                cachedPosition = new X_2(value, enabled);
                composer.c0(cachedPosition);
            }
            D.n_2 positionProvider = (D.n_2) cachedPosition;
            boolean collapsed = I_2.f(value.j().b);
            U.l_2 modifierCompanion = U.l_2.a;
            boolean observerChanged = composer.h(observer);
            Object cachedBlock = composer.I();
            // The Y_2 block captures the observer, so it is rebuilt whenever a new observer
            // instance is remembered.
            if (observerChanged || cachedBlock == empty) {
                cachedBlock = new Y_2(observer, null);
                composer.c0(cachedBlock);
            }
            c2.a_2.f(positionProvider, enabled, editEnabled, collapsed, 0L, n0.v_2.a(modifierCompanion, observer, (Z1.d_2) cachedBlock), composer, (dirty << 3) & 1008);
        }
        s0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new D.g_2(enabled, editEnabled, value, changed);
        }
    }

    /**
     * The layout counts as crossed only when layout.c() returns exactly 1. Both ends are resolved
     * through computeOffset with that same flag.
     */
    public static final D.q_2 createPagerState(Q_2 layout, D.k_2 boundary) {
        boolean crossed = layout.c() == 1;
        D.o_2 info = (D.o_2) layout.d;
        return new D.q_2(computeOffset(info, crossed, true, boundary), computeOffset(info, crossed, false, boundary), crossed);
    }

    public static final Object[] insertTwo(Object[] source, int index, Object first, Object second) {
        // The copy is two longer, with first and second at index and index + 1. index must be
        // 0..source.length.
        Object[] result = new Object[source.length + 2];
        N1.l_2.e0(source, result, 0, index, 6);
        N1.l_2.c0(source, result, index + 2, index, source.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * Given one dimension's size, this returns the largest value the other dimension can still
     * store. Each result is 2^n - 2 for the bits left over: 262142 = 2^18 - 2 pairs with 13 bits,
     * 65534 pairs with 15, 32766 pairs with 16 and 8190 pairs with 18. Sizes of 262143 or more
     * throw.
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
        if (size >= 262143) {
            throw new IllegalArgumentException(C.c_2.h("Can't represent a size of ", " in Constraints", size));
        }
        return 8190;
    }

    public static final Object[] removeTwo(Object[] source, int index) {
        // The copy is two shorter and drops the entries at index and index + 1, so index + 2 must
        // not exceed source.length.
        Object[] result = new Object[source.length - 2];
        N1.l_2.e0(source, result, 0, index, 6);
        N1.l_2.c0(source, result, index, index + 2, source.length);
        return result;
    }

    public static final Object[] removeOne(Object[] source, int index) {
        // The copy is one shorter and drops the entry at index.
        Object[] result = new Object[source.length - 1];
        N1.l_2.e0(source, result, 0, index, 6);
        N1.l_2.c0(source, result, index, index + 1, source.length);
        return result;
    }

    /**
     * crossed picks info.b as the target offset and info.c otherwise. targetLine and snapped are
     * only read through getValue on the branches that use them.
     */
    public static final p_2 resolvePage(Q_2 layout, D.o_2 info, p_2 previous) {
        boolean crossed = layout.b;
        int endOffset = info.c;
        int startOffset = info.b;
        int targetOffset;
        if (crossed) {
            targetOffset = startOffset;
        } else {
            targetOffset = endOffset;
        }
        M1.e_2 targetLine = a.a_2.G(new D.t_2(info, targetOffset));
        int otherOffset = crossed ? endOffset : startOffset;
        M1.e_2 snapped = a.a_2.G(new D.s_2(info, targetOffset, otherOffset, layout, targetLine));
        // Only a previous selection whose c equals 1 is eligible to be refined. Every other value
        // falls straight back to the snapped result.
        if (1L != previous.c) {
            return (p_2) ((M1.o_2) snapped).getValue();
        }
        int previousOffset = info.d;
        // If the target has not moved from info.d, previous is returned as the same instance.
        if (targetOffset == previousOffset) {
            return previous;
        }
        G_2 textLayout = (G_2) info.e;
        int previousLine = textLayout.e(previousOffset);
        // Moving onto another line always snaps.
        if (((Number) ((M1.o_2) targetLine).getValue()).intValue() != previousLine) {
            return (p_2) ((M1.o_2) snapped).getValue();
        }
        int anchorOffset = previous.b;
        long wordBoundary = textLayout.k(anchorOffset);
        // In this test, "startOffset >= endOffset && startOffset > endOffset" reduces to
        // startOffset > endOffset. A previousOffset of -1 always enters this branch.
        if (previousOffset == -1 || targetOffset != previousOffset && (crossed ^ (startOffset >= endOffset && startOffset > endOffset) ? targetOffset < previousOffset : targetOffset > previousOffset)) {
            int unusedRange = I_2.c;
            // The raw offset is used unless the anchor sits exactly on either end of the packed
            // range that textLayout.k returns. The range's start is in the high 32 bits and its
            // end in the low 32 bits.
            if (anchorOffset != (int) (wordBoundary >> 32) && anchorOffset != (int) (4294967295L & wordBoundary)) {
                return info.a(targetOffset);
            }
            return (p_2) ((M1.o_2) snapped).getValue();
        }
        return info.a(targetOffset);
    }

    /**
     * When start >= end, this returns 0 if reversed and end - start otherwise.
     */
    public static final int computeScrollDelta(int offset, int start, int end, boolean reversed) {
        if (start >= end) {
            if (reversed) {
                return 0;
            }
            return end - start;
        }
        // Not reversed: offset 5 with start 2 gives 3. If offset is below start, the result is 0
        // when end - start <= offset, and offset itself otherwise.
        if (!reversed ? start <= offset : end - start > offset) {
            if (!reversed) {
                return offset - start;
            }
        } else {
            // Reversed: an offset less than end - start is returned as is. Otherwise the result is
            // end - start when start > offset, and offset - start when it is not, so offset 9 with
            // start 2 and end 10 gives 7.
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
        return offset;
    }

    public static final p_2 computeOffset(D.o_2 info, boolean crossed, boolean isStart, D.k_2 boundary) {
        long range = boundary.a(info, isStart ? info.b : info.c);
        long offset;
        // When crossed differs from isStart, the offset comes from the high 32 bits of the
        // boundary range, and otherwise from the low 32 bits. The boundary is queried at info.b
        // for the start and at info.c for the end.
        if (crossed ^ isStart) {
            int unusedRange = I_2.c;
            offset = range >> 32;
        } else {
            int unusedRange = I_2.c;
            offset = 4294967295L & range;
        }
        return info.a((int) offset);
    }
}
