/*
 * Click callback, shaped as a Kotlin one-argument function taking the clicked View, that opens a
 * detail screen for a single ResourceData according to its image type. Type 1 opens
 * ImagesDetailActivity, 2 opens BookDetailActivity and 3 opens TeachDetailActivity; null or any
 * other value starts nothing. Each bundle it builds carries category_id 1, bean_id, title and,
 * when present, weike. VideoAdapter2 registers it through ClickUtils.
 */
package app.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.helper.CommonHelper;

import com.solrivan.core.bean.ResourceData;
import com.solrivan.home.BookDetailActivity;
import com.solrivan.home.ImagesDetailActivity;
import com.solrivan.home.TeachDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * super(1) declares the arity of the Kotlin lambda, which here is the single View argument.
 */
public final class ImageClickHandler extends Lambda implements Function1 {
    public ImageClickHandler(ResourceData data) {
        super(1);
        this.data = data;
    }

    @Override
    public Object invoke(Object obj) {
        View v = (View) obj;
        Intrinsics.checkNotNullParameter(v, "v");
        ResourceData bean = data;
        Integer imageType = bean.getImageType();
        // Type 1 is checked first; the else-if then catches null and every value except 2, and
        // inside it only 3 launches anything.
        if (imageType != null && imageType == 1) {
            Intent intent2 = new Intent(v.getContext(), ImagesDetailActivity.class);
            // category_id is fixed at 1 here, whereas ResourceClickHandler2 takes it from its
            // adapter.
            Bundle bundle = CommonHelper.bundleWithInt("category_id", 1);
            CommonHelper.putResourceId(bean, bundle, "bean_id");
            bundle.putString("title", bean.getTitle());
            bundle.putString("cover", bean.getCover());
            bundle.putInt("image_type", 1);
            // weike is added only when the flag is non-null, so otherwise the receiving screen
            // finds no such key.
            Number weikeFlag = bean.getWeikeFlag();
            if (weikeFlag != null) {
                bundle.putInt("weike", weikeFlag.intValue());
            }

            CommonHelper.startActivityWithExtras(intent2, bundle, v, intent2);
        } else if (imageType == null || imageType != 2) {
            if (imageType != null && imageType == 3) {
                // The teach screen gets no cover and no image_type, only id, title and weike.
                Intent intent2 = new Intent(v.getContext(), TeachDetailActivity.class);
                Bundle bundle = CommonHelper.bundleWithInt("category_id", 1);
                CommonHelper.putResourceId(bean, bundle, "bean_id");
                bundle.putString("title", bean.getTitle());
                Number weikeFlag = bean.getWeikeFlag();
                if (weikeFlag != null) {
                    bundle.putInt("weike", weikeFlag.intValue());
                }

                CommonHelper.startActivityWithExtras(intent2, bundle, v, intent2);
            }
        } else {
            Intent intent2 = new Intent(v.getContext(), BookDetailActivity.class);
            Bundle bundle = CommonHelper.bundleWithInt("category_id", 1);
            CommonHelper.putResourceId(bean, bundle, "bean_id");
            bundle.putString("title", bean.getTitle());
            bundle.putString("cover", bean.getCover());
            Number weikeFlag = bean.getWeikeFlag();
            if (weikeFlag != null) {
                bundle.putInt("weike", weikeFlag.intValue());
            }

            // The book screen is told image_type 2, matching the branch that chose it.
            bundle.putInt("image_type", 2);
            CommonHelper.startActivityWithExtras(intent2, bundle, v, intent2);
        }

        // Function1 has to return a value, so Unit stands for "no result".
        return Unit.INSTANCE;
    }

    public final ResourceData data;
}
