/*
 * Function object that repeats UnlockScreen with the long, modifier, content and mask it captured,
 * taking only the Composer from its first argument; the second argument is unboxed and ignored.
 */
package ui.unlock;

import C0.J_2;
import I.Composer;
import I.d_2;
import M1.Unit;
import Z1.Function2;
import a2.Lambda;

public final class UnlockScreenLambda extends Lambda implements Function2 {
    public final J_2 $modifier;
    public final Q.a_2 $content;
    public final int $changed;
    public final long $value;

    public UnlockScreenLambda(long value, J_2 modifier, Q.a_2 content, int changed) {
        super(2);
        this.$value = value;
        this.$modifier = modifier;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on before d_2.R, whatever mask the first call received.
        int i2 = d_2.R(this.$changed | 1);
        Q.a_2 content = this.$content;
        UnlockScreenKt.UnlockScreen(this.$value, this.$modifier, content, composer, i2);
        return Unit.INSTANCE;
    }
}
