package com.solrivan.home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the ViewModelStore for a ViewModelLazy. Modes 0 and 1 both return the activity's own
 * store, and any other mode throws NullPointerException.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object activity;
    public final int mode;

    public ViewModelStoreProvider(int n, Object object) {
        super(0);
        this.mode = n;
        this.activity = object;
    }

    @Override
    public final Object invoke() {
        int n = this.mode;
        if (n == 0) {
            // The held object must be a ComponentActivity, or this cast fails.
            ViewModelStore viewModelStore = ((ComponentActivity) this.activity).getViewModelStore();
            return viewModelStore;
        }
        if (n != 1) throw null;
        ViewModelStore viewModelStore = ((ComponentActivity) this.activity).getViewModelStore();
        return viewModelStore;
    }
}
