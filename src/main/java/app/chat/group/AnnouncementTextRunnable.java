/*
 * Shows a group announcement in HXGroupTipActivity's edit field in a non-focusable form: the text
 * itself when present, the tip_empty hint otherwise. Unlike AnnouncementHintRunnable it leaves
 * tvRight untouched.
 */
package app.chat.group;

import com.solrivan.hxim.HXGroupTipActivity;
import com.solrivan.teacher.R;
import com.solrivan.utils.StringUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * 更新群组公告文本的任务
 */
public final class AnnouncementTextRunnable implements Runnable {
    public final String text;
    public final HXGroupTipActivity activity;

    public AnnouncementTextRunnable(String text, HXGroupTipActivity activity) {
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final void run() {
        String text = this.text;
        HXGroupTipActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // An empty announcement shows the tip_empty string as a hint, not as the field text.
        if (StringUtil.INSTANCE.isEmpty(text)) {
            int noValue = HXGroupTipActivity.NO_VALUE;
            activity.getBinding().tipEdit.setHint(R.string.tip_empty);
        } else {
            int noValue = HXGroupTipActivity.NO_VALUE;
            activity.getBinding().tipEdit.setText(text);
        }
        // Focus is turned off after either branch, so the field cannot take typing until other
        // code makes it focusable again.
        activity.getBinding().tipEdit.setFocusable(false);
    }
}
