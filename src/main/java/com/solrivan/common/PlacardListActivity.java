/*
 * Lists the notices of one class, named by the "class_id" extra, in a pull-to-refresh list backed
 * by PlacardModel. fetchPlacardList takes a null cursor for the first page and the last shown
 * item's id for the next page. A refresh, or an OK result from the create screen, clears the
 * shared placards list and reloads from the start. Results, delete outcomes and the
 * "error_request"/"exception_request" bus events are handled by observers registered at the end of
 * onCreate. When the stored client type is 2, an add button and per-item delete are enabled;
 * without a class id nothing is fetched.
 */
package com.solrivan.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.collect.ui.PlacardDeleteListener;
import app.collect.ui.PlacardListBackListener;
import app.collect.ui.PlacardListDataObserver;
import app.collect.ui.PlacardListLoadingObserver;
import app.collect.ui.PlacardMessageObserver;
import app.collect.ui.PlacardRemoveObserver;
import app.adapter2.PlacardAdapter;
import app.databinding2.BaseRefreshListBinding;
import app.model.PlacardModel;
import app.base.ColorStatusActivity;
import app.base.util.ClickUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solrivan.common.bean.PlacardList;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.core.widget.PopDialog;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

@Route(path = "/common/placardList")
public final class PlacardListActivity extends ColorStatusActivity {
    public static final int INITIAL_INDEX = 0;

    /**
     * Inflated on first getBinding call and set as the content view in onCreate; later calls reuse
     * it.
     */
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new Function0() {

        @Override
        public Object invoke() {
            LayoutInflater layoutInflater = getLayoutInflater();
            return (BaseRefreshListBinding) DataBindingUtil.inflate(layoutInflater,
                    com.solrivan.teacher.R.layout.activity_placard_list, null, false);
        }
    });

    public final BaseRefreshListBinding getBinding() {
        return (BaseRefreshListBinding) binding$delegate.getValue();
    }

    /**
     * Scoped to this activity's ViewModelStore and built with the default factory on first
     * getViewModel call, so the same model outlives configuration changes.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PlacardModel.class), new Function0() {

        @Override
        public Object invoke() {
            ViewModelStore viewModelStore = getViewModelStore();
            return viewModelStore;
        }
    }, new Function0() {

        @Override
        public Object invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
            return defaultViewModelProviderFactory;
        }
    });

    public final PlacardModel getViewModel() {
        return (PlacardModel) viewModel$delegate.getValue();
    }

    /**
     * ClientTypeProvider reads MMKV once on first access; the value is then cached for this
     * activity, so later writes to the store are not seen here.
     */
    public final Lazy clientType$delegate = kotlin.LazyKt.lazy(ClientTypeProvider.INSTANCE);
    public final Lazy loadingDialog$delegate = kotlin.LazyKt.lazy(new Function0() {

        @Override
        public Object invoke() {
            return new LoadingDialog(PlacardListActivity.this);
        }
    });

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialog$delegate.getValue();
    }

    /**
     * Read from the extras in onCreate; while it is null, every fetch path below is skipped.
     */
    public String classId;
    /**
     * Shared with the adapter by reference; code here clears it before each reload and then calls
     * notifyDataSetChanged so the view matches.
     */
    public ArrayList<PlacardList> placards = new ArrayList<>();
    public final Lazy adapter$delegate = kotlin.LazyKt.lazy(new Function0() {

        @Override
        public Object invoke() {
            return new PlacardAdapter(placards);
        }
    });

    public final PlacardAdapter getAdapter() {
        return (PlacardAdapter) adapter$delegate.getValue();
    }

    /**
     * Record the row the user last chose to delete; onDelete sets them just before the
     * confirmation dialog opens.
     */
    public PlacardList selectedItem;
    public int selectedPosition;

    /**
     * Request code passed when opening the create screen; onActivityResult reloads only when the
     * result carries this code.
     */
    public final int REQUEST_CREATE = 1000;
    /**
     * Cached after its first inflate, because a ViewStub replaces itself in the layout once
     * inflated and cannot be inflated again.
     */
    public View emptyView;

    /**
     * Hides the refresh list (8 is View.GONE) and shows the empty view with its icon and text. If
     * the stub yields no view, only the list is hidden; nothing in this class makes the list
     * visible again.
     */
    public final void showEmptyView() {
        View refreshLayout = getBinding().refresh;
        refreshLayout.setVisibility(8);
        if (emptyView == null) {
            ViewStub viewStub = getBinding().stubEmpty.getViewStub();
            emptyView = viewStub == null ? null : viewStub.inflate();
        }
        View noData = emptyView;
        if (noData != null) {
            noData.setVisibility(0);
        }
        ImageView ivEmpty = noData == null ? null : (ImageView) noData.findViewById(com.hyphenate.easeui.R.id.iv_empty);
        if (ivEmpty != null) {
            ivEmpty.setImageResource(com.hyphenate.easeui.R.drawable.ic_empty_data);
        }
        TextView tvEmpty = noData == null ? null : (TextView) noData.findViewById(com.hyphenate.easeui.R.id.tv_empty);
        if (tvEmpty != null) {
            tvEmpty.setText(getString(com.hyphenate.easeui.R.string.empty_no_data));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so a cancelled or failed create screen leaves the list as it
        // is.
        if (requestCode == REQUEST_CREATE && resultCode == -1) {
            final String classId = PlacardListActivity.this.classId;
            if (classId != null) {
                // The list is emptied and redrawn before the fetch, so old rows do not stay under
                // the reloaded first page.
                placards.clear();
                getAdapter().notifyDataSetChanged();
                // reloads from the first page
                getViewModel().fetchPlacardList(classId, null);
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());

        getBinding().include.commonIvBack.setOnClickListener(new PlacardListBackListener(this));
        getBinding().include.commonTvTitle.setText(getString(com.solrivan.teacher.R.string.placard_class));

        Bundle extras = getIntent().getExtras();
        classId = extras == null ? null : extras.getString("class_id");
        getBinding().rvList.setAdapter(getAdapter());

        // The add button and delete handling exist only for client type 2; for any other value the
        // header's right icon and the adapter's listener are left untouched.
        if (((Number) clientType$delegate.getValue()).intValue() == 2) {
            AppCompatImageView ivRight = getBinding().include.commonIvRight;
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(com.solrivan.teacher.R.drawable.ic_add_single);
            // The dp_14 dimension is converted to whole pixels and applied as equal padding on all
            // four sides of the icon.
            int padding = (int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_14);
            ivRight.setPadding(padding, padding, padding, padding);
            ImageViewCompat.setImageTintList(ivRight, ColorStateList.valueOf(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.com_color_333333)));
            ClickUtils.click(ivRight, 0L, new Function1() {

                @Override
                public Object invoke(Object view) {
                    // The class id reaches the create screen; navigating with REQUEST_CREATE
                    // routes its result back to onActivityResult.
                    Postcard postcard = ARouter.getInstance().build("/teacher/placardCreate")
                            .withString("class_id", classId);
                    postcard.navigation(PlacardListActivity.this, REQUEST_CREATE);
                    return Unit.INSTANCE;
                }
            }, 1);

            // Deleting is confirmation-gated: the tap only stores the row and opens a PopDialog,
            // whose PlacardDeleteListener receives the item and this activity.
            getAdapter().listener = new PlacardAdapter.OnDeleteListener() {

                @Override
                public void onDelete(int position, PlacardList placardList) {
                    selectedPosition = position;
                    selectedItem = placardList;
                    PopDialog popDialog = new PopDialog(PlacardListActivity.this, getString(com.solrivan.teacher.R.string.dialog_delete_placard));
                    popDialog.listener = new PlacardDeleteListener(placardList,
                            PlacardListActivity.this);
                    popDialog.showPopupWindow();
                }

            };
        }

        String str2 = classId;
        if (str2 != null) {
            // The loading dialog is shown only when an initial fetch actually starts, that is,
            // when a class id is present.
            getLoadingDialog().showPopupWindow();
            getViewModel().fetchPlacardList(str2, null);
        }

        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying the list first makes the upcoming null-cursor fetch a full reload
                // rather than an append.
                placards.clear();
                getAdapter().notifyDataSetChanged();
                String classId2 = PlacardListActivity.this.classId;
                if (classId2 != null) {
                    getViewModel().fetchPlacardList(classId2, null);
                }

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // loads the next page after the last shown item
                if (placards.size() > 0) {
                    String classId2 = PlacardListActivity.this.classId;
                    if (classId2 != null) {
                        getViewModel().fetchPlacardList(classId2, placards.get(placards.size() - 1).getId());
                    }
                }

            }

        });

        // Each observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        getViewModel().getDeleteResult().observe(this, new PlacardRemoveObserver(this));
        getViewModel().getPlacardList().observe(this, new PlacardListDataObserver(this));
        // Global bus channels for request errors and exceptions, which this screen answers through
        // its own observers.
        LiveEventBus.get("error_request").observe(this, new PlacardMessageObserver(this));
        LiveEventBus.get("exception_request").observe(this, new PlacardListLoadingObserver(this));
    }
}
