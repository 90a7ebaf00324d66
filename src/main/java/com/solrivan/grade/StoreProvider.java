/*
 * Supplies a ComponentActivity's ViewModelStore as a no-argument Kotlin function, which is the
 * store half that ViewModelLazy pairs with FactoryProvider's factory.
 */
package com.solrivan.grade;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Indices 0, 1 and 2 all return the same activity store, so view models keyed by class end up in
 * one store. Any other index makes invoke throw a NullPointerException.
 */
public final class StoreProvider extends Lambda implements Function0 {

    public final int index;
    public final Object activity;

    @Override
    public final Object invoke() {
        ViewModelStore store;
        int key = this.index;
        if (key != 0) {
            if (key != 1) {
                if (key == 2) {
                    ViewModelStore store2 = ((ComponentActivity) this.activity).getViewModelStore();
                    // If the activity hands back a null store, this check throws a
                    // NullPointerException that carries the given expression name.
                    Intrinsics.checkNotNullExpressionValue(store2, "viewModelStore");
                    return store2;
                }
                throw null;
            }
            ViewModelStore store3 = ((ComponentActivity) this.activity).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store3, "viewModelStore");
            return store3;
        }
        store = ((ComponentActivity) this.activity).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    public StoreProvider(int index, Object activity) {
        super(0);
        this.index = index;
        this.activity = activity;
    }
}
