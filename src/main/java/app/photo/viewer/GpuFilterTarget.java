/*
 * Receives a decoded Bitmap from Glide, dismisses the adapter's loading dialog, and shows the
 * image in a PhotoView according to the adapter's current flags. Very large bitmaps are halved
 * first. The result is then rotated by the adapter's rotation. Depending on fitScreen, grayscale
 * and flipped, it is shown as is, passed through a GPUImage threshold edge detection filter, or
 * converted by ImageUtil.convertToBM.
 */
package app.photo.viewer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrivan.core.widget.photoview.PhotoView;
import com.solrivan.utils.ImageUtil;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter;

public class GpuFilterTarget extends CustomTarget<Bitmap> {
    public final ImagePagerAdapter adapter;
    public final PhotoView photoView;

    public GpuFilterTarget(ImagePagerAdapter adapter, PhotoView photoView){
        this.adapter = adapter;
        this.photoView = photoView;
    }
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        adapter.loadingDialog.onDismiss();
        // If either side exceeds 5000 pixels, both sides are halved without filtering; for
        // example, 6000 x 4000 becomes 3000 x 2000.
        if (bitmap.getWidth() > 5000 || bitmap.getHeight() > 5000){
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, false);
        }
        // fitScreen takes precedence; when it is set, grayscale and flipped are ignored.
        if (adapter.fitScreen) {//全图
            photoView.setVisibility(View.VISIBLE);
            Bitmap newImage = ImageUtil.rotateBitmap(bitmap, adapter.rotation);
            photoView.setImageBitmap(newImage);
        } else if (!adapter.flipped && !adapter.grayscale) {//正常显示
            Bitmap newImage = ImageUtil.rotateBitmap(bitmap, adapter.rotation);
            photoView.setImageBitmap(newImage);
        } else {
            // When both flags are set, grayscale wins over flipped. The filter is applied before
            // rotation.
            if (adapter.grayscale){//灰度
                photoView.setVisibility(View.VISIBLE);
                GPUImage mGPUImage = new GPUImage(photoView.getContext());
                GPUImageThresholdEdgeDetectionFilter filter = new GPUImageThresholdEdgeDetectionFilter();
                filter.setLineSize(0.8f);
                filter.setThreshold(0.8f);
                mGPUImage.setFilter(filter);
                Bitmap bmp = mGPUImage.getBitmapWithFilterApplied(bitmap);

                Bitmap newImage = ImageUtil.rotateBitmap(bmp, adapter.rotation);
                photoView.setImageBitmap(newImage);
            }else {//翻转
                photoView.setVisibility(View.VISIBLE);
                bitmap = ImageUtil.convertToBM(bitmap);

                Bitmap newImage = ImageUtil.rotateBitmap(bitmap, adapter.rotation);
                photoView.setImageBitmap(newImage);
            }
        }
    }

    /**
     * Nothing is released here, because the bitmap was already handed to the PhotoView.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
