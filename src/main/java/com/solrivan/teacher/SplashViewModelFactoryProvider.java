package com.solrivan.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import s.u.b.a_2;
import s.u.c.j_2;
import s.u.c.k_2;

/**
 * Supplies this activity's default ViewModelProvider.Factory when the view model is first
 * requested.
 */
public final class SplashViewModelFactoryProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        j_2.b(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public SplashViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
