/*
 * Handles a work type picked in ClassWorksFragment. When the fragment has a courseId, it stores
 * the type id, clears the adapter's items and requests the first page filtered by that type.
 * Without a courseId, nothing changes.
 */
package app.teacher.exam;


import com.solrivan.grade.bean.WorkType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WorkTypeSelectHandler extends Lambda<Unit> implements Function1<WorkType, Unit> {
    public final ClassWorksFragment fragment;

    public WorkTypeSelectHandler(ClassWorksFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(WorkType workType) {
        Intrinsics.checkNotNullParameter(workType, "it");
        ClassWorksFragment classWorksFragment = this.fragment;
        if (classWorksFragment.courseId != null) {
            // The stored workTypeId is also sent when TeacherWorkSocketClient reloads the list, so
            // socket reloads keep this filter.
            classWorksFragment.workTypeId = workType.getId();
            this.fragment.getAdapter().items.clear();
            this.fragment.getViewModel().loadWorksList(this.fragment.courseId, null, workType.getId(), 1, this.fragment.classId);
        }
        return Unit.INSTANCE;
    }
}
