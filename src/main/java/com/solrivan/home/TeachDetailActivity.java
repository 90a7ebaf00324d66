/*
 * Shows the detail page of one teaching resource. It reads a title, bean id, category id and weike
 * id from the intent extras, and it asks the category view model for the detail only when all
 * three ids exist. Results arrive through LiveData and LiveEventBus observers, which fill a list
 * and top and bottom banners. Tapping a list item loads that resource's images into the bottom
 * banner. It also rebuilds the titles and descriptions lists from their url and hdurl.
 * cacheCoverAndSend downloads the cover and sends it to a chat group, and a download failure is
 * reported on the "share_error" key that this page also observes.
 */
package com.solrivan.home;

import java.io.File;
import app.chat.group.GroupMessageSender;
import app.net.ResultCallback;
import com.solrivan.core.bean.HxGroupInfo;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import app.base.BaseActivity;
import app.model.AnalysisViewModel;
import app.home.listener.BannerImageLoader;
import app.home.listener.BannerImageLoader2;
import app.home.listener.TeachBannerClickListener;
import app.home.listener.TeachBannerClickListener2;
import app.home.listener.TeachDetailBackListener;
import app.home.listener.TeachDetailClickListener;
import app.home.listener.TeachDetailCloseListener;
import app.home.listener.TeachDetailLoadingObserver;
import app.home.listener.TeachDetailLoadingObserver2;
import app.home.listener.TeachDetailObserver;
import app.home.listener.TeachGradeObserver;
import app.home.listener.TeachLoginObserver;
import app.home.listener.TeachMessageObserver;
import app.home.listener.TeachShareObserver;
import app.home.adapter.ResourceAdapter3;
import app.databinding3.BannerListBindingBase;
import app.home.model.CategoryViewModel;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hyphenate.easeui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.notchtools.StatusBarTool;
import com.tencent.mmkv.MMKV;
import com.solrivan.core.bean.CommonData;
import com.solrivan.core.bean.ResourceDetail;
import com.solrivan.core.bean.ResourceList;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.widget.PopChoiceGradeDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

@Route(path = "/home/teachDetail")
public final class TeachDetailActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Neither view model exists until the first getValue() call. The index 0 or 1 picks the case
     * inside each provider, and in ViewModelFactoryProvider both cases return the activity's
     * default factory.
     */
    public final Lazy detailViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new ViewModelStoreProvider(0, this), new ViewModelFactoryProvider(0, this));
    public final Lazy shareViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AnalysisViewModel.class), new ViewModelStoreProvider(1, this), new ViewModelFactoryProvider(1, this));

    public final CategoryViewModel getDetailViewModel() {
        // The first call creates the CategoryViewModel, and later calls return the same instance
        // held by the lazy.
        return (CategoryViewModel)this.detailViewModel.getValue();
    }

    public BannerListBindingBase binding;
    public ResourceAdapter3 adapter;
    public ResourceDetail resourceDetail;
    /**
     * This list instance is handed to ResourceAdapter3 when the adapter is built in onCreate.
     */
    public ArrayList<ResourceList> resourceList = new ArrayList();
    public LoadingDialog loadingDialog;
    public String beanId;
    public Integer categoryId;
    public Integer weikeId;
    public PopChoiceGradeDialog gradeDialog;
    /**
     * On each list item click, titles and descriptions are cleared and refilled from that item's
     * image urls and hd urls.
     */
    public ArrayList<String> titles = new ArrayList();
    public ArrayList<String> descriptions = new ArrayList();
    public ArrayList<String> categories = new ArrayList();
    public ArrayList<String> sources = new ArrayList();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarTool.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_F9));
        StatusBarTool.setStatusBarDarkTheme(this, true);
        // The content view must be set before any binding field is used below.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, com.solrivan.teacher.R.layout.teach_detail);
        this.binding = (BannerListBindingBase)viewDataBinding;
        ImageView commonBack = this.binding.include.commonBack;
        commonBack.setOnClickListener(new TeachDetailBackListener(this));
        TextView textView = this.binding.include.commonTitle;
        // When there are no extras the title is null, and TextView shows null as empty text.
        String string = this.getIntent().getExtras() == null ? null : this.getIntent().getExtras().getString("title");
        textView.setText((CharSequence)string);
        textView.setTextColor(ContextCompat.getColor(this, R.color.text_color_title));
        this.binding.include.getRoot().setBackgroundColor(ContextCompat.getColor(this, R.color.color_F9));
        // A view holds a single click listener, so this replaces the TeachDetailBackListener set
        // above, and the back button uses TeachDetailCloseListener.
        this.binding.include.commonBack.setOnClickListener(new TeachDetailCloseListener(this));

        AppCompatImageView rightImg = this.binding.include.commonIvRight;
        rightImg.setImageResource(R.drawable.ic_hx_share);
        ImageViewCompat.setImageTintList(rightImg, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.com_color_333333)));
        // The share button is only visible for client type 2 when the page was not opened from IM
        int clientType = MMKV.mmkvWithID("sp_device").decodeInt("client_type", 1);
        Bundle imExtras = this.getIntent().getExtras();
        // getInt falls back to 0, so fromIm is null only when the intent has no extras at all, and
        // then the button stays hidden. For example, a missing client_type decodes as 1, which
        // also hides it.
        Integer fromIm = imExtras == null ? null : imExtras.getInt("from_im", 0);
        if (clientType == 2 && fromIm != null && fromIm.intValue() == 0) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden button still takes up its
            // space in the layout.
            rightImg.setVisibility(0);
        } else {
            rightImg.setVisibility(4);
        }

        rightImg.setOnClickListener(new TeachDetailClickListener(this));

        this.loadingDialog = new LoadingDialog(this);
        Bundle extras = this.getIntent().getExtras();
        this.beanId = extras == null ? null : extras.getString("bean_id");
        extras = this.getIntent().getExtras();
        // getInt returns 0 for a missing key, so categoryId and weikeId become null only when the
        // whole bundle is absent. A missing key gives 0, not null.
        this.categoryId = extras == null ? null : extras.getInt("category_id");
        extras = this.getIntent().getExtras();
        this.weikeId = extras == null ? null : extras.getInt("weike");
        Integer value = this.categoryId;
        // The request is made only when categoryId, weikeId and beanId are all non-null, and the
        // loading dialog is shown before the request starts.
        if (value != null) {
            int category = value.intValue();
            value = this.weikeId;
            if (value != null) {
                int weike = value.intValue();
                if (this.beanId != null) {
                    LoadingDialog dialog = this.loadingDialog;
                    dialog.showPopupWindow();
                    this.getDetailViewModel().getCategoryContentDetail(this.beanId, category, weike);
                }
            }
        }

        this.adapter = new ResourceAdapter3(this.resourceList);
        this.binding.middleList.addItemDecoration(new SpacingDecoration());
        this.binding.middleList.setAdapter(this.adapter);
        ResourceAdapter3 resourceAdapter = this.adapter;
        if (resourceAdapter != null) {
            // Selecting a resource shows its images in the bottom banner
            ResourceAdapter3.OnItemClickListener itemClickListener = new ResourceAdapter3.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    BannerListBindingBase currentBinding = TeachDetailActivity.this.binding;
                    List<ResourceList> resources = null;

                    BGABanner banner = currentBinding.bottomBanner;

                    ResourceDetail detail = TeachDetailActivity.this.resourceDetail;
                    if (detail != null) {
                        // The item is looked up in the detail's own resource list at the clicked
                        // position. The adapter's resourceList is not used for this lookup.
                        resources = detail.getResourcesListResponses();
                    }

                    List<CommonData> dataList = null;
                    ResourceList item;
                    if (resources != null && (item = resources.get(position)) != null) {
                        dataList = item.getResourcesImageClassifyResponses();
                    }
                    TeachDetailActivity.this.titles.clear();
                    TeachDetailActivity.this.descriptions.clear();
                    // A null dataList is iterated as an empty list, which leaves both lists empty.
                    // Entries whose url or hdurl is null are skipped, so titles and descriptions
                    // can differ in length.
                    for (CommonData data : dataList == null ? new ArrayList<CommonData>() : dataList) {
                        if (data.getUrl() != null) {
                            TeachDetailActivity.this.titles.add(data.getUrl());
                        }
                        if (data.getHdurl() != null) {
                            TeachDetailActivity.this.descriptions.add(data.getHdurl());
                        }
                    }
                    // The banner gets dataList itself, which may be null, with no tip texts, and
                    // BannerImageLoader binds each entry to the item layout.
                    banner.setData(com.solrivan.teacher.R.layout.item_teach_detail_bottom, dataList, null);
                }
            };
            resourceAdapter.listener = itemClickListener;
        }

        // Each banner is paired with its own image loader and click delegate. The bottom banner
        // uses BannerImageLoader with TeachBannerClickListener, and the top banner uses
        // BannerImageLoader2 with TeachBannerClickListener2.
        this.binding.bottomBanner.setAdapter((BGABanner.Adapter)BannerImageLoader.INSTANCE);
        this.binding.bottomBanner.setDelegate((BGABanner.Delegate)(new TeachBannerClickListener(this)));
        this.binding.topBanner.setAdapter((BGABanner.Adapter)BannerImageLoader2.INSTANCE);
        this.binding.topBanner.setDelegate((BGABanner.Delegate)(new TeachBannerClickListener2(this)));
        // Observers are bound to this activity's lifecycle, so they receive values only while it
        // is started and are removed when it is destroyed. LiveData hands an observer the latest
        // value once it becomes active, so a detail that loaded before this line still arrives.
        this.getDetailViewModel().resourceDetail.observe(this, (Observer)(new TeachDetailObserver(this)));
        // The string keys must match those used by posters elsewhere. "share_error" is also posted
        // by cacheCoverAndSend in this class.
        LiveEventBus.get((String)"error_request").observe(this, (Observer)(new TeachMessageObserver(this)));
        LiveEventBus.get((String)"exception_request").observe(this, (Observer)(new TeachDetailLoadingObserver(this)));
        this.getDetailViewModel().gradeList.observe(this, (Observer)(new TeachGradeObserver(this)));
        this.getDetailViewModel().hxGroupInfo.observe(this, (Observer)(new TeachLoginObserver(this)));
        LiveEventBus.get((String)"share_success").observe(this, (Observer)(new TeachShareObserver(this)));
        LiveEventBus.get((String)"share_error").observe(this, (Observer)(new TeachDetailLoadingObserver2(this)));
    }

    /** Downloads the cover and shares it to the class group, as the video detail does. */
    public final void cacheCoverAndSend(HxGroupInfo groupInfo) {
        // The method returns silently, with no error posted, when the cover, the group's IM id or
        // any of the three ids is missing.
        String cover = this.resourceDetail == null ? null : this.resourceDetail.getCover();
        if (cover == null || groupInfo.getImGroupId() == null || this.categoryId == null || this.beanId == null || this.weikeId == null) {
            return;
        }
        // The result comes back through the callback: success sends the downloaded file as a share
        // image, and failure is reported on the event bus.
        this.getDetailViewModel().downloadFile(cover, new ResultCallback<File>() {
            @Override
            public void onSuccess(File file) {
                // resourceDetail is read again when the download finishes, so the title sent is
                // whatever the field holds at that moment.
                GroupMessageSender.getInstance().sendShareImage(file, groupInfo.getImGroupId(), categoryId, beanId,
                        3, cover, 1, resourceDetail.getTitle(), weikeId);
            }

            @Override
            public void onFailure(Exception e) {
                // The exception message, which may be null, goes to "share_error", where
                // TeachDetailLoadingObserver2 registered in onCreate receives it.
                LiveEventBus.get("share_error").post(e.getMessage());
            }
        });
    }
}
