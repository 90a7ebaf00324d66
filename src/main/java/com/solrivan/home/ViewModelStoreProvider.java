/*
 * Returns the wrapped activity's ViewModelStore when invoked. SearchContentActivity hands it to
 * ViewModelLazy, so its CategoryViewModel lives in the activity's store and survives configuration
 * changes with it.
 */
package com.solrivan.home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    /** The form the screens use: kinds 0 and 1 both give the owner activity's store. */
    public ViewModelStoreProvider(int kind, Object owner) {
        // kind is never read; owner must be a ComponentActivity, or the cast throws
        // ClassCastException.
        this((ComponentActivity) owner);
    }
}
