/*
 * Click callback for ResourceAdapter2's cover tiles that picks a detail screen first by resource
 * type and then by image type. An IMAGE resource opens ImagesDetailActivity for image type 1,
 * BookDetailActivity for 2 and TeachDetailActivity for 3. VIDEO opens VideoDetailActivity and HTML
 * opens WebDescActivity; any other or null value starts nothing. Each bundle built here carries
 * the adapter's category as category_id, bean_id, and weike when the flag is set. The adapter's
 * fields are read at click time, not copied when the tile is bound.
 */
package app.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.helper.CommonHelper;

import com.solrivan.core.bean.EnumResourceType;
import com.solrivan.core.bean.ResourceData;
import com.solrivan.home.BookDetailActivity;
import com.solrivan.home.ImagesDetailActivity;
import com.solrivan.home.TeachDetailActivity;
import com.solrivan.home.VideoDetailActivity;
import com.solrivan.home.WebDescActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The arity passed to super is 1, for the clicked View; invoke returns Unit.
 */
public final class ResourceClickHandler2 extends Lambda implements Function1 {
    public ResourceClickHandler2(ResourceData data, ResourceAdapter2 adapter) {
        super(1);
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object obj) {
        View v = (View) obj;
            Intrinsics.checkNotNullParameter(v, "v");
            ResourceData bean = data;
            Integer type = bean.getType();
            // A null type fails the IMAGE, VIDEO and HTML checks alike, so the click does nothing.
            if (type != null && type == EnumResourceType.IMAGE.getType()) {
                Integer imageType = bean.getImageType();
                if (imageType != null && imageType == 1) {
                        Intent intent2 = new Intent(v.getContext(), ImagesDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // category_id comes from the adapter, so the detail screen receives the
                        // home category of the tile that was clicked.
                        bundle.putInt("category_id", adapter.category);
                        CommonHelper.putResourceId(bean, bundle, "bean_id");
                        bundle.putString("title", bean.getTitle());
                        bundle.putString("cover", bean.getCover());
                        bundle.putInt("image_type", 1);
                        Number weikeFlag = bean.getWeikeFlag();
                        if (weikeFlag != null) {
                            bundle.putInt("weike", weikeFlag.intValue());
                        }

                        CommonHelper.startActivityWithExtras(intent2, bundle, v, intent2);
                    } else if (imageType == null || imageType != 2) {
                        if (imageType != null && imageType == 3) {
                            Intent intent2 = new Intent(v.getContext(), TeachDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("category_id", adapter.category);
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
                        Bundle bundle = new Bundle();
                        bundle.putInt("category_id", adapter.category);
                        CommonHelper.putResourceId(bean, bundle, "bean_id");
                        bundle.putString("title", bean.getTitle());
                        bundle.putString("cover", bean.getCover());
                        // Null select becomes false; for example, an adapter built with select
                        // null sends false, and one built with TRUE sends true.
                        bundle.putBoolean("select", adapter.select == null ? false : adapter.select);
                        // select_num is left out of the bundle when the adapter's value is null,
                        // so the key is absent.
                        Number selectNum = adapter.selectNum;
                        if (selectNum != null) {
                            bundle.putInt("select_num", selectNum.intValue());
                        }

                        Number weikeFlag = bean.getWeikeFlag();
                        if (weikeFlag != null) {
                            bundle.putInt("weike", weikeFlag.intValue());
                        }
                        bundle.putInt("image_type", 2);
                        CommonHelper.startActivityWithExtras(intent2, bundle, v, intent2);
                    }
            } else {
                if (type != null && type == EnumResourceType.VIDEO.getType()) {
                    // Video extras carry no cover and no image_type.
                    Intent intent = new Intent(v.getContext(), VideoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    CommonHelper.putResourceId(bean, bundle, "bean_id");
                    bundle.putString("title", bean.getTitle());
                    bundle.putInt("category_id", adapter.category);
                    Number weikeFlag = bean.getWeikeFlag();
                    if (weikeFlag != null) {
                        bundle.putInt("weike", weikeFlag.intValue());
                    }
                    CommonHelper.startActivityWithExtras(intent, bundle, v, intent);
                } else {
                    if (type != null && type == EnumResourceType.HTML.getType()) {
                        // The web screen receives no title: only bean_id, category_id and,
                        // optionally, weike.
                        Intent intent = new Intent(v.getContext(), WebDescActivity.class);
                        Bundle bundle = new Bundle();
                        CommonHelper.putResourceId(bean, bundle, "bean_id");
                        bundle.putInt("category_id", adapter.category);
                        Number weikeFlag = bean.getWeikeFlag();
                        if (weikeFlag != null) {
                            bundle.putInt("weike", weikeFlag.intValue());
                        }

                        CommonHelper.startActivityWithExtras(intent, bundle, v, intent);
                    }
                }
            }
            // Returned on every path, including those that start nothing.
            return Unit.INSTANCE;
    }

    public final ResourceData data;
    public final ResourceAdapter2 adapter;
}
