package com.solrivan.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.collect.ui.PlacardDetailBackListener;
import app.adapter2.ImageGridAdapter2;
import app.databinding2.BaseDynamicDetailBinding;
import app.base.ColorStatusActivity;
import app.base.util.ClickUtils;

import c.f.a.c_2;
import c.f.a.i;
import c.f.a.s.j.g;
import c.f.a.s.k.b;

import com.solrivan.common.bean.PlacardList;
import com.solrivan.utils.GridSpaceItemDecoration;
import com.solrivan.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import s.d;
import s.o_2;
import s.u.b.a_2;
import s.u.b.l_2;
import s.u.c.k_2;

/**
 * 通知详情
 */
public final class PlacardDetailActivity extends ColorStatusActivity {

    /**
     * The binding is created from the layout without a parent, and onCreate sets its root as the
     * content view.
     */
    public final d binding$delegate = q.c.a.h.a_2.O(new a_2() {

        @Override
        public Object invoke() {
            LayoutInflater layoutInflater = getLayoutInflater();
            return (BaseDynamicDetailBinding) ViewDataBinding.inflateInternal(layoutInflater,
                    com.solrivan.teacher.R.layout.activity_placard_detail, null, false,
                    DataBindingUtil.getDefaultComponent());
        }
    });

    public final BaseDynamicDetailBinding getBinding() {
        return (BaseDynamicDetailBinding) binding$delegate.getValue();
    }

    public ArrayList<String> imageUrls = new ArrayList<>();
    public final d itemWidth$delegate = q.c.a.h.a_2.O(new ItemWidthProvider(this));
    public final d itemHeight$delegate = q.c.a.h.a_2.O(new ItemHeightProvider(this));
    public final d adapter$delegate = q.c.a.h.a_2.O(new AdapterProvider(this));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());

        getBinding().include.commonIvBack.setOnClickListener(new PlacardDetailBackListener(this));
        getBinding().include.commonTvTitle.setText(getString(com.solrivan.teacher.R.string.placard_detail));

        Bundle extras = getIntent().getExtras();
        // The "bean" extra may be absent. A null placard leaves the title, text and date blank and
        // hides both image views.
        PlacardList placardList = extras == null ? null : (PlacardList) extras.getParcelable("bean");
        getBinding().tvTitle.setText(placardList == null ? null : placardList.getTitle());
        getBinding().tvDesc.setText(placardList == null ? null : placardList.getContent());
        TextView textView = getBinding().tvDate;
        String createTime = placardList == null ? null : placardList.getCreateTime();
        String str = "";
        // A missing create time becomes an empty string, so the call below never receives null.
        if (createTime == null) {
            createTime = str;
        }
        textView.setText(s.z.e.w(createTime, "-", ".", false, 4));

        Collection<String> pictures = placardList == null ? null : placardList.getPicture();
        // If there is no placard or no pictures, both image views are hidden and the method ends.
        // Every later getPicture() call can therefore rely on a non-empty list.
        if (pictures == null || pictures.isEmpty()) {
            ImageFilterView imageFilterView = getBinding().ivSingle;
            // 8 is View.GONE and 0 is View.VISIBLE.
            imageFilterView.setVisibility(8);
            RecyclerView recyclerView = getBinding().rvList;
            recyclerView.setVisibility(8);
            return;
        }
        List<String> picture = placardList.getPicture();
        // Exactly one picture is shown as a single scaled image. Two or more are shown in the
        // grid.
        if (picture.size() != 1) {
            ImageFilterView imageFilterView2 = getBinding().ivSingle;
            imageFilterView2.setVisibility(8);
            RecyclerView recyclerView2 = getBinding().rvList;
            recyclerView2.setVisibility(0);
            // The adapter is built from this same list object, so it is refilled in place rather
            // than replaced, and filled before the adapter is set.
            imageUrls.clear();
            ArrayList<String> arrayList = imageUrls;
            List<String> picture2 = placardList.getPicture();
            arrayList.addAll(picture2);
            getBinding().rvList.setAdapter((ImageGridAdapter2) adapter$delegate.getValue());
            // The span of 3 must match the division by 3 in ItemWidthProvider, or items will not
            // fit the row.
            GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(3, ScreenUtil.dp2px(this, 10.0f), ScreenUtil.dp2px(this, 10.0f));
            getBinding().rvList.addItemDecoration(decoration);
            return;
        }
        ImageFilterView imageFilterView3 = getBinding().ivSingle;
        imageFilterView3.setVisibility(0);
        RecyclerView recyclerView3 = getBinding().rvList;
        recyclerView3.setVisibility(8);
        // Only the single-picture branch loads a bitmap here. The grid loads its images through
        // the adapter.
        i<Bitmap> bitmapRequest = c_2.f(this).k();
        List<String> picture3 = placardList.getPicture();
        i<Bitmap> imageRequest = (i<Bitmap>) bitmapRequest.R(picture3.get(0)).j(com.hyphenate.easeui.R.drawable.ic_image_default);
        imageRequest.L(new SingleImageTarget(this), null, imageRequest, c.f.a.u.e.a);

        ImageFilterView imageFilterView4 = getBinding().ivSingle;
        // The click handler is only attached in the single-picture case, so the listener can
        // assume one picture.
        ClickUtils.click(imageFilterView4, 0L, new SingleImageClickListener(placardList), 1);
    }

    class ItemHeightProvider extends k_2 implements a_2 {
        final PlacardDetailActivity activity;

        ItemHeightProvider(PlacardDetailActivity placardDetailActivity) {
            super(0);
            this.activity = placardDetailActivity;
        }

        // item height is 1.3 times the item width
        @Override
        public Integer invoke() {
            // Integer math truncates. A width of 310 gives 310 * 130 / 100 = 403.
            return ((Number) this.activity.itemWidth$delegate.getValue()).intValue() * 130 / 100;
        }
    }

    class AdapterProvider extends k_2 implements a_2 {
        final PlacardDetailActivity activity;

        AdapterProvider(PlacardDetailActivity placardDetailActivity) {
            super(0);
            this.activity = placardDetailActivity;
        }

        @Override
        public ImageGridAdapter2 invoke() {
            // The adapter reads the item size, so item width and height are derived when the
            // adapter is built.
            return new ImageGridAdapter2(this.activity.imageUrls,
                    ((Number) this.activity.itemWidth$delegate.getValue()).intValue(),
                    ((Number) this.activity.itemHeight$delegate.getValue()).intValue(), null);
        }
    }

    class SingleImageTarget extends g {
        final PlacardDetailActivity activity;

        SingleImageTarget(PlacardDetailActivity placardDetailActivity) {
            super();
            this.activity = placardDetailActivity;
        }

        // scales the image to the screen width minus the margins, keeping its aspect ratio
        @Override
        public void e(Object obj, b transition) {
            Bitmap bitmap = (Bitmap) obj;
            int screenWidth = ScreenUtil.getScreenWidth(this.activity) - (int) this.activity.getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_30);
            // Height is multiplied before dividing so the ratio is not lost to truncation. An
            // 800x600 bitmap at a width of 1050 becomes 1050x787.
            Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, screenWidth, (bitmap.getHeight() * screenWidth) / bitmap.getWidth(), false);
            this.activity.getBinding().ivSingle.setImageBitmap(bitmap1);
        }
    }

    class SingleImageClickListener extends k_2 implements l_2 {
        final PlacardList bean;

        SingleImageClickListener(PlacardList placardList) {
            super(1);
            this.bean = placardList;
        }

        @Override
        public Object invoke(Object view) {
            ArrayList<String> list = new ArrayList<>();
            List<String> picture = this.bean.getPicture();
            // Only the first picture is passed. This listener is attached only when the placard
            // has exactly one.
            list.addAll(q.c.a.h.a_2.P(picture.get(0)));
            // The image viewer is opened with an empty title and a one-element "resource_url"
            // list.
            c.b.a.a.d.a_2.b().a("/home/imageDetail").withString("title", "").withStringArrayList("resource_url", list).navigation();
            return o_2.a;
        }
    }

    class ItemWidthProvider extends k_2 implements a_2 {
        final PlacardDetailActivity activity;

        ItemWidthProvider(PlacardDetailActivity placardDetailActivity) {
            super(0);
            this.activity = placardDetailActivity;
        }

        // three columns across the screen width minus the margins
        @Override
        public Integer invoke() {
            // Example: a 1080 px screen with a 150 px margin dimension gives (1080 - 150) / 3 =
            // 310 px per item.
            return (ScreenUtil.getScreenWidth(this.activity) - ((int) this.activity.getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_50))) / 3;
        }
    }
}
