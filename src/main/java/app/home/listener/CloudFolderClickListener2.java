/*
 * Handles a click on one entry in the bottom popup of CloudCategoryActivity. It sets
 * gradePopupShowing, requests the file when the entry's type is 1 and it has an id, and then
 * closes the popup through dismissIfShowing.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.CloudCategoryActivity;
import com.solrivan.home.bean.CloudFolder;

/**
 * 功能：目录点击事件。
 */
public final class CloudFolderClickListener2 implements View.OnClickListener {
    /**
     * 设置外层类
     */
    public final CloudCategoryActivity activity;
    /**
     * 设置云盘目录
     */
    public final CloudFolder cloudFolder;

    /**
     * 目录点击构造函数。
     *
     * @param activity    云盘目录视图。
     * @param cloudFolder 云盘目录数据。
     */
    public CloudFolderClickListener2(final CloudCategoryActivity activity, final CloudFolder cloudFolder) {
        this.activity = activity;
        this.cloudFolder = cloudFolder;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(final View v) {
        final CloudCategoryActivity activity = this.activity;
        final CloudFolder cloudFolder = this.cloudFolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cloudFolder, "$cloudFolder");
        // The flag is set first, whatever the entry's type turns out to be.
        activity.gradePopupShowing = true;
        final Integer type = cloudFolder.getType();
        if (type != null && type.intValue() == 1) {
            if (cloudFolder.getId() != null) {
                // 处理文件数据加载。
                final String id = cloudFolder.getId();
                activity.getCloudViewModel().getFile(id);
            }
        }
        // The popup is closed on every click, also when no file was requested.
        CloudCategoryActivity.dismissIfShowing(activity, activity.bottomPopup);
    }
}
