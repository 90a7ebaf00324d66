/*
 * On each emitted Boolean, whatever its value, clears the works list and requests the first page
 * again for the fragment's course, work type and class, with no cursor. It then ends the
 * pull-to-refresh.
 */
package app.teacher.exam;

import androidx.lifecycle.Observer;

import app.midato.MidaToViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadObserver implements Observer {
    public final ClassWorksFragment owner;

    public ReloadObserver(ClassWorksFragment classWorksFragment) {
        this.owner = classWorksFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ClassWorksFragment classWorksFragment = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(classWorksFragment, "this$0");
        classWorksFragment.getAdapter().items.clear();
        MidaToViewModel viewModel = classWorksFragment.getViewModel();
        String courseId = classWorksFragment.courseId;
        // courseId must be set before this fires; a null id throws before any request is made.
        Intrinsics.checkNotNull(courseId);
        viewModel.loadWorksList(courseId, null, classWorksFragment.workTypeId, 1, classWorksFragment.classId);
        classWorksFragment.getBinding().refreshLayout.finishRefresh();
    }
}
