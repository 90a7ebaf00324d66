package app.photo.viewer;

import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import c.f.a.o.t.r_2;
import c.f.a.s.j.i;

import com.hyphenate.easeui.R;

/**
 * Load callbacks. On failure, a() dismisses the shared loading dialog and shows an error toast.
 */
public class ImageLoadListener implements c.f.a.s.e<Object> {
    public final ImagePagerAdapter adapter;
    public final ViewGroup container;

    public ImageLoadListener(ImagePagerAdapter adapter, ViewGroup container) {
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public boolean a(@Nullable r_2 e, Object model, i<Object> target, boolean isFirstResource) {
        adapter.loadingDialog.onDismiss();
        Toast.makeText(container.getContext(), R.string.error_image_load, Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public boolean b(Object resource, Object model, i<Object> target, c.f.a.o.a_2 dataSource, boolean isFirstResource) {
        // Success needs nothing here, because GpuFilterTarget dismisses the dialog when the bitmap
        // arrives.
        return false;
    }
}
