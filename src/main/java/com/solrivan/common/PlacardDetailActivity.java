/*
 * Shows one notice, passed in the intent extras as the parcelable "bean": its title, content,
 * creation time with hyphens turned into dots, and its pictures. The picture count picks the
 * layout. With none, both image views are hidden. With exactly one, a single image is loaded by
 * Glide and scaled to the content width. With two or more, a three-column grid is filled. The
 * binding, item width, item height and grid adapter are built lazily on first use: the height
 * depends on the width, and the adapter on both plus the shared imageUrls list, which onCreate
 * fills before it first asks for the adapter.
 */
package com.solrivan.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.collect.ui.PlacardDetailBackListener;
import app.adapter2.ImageGridAdapter2;
import app.databinding2.BaseDynamicDetailBinding;
import app.base.ColorStatusActivity;
import app.base.util.ClickUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solrivan.common.bean.PlacardList;
import com.solrivan.utils.GridSpaceItemDecoration;
import com.solrivan.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 通知详情
 */
public final class PlacardDetailActivity extends ColorStatusActivity {
    public static final int INITIAL_INDEX = 0;

    /**
     * Inflated without a parent on the first getBinding call, then installed as the content view
     * in onCreate; every later call returns that same binding.
     */
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new Function0() {

        @Override
        public Object invoke() {
            LayoutInflater layoutInflater = getLayoutInflater();
            return (BaseDynamicDetailBinding) DataBindingUtil.inflate(layoutInflater,
                    com.solrivan.teacher.R.layout.activity_placard_detail, null, false);
        }
    });

    public final BaseDynamicDetailBinding getBinding() {
        return (BaseDynamicDetailBinding) binding$delegate.getValue();
    }

    /**
     * List handed to the grid adapter; onCreate clears and refills it before the adapter is first
     * requested, so the first bind already sees every picture.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Requesting the adapter forces the width, and the height then derives from the cached width,
     * so all three sizes agree.
     */
    public final Lazy itemWidth$delegate = kotlin.LazyKt.lazy(new ItemWidthProvider(this));
    public final Lazy itemHeight$delegate = kotlin.LazyKt.lazy(new ItemHeightProvider(this));
    public final Lazy adapter$delegate = kotlin.LazyKt.lazy(new AdapterProvider(this));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());

        getBinding().include.commonIvBack.setOnClickListener(new PlacardDetailBackListener(this));
        getBinding().include.commonTvTitle.setText(getString(com.solrivan.teacher.R.string.placard_detail));

        Bundle extras = getIntent().getExtras();
        // With no extras or no "bean", placardList stays null: title and description get null, the
        // date gets an empty string, and the picture check below hides both image views.
        PlacardList placardList = extras == null ? null : (PlacardList) extras.getParcelable("bean");
        getBinding().tvTitle.setText(placardList == null ? null : placardList.getTitle());
        getBinding().tvDesc.setText(placardList == null ? null : placardList.getContent());
        TextView textView = getBinding().tvDate;
        String createTime = placardList == null ? null : placardList.getCreateTime();
        String str = "";
        if (createTime == null) {
            createTime = str;
        }
        // The plain, non-regex replace turns every hyphen into a dot, so "a-b-c" is shown as
        // "a.b.c".
        textView.setText(kotlin.text.StringsKt.replace(createTime, "-", ".", false));

        Collection<String> pictures = placardList == null ? null : placardList.getPicture();
        // Values 8 and 0 passed to setVisibility are View.GONE and View.VISIBLE; this early return
        // leaves no image shown at all.
        if (pictures == null || pictures.isEmpty()) {
            ImageFilterView imageFilterView = getBinding().ivSingle;
            imageFilterView.setVisibility(8);
            RecyclerView recyclerView = getBinding().rvList;
            recyclerView.setVisibility(8);
            return;
        }
        // placardList is known to be non-null here, because a null bean gives a null picture list
        // and returns above.
        List<String> picture = placardList.getPicture();
        // Any size other than 1 here means two or more, since the empty case has already returned.
        if (picture.size() != 1) {
            ImageFilterView imageFilterView2 = getBinding().ivSingle;
            imageFilterView2.setVisibility(8);
            RecyclerView recyclerView2 = getBinding().rvList;
            recyclerView2.setVisibility(0);
            // Cleared first so that re-running onCreate on the same activity cannot duplicate
            // URLs.
            imageUrls.clear();
            ArrayList<String> arrayList = imageUrls;
            List<String> picture2 = placardList.getPicture();
            arrayList.addAll(picture2);
            // This first access builds the adapter and, through it, the lazy item width and
            // height.
            getBinding().rvList.setAdapter((ImageGridAdapter2) adapter$delegate.getValue());
            // The grid spacing assumes three columns with 10dp gaps, which matches the width
            // divisor used in ItemWidthProvider.
            GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(3, ScreenUtil.dp2px(this, 10.0f), ScreenUtil.dp2px(this, 10.0f));
            getBinding().rvList.addItemDecoration(decoration);
            return;
        }
        ImageFilterView imageFilterView3 = getBinding().ivSingle;
        imageFilterView3.setVisibility(0);
        RecyclerView recyclerView3 = getBinding().rvList;
        recyclerView3.setVisibility(8);
        RequestBuilder<Bitmap> bitmapRequest = Glide.with(this).asBitmap();
        List<String> picture3 = placardList.getPicture();
        // If loading fails, Glide shows the default image drawable instead, and SingleImageTarget
        // is not given a bitmap.
        RequestBuilder<Bitmap> imageRequest = bitmapRequest.load(picture3.get(0)).error(com.hyphenate.easeui.R.drawable.ic_image_default);
        imageRequest.into(new SingleImageTarget(this));

        ImageFilterView imageFilterView4 = getBinding().ivSingle;
        // The click handler captures the bean, whose picture list is known here to hold exactly
        // one entry.
        ClickUtils.click(imageFilterView4, 0L, new SingleImageClickListener(placardList), 1);
    }

    /**
     * Multiplying before dividing keeps integer precision: a 310 px width gives 310 * 130 / 100 =
     * 403 px, with any fraction truncated.
     */
    class ItemHeightProvider extends Lambda implements Function0 {
        final PlacardDetailActivity activity;

        ItemHeightProvider(PlacardDetailActivity placardDetailActivity) {
            super(0);
            this.activity = placardDetailActivity;
        }

        // item height is 1.3 times the item width
        @Override
        public Integer invoke() {
            return ((Number) this.activity.itemWidth$delegate.getValue()).intValue() * 130 / 100;
        }
    }

    /**
     * Passes the activity's imageUrls list and the lazily computed cell sizes; the final argument
     * is null.
     */
    class AdapterProvider extends Lambda implements Function0 {
        final PlacardDetailActivity activity;

        AdapterProvider(PlacardDetailActivity placardDetailActivity) {
            super(0);
            this.activity = placardDetailActivity;
        }

        @Override
        public ImageGridAdapter2 invoke() {
            return new ImageGridAdapter2(this.activity.imageUrls,
                    ((Number) this.activity.itemWidth$delegate.getValue()).intValue(),
                    ((Number) this.activity.itemHeight$delegate.getValue()).intValue(), null);
        }
    }

    /**
     * Receives the Glide bitmap on success and replaces ivSingle's image with a resized copy.
     */
    class SingleImageTarget extends SimpleTarget<Bitmap> {
        final PlacardDetailActivity activity;

        SingleImageTarget(PlacardDetailActivity placardDetailActivity) {
            super();
            this.activity = placardDetailActivity;
        }

        // scales the image to the screen width minus the margins, keeping its aspect ratio
        @Override
        public void onResourceReady(Bitmap bitmap, Transition transition) {
            // getDimension returns pixels as a float, and the cast truncates them. For example, a
            // 1080 px screen with dp_30 at 90 px gives a target width of 990.
            int screenWidth = ScreenUtil.getScreenWidth(this.activity) - (int) this.activity.getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_30);
            // Height keeps the ratio with integer maths: a 600x400 source at width 990 becomes 400
            // * 990 / 600 = 660 px high.
            Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, screenWidth, (bitmap.getHeight() * screenWidth) / bitmap.getWidth(), false);
            this.activity.getBinding().ivSingle.setImageBitmap(bitmap1);
        }
    }

    /**
     * Opens the image detail route with an empty title and a one-element URL list holding the
     * first picture.
     */
    class SingleImageClickListener extends Lambda implements Function1 {
        final PlacardList bean;

        SingleImageClickListener(PlacardList placardList) {
            super(1);
            this.bean = placardList;
        }

        @Override
        public Object invoke(Object view) {
            ArrayList<String> list = new ArrayList<>();
            List<String> picture = this.bean.getPicture();
            list.addAll(kotlin.collections.CollectionsKt.listOf(picture.get(0)));
            ARouter.getInstance().build("/home/imageDetail").withString("title", "").withStringArrayList("resource_url", list).navigation();
            return Unit.INSTANCE;
        }
    }

    class ItemWidthProvider extends Lambda implements Function0 {
        final PlacardDetailActivity activity;

        ItemWidthProvider(PlacardDetailActivity placardDetailActivity) {
            super(0);
            this.activity = placardDetailActivity;
        }

        // three columns across the screen width minus the margins
        @Override
        public Integer invoke() {
            // Three columns share the screen width minus the dp_50 margins. For example, 1080 -
            // 150 = 930 px gives 310 px per item, with any remainder dropped.
            return (ScreenUtil.getScreenWidth(this.activity) - ((int) this.activity.getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_50))) / 3;
        }
    }
}
