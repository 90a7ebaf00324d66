package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.solrivan.utils.ScreenUtil;

import kotlin.jvm.internal.Intrinsics;

/* Shows the bitmap at 40% of the screen width, keeping its aspect ratio. */
public final class ScaledBitmapTarget extends c.f.a.s.j.c_2 {
    public final CourseLiveAdapter2.CourseLiveViewHolder holder;

    public ScaledBitmapTarget(CourseLiveAdapter2.CourseLiveViewHolder courseLiveViewHolder) {
        this.holder = courseLiveViewHolder;
    }

    @Override
    public void e(Object obj, c.f.a.s.k.b bVar) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        // Target width is 40% of the screen width, truncated to int; a 1080 px screen gives 432.
        int screenWidth = (int) (((double) ScreenUtil.getScreenWidth(this.holder.binding.ivCover.getContext())) * 0.4d);
        // Keeps the aspect ratio with integer division; 800x600 at width 432 gives 324. A
        // zero-width bitmap throws ArithmeticException.
        int height = (bitmap.getHeight() * screenWidth) / bitmap.getWidth();
        this.holder.binding.ivCover.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, height));
        this.holder.binding.ivCover.setImageBitmap(Bitmap.createScaledBitmap(bitmap, screenWidth, height, false));
    }

    @Override
    public void d(Drawable drawable) {
    }
}
