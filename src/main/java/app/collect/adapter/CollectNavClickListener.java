/*
 * Chooses and opens a detail screen through ARouter when a collected card is tapped. It checks the
 * adapter's categoryId first: BOOK, VIDEO, and NEWS or TIPS each go straight to their own screen.
 * Any other category, including null, is routed by the item: type 7 opens the video screen, and
 * otherwise imageType picks among the book, image and teach screens. categoryId is read at click
 * time, and a tap that matches no case, or a case that needs a category while categoryId is null,
 * does nothing.
 */
package app.collect.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.solrivan.common.bean.CollectList;
import com.solrivan.collect.bean.EnumCollect;
import com.solrivan.core.bean.EnumImageType;

public final class CollectNavClickListener implements View.OnClickListener {

    public final CollectAdapter adapter;
    public final CollectList bean;

    public CollectNavClickListener(CollectAdapter adapter, CollectList bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        CollectAdapter collectAdapter = adapter;
        CollectList bean = this.bean;
        Integer category = collectAdapter.categoryId;
        int id = EnumCollect.BOOK.getId();
        if (category != null && category.intValue() == id) {
            // For books, weike is 1 only when the item type is 5.
            int weike = bean.getType() == 5 ? 1 : 0;
            Postcard bookCard = ARouter.getInstance().build("/home/bookDetail").withString("bean_id", bean.getRelatedId()).withString("cover", bean.getCover()).withString("title", bean.getTitle());
            Integer bookCategory = collectAdapter.categoryId;
            // categoryId is unboxed for withInt; it cannot be null here because it just matched
            // BOOK.
            bookCard.withInt("category_id", bookCategory).withInt("weike", weike).navigation();
            return;
        }
        int id2 = EnumCollect.VIDEO.getId();
        if (category != null && category.intValue() == id2) {
            // For videos, weike is 1 only when the item type is 7.
            int weike = bean.getType() == 7 ? 1 : 0;
            Postcard videoCard = ARouter.getInstance().build("/home/videoDetail").withString("bean_id", bean.getRelatedId()).withString("cover", bean.getCover()).withString("title", bean.getTitle());
            Integer videoCategory = collectAdapter.categoryId;
            videoCard.withInt("category_id", videoCategory).withInt("weike", weike).navigation();
            return;
        }
        boolean isWeb;
        int id3 = EnumCollect.NEWS.getId();
        if (category != null && category.intValue() == id3) {
            isWeb = true;
        } else {
            int id4 = EnumCollect.TIPS.getId();
            isWeb = category != null && category.intValue() == id4;
        }
        if (isWeb) {
            // NEWS and TIPS open the web description screen with no cover and no weike extra.
            Postcard webCard = ARouter.getInstance().build("/home/webDesc").withString("bean_id", bean.getRelatedId()).withString("title", bean.getTitle());
            Integer webCategory = collectAdapter.categoryId;
            webCard.withInt("category_id", webCategory).navigation();
            return;
        }
        // Reached only for categories other than BOOK, VIDEO, NEWS and TIPS. Type 7 always opens
        // the video screen with weike 1, and category_id is added only when it is non-null.
        if (bean.getType() == 7) {
            Postcard videoCard = ARouter.getInstance().build("/home/videoDetail").withString("bean_id", bean.getRelatedId()).withString("cover", bean.getCover()).withString("title", bean.getTitle());
            Integer videoCategory = collectAdapter.categoryId;
            if (videoCategory != null) {
                videoCard.withInt("category_id", videoCategory);
            }
            videoCard.withInt("weike", 1).navigation();
            return;
        }
        // imageType may be null, in which case none of the three image-type checks below match.
        Integer imageType = bean.getImageType();
        int type = EnumImageType.CATEGORY_SINGLE_IMAGE_SINGLE.getType();
        if (imageType != null && imageType.intValue() == type) {
            int weike = bean.getType() == 5 ? 1 : 0;
            Integer singleCategory = collectAdapter.categoryId;
            // This branch and the ones below return without navigating when categoryId is null,
            // because category_id is passed as a primitive int.
            if (singleCategory == null) {
                return;
            }
            ARouter.getInstance().build("/home/bookDetail").withString("bean_id", bean.getRelatedId()).withString("title", bean.getTitle()).withInt("weike", weike).withInt("category_id", singleCategory.intValue()).navigation();
            return;
        }
        int type2 = EnumImageType.CATEGORY_SINGLE_IMAGE_MORE.getType();
        if (imageType != null && imageType.intValue() == type2) {
            // Item types 5 and 6 open the book screen; any other type opens the image screen, with
            // the item's URL as the cover.
            int weike = (bean.getType() == 5 || bean.getType() == 6) ? 1 : 0;
            if (weike == 1) {
                Integer moreCategory = collectAdapter.categoryId;
                if (moreCategory == null) {
                    return;
                }
                ARouter.getInstance().build("/home/bookDetail").withString("bean_id", bean.getRelatedId()).withString("title", bean.getTitle()).withInt("weike", weike).withInt("category_id", moreCategory.intValue()).navigation();
                return;
            } else {
                Integer moreCategory = collectAdapter.categoryId;
                if (moreCategory == null) {
                    return;
                }
                ARouter.getInstance().build("/home/imageDetail").withString("bean_id", bean.getRelatedId()).withString("title", bean.getTitle()).withString("cover", bean.getUrl()).withInt("weike", weike).withBoolean("is_collect", true).withInt("category_id", moreCategory.intValue()).withInt("image_type", 1).navigation();
                return;
            }
        }
        int type3 = EnumImageType.CATEGORY_MORE_IMAGE_MORE.getType();
        if (imageType != null && imageType.intValue() == type3) {
            // Multi-image items open the teach screen, with weike 1 only for type 6; an imageType
            // matching none of the three values ends the click with no navigation.
            int weike = bean.getType() == 6 ? 1 : 0;
            Number teachCategory = collectAdapter.categoryId;
            if (teachCategory == null) {
                return;
            }
            ARouter.getInstance().build("/home/teachDetail").withInt("weike", weike).withString("bean_id", bean.getRelatedId()).withString("title", bean.getTitle()).withInt("category_id", teachCategory.intValue()).navigation();
        }
    }
}
