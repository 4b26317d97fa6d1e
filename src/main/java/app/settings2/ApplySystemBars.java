package app.settings2;

import android.os.Build;
import android.view.View;
import android.view.Window;
import com.jallavia.app.MainActivity;

public final class ApplySystemBars extends S1.i_2 implements Z1.d_2 {
    public final MainActivity $this_ApplySystemBars;
    public final View $view;
    public final boolean $darkIcons;

    public ApplySystemBars(MainActivity mainActivity, View view, boolean darkIcons, Q1.d_2 continuation) {
        super(2, continuation);
        this.$this_ApplySystemBars = mainActivity;
        this.$view = view;
        this.$darkIcons = darkIcons;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        j2.v_2 coroutineScope = (j2.v_2) scope;
        ApplySystemBars lambda = (ApplySystemBars) g((Q1.d_2) continuation, coroutineScope);
        M1.n_2 unit = M1.n_2.a;
        lambda.i(unit);
        return unit;
    }

    @Override
    public final Q1.d_2 g(Q1.d_2 continuation, Object value) {
        return new ApplySystemBars(this.$this_ApplySystemBars, this.$view, this.$darkIcons, continuation);
    }

    @Override
    public final Object i(Object result) {
        c2.a_2.U(result);
        Window window = this.$this_ApplySystemBars.getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        a.a_2 controller;
        // The controller class depends on the platform level, with separate choices for 35 and
        // above, for 30 to 34, and for below 30.
        if (sdkInt >= 35) {
            controller = new d1.P_2(window);
        } else if (sdkInt >= 30) {
            controller = new d1.O_2(window);
        } else {
            controller = new d1.N_2(window);
        }
        // The value is inverted: darkIcons true passes false to both calls, and false passes true.
        boolean lightBars = !this.$darkIcons;
        // P and O always receive the same value.
        controller.P(lightBars);
        controller.O(lightBars);
        return M1.n_2.a;
    }
}
