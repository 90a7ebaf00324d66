/*
 * Opens the image detail screen through ARouter for a collected image, passing its related id and
 * title, its URL as the cover, a collected flag and the COLLECT origin.
 */
package app.collect.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

import com.solrivan.common.bean.CollectList;
import com.solrivan.core.bean.EnumPath;
import com.solrivan.utils.StringUtil;

public final class CollectImageClickListener implements View.OnClickListener {

    public final CollectList bean;

    public CollectImageClickListener(CollectList bean) {
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // weike is 1 when relatedId is empty and 0 otherwise; image_type is always 1.
        ARouter.getInstance().build("/home/imageDetail").withString("bean_id", bean.getRelatedId()).withString("title", bean.getTitle()).withString("cover", bean.getUrl()).withBoolean("is_collect", true).withInt("form_path", EnumPath.COLLECT.getPosition()).withInt("weike", StringUtil.INSTANCE.isEmpty(bean.getRelatedId()) ? 1 : 0).withInt("image_type", 1).navigation();
    }
}
