/*
 * Screen that pages through collected items for category "0" and shows them in a two-column
 * staggered grid with pull-to-refresh and load-more. The activity owns collectList and hands that
 * same instance to the adapter, so any clear or fill of the list must be followed by an adapter
 * notification. Requests go through CollectModel.getCollectByCategoryId with lastId as the paging
 * cursor. Results arrive on the model's collect-list LiveData, and error and exception events
 * arrive on LiveEventBus, each handled by an observer that is given this activity. The binding,
 * dialog, layout manager, adapter and select_num value are all built lazily on first access.
 */
package com.solrivan.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.collect.ui.CollectOtherListObserver;
import app.collect.ui.CollectOtherLoadingObserver;
import app.collect.ui.CollectOtherMessageObserver;
import app.collect.ui.SelectImagesClickListener;
import app.adapter2.CollectSelectAdapter;
import app.databinding2.FragmentRefreshBinding;
import app.model.CollectModel;
import app.base.ToolbarActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrivan.common.bean.CollectList;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.teacher.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CollectOtherActivity extends ToolbarActivity implements OnRefreshListener, OnLoadMoreListener {
    public static final int INITIAL_PAGE = 0;
    /**
     * Handed by reference to the adapter in AdapterFactory, so once the adapter exists the list
     * must be changed in place rather than reassigned, or the adapter would keep showing the old
     * instance.
     */
    public ArrayList<CollectList> collectList;
    /**
     * Paging cursor passed with every request, where null asks for the first page; within this
     * class it is only reset to null, in onRefresh.
     */
    public String lastId;

    /**
     * Inflated on first access, which happens in onCreate before setContentView, and the same
     * binding is reused after that.
     */
    public final Lazy binding2 = kotlin.LazyKt.lazy(new BindingFactory());

    /**
     * Assigned in the constructor through ViewModelLazy, which resolves CollectModel from this
     * activity's store and default factory only on the first getViewModel call.
     */
    public final Lazy viewModel;

    public final Lazy loadingDialog = kotlin.LazyKt.lazy(new LoadingDialogFactory());

    /**
     * The factory is a shared singleton, but each activity's Lazy invokes it once, so every
     * activity gets its own new layout manager.
     */
    public final Lazy layoutManager = kotlin.LazyKt.lazy(LayoutManagerFactory.INSTANCE);

    /**
     * Read from the select_num intent extra, with 1 when the extra is absent, and copied into the
     * adapter's layoutMode in onCreate.
     */
    public final Lazy selectNum = kotlin.LazyKt.lazy(new SelectNumProvider());

    public final Lazy adapter = kotlin.LazyKt.lazy(new AdapterFactory());

    public final class AdapterFactory extends Lambda<CollectSelectAdapter> implements Function0<CollectSelectAdapter> {

        public AdapterFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public CollectSelectAdapter invoke() {
            // Hands over the activity's own collectList instance, so the adapter and the activity
            // share one list.
            return new CollectSelectAdapter(CollectOtherActivity.this.collectList);
        }
    }

    public final class BindingFactory extends Lambda<FragmentRefreshBinding> implements Function0<FragmentRefreshBinding> {

        public BindingFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public FragmentRefreshBinding invoke() {
            // Holds the id of the first missing child so that the failure message can name it.
            int i;
            // Inflated with no parent and without attaching, so nothing is on screen until
            // onCreate passes the root to setContentView.
            View inflate = CollectOtherActivity.this.getLayoutInflater().inflate(R.layout.fragment_collect_other, (ViewGroup) null, false);
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            // Children are checked in a fixed order (empty layout, refresh, recycler, view), and
            // only the first one missing is reported.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.empty_constraint_layout);
            if (constraintLayout2 != null) {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) inflate.findViewById(R.id.refresh);
                if (smartRefreshLayout != null) {
                    RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_collect_other);
                    if (recyclerView != null) {
                        View findViewById = inflate.findViewById(R.id.view);
                        if (findViewById != null) {
                            return new FragmentRefreshBinding(constraintLayout, constraintLayout, constraintLayout2, smartRefreshLayout, recyclerView, findViewById);
                        }
                        i = R.id.view;
                    } else {
                        i = R.id.rv_collect_other;
                    }
                } else {
                    i = R.id.refresh;
                }
            } else {
                i = R.id.empty_constraint_layout;
            }
            // Example: if the refresh layout is absent, i is R.id.refresh and the exception
            // message ends with that id's full resource name.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LoadingDialogFactory extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
        public LoadingDialogFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public LoadingDialog invoke() {
            return new LoadingDialog(CollectOtherActivity.this.getContent());
        }
    }

    public final class SelectNumProvider extends Lambda<Integer> implements Function0<Integer> {

        public SelectNumProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Integer invoke() {
            // Falls back to 1 when the launching intent has no select_num extra.
            return Integer.valueOf(CollectOtherActivity.this.getIntent().getIntExtra("select_num", 1));
        }
    }

    public CollectOtherActivity() {
        // The store and factory providers are only called when the model is first requested, so
        // building this Lazy before onCreate does not touch the activity's store early.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CollectModel.class),
                new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
        this.collectList = new ArrayList<>();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh animation at once, before any data returns, so the spinner is not tied
        // to the request.
        getBinding2().refresh.finishRefresh();
        // Resetting the cursor and clearing the list before the request keeps the new first page
        // from being appended to stale rows. Notifying straight away empties the grid instead of
        // leaving old rows bound to cleared data.
        this.lastId = null;
        this.collectList.clear();
        getAdapter().notifyDataSetChanged();
        getViewModel().getCollectByCategoryId("0", this.lastId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getBinding2().refresh.finishLoadMore();
        // Ends the load-more animation at once and asks for the page that follows the current
        // lastId, always in category "0".
        getViewModel().getCollectByCategoryId("0", this.lastId);
    }

    public final CollectSelectAdapter getAdapter() {
        return (CollectSelectAdapter) this.adapter.getValue();
    }

    public final FragmentRefreshBinding getBinding2() {
        return (FragmentRefreshBinding) this.binding2.getValue();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialog.getValue();
    }

    public final CollectModel getViewModel() {
        return (CollectModel) this.viewModel.getValue();
    }

    @Override // app.base.ToolbarActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first getBinding2 call inflates the layout here, and its root becomes this screen's
        // content.
        super.setContentView(getBinding2().rootLayout);
        initBackButton();
        setTitleHtml(getResources().getString(com.hyphenate.easeui.R.string.user_collect_other_select));
        String string = getResources().getString(com.hyphenate.easeui.R.string.sure);
        SelectImagesClickListener selectImagesClickListener = new SelectImagesClickListener(this);
        // The toolbar's right text becomes the confirm action handled by
        // SelectImagesClickListener. The values 0 and 8 are View.VISIBLE and View.GONE, so the
        // text is shown and the right icon is hidden.
        getBinding().rightText.setText(string);
        getBinding().rightText.setTextColor(getResources().getColor(com.hyphenate.easeui.R.color.com_color_333333));
        getBinding().rightText.setOnClickListener(selectImagesClickListener);
        getBinding().rightText.setVisibility(0);
        getBinding().rightIcon.setVisibility(8);
        getBinding().getRoot().setBackgroundResource(com.hyphenate.easeui.R.color.color_F9);
        getBinding().toolbar.setBackgroundResource(com.hyphenate.easeui.R.color.color_F9);
        // The first page is requested before the list observer is attached. Even if a value lands
        // first, LiveData hands its latest value to the new observer once the lifecycle is active.
        getViewModel().getCollectByCategoryId("0", this.lastId);
        getLoadingDialog().showPopupWindow();
        getViewModel().getCollectList().observe(this, new CollectOtherListObserver(this));
        // Request failures arrive as bus events keyed "error_request" and "exception_request", and
        // each is observed under this activity's lifecycle.
        LiveEventBus.get("error_request").observe(this, new CollectOtherMessageObserver(this));
        LiveEventBus.get("exception_request").observe(this, new CollectOtherLoadingObserver(this));
        // Registers this activity as the refresh listener of the layout
        getBinding2().refresh.setOnRefreshListener(this);
        getBinding2().refresh.setOnLoadMoreListener(this);
        // Two-column vertical staggered grid from LayoutManagerFactory.
        getBinding2().rvCollectOther.setLayoutManager((StaggeredGridLayoutManager) this.layoutManager.getValue());
        // layoutMode is set before setAdapter, so the first bind already sees the select_num
        // value.
        getAdapter().layoutMode = ((Number) this.selectNum.getValue()).intValue();
        getBinding2().rvCollectOther.setAdapter(getAdapter());
    }
}
