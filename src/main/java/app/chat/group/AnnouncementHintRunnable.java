/*
 * Fills the announcement edit field of an HXGroupTipActivity from a given string and relabels the
 * activity's tvRight text to the finish string. It is a Runnable, so the activity's binding and
 * tvRight are read when it runs, not when it is built.
 */
package app.chat.group;

import android.widget.TextView;

import com.solrivan.hxim.HXGroupTipActivity;
import com.solrivan.teacher.R;
import com.solrivan.utils.StringUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * 设置群公告提示信息的任务
 */
public final class AnnouncementHintRunnable implements Runnable {
    public final String text;
    public final HXGroupTipActivity activity;

    public AnnouncementHintRunnable(String text, HXGroupTipActivity activity) {
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final void run() {
        String text = this.text;
        HXGroupTipActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // An empty text sets hint_max_tip_number as the hint and leaves the field contents as they
        // are; any other text becomes the field contents.
        if (StringUtil.INSTANCE.isEmpty(text)) {
            int noValue = HXGroupTipActivity.NO_VALUE;
            activity.getBinding().tipEdit.setHint(activity.getString(R.string.hint_max_tip_number));
        } else {
            int noValue = HXGroupTipActivity.NO_VALUE;
            activity.getBinding().tipEdit.setText(text);
        }
        TextView textView = activity.tvRight;
        if (textView != null) {
            textView.setText(activity.getString(com.hyphenate.easeui.R.string.finish));
        } else {
            // tvRight must be set before run() is called; while it is null this throws an
            // uninitialized-property error and the finish label is never set.
            Intrinsics.throwUninitializedPropertyAccessException("tvRight");
            throw null;
        }
    }
}
