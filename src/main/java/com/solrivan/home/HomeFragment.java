/*
 * The home screen fragment builds the data-bound layout, sizes the banner, decorates the menu and
 * latest lists, and fills the organisation name and logo from MMKV. Once the view exists, initData
 * either starts five background loads on the BannerViewModel or, when offline, replaces the
 * content with an inflated empty view that has a retry button. Five view-model streams and two
 * LiveEventBus channels are observed with the view lifecycle and handed to listener classes, as is
 * pull-to-refresh. Every step reads binding, which is only set in onCreateView.
 */
package com.solrivan.home;

import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;

import app.model.AnalysisViewModel;
import app.home.listener.BannerClickListener;
import app.home.listener.HomeBannerItemLoader;
import app.home.listener.HomeBannerObserver;
import app.home.listener.HomeCategoryObserver;
import app.home.listener.HomeLatestObserver;
import app.home.listener.HomeNetRetryListener;
import app.home.listener.HomeRefreshListener;
import app.home.listener.HomeRefreshObserver;
import app.home.listener.HomeRefreshObserver2;
import app.home.listener.LatestNewObserver;
import app.home.listener.LatestVideoObserver;
import app.databinding3.BaseHomeBinding;
import app.home.model.HomeBannerCoroutineKt;
import app.home.model.HomeLatestDataCoroutineKt;
import app.home.model.HomeLatestNewsCoroutineKt;
import app.home.model.HomeLatestVideoCoroutineKt;
import app.home.model.HomeMenuDataContinuationKt;
import app.home.model.BannerViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.hyphenate.easeui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.solrivan.utils.GridSpaceItemDecoration;
import com.solrivan.utils.NetUtil;
import com.solrivan.utils.ScreenUtil;
import com.solrivan.utils.StringUtil;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class HomeFragment extends Fragment {
    public static final int ZERO = 0;

    /**
     * The view model is created on the first getValue. Its store comes from ViewModelStoreProducer
     * invoking FragmentProvider, which returns this fragment, so the BannerViewModel is scoped to
     * the fragment and reused by every later getViewModel call.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BannerViewModel.class), new ViewModelStoreProducer(0, new FragmentProvider(0, this)), () -> getDefaultViewModelProviderFactory());
    /**
     * This uses the same fragment store and default factory as viewModel$delegate, but for an
     * AnalysisViewModel, and nothing is created until getValue is called.
     */
    public final Lazy searchViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AnalysisViewModel.class), new ViewModelStoreProducer(1, new FragmentProvider(1, this)), () -> getDefaultViewModelProviderFactory());

    /**
     * Set in onCreateView. Each read checks for null and throws
     * UninitializedPropertyAccessException, so any method that touches it must run after the view
     * is inflated.
     */
    public BaseHomeBinding binding;
    /**
     * Caches the view inflated from the stubEmpty ViewStub. A stub can be inflated only once, so
     * initData reuses this view. It is reset in onCreate and onCreateView so that a new binding
     * gets its own empty view, not one from the old layout.
     */
    public View emptyView;

    /**
     * Banner item size in pixels, computed in onCreateView; itemHeight is derived from itemWidth.
     */
    public Integer itemWidth;
    public Integer itemHeight;

    public Function1<? super int[], Unit> onItemClick;

    /**
     * The call goes through the lazy delegate, so every call after the first returns the same
     * BannerViewModel instance.
     */
    public final BannerViewModel getViewModel() {
        return (BannerViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Starts five independent coroutines in the view model's scope on the IO dispatcher, one for
     * each loader function. CoroutineStart.DEFAULT schedules each one at once, so they run
     * concurrently with no order between them. They are cancelled with the view model's scope, not
     * with this fragment's view.
     */
    public final void loadHomeData() {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        BannerViewModel homeModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeModel), dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> HomeBannerCoroutineKt.homeBanner(homeModel, continuation));
        BannerViewModel homeModel10 = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeModel10), dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> HomeMenuDataContinuationKt.getHomeMenuData(homeModel10, 0, continuation));
        BannerViewModel homeModel30 = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeModel30), dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> HomeLatestDataCoroutineKt.homeLatestData(homeModel30, continuation));
        BannerViewModel homeModel40 = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeModel40), dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> HomeLatestVideoCoroutineKt.homeLatestVideo(homeModel40, continuation));
        BannerViewModel homeModel50 = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeModel50), dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> HomeLatestNewsCoroutineKt.homeLatestNews(homeModel50, continuation));
    }

    /**
     * Needs binding, so it runs from onViewCreated. When online it only calls loadHomeData. When
     * offline it hides the refresh layout (visibility 8 is View.GONE), inflates the empty view if
     * needed and fills in its image, message and button.
     */
    public final void initData() {
        NetUtil netUtil = NetUtil.INSTANCE;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        if (netUtil.iConnected(requireActivity)) {
            loadHomeData();
            return;
        }
        // Offline: hide the content and show the empty view with a retry button
        BaseHomeBinding baseHomeBinding = binding;
        if (baseHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        baseHomeBinding.refresh.setVisibility(8);
        TextView view = null;

        // The stub is inflated only on the first offline pass for this binding, and later passes
        // reuse the cached view. A null stub leaves emptyView null, and every lookup below is then
        // skipped.
        if (emptyView == null) {
            BaseHomeBinding baseHomeBinding2 = binding;
            if (baseHomeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewStub viewStub = baseHomeBinding2.stubEmpty.getViewStub();
            emptyView = viewStub == null ? null : viewStub.inflate();
        }
        View view2 = emptyView;
        ImageView imageView = view2 == null ? null : (ImageView) view2.findViewById(R.id.iv_empty);
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_empty_error);
        }
        View view3 = emptyView;
        TextView textView = view3 == null ? null : (TextView) view3.findViewById(R.id.tv_empty);
        if (textView != null) {
            textView.setText(getString(R.string.error_net_text));
        }
        View view4 = emptyView;
        if (view4 != null) {
            view = (TextView) view4.findViewById(R.id.bt_empty);
        }
        if (view != null) {
            // Visibility 0 is View.VISIBLE. The button is shown and relabelled as a retry action
            // whose click goes to HomeNetRetryListener.
            view.setVisibility(0);
        }
        if (view != null) {
            view.setText(getString(R.string.error_net_load));
        }
        if (view != null) {
            view.setOnClickListener(new HomeNetRetryListener(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        emptyView = null;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The width is the screen width minus the dp_30 dimension, in pixels, with the dimension
        // truncated to int before the subtraction.
        itemWidth = ScreenUtil.getScreenWidth(getActivity()) - (int) getResources().getDimension(R.dimen.dp_30);
        Integer num = itemWidth;
        // This check always passes, because itemWidth was assigned a boxed int on the line above.
        Intrinsics.checkNotNull(num);
        // Height keeps a 345:150 ratio to the width
        itemHeight = Integer.valueOf((num.intValue() * 150) / 345);
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, com.solrivan.teacher.R.layout.home_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layout.home_fragment, container, false)");
        BaseHomeBinding baseHomeBinding = (BaseHomeBinding) inflate;
        binding = baseHomeBinding;
        // A fresh layout has a fresh ViewStub, so any empty view cached from a previous view is
        // dropped.
        emptyView = null;
        if (baseHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The banner gets its item loader and click delegate here, before onViewCreated starts any
        // data loading.
        baseHomeBinding.banner.setAdapter(new HomeBannerItemLoader(this));
        BaseHomeBinding baseHomeBinding2 = binding;
        if (baseHomeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        baseHomeBinding2.banner.setDelegate(BannerClickListener.INSTANCE);
        BaseHomeBinding baseHomeBinding3 = binding;
        if (baseHomeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = baseHomeBinding3.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Chooses the header name and logo each time the fragment resumes. It uses the school name and
     * logo when the school name is non-empty, else the organisation name and logo when that name
     * is non-empty, else the app name and splash logo. Because onResume runs after onViewCreated,
     * this choice replaces the organisation name set there.
     */
    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        String decodeString = MMKV.defaultMMKV().decodeString("user_school_name");
        String decodeString2 = MMKV.defaultMMKV().decodeString("user_school_logo");
        StringUtil stringUtil = StringUtil.INSTANCE;
        if (!stringUtil.isEmpty(decodeString)) {
            BaseHomeBinding baseHomeBinding = binding;
            if (baseHomeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseHomeBinding.orgNameView.setText(decodeString);
            // The school logo is loaded whenever the school name is present, and a logo that fails
            // to load falls back to the splash logo.
            RequestBuilder<Drawable> requestBuilder = (RequestBuilder) Glide.with(this).load(decodeString2).error(R.drawable.ic_splash_logo);
            BaseHomeBinding baseHomeBinding2 = binding;
            if (baseHomeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder.into(baseHomeBinding2.logoImage);
            return;
        }
        String decodeString3 = MMKV.defaultMMKV().decodeString("user_org_name");
        String decodeString4 = MMKV.defaultMMKV().decodeString("user_org_logo");
        if (!stringUtil.isEmpty(decodeString3)) {
            BaseHomeBinding baseHomeBinding3 = binding;
            if (baseHomeBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseHomeBinding3.orgNameView.setText(decodeString3);
            RequestBuilder<Drawable> requestBuilder2 = (RequestBuilder) Glide.with(this).load(decodeString4).error(R.drawable.ic_splash_logo);
            BaseHomeBinding baseHomeBinding4 = binding;
            if (baseHomeBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder2.into(baseHomeBinding4.logoImage);
            return;
        }
        BaseHomeBinding baseHomeBinding5 = binding;
        if (baseHomeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        baseHomeBinding5.orgNameView.setText(getString(R.string.app_name));
        // In the last case the splash logo resource itself is loaded, so the error drawable only
        // repeats it.
        RequestBuilder<Drawable> requestBuilder3 = (RequestBuilder) Glide.with(this).load(Integer.valueOf(R.drawable.ic_splash_logo)).error(R.drawable.ic_splash_logo);
        BaseHomeBinding baseHomeBinding6 = binding;
        if (baseHomeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder3.into(baseHomeBinding6.logoImage);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        BaseHomeBinding baseHomeBinding = binding;
        if (baseHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This text is provisional, because onResume overrides it with its own choice.
        baseHomeBinding.orgNameView.setText(MMKV.defaultMMKV().decodeString("user_org_name"));
        // Screen width minus the dp_270 dimension, divided by 3 in floating point and then
        // truncated. For example, 1080 px minus 810 px gives 270 / 3 = 90.
        int screenWidth = (int) ((ScreenUtil.getScreenWidth(getContext()) - getResources().getDimension(R.dimen.dp_270)) / 3);
        BaseHomeBinding baseHomeBinding2 = binding;
        if (baseHomeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        baseHomeBinding2.latestNewsList.addItemDecoration(new GridSpaceItemDecoration(4, (int) getResources().getDimension(R.dimen.dp_15), screenWidth));
        BaseHomeBinding baseHomeBinding3 = binding;
        if (baseHomeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The menu list gets a right gap after each item and a horizontal layout manager that
        // cannot be scrolled.
        baseHomeBinding3.menuList.addItemDecoration(new RightSpaceDecoration());
        HomeFragment$onViewCreated$layoutManager$1 layoutManager = new HomeFragment$onViewCreated$layoutManager$1(getContext());
        BaseHomeBinding baseHomeBinding4 = binding;
        if (baseHomeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        baseHomeBinding4.menuList.setLayoutManager(layoutManager);
        // Loading starts only after the lists are configured, because initData needs binding and
        // may replace the content with the empty view.
        initData();
        // The observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and re-added on the next onViewCreated without piling up.
        getViewModel().banners.observe(getViewLifecycleOwner(), new HomeBannerObserver(this));
        getViewModel().categories.observe(getViewLifecycleOwner(), new HomeCategoryObserver(this));
        getViewModel().recommendedResources.observe(getViewLifecycleOwner(), new HomeLatestObserver(this));
        getViewModel().latestResources.observe(getViewLifecycleOwner(), new LatestVideoObserver(this));
        getViewModel().hotResources.observe(getViewLifecycleOwner(), new LatestNewObserver(this));
        // Request failures arrive on two LiveEventBus channels keyed by these strings, and the
        // keys must match the ones used when events are posted.
        LiveEventBus.get("error_request").observe(getViewLifecycleOwner(), new HomeRefreshObserver2(this));
        LiveEventBus.get("exception_request").observe(getViewLifecycleOwner(), new HomeRefreshObserver(this));
        BaseHomeBinding baseHomeBinding5 = binding;
        if (baseHomeBinding5 != null) {
            // Pull-to-refresh is handed to HomeRefreshListener, which is given this fragment.
            baseHomeBinding5.refresh.setOnRefreshListener(new HomeRefreshListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
