/*
 * Receives a list of strings for the course being created and merges it into selectedUrls. It then
 * strips every entry that does not contain "http", clears the local media selection and submits
 * the course. The loading popup is dismissed first.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.GradeCourseCreateActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CourseCreateDataObserver implements Observer<List<String>> {
	public final GradeCourseCreateActivity activity;

	public CourseCreateDataObserver(GradeCourseCreateActivity gradeCourseCreateActivity) {
		this.activity = gradeCourseCreateActivity;
	}

	@Override
	public final void onChanged(List<String> list) {
		GradeCourseCreateActivity activity = this.activity;
		List<String> list2 = list;
		int defaultValue = GradeCourseCreateActivity.ZERO;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		LoadingDialog loadingDialog = activity.loadingDialog;
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			// New strings are appended after any already in selectedUrls rather than replacing
			// them.
			activity.selectedUrls.addAll(list2);
			int size = activity.selectedUrls.size() - 1;
			if (size >= 0) {
				int index = size;
				// Walk backwards and drop every entry that is not a remote URL
				while (true) {
					int nextIndex = index - 1;
					String str = activity.selectedUrls.get(index);
					Intrinsics.checkNotNullExpressionValue(str, "dataResource[index]");
					if (!kotlin.text.StringsKt.contains(str, "http", false)) {
						ArrayList<String> arrayList = activity.selectedUrls;
						arrayList.remove(arrayList.get(index));
					}
					if (nextIndex < 0) {
						break;
					}
					index = nextIndex;
				}
			}
			// Local media is cleared before submitCourse runs.
			activity.selectedMedia.clear();
			activity.submitCourse();
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
			throw null;
		}
	}
}
