// Library copy, out of the build: core's WindowInsetsControllerCompat(window, view) choosing its implementation, as inlined into ApplySystemBars; ApplySystemBars now calls WindowCompat.getInsetsController.
package app.settings2;

import android.os.Build;

        /**
         * The level is read at run time, so one build picks the controller that fits the device it
         * runs on.
         */
        int sdkInt = Build.VERSION.SDK_INT;
        a.a_2 controller;
        // The controller class depends on the platform level, with separate choices for 35 and
        // above, for 30 to 34, and for below 30.
        if (sdkInt >= 35) {
            // The checks go from the highest level down, so 35 takes only this branch and 34 falls
            // through to the next.
            controller = new d1.P_2(window);
        } else if (sdkInt >= 30) {
            controller = new d1.O_2(window);
        } else {
            controller = new d1.N_2(window);
        }
