package com.solrivan.grade;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import s.u.b.a_2;
import s.u.c.j_2;
import s.u.c.k_2;

/**
 * Hands the activity's ViewModelStore to ViewModelLazy. androidx throws IllegalStateException if
 * it is read before the activity is attached to its application.
 */
public final class GradeAddTeacherActivity$ViewModelStoreProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        j_2.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public GradeAddTeacherActivity$ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
