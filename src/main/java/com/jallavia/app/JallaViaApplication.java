/*
 * Holds one lazily created container, built by a ValueSupplier from this application on first
 * access.
 */
package com.jallavia.app;

import app.transcribe.ValueSupplier;


import android.app.Application;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class JallaViaApplication extends Application {
    public static final int $stable = 0;
    public final Lazy container = LazyKt.lazy(new ValueSupplier(3, this));
}
