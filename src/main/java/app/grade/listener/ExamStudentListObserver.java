/*
 * Appends a page of exam students to the search adapter's beans. It closes the loading dialog
 * first if it is showing, and then redraws the list.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.ExamSearchStudentActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExamStudentListObserver implements Observer {
    public final ExamSearchStudentActivity activity;

    public ExamStudentListObserver(ExamSearchStudentActivity examSearchStudentActivity) {
        this.activity = examSearchStudentActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ExamSearchStudentActivity examSearchStudentActivity = this.activity;
        List list = (List) obj;
        int i = ExamSearchStudentActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(examSearchStudentActivity, "this$0");
        if (examSearchStudentActivity.getLoadingDialog().isShowing()) {
            examSearchStudentActivity.getLoadingDialog().dismiss();
        }
        // A null emission still closes the dialog but changes neither the data nor the adapter. A
        // non-null list is appended, not swapped in, so earlier results stay ahead of it.
        if (list != null) {
            examSearchStudentActivity.getAdapter().beans.addAll(list);
            examSearchStudentActivity.getAdapter().notifyDataSetChanged();
        }
    }
}
