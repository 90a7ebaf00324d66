package com.solrivan.common;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default ViewModel factory. Calling it before the activity is attached to
 * its Application makes getDefaultViewModelProviderFactory throw IllegalStateException.
 */
public final class ViewModelFactoryProvider
extends Lambda
implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity $activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.$activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
