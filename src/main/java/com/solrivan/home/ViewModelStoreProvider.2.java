package com.solrivan.home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the ViewModelStore for the lazy view models. owner must be a ComponentActivity, or
 * invoke throws ClassCastException.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        ViewModelStore store = null;
        int type = this.type;
        switch (type) {
            case 0:
                store = ((ComponentActivity)this.owner).getViewModelStore();
                break;
            case 1:
                store = ((ComponentActivity)this.owner).getViewModelStore();
                break;
            default:
                // Any type other than 0 or 1 fails with a NullPointerException from throw null.
                throw null;
        }

        return store;
    }
    public ViewModelStoreProvider(int type, Object owner) {
        super(0);
        this.type = type;
        this.owner = owner;
    }
    public final int type;

    public final Object owner;
}
