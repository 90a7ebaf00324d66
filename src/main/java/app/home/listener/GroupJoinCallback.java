/*
 * Completion callback for an asynchronous group operation started from the cloud category screen.
 * On error it posts an ErrorRequestPoster carrying the message to the UI thread. On success it
 * logs an analysis event and asks the activity to upload the group cover for the stored group
 * info. Progress updates are ignored.
 */
package app.home.listener;

import com.hyphenate.EMCallBack;
import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.home.CloudCategoryActivity;

import app.model.AnalysisViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GroupJoinCallback implements EMCallBack
{
    public final CloudCategoryActivity activity;
    public final HxGroupInfo info;

    public GroupJoinCallback(CloudCategoryActivity activity, HxGroupInfo info) {
        this.activity = activity;
        this.info = info;
    }


    @Override
    public void onError(int code, String error)
    {
        // The error handling is posted to the UI thread because the callback may arrive on another
        // thread.
        activity.runOnUiThread(new ErrorRequestPoster(error));
    }

    @Override
    public void onProgress(int progress, String status)
    {
        // empty method override
    }

    @Override
    public void onSuccess()
    {
        AnalysisViewModel value = (AnalysisViewModel) activity.schoolViewModel.getValue();

        String schoolName = activity.schoolName;

        // schoolName is parsed as an integer for the event, so a non-numeric value throws
        // NumberFormatException, and a null name passes null.
        value.analysisEvent(2, 28, schoolName == null ? null : Integer.valueOf(Integer.parseInt(schoolName)), 0);
        HxGroupInfo hxBean = info;
        Intrinsics.checkNotNullExpressionValue(hxBean, "hxBean");
        activity.uploadGroupCover(hxBean);
    }
}
