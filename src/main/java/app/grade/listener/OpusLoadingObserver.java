/*
 * Reloads the work list of TeacherOpusActivity whenever the observed value changes, whatever that
 * value is. The list is cleared and redrawn empty, a loading dialog is shown, and a fetch is
 * started.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import app.grade.viewmodel.WorkViewModel;

import com.solrivan.grade.TeacherOpusActivity;

public final class OpusLoadingObserver implements Observer {

    private final TeacherOpusActivity activity;

    public OpusLoadingObserver(TeacherOpusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherOpusActivity activityRef = activity;
        Boolean isLoading = (Boolean) obj;
        int defaultValue = activityRef.DEFAULT_VALUE;
        activityRef.loadingDialog.dismiss();
        String beanId = activityRef.beanId;
        boolean isEmpty = true;
        if (beanId != null && beanId.length() != 0) {
            isEmpty = false;
        }
        // A null or empty beanId loads through getTeacherSelfOpus. Otherwise the works for that
        // teacher id are requested through getOpusListByTeacherId.
        if (isEmpty) {
            activityRef.opusList.clear();
            activityRef.getAdapter().notifyDataSetChanged();
            activityRef.loadingDialog.showPopupWindow();
            activityRef.getViewModel().getTeacherSelfOpus();
        } else {
            activityRef.opusList.clear();
            activityRef.getAdapter().notifyDataSetChanged();
            activityRef.loadingDialog.showPopupWindow();
            WorkViewModel viewModel = activityRef.getViewModel();
            String beanId2 = activityRef.beanId;
            viewModel.getOpusListByTeacherId(beanId2);
        }
    }

}
