// Library copy, out of the build: core-splashscreen's SplashScreen.installSplashScreen as it stood inline in MainActivity.onCreate; MainActivity now calls installSplashScreen.
package com.jallavia.app;

import compat.EmojiConfig;
import android.os.Build;
import edgetoedge.EdgeToEdgeApi31;

        (Build.VERSION.SDK_INT >= 31 ? new EdgeToEdgeApi31(this) : new EmojiConfig(15, this)).install();
