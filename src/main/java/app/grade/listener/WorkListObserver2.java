/*
 * Handles the URLs returned by a media upload on the add-work screen. It appends them to
 * imageUrls, removes every entry that does not contain "http" and clears the pending media
 * selection. It then chooses between creating a new work and updating an existing one, based on
 * the submit button's current text.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import app.databinding.SubmitFormBaseBinding;

import com.solrivan.grade.GradeAddWorkActivity;
import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorkListObserver2 implements Observer {
    public final GradeAddWorkActivity activity;

    public WorkListObserver2(GradeAddWorkActivity gradeAddWorkActivity) {
        this.activity = gradeAddWorkActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        GradeAddWorkActivity gradeAddWorkActivity = this.activity;
        List list = (List) obj;
        int i = GradeAddWorkActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(gradeAddWorkActivity, "this$0");
        gradeAddWorkActivity.getLoadingDialog().dismiss();
        // The emitted URLs are appended after any existing entries, so earlier URLs are kept when
        // the filter runs.
        gradeAddWorkActivity.imageUrls.addAll(list);
        // Walk backwards and drop every entry that does not contain "http"
        int size = gradeAddWorkActivity.imageUrls.size() - 1;
        if (size >= 0) {
            while (true) {
                int i2 = size - 1;
                Object obj2 = gradeAddWorkActivity.imageUrls.get(size);
                Intrinsics.checkNotNullExpressionValue(obj2, "dataResource[index]");
                if (!kotlin.text.StringsKt.contains((CharSequence) obj2, "http", false)) {
                    ArrayList<String> arrayList = gradeAddWorkActivity.imageUrls;
                    arrayList.remove(arrayList.get(size));
                }
                if (i2 < 0) {
                    break;
                }
                size = i2;
            }
        }
        // The local selection is cleared only after the uploaded URLs are in imageUrls.
        gradeAddWorkActivity.selectedMedia.clear();
        SubmitFormBaseBinding submitFormBaseBinding = gradeAddWorkActivity.binding;
        if (submitFormBaseBinding != null) {
            // The button label selects the action. Text equal to work_title calls submitNewWork
            // and text equal to work_update_title calls updateWork. Any other text does nothing
            // after the upload, so the label has to be one of these two strings.
            if (Intrinsics.areEqual(submitFormBaseBinding.submitButton.getText().toString(), gradeAddWorkActivity.getString(R.string.work_title))) {
                gradeAddWorkActivity.submitNewWork();
                return;
            }
            SubmitFormBaseBinding submitFormBaseBinding2 = gradeAddWorkActivity.binding;
            if (submitFormBaseBinding2 != null) {
                if (Intrinsics.areEqual(submitFormBaseBinding2.submitButton.getText().toString(), gradeAddWorkActivity.getString(R.string.work_update_title))) {
                    gradeAddWorkActivity.updateWork();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
