package com.jallavia.app;

import app.transcribe.ValueSupplier;

import base.Lazy;

import init.InitCallback;

import android.app.Application;

/**
 * The application object.
 */
public final class JallaViaApplication extends Application {
    public static final int $stable = 0;
    /**
     * Created on first access through the lazy, not when the application starts.
     */
    public final Lazy database = InitCallback.lazy(new ValueSupplier(3, this));
}
