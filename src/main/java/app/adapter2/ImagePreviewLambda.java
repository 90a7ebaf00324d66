/*
 * Opens the image-detail route for one post's pictures when a grid cell is tapped, passing the
 * tapped index, the COURSE path code from EnumPath and a copy of the post's picture list.
 */
package app.adapter2;

import com.solrivan.common.bean.QueryClassDynamicBean;
import com.solrivan.core.bean.EnumPath;

import java.util.ArrayList;
import java.util.Objects;

public final class ImagePreviewLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ClassDynamicAdapter adapter;
    public final QueryClassDynamicBean bean;

    @Override
    public Object invoke(Object obj) {
        // The argument is the boxed position sent by ImageClickLambda.
        int position = ((Number) obj).intValue();
        ArrayList arrayList = new ArrayList();
        // Copied into an ArrayList because withStringArrayList takes that type.
        arrayList.addAll(this.bean.picture);
        Objects.requireNonNull(this.adapter);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/imageDetail").withInt("position", position).withInt("form_path", EnumPath.COURSE.getPosition()).withStringArrayList("resource_url", arrayList).navigation();
        return kotlin.Unit.INSTANCE;
    }

    public ImagePreviewLambda(QueryClassDynamicBean queryClassDynamicBean, ClassDynamicAdapter classDynamicAdapter) {
        super(1);
        this.bean = queryClassDynamicBean;
        this.adapter = classDynamicAdapter;
    }
}
