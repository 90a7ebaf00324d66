/*
 * Watches a Glide request for the pager adapter. On failure it dismisses the adapter's loading
 * dialog and shows a short error toast; on success it does nothing.
 */
package app.photo.viewer;

import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.hyphenate.easeui.R;

public class ImageLoadListener implements RequestListener<Object> {
    public final ImagePagerAdapter adapter;
    public final ViewGroup container;

    public ImageLoadListener(ImagePagerAdapter adapter, ViewGroup container) {
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        adapter.loadingDialog.onDismiss();
        Toast.makeText(container.getContext(), R.string.error_image_load, Toast.LENGTH_SHORT).show();
        // Returning false lets Glide carry on with its own failure handling, such as showing the
        // request's error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false here means the loaded resource still reaches the target.
        return false;
    }
}
