/*
 * Hands out a ComponentActivity's default ViewModelProvider.Factory when invoked, as a no-argument
 * Kotlin function for a lazy ViewModel holder, which calls it on first use; the stored index only
 * picks the branch.
 */
package com.solrivan.home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactory extends Lambda implements Function0 {
    public final Object activity;
    public final int index;

    @Override
    public final Object invoke() {
        // Index 0 and 1 give the same result, read from the activity at call time;
        // ThirdCategoryActivity passes one of each for its two lazy ViewModels.
        int type = this.index;
        if (type != 0) {
            if (type != 1) {
                throw null;
            } else {
                ViewModelProvider.Factory factory = ((ComponentActivity) this.activity).getDefaultViewModelProviderFactory();
                return factory;
            }
        } else {
            ViewModelProvider.Factory factory = ((ComponentActivity) this.activity).getDefaultViewModelProviderFactory();
            return factory;
        }
    }

    public DefaultViewModelFactory(int index, Object activity) {
        super(0);
        this.index = index;
        this.activity = activity;
    }
}
