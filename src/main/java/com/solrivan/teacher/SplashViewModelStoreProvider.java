/*
 * Function0 that returns the given activity's ViewModelStore on each invoke; SplashActivity's
 * ViewModelLazy keeps its AnalysisViewModel in that store, which survives configuration changes.
 */
package com.solrivan.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        // Read only on invoke, so the store is requested after construction, when ViewModelLazy
        // first needs it.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public SplashViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
