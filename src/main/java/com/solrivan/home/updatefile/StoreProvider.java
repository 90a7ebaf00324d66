/*
 * Zero-argument Kotlin function that supplies ViewModelLazy with the activity's ViewModelStore.
 */
package com.solrivan.home.updatefile;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public StoreProvider(ComponentActivity activity) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
        this.activity = activity;
    }

    @Override
    public ViewModelStore invoke() {
        // The store is fetched on each invoke from the activity passed in at construction.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
