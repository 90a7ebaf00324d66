/*
 * Runs when a non-news row of ResourceAdapter is tapped. It first records an analytics event for
 * the BOOK, TEACHING and VIDEOS menus, then picks a detail screen from the resource's type and,
 * for images, from its image type. Each launched screen gets the resource id, the adapter's menu
 * position as category_id and the optional weike flag, and some also get title, cover and
 * selection settings. A type or image type that matches no branch opens nothing, and the call
 * returns Unit because it is used as a one-argument function.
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
import com.solrivan.home.bean.EnumHomeMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResourceClickHandler extends Lambda implements Function1 {

    public final ResourceAdapter adapter;
    public final ResourceData bean;

    public ResourceClickHandler(ResourceAdapter adapter, ResourceData bean) {
        // The arity given to Lambda is 1, matching the single View argument of invoke.
        super(1);
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "v");
        // An event is logged only when the weike flag is non-null, and the flag becomes the last
        // argument. Each of the three menus has its own event code and other menus log nothing.
        // The id is parsed as an int, so a non-numeric id throws here and no screen opens.
        if (adapter.menuPosition == EnumHomeMenu.BOOK.getPosition()) {
            Integer weikeFlag = bean.getWeikeFlag();
            if (weikeFlag != null) {
                ResourceAdapter resourceAdapter = adapter;
                ResourceData resourceData = bean;
                int intValue = weikeFlag.intValue();
                resourceAdapter.analysisModel.analysisEvent(2, 17, resourceData.getId() != null ? Integer.parseInt(resourceData.getId()) : null, intValue);
            }
        } else if (adapter.menuPosition == EnumHomeMenu.TEACHING.getPosition()) {
            Integer weikeFlag = bean.getWeikeFlag();
            if (weikeFlag != null) {
                ResourceAdapter resourceAdapter = adapter;
                ResourceData resourceData = bean;
                int intValue = weikeFlag.intValue();
                resourceAdapter.analysisModel.analysisEvent(2, 18, resourceData.getId() != null ? Integer.parseInt(resourceData.getId()) : null, intValue);
            }
        } else if (adapter.menuPosition == EnumHomeMenu.VIDEOS.getPosition()) {
            Integer weikeFlag = bean.getWeikeFlag();
            if (weikeFlag != null) {
                ResourceAdapter resourceAdapter = adapter;
                ResourceData resourceData = bean;
                int intValue = weikeFlag.intValue();
                resourceAdapter.analysisModel.analysisEvent(2, 19, resourceData.getId() != null ? Integer.parseInt(resourceData.getId()) : null, intValue);
            }
        }

        // A null type fails every equality test below, so it opens nothing.
        Integer type = bean.getType();
        int type1 = EnumResourceType.IMAGE.getType();
        // Read as "not IMAGE": this branch tries VIDEO and then HTML, and image handling sits in
        // the final else.
        if (type == null || type.intValue() != type1) {
            int type2 = EnumResourceType.VIDEO.getType();
            if (type == null || type.intValue() != type2) {
                int type3 = EnumResourceType.HTML.getType();
                // HTML resources open WebDescActivity without a title extra, unlike the video and
                // image screens.
                if (type != null && type.intValue() == type3) {
                    Intent intent = new Intent(view.getContext(), WebDescActivity.class);
                    Bundle bundle = new Bundle();
                    CommonHelper.putResourceId(bean, bundle, "bean_id");
                    bundle.putInt("category_id", adapter.menuPosition);

                    Integer weikeFlag = bean.getWeikeFlag();
                    if (weikeFlag != null) {
                        bundle.putInt("weike", weikeFlag.intValue());
                    }

                    CommonHelper.startActivityWithExtras(intent, bundle, view, intent);
                }
            } else {
                // Video resources go to VideoDetailActivity with the title added.
                Intent intent = new Intent(view.getContext(), VideoDetailActivity.class);
                Bundle bundle = new Bundle();
                CommonHelper.putResourceId(bean, bundle, "bean_id");
                bundle.putString("title", bean.getTitle());
                bundle.putInt("category_id", adapter.menuPosition);

                Integer weikeFlag = bean.getWeikeFlag();
                if (weikeFlag != null) {
                    bundle.putInt("weike", weikeFlag.intValue());
                }

                CommonHelper.startActivityWithExtras(intent, bundle, view, intent);
            }
        } else {
            // Image resources split on imageType: 1 opens ImagesDetailActivity, 2 opens
            // BookDetailActivity and 3 opens TeachDetailActivity; null or any other value opens
            // nothing.
            Integer imageType = bean.getImageType();
            if (imageType == null || imageType.intValue() != 1) {
                if (imageType == null || imageType.intValue() != 2) {
                    if (imageType != null && imageType.intValue() == 3) {
                        // category_id is put before the id here, but the order of puts into a
                        // Bundle does not change what the receiver reads.
                        Intent intent = new Intent(view.getContext(), TeachDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("category_id", adapter.menuPosition);
                        CommonHelper.putResourceId(bean, bundle, "bean_id");
                        bundle.putString("title", bean.getTitle());

                        Integer weikeFlag = bean.getWeikeFlag();
                        if (weikeFlag != null) {
                            bundle.putInt("weike", weikeFlag.intValue());
                        }

                        CommonHelper.startActivityWithExtras(intent, bundle, view, intent);
                    }
                } else {
                    Intent intent = new Intent(view.getContext(), BookDetailActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putInt("category_id", adapter.menuPosition);
                    CommonHelper.putResourceId(bean, bundle, "bean_id");
                    bundle.putString("title", bean.getTitle());
                    bundle.putString("cover", bean.getCover());

                    // Only the book screen gets the adapter's selection settings: select is false
                    // when selectable is null, and select_num is left out when selectNum is null.
                    // For example, selectable TRUE with selectNum 3 gives select=true and
                    // select_num=3.
                    bundle.putBoolean("select", adapter.selectable != null ? adapter.selectable.booleanValue() : false);
                    Integer num = adapter.selectNum;
                    if (num != null) {
                        bundle.putInt("select_num", num.intValue());
                    }
                    Integer weikeFlag = bean.getWeikeFlag();
                    if (weikeFlag != null) {
                        bundle.putInt("weike", weikeFlag.intValue());
                    }
                    // image_type is the constant of the branch taken, 2 here and 1 for the image
                    // screen, rather than a value read back from the bean.
                    bundle.putInt("image_type", 2);

                    CommonHelper.startActivityWithExtras(intent, bundle, view, intent);
                }
            } else {
                Intent intent = new Intent(view.getContext(), ImagesDetailActivity.class);
                Bundle bundle = new Bundle();

                bundle.putInt("category_id", adapter.menuPosition);
                CommonHelper.putResourceId(bean, bundle, "bean_id");
                bundle.putString("title", bean.getTitle());
                bundle.putString("cover", bean.getCover());
                bundle.putInt("image_type", 1);

                Integer weikeFlag = bean.getWeikeFlag();
                if (weikeFlag != null) {
                    bundle.putInt("weike", weikeFlag.intValue());
                }

                CommonHelper.startActivityWithExtras(intent, bundle, view, intent);
            }
        }
        return Unit.INSTANCE;
    }

}
