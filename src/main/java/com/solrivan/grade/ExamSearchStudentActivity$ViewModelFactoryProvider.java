package com.solrivan.grade;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import s.u.b.a_2;
import s.u.c.j_2;
import s.u.c.k_2;

/**
 * Hands the activity's default ViewModel factory to ViewModelLazy. It is read when the model is
 * first requested, not at construction.
 */
public final class ExamSearchStudentActivity$ViewModelFactoryProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        j_2.b(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public ExamSearchStudentActivity$ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
