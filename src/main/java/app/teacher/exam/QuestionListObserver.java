/*
 * Replaces the fragment's student list with each emitted list and hides the loading dialog. It
 * shows the empty view only when no students remain and installs a fresh StudentListAdapter over
 * the list, with StudentSelectAction as its item click handler.
 */
package app.teacher.exam;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StudentListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionListObserver implements Observer {
    public final CourseStudentFragment owner;

    public QuestionListObserver(CourseStudentFragment courseStudentFragment) {
        this.owner = courseStudentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CourseStudentFragment courseStudentFragment = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(courseStudentFragment, "this$0");
        courseStudentFragment.getLoadingDialog().onDismiss();
        // The list is cleared first, so a repeated emission replaces the students instead of
        // appending to them.
        courseStudentFragment.students.clear();
        List students = courseStudentFragment.students;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        students.addAll(list);
        View view = courseStudentFragment.getStudentBinding().courseEmptyViewLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.courseEmptyViewLayout");
        view.setVisibility(courseStudentFragment.students.size() != 0 ? 8 : 0);
        RecyclerView recyclerView = courseStudentFragment.getStudentBinding().recyclerView;
        // A new adapter is created on every emission rather than notifying the old one, so
        // setAdapter makes the RecyclerView bind all rows again from the new adapter.
        StudentListAdapter studentListAdapter = new StudentListAdapter(courseStudentFragment.students);
        studentListAdapter.itemClickListener = new StudentSelectAction(courseStudentFragment);
        recyclerView.setAdapter(studentListAdapter);
    }
}
