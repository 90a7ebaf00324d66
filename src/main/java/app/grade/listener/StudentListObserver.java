/*
 * Observer that fills the course detail screen with the emitted student list. It dismisses the
 * loading dialog, then builds a StudentSignAdapter with stable ids and attaches it to the student
 * list. It caps the list's height, counts students with status 1, 2 and 3 into three text views,
 * and finally installs a CourseStatsUpdater as the adapter's listener. The adapter is kept in the
 * activity's pendingRequest field, and the later steps read it back from there.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import app.adapter.StudentSignAdapter;
import app.databinding.CourseDetailBinding;
import com.hyphenate.easeui.R;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherCourseDetailActivity;
import com.solrivan.grade.bean.AddressBookStudent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StudentListObserver implements Observer {
    public final TeacherCourseDetailActivity activity;

    @Override
    public final void onChanged(Object o) {
        TeacherCourseDetailActivity activity = this.activity;
        List list = (List) o;
        int defaultFlag = TeacherCourseDetailActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoadingDialog loadingDialog = activity.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.dismiss();
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // A new adapter replaces the stored one each time a list is emitted.
        StudentSignAdapter adapter = new StudentSignAdapter(list);
        activity.pendingRequest = adapter;
        Intrinsics.checkNotNull(adapter);
        // Stable ids are enabled before the adapter is attached in the next steps.
        adapter.setHasStableIds(true);
        CourseDetailBinding detailBinding = activity.binding;
        if (detailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        detailBinding.studentList.setAdapter(activity.pendingRequest);
        // Estimated height is one row per student, using the R.dimen.dp_48 size in pixels. For
        // example, if that size is 144 px, 10 students give 1440 px.
        int listHeight = list.size() * (int) activity.getResources().getDimension(R.dimen.dp_48);
        // currentIndex serves as the height limit. The max height is set only when the estimate
        // exceeds it, so a short list keeps its natural height.
        int maxHeight = activity.currentIndex;
        if (listHeight > maxHeight) {
            CourseDetailBinding listBinding = activity.binding;
            if (listBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listBinding.studentList.setMaxHeight(maxHeight);
        }
        int statusThreeCount = 0;
        int statusTwoCount = 0;
        int statusOneCount = 0;
        // The raw list is cast to AddressBookStudent items; any other element type fails with
        // ClassCastException.
        for (AddressBookStudent student : (List<AddressBookStudent>) list) {
            // Each student counts toward at most one status, and null or any other status is
            // skipped. For example, statuses [1, 2, 1, null, 3] give one 3, one 2 and two 1s.
            Integer status = student.getStatus();
            if (status == null || status.intValue() != 1) {
                if (status == null || status.intValue() != 2) {
                    if (status == null || status.intValue() != 3) {
                        continue;
                    }
                    statusThreeCount++;
                    continue;
                }
                statusTwoCount++;
                continue;
            }
            statusOneCount++;
        }
        CourseDetailBinding statusThreeBinding = activity.binding;
        if (statusThreeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        statusThreeBinding.statusThreeText.setText(String.valueOf(statusThreeCount));
        CourseDetailBinding statusTwoBinding = activity.binding;
        if (statusTwoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        statusTwoBinding.statusTwoText.setText(String.valueOf(statusTwoCount));
        CourseDetailBinding statusOneBinding = activity.binding;
        if (statusOneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        statusOneBinding.statusOneText.setText(String.valueOf(statusOneCount));
        // pendingRequest is read again here, so the listener is attached only if that field still
        // holds an adapter.
        StudentSignAdapter pendingAdapter = activity.pendingRequest;
        if (pendingAdapter != null) {
            CourseStatsUpdater listener = new CourseStatsUpdater(activity);
            Intrinsics.checkNotNullParameter(listener, "listener");
            pendingAdapter.listener = listener;
        }
    }

    public StudentListObserver(TeacherCourseDetailActivity activity) {
        this.activity = activity;
    }
}
