package com.solrivan.grade;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import s.u.b.a_2;
import s.u.c.j_2;
import s.u.c.k_2;

/**
 * Gives ViewModelLazy the activity's default ViewModel factory. It is read when the view model is
 * first requested, not when this object is built.
 */
public final class ViewModelFactoryProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        j_2.b(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
