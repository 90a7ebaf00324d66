/*
 * Supplies a ComponentActivity's default ViewModelProvider.Factory as a no-argument Kotlin
 * function. TeacherCourseDetailActivity passes it to ViewModelLazy together with a StoreProvider
 * that has the same index.
 */
package com.solrivan.grade;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Indices 0, 1 and 2 run the same lookup, so all three return the same factory. Any other index
 * makes invoke throw a NullPointerException through throw null.
 */
public final class FactoryProvider extends Lambda implements Function0 {
    public final int index;
    /**
     * The field is typed as Object and is cast to ComponentActivity only inside invoke, so a wrong
     * type fails with ClassCastException on first use rather than at construction.
     */
    public final Object activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        int key = this.index;
        if (key != 0) {
            if (key != 1) {
                if (key == 2) {
                    ViewModelProvider.Factory factory2 = ((ComponentActivity) this.activity).getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory2, "defaultViewModelProviderFactory");
                    return factory2;
                }
                throw null;
            }
            ViewModelProvider.Factory factory3 = ((ComponentActivity) this.activity).getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory3, "defaultViewModelProviderFactory");
            return factory3;
        }
        factory = ((ComponentActivity) this.activity).getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public FactoryProvider(int index, Object activity) {
        // Arity 0 matches Function0.
        super(0);
        this.index = index;
        this.activity = activity;
    }
}
