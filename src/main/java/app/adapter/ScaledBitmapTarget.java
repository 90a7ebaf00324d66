/*
 * Glide target that resizes the avatar image view of a CourseLiveAdapter2 row and shows a scaled
 * copy of the loaded bitmap in it.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.solrivan.utils.ScreenUtil;

import kotlin.jvm.internal.Intrinsics;

/* Shows the bitmap at 40% of the screen width, keeping its aspect ratio. */
public final class ScaledBitmapTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final CourseLiveAdapter2.CourseLiveViewHolder holder;

    public ScaledBitmapTarget(CourseLiveAdapter2.CourseLiveViewHolder courseLiveViewHolder) {
        this.holder = courseLiveViewHolder;
    }

    @Override
    public void onResourceReady(Bitmap obj, com.bumptech.glide.request.transition.Transition<? super Bitmap> bVar) {
        Bitmap bitmap = obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        // A 1080-pixel-wide screen gives 1080*0.4 = 432, with the cast truncating. A 864x1296
        // bitmap then gets height 1296*432/864 = 648.
        int screenWidth = (int) (((double) ScreenUtil.getScreenWidth(this.holder.binding.avatarImage.getContext())) * 0.4d);
        int height = (bitmap.getHeight() * screenWidth) / bitmap.getWidth();
        this.holder.binding.avatarImage.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, height));
        this.holder.binding.avatarImage.setImageBitmap(Bitmap.createScaledBitmap(bitmap, screenWidth, height, false));
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
