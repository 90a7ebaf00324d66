/*
 * Rebuilds the submission-node choices for CourseStudentFragment from each emitted list. A
 * placeholder WorkType with a null id and a fixed prompt label goes at index 0, ahead of the
 * received entries. Nothing is notified here, so any view that shows workTypes must read the list
 * after this runs.
 */
package app.teacher.exam;

import androidx.lifecycle.Observer;

import com.solrivan.grade.bean.WorkType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitNodeTypeObserver implements Observer {
    public final CourseStudentFragment owner;

    public SubmitNodeTypeObserver(CourseStudentFragment courseStudentFragment) {
        this.owner = courseStudentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CourseStudentFragment courseStudentFragment = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(courseStudentFragment, "this$0");
        WorkType workType = new WorkType();
        workType.setId((String) null);
        workType.setValue("请选择作品提交节点");
        courseStudentFragment.workTypes.clear();
        courseStudentFragment.workTypes.add(workType);
        List workTypes = courseStudentFragment.workTypes;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        workTypes.addAll(list);
    }
}
