package com.solrivan.home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the factory for a ViewModelLazy. Modes 0 and 1 both return the activity's default
 * factory, and any other mode throws NullPointerException.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Object activity;
    public final int mode;

    public ViewModelFactoryProvider(int n, Object object) {
        super(0);
        this.mode = n;
        this.activity = object;
    }

    @Override
    public final Object invoke() {
        int n = this.mode;
        if (n == 0) {
            ViewModelProvider.Factory factory = ((ComponentActivity) this.activity).getDefaultViewModelProviderFactory();
            return factory;
        }
        if (n != 1) throw null;
        ViewModelProvider.Factory factory = ((ComponentActivity) this.activity).getDefaultViewModelProviderFactory();
        return factory;
    }
}
