/*
 * UnlockScreen gathers change bits for its three arguments. It then either passes content to d_2.b
 * under two ProvidedValue entries, built from the long wrapped in b0.v_2 and from the modifier
 * joined to the value read through V_2.a, or skips through composer.N(). In both cases it
 * afterwards stores an UnlockScreenLambda on the scope from composer.s(), if there is one.
 */
package ui.unlock;

import C0.J_2;
import C0.v_2;
import C0.w_2;
import F.V_2;
import I.Composer;
import I.ProvidedValue;
import I.d_2;
import I.s0_2;
import I.z_2;

public abstract class UnlockScreenKt {
    public static final w_2 defaultHost = new w_2(new v_2());

    public static final void UnlockScreen(long j, J_2 modifier, Q.a_2 content, Composer composer, int i2) {
        int i3;
        composer.U(-716124955);
        if (composer.e(j)) {
            i3 = 4;
        } else {
            i3 = 2;
        }
        i3 |= i2;
        int i4 = i3 | (composer.f(modifier) ? 32 : 16);
        if ((i2 & 384) == 0) {
            if (composer.h(content)) {
                i4 |= 256;
            } else {
                i4 |= 128;
            }
        }
        // 147 keeps bits 1, 2, 16 and 128. Example: i2 of 0 with e, f and h all false gives
        // 2|16|128 = 146, so z() decides whether to skip.
        if ((i4 & 147) != 146 || !composer.z()) {
            ProvidedValue[] providedValueArr = new ProvidedValue[2];
            J_2 modifierD = ((J_2) composer.k(V_2.a)).d(modifier);
            b0.v_2 colorP = new b0.v_2(j);
            int i5 = i4 >> 3;
            providedValueArr[0] = F.p_2.a.a(colorP);
            z_2 clickHandler = V_2.a;
            providedValueArr[1] = clickHandler.a(modifierD);
            // (i4 >> 3) & 112 moves content's bits 128 and 256 down to 16 and 32. With bit 256 set
            // that gives 32, plus 8, so 40 is passed.
            d_2.b(providedValueArr, content, composer, (i5 & 112) | 8);
        } else {
            composer.N();
        }
        s0_2 recomposeScopeS = composer.s();
        if (recomposeScopeS != null) {
            recomposeScopeS.d = new UnlockScreenLambda(j, modifier, content, i2);
        }
    }
}
