/*
 * Sends a collect toggle for one resource of WebDescActivity when its collect control is clicked.
 * The request is made only when the activity's flag, label and microLectureId are all set; the id
 * is sent as text with type 3 and the micro-lecture id as the last argument.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.WebDescActivity;

/**
 * 功能：收藏监听器。
 */
public final class WebDescCollectListener implements View.OnClickListener {
    /**
     * 设置外层类
     */
    public final WebDescActivity activity;
    /**
     * 设置资源编号
     */
    public final Integer id;

    /**
     * 收藏监听器构造函数。
     *
     * @param activity 网页视图。
     * @param id       资源编号。
     */
    public WebDescCollectListener(final WebDescActivity activity, final Integer id) {
        this.activity = activity;
        this.id = id;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(final View v) {
        final WebDescActivity activity = this.activity;
        final Integer id = this.id;
        final int NO_POSITION = WebDescActivity.NO_POSITION;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.flag != null && activity.label != null && activity.microLectureId != null) {
            // String.valueOf gives the id's decimal text, for example 57 becomes "57".
            final String rid = String.valueOf(id);
            final String name = activity.label;
            final int weikeFlag = activity.microLectureId.intValue();
            activity.collectModel.addDeleteCollectByClassAndId(rid, name, 3, "", weikeFlag);
        }
    }
}
