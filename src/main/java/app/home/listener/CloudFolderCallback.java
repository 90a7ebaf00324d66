/*
 * Handles a tap on one cloud-drive entry, passed in as a CloudFolder, by updating the navigation
 * state that CloudCategoryActivity keeps and asking its view models for data. A folder pushes its
 * id onto levelIds, becomes parentId, clears rightFolders, appends its name to levelNames and
 * requests both its sub-folders and its level. Any other entry with an id requests the file and
 * logs an analysis event. The breadcrumb lists live in the activity, so they stay in step with the
 * current level only when each folder tap passes through here.
 */
package app.home.listener;

import android.text.TextUtils;

import com.solrivan.core.bean.EnumResourceType;
import com.solrivan.home.CloudCategoryActivity;
import com.solrivan.home.bean.CloudFolder;

import app.model.AnalysisViewModel;

/**
 * 功能：文件夹点击事件回调。
 */
public final class CloudFolderCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * 设置外层类
     */
    public final CloudCategoryActivity activity;

    /**
     * CloudFolderCallback构造函数。
     *
     * @param activity 云盘目录视图。
     */
    public CloudFolderCallback(final CloudCategoryActivity activity) {
        // super(1) sets the lambda's arity to one: the tapped entry.
        super(1);
        this.activity = activity;
    }

    /**
     * Invokes the function.
     *
     * @param p1 The parameter of the invocation.
     * @return The result of the invocation.
     */
    @Override
    public Object invoke(final Object p1) {
        final CloudFolder it = (CloudFolder) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The id is parsed as an int here and below, so a non-numeric id throws
        // NumberFormatException. Only a folder becomes the current level.
        final boolean isFolder = it.getType() != null && it.getType().intValue() == EnumResourceType.FOLDER.getType();
        if (isFolder && !TextUtils.isEmpty(it.getId())) {
            // 将目录编号保存到队列中。
            this.activity.levelIds.add(Integer.parseInt(it.getId()));
        }
        if (isFolder && !TextUtils.isEmpty(it.getId())) {
            // 记录最新目录标识。
            final String parentId = it.getId();
            kotlin.jvm.internal.Intrinsics.checkNotNull(parentId);
            this.activity.parentId = parentId;
        }
        // The type is tested again instead of reusing isFolder, and both tests give the same
        // answer. A folder with an empty id still takes the else branch: the list is cleared and
        // its name added, but no id is saved and getFileLevel is skipped.
        final Integer type = it.getType();
        final int folderType = EnumResourceType.FOLDER.getType();
        if (type == null || type.intValue() != folderType) {
            if (!TextUtils.isEmpty(it.getId())) {
                // 处理文件数据加载。
                final String id = it.getId();
                final int DEFAULT_LEVEL = CloudCategoryActivity.DEFAULT_LEVEL;
                // The same id is parsed for the event; for example, id "42" sends analysisEvent(1,
                // 23, 42, 0).
                this.activity.getCloudViewModel().getFile(id);
                ((AnalysisViewModel) this.activity.schoolViewModel.getValue()).analysisEvent(1, 23, Integer.parseInt(id), 0);
            }
        } else {
            // 清空子级目录列表。
            this.activity.rightFolders.clear();
            // The old children are cleared and the adapter told before the new request, so the
            // previous level's items are not left on screen.
            this.activity.getContentAdapter().notifyDataSetChanged();
            // 添加目录名称。
            if (it.getName() != null) {
                this.activity.levelNames.add(it.getName());
            }
            if (this.activity.levelNameAdapter != null) {
                this.activity.levelNameAdapter.notifyDataSetChanged();
            }
            // 加载目录下层级文件列表。
            if (it.getId() != null && this.activity.schoolId != null) {
                final String id = it.getId();
                final String schoolId = this.activity.schoolId;
                // The sub-folder request needs both the folder id and the school id; if either is
                // null it is skipped, though the list above is already cleared.
                this.activity.getCloudViewModel().getSubFolders(id, schoolId);
            }
            if (!TextUtils.isEmpty(it.getId())) {
                this.activity.getCloudViewModel().getFileLevel(Integer.parseInt(it.getId()));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
