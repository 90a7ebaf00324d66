/*
 * Receives a decoded course cover from Glide and sizes the holder's avatarImage to fit it before
 * showing it.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solrivan.utils.ScreenUtil;

public final class CourseCoverTarget extends CustomTarget<Bitmap> {
    public final CourseLiveAdapter.CourseLiveViewHolder holder;

    public CourseCoverTarget(CourseLiveAdapter.CourseLiveViewHolder courseLiveViewHolder) {
        this.holder = courseLiveViewHolder;
    }

    // the cover takes 40% of the screen width and keeps the bitmap's aspect ratio
    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        int screenWidth = (int) (ScreenUtil.getScreenWidth(this.holder.binding.avatarImage.getContext()) * 0.4d);
        // Integer math keeps the aspect ratio. On a 1080 px screen the width is 432, and an
        // 800×600 bitmap gives a height of 600 × 432 / 800 = 324.
        int height = ((bitmap.getHeight() * screenWidth) / bitmap.getWidth());
        this.holder.binding.avatarImage.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, height));
        // Scaled without filtering to exactly the new layout size.
        this.holder.binding.avatarImage.setImageBitmap(Bitmap.createScaledBitmap(bitmap, screenWidth, height, false));
    }



    /**
     * Nothing is reset here, so the view keeps its last bitmap when Glide clears the request.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
