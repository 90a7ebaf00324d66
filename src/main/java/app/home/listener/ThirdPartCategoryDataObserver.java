/*
 * Handles the category list for ThirdPartCategoryActivity: it shows a one-time guide anchored on
 * the list, appends the new categories and selects the first one. When the first category is the
 * "all" entry, content is requested with the activity's current platformFlag; otherwise that
 * category's id and platform flag become the selection before content is requested. Each content
 * request passes -1 first and asks for page pageNo. The categories and selection lists are
 * appended to, not replaced, so entries from earlier updates remain.
 */
package app.home.listener;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;
import com.solrivan.core.widget.CoreGuidePopupWindow;
import com.solrivan.core.widget.GuideHomeView;
import com.solrivan.home.ThirdPartCategoryActivity;
import com.solrivan.teacher.R;

import java.util.List;

import app.base.util.ClickUtils;

/**
 * 功能：类目数据观察者。
 */
public final class ThirdPartCategoryDataObserver implements Observer {
    /**
     * 设置外层类
     */
    public final ThirdPartCategoryActivity activity;

    /**
     * 类目数据观察者构造函数。
     *
     * @param activity 三级类目视图。
     */
    public ThirdPartCategoryDataObserver(final ThirdPartCategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the data is changed.
     *
     * @param t The new data
     */
    @Override
    public final void onChanged(final Object t) {
        final ThirdPartCategoryActivity activity = this.activity;
        final List items = (List) t;
        final int DEFAULT_INDEX = ThirdPartCategoryActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // 获取列表在屏幕中的位置，用于引导视图定位。
        final int[] location = new int[2];
        // The list's screen position is handed to the guide through setAnchorLocation, so the
        // guide's highlight lines up with the list.
        activity.binding.recyclerView.getLocationOnScreen(location);
        // 获取引导视图初次进入标识。
        if (!MMKV.mmkvWithID("sp_device").decodeBool("show_category_guide")) {
            // 将标记保存，第二次及以后不再进行显示。
            MMKV.mmkvWithID("sp_device").encode("show_category_guide", true);
            final View guideView = activity.getLayoutInflater().inflate(R.layout.guide_category_view, null, false);
            final GuideHomeView guideHomeView = guideView.findViewById(R.id.guide_home_view);
            // Both child views are checked before use; the exception names the missing one,
            // guide_home_view first when both are absent.
            if (guideHomeView == null || guideView.findViewById(R.id.view5) == null) {
                // 引导布局缺少必需的子视图。
                final int missingId = guideHomeView == null ? R.id.guide_home_view : R.id.view5;
                throw new NullPointerException("Missing required view with ID: "
                        .concat(guideView.getResources().getResourceName(missingId)));
            }
            final ConstraintLayout guideRoot = (ConstraintLayout) guideView;
            guideHomeView.setAnchorLocation(location);
            final CoreGuidePopupWindow popup = new CoreGuidePopupWindow(activity, guideRoot);
            popup.showPopupWindow();
            // A click on the guide's root dismisses the popup through GuidePopupTapDismisserV2.
            ClickUtils.click(guideRoot, 0L, new GuidePopupTapDismisserV2(popup), 1);
        }
        // The loading dialog is closed whether or not the guide was shown.
        activity.loadingDialog.dismiss();
        // 添加到列表中。
        activity.categories.addAll(items);
        if (!activity.categories.isEmpty()) {
            if (activity.categoryAdapter != null) {
                activity.categoryAdapter.notifyDataSetChanged();
            }
            // 1.刷新标签视图。
            final String name = activity.categories.get(0).getName();
            if (name != null) {
                activity.selectedNames.add(name);
            }
            if (activity.selectedAdapter != null) {
                activity.selectedAdapter.notifyDataSetChanged();
            }
            // 2.判断首个栏目是否为全部选项。
            final String name2 = activity.categories.get(0).getName();
            Boolean isAll = null;
            if (name2 != null) {
                final String all = activity.getString(com.hyphenate.easeui.R.string.all);
                // The comparison is case-sensitive, and a null name leaves isAll null, which is
                // handled as a specific category.
                isAll = kotlin.text.StringsKt.equals(name2, all, false);
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(isAll, Boolean.TRUE)) {
                if (activity.categoryId != null) {
                    final int id = activity.categoryId.intValue();
                    // In this branch platformId is kept as it was. If it is still null, no request
                    // is made, but loadingDialog.showPopupWindow() has already run.
                    activity.loadingDialog.showPopupWindow();
                    if (activity.platformFlag != null) {
                        final int platformId = activity.platformFlag.intValue();
                        activity.getCategoryViewModel().getCategoryContent(-1, id, platformId, activity.pageNo);
                    }
                }
            } else {
                // For a specific first category, selectedIds (as text) and selectedId record the
                // same id, and platformFlag is replaced by this category's flag before the
                // request.
                final int id = activity.categories.get(0).getId();
                activity.selectedIds.add(String.valueOf(id));
                // 记录当前栏目的平台类型。
                activity.platformFlag = activity.categories.get(0).getPlatformFlag();
                activity.selectedId = activity.categories.get(0).getId();
                // The content request needs both categoryId and the new platformFlag; if either is
                // null the selection is saved but nothing is loaded.
                if (activity.categoryId != null && activity.platformFlag != null) {
                    // 查询栏目内容列表。
                    final int category = activity.categoryId.intValue();
                    final int platformId = activity.platformFlag.intValue();
                    activity.getCategoryViewModel().getCategoryContent(-1, category, platformId, activity.pageNo);
                }
            }
        }
    }
}
