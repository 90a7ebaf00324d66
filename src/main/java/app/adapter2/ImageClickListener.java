/*
 * Click listener for an ImageGridAdapter2 cell that opens the image-detail route at the tapped
 * position, with all of the adapter's images, an empty title and a form_path taken from the
 * adapter's placeholder.
 */
package app.adapter2;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ImageClickListener implements View.OnClickListener {
    public final ImageGridAdapter2 adapter;
    public final int position;

    public ImageClickListener(ImageGridAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        ImageGridAdapter2 adapter = this.adapter;
        int position = this.position;
        // Copied into an ArrayList because withStringArrayList takes that type.
        ArrayList arrayList = new ArrayList();
        List<String> list = adapter.images;
        arrayList.addAll(list);
        // form_path falls back to -1 when placeholder is null.
        ARouter.getInstance().build("/home/imageDetail").withString("title", "").withInt("form_path", adapter.placeholder == null ? -1 : adapter.placeholder.intValue()).withInt("position", position).withStringArrayList("resource_url", arrayList).navigation();
    }
}
