package com.solrivan.home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's ViewModelStore, so the view models live as long as this activity's
 * store.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object activity;
    public final int index;

    @Override
    public final Object invoke() {
        int type = this.index;
        if (type != 0) {
            if (type != 1) {
                // Any index other than 0 or 1 throws NullPointerException, because the thrown
                // value is null.
                throw null;
            } else {
                ViewModelStore store = ((ComponentActivity) this.activity).getViewModelStore();
                return store;
            }
        } else {
            ViewModelStore store = ((ComponentActivity) this.activity).getViewModelStore();
            return store;
        }
    }

    public ViewModelStoreProvider(int index, Object activity) {
        super(0);
        this.index = index;
        this.activity = activity;
    }
}
