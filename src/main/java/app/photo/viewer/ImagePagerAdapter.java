/*
 * Supplies ViewPager pages, one per ImageDetail. Each page inflates a layout holding a PhotoView
 * and starts a Glide bitmap load; GpuFilterTarget renders the result and ImageLoadListener handles
 * failure. Both of those read this adapter's public display flags and share its loading dialog, so
 * flags set through setDisplayOptions apply to every page built afterwards. The current primary
 * page's view is kept in primaryView.
 */
package app.photo.viewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.ImageDetail;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.core.widget.photoview.PhotoView;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    public LoadingDialog loadingDialog;
    public ArrayList<ImageDetail> images;

    public boolean fitScreen = true;
    public boolean flipped = false;
    public boolean grayscale = false;
    public int rotation = 0;

    public View primaryView;

    public ImagePagerAdapter(Context context, ArrayList<ImageDetail> images) {
        loadingDialog = new LoadingDialog(context);
        this.images = images;
    }

    public void setDisplayOptions(boolean fitScreen,
                                  boolean flipped,
                                  boolean grayscale,
                                  int rotation) {
        this.fitScreen = fitScreen;
        this.flipped = flipped;
        this.grayscale = grayscale;
        this.rotation = rotation;
        // Together with getItemPosition returning POSITION_NONE, this makes the pager discard and
        // rebuild every page, reloading each image with the new flags.
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        final Context context = container.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.item_image_scale, null, false);
        final PhotoView photoView = view.findViewById(R.id.iv_scale_image);
        final ImageDetail image = images.get(position);
        loadingDialog.showPopupWindow();

        // HD images load from their HD address; all others load from the regular one.
        final String hdURL = image.isHD() ? image.getHdUrl() : image.getUrl();
        loadingDialog.showPopupWindow();
        // The raw cast is needed because ImageLoadListener listens to Object while this builder
        // produces Bitmap.
        RequestBuilder<android.graphics.Bitmap> reqBuilder = Glide.with(context).asBitmap().load(hdURL).fitCenter().error(R.drawable.ic_image_default).listener((RequestListener) new ImageLoadListener(this,container));
        GpuFilterTarget gpuFilterTarget = new GpuFilterTarget(this, photoView);
        reqBuilder.into(gpuFilterTarget);
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Replaced on each call with whichever page the pager currently treats as primary.
        primaryView = (View) object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is identified by its own root view, which is what instantiateItem returns.
        return view == object;
    }
}
