/*
 * After a launched screen returns RESULT_OK, reloads the exam list in the fragment on the current
 * ViewPager page of TeacherExamListActivity.
 */
package app.grade.listener;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.solrivan.grade.TeacherExamListActivity;

import app.teacher.exam.ExamListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ExamListResultCallback implements ActivityResultCallback {
	public final TeacherExamListActivity activity;
	public ExamListResultCallback(TeacherExamListActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onActivityResult(Object it) {
		TeacherExamListActivity activity = this.activity;
		ActivityResult result = (ActivityResult) it;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		if (result.getResultCode() == Activity.RESULT_OK) {
			// ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id. This
			// lookup assumes the id equals the page index, so page 1 gives tag f1.
			Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + activity.binding.viewPager.getCurrentItem());
			// instanceof also skips a null lookup. loadExams receives the page index plus one, so
			// page 0 calls loadExams(1).
			if (fragment instanceof ExamListFragment)
				((ExamListFragment) fragment).loadExams(activity.binding.viewPager.getCurrentItem() + 1);
		}
	}
}
