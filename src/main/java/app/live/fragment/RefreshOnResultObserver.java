/*
 * Observes the view model's error info and reloads TeacherLivingFragment's list from the first
 * page when the value is the string 2000; any other value, null included, is ignored.
 */
package app.live.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshOnResultObserver implements Observer {
    public final TeacherLivingFragment fragment;

    public RefreshOnResultObserver(TeacherLivingFragment teacherLivingFragment) {
        this.fragment = teacherLivingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TeacherLivingFragment teacherLivingFragment = this.fragment;
        int i = TeacherLivingFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(teacherLivingFragment, "this$0");
        if (Intrinsics.areEqual((String) obj, "2000")) {
            teacherLivingFragment.reloadList();
        }
    }
}
