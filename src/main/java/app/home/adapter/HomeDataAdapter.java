/*
 * Shows resources as cards with a cover image and a title. onCreateViewHolder sizes each cover to
 * a third of the screen width minus dp_50, with a height of 150/108 of that width. The VIP level
 * and client type are read once from MMKV when the adapter is built. HomeDataClickAction later
 * reads them to decide between a hint dialog and opening the detail screen.
 */
package app.home.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.util.ClickUtils;
import app.databinding3.CoverTitleBindingBase2;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;
import com.tencent.mmkv.MMKV;
import com.solrivan.core.bean.ResourceData;
import com.solrivan.utils.ScreenUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDataAdapter extends RecyclerView.Adapter {
    /**
     * The value 1 is a default that the constructor immediately overwrites from storage.
     */
    public int clientType;
    public final List<ResourceData> resources;
    public int vipLevel;

    public final class HomeDataViewHolder extends RecyclerView.ViewHolder {
        public final CoverTitleBindingBase2 binding;

        public HomeDataViewHolder(CoverTitleBindingBase2 coverTitleBindingBase2) {
            super(coverTitleBindingBase2.getRoot());
            Intrinsics.checkNotNullParameter(coverTitleBindingBase2, "itemBinding");
            this.binding = coverTitleBindingBase2;
        }
    }

    public HomeDataAdapter(List<ResourceData> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        this.resources = data;
        this.clientType = 1;
        // Read only once, so a change to the stored value after construction is not seen by this
        // adapter.
        this.vipLevel = MMKV.defaultMMKV().getInt("user_vip", 0);
        // Read from the separate "sp_device" store and falls back to 1 when the key is absent.
        this.clientType = MMKV.mmkvWithID("sp_device").getInt("client_type", 1);
    }

    @Override
    public int getItemCount() {
        return this.resources.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        HomeDataViewHolder homeDataViewHolder = (HomeDataViewHolder)recyclerViewHolder;
        Intrinsics.checkNotNullParameter(homeDataViewHolder, "holder");
        ResourceData resourceData = (ResourceData)this.resources.get(i);
        ((((Glide.with(homeDataViewHolder.itemView.getContext()).load(resourceData.getCover()).override(homeDataViewHolder.binding.coverImage.getWidth(), homeDataViewHolder.binding.coverImage.getHeight())).placeholder(R.drawable.ic_image_default)).error(R.drawable.ic_image_default)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(homeDataViewHolder.binding.coverImage);
        // Glide loads the cover above with ic_image_default as both the placeholder and the error
        // image, and caches it on disk.
        homeDataViewHolder.binding.titleText.setText(resourceData.getTitle());
        View view = homeDataViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The click action gets the ResourceData object itself, not the position.
        ClickUtils.click(view, 0L, (new HomeDataClickAction(this, resourceData)), 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CoverTitleBindingBase2 coverTitleBindingBase2 = (CoverTitleBindingBase2)CommonHelper.inflateBinding(viewGroup, "parent", com.solrivan.teacher.R.layout.item_home_data, viewGroup, false, "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_home_data,\n            parent,\n            false\n        )");
        // Example: with a 1080px screen and dp_50 at 150px, the width is (1080 - 150) / 3 = 310.
        // The height is (int)(150 * 310 / 108) = (int)430.55 = 430.
        float f = ScreenUtil.getScreenWidth(viewGroup.getContext());
        float f2 = viewGroup.getContext().getResources().getDimension(R.dimen.dp_50);
        f = (f - f2) / 3;
        int i2 = (int)(150 * f / 108);
        // The layout params are changed in place before the holder exists, so every card gets the
        // same size before its first layout.
        ViewGroup.LayoutParams layoutParams = coverTitleBindingBase2.coverImage.getLayoutParams();
        layoutParams.height = i2;
        layoutParams.width = (int)f;
        return new HomeDataViewHolder(coverTitleBindingBase2);
    }
}
