/*
 * On each category list update, installs a new HomeMenuAdapter on latestNewsList and, on the first
 * update ever seen on the device, triggers the home guide. The "show_home_guide" flag in the
 * "sp_device" MMKV store limits the guide to one showing: it is written before the guide is
 * triggered.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;
import com.solrivan.home.HomeFragment;
import com.solrivan.utils.ScreenToolsKt;

import java.util.List;

import app.model.AnalysisViewModel;
import app.home.adapter.HomeMenuAdapter;

/**
 * 功能：首页分类数据观察者，首次进入时触发首页引导。
 */
public final class HomeCategoryObserver implements Observer {
    /**
     * 设置外层类
     */
    public final HomeFragment homeFragment;

    /**
     * 首页分类数据观察者构造函数。
     *
     * @param homeFragment 首页视图。
     */
    public HomeCategoryObserver(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Called when the data is changed.
     *
     * @param t The new data
     */
    @Override
    public final void onChanged(final Object t) {
        final HomeFragment homeFragment = this.homeFragment;
        final List categories = (List) t;
        final int ZERO = HomeFragment.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // A new adapter is built on every update, so the list shows the latest categories.
        homeFragment.binding.latestNewsList.setAdapter(
                new HomeMenuAdapter(categories, (AnalysisViewModel) homeFragment.searchViewModel$delegate.getValue()));
        if (!MMKV.mmkvWithID("sp_device").decodeBool("show_home_guide")) {
            // 将标记保存，第二次及以后不再进行显示。
            MMKV.mmkvWithID("sp_device").encode("show_home_guide", true);
            final int[] location = new int[2];
            homeFragment.binding.latestNewsList.getLocationOnScreen(location);
            // 设置目标定位。
            final kotlin.jvm.functions.Function1 fun = homeFragment.onItemClick;
            // If onItemClick is null the flag is still saved, so the guide is not triggered on
            // later updates either.
            if (fun != null) {
                // The target is half the list's on-screen x and 4 dp above its top; for example, a
                // list at (100, 600) with 4 dp equal to 12 px gives (50, 588).
                final int[] target = {location[0] / 2,
                        location[1] - ScreenToolsKt.dp2px(4f, homeFragment.requireContext())};
                fun.invoke(target);
            }
        }
    }
}
