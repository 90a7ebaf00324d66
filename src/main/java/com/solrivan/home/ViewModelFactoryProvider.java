/*
 * Supplies the ViewModelProvider.Factory for a lazily created view model. invoke() casts owner to
 * ComponentActivity and returns its default factory. Types 0 and 1 give the same result, while any
 * other type throws a NullPointerException through throw null.
 */
package com.solrivan.home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = null;
        int type = this.type;
        switch (type) {
            case 0:
                factory = ((ComponentActivity)this.owner).getDefaultViewModelProviderFactory();
                break;
            case 1:
                factory = ((ComponentActivity)this.owner).getDefaultViewModelProviderFactory();
                break;
            default:
                throw null;
        }

        return factory;
    }
    public ViewModelFactoryProvider(int type, Object owner) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.type = type;
        this.owner = owner;
    }
    public final int type;

    public final Object owner;
}
