/*
 * Receives group info from a LiveData source, stores it on CloudCategoryActivity, then either logs
 * in to the chat client or uploads the group cover. With no earlier login, the member id serves as
 * both user name and password, and GroupJoinCallback receives the same info to continue after
 * login; otherwise uploadGroupCover runs at once.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.home.CloudCategoryActivity;

/**
 * 功能：HX群信息观察者。
 */
public final class CloudGroupInfoObserver implements Observer {
    /**
     * 设置外层类
     */
    public final CloudCategoryActivity activity;

    /**
     * HX群信息观察者构造函数。
     *
     * @param activity 云盘目录视图。
     */
    public CloudGroupInfoObserver(final CloudCategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the data is changed.
     *
     * @param t The new data
     */
    @Override
    public final void onChanged(final Object t) {
        final CloudCategoryActivity activity = this.activity;
        final HxGroupInfo hxBean = (HxGroupInfo) t;
        final int DEFAULT_LEVEL = CloudCategoryActivity.DEFAULT_LEVEL;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // 保存hx群信息。
        this.activity.groupInfo = hxBean;
        if (!EMClient.getInstance().isLoggedInBefore()) {
            // 未登录时先以成员编号登录。
            final String username = hxBean.getImMemberId();
            final EMCallBack callback = new GroupJoinCallback(this.activity, hxBean);
            EMClient.getInstance().login(username, username, callback);
        } else {
            this.activity.uploadGroupCover(hxBean);
        }
    }
}
