/*
 * Handles a tap on a news or tips row of ResourceAdapter: it records an analytics event, then
 * opens WebDescActivity with the resource id, the adapter's menu position as category_id and the
 * optional weike flag.
 */
package app.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.helper.CommonHelper;

import com.solrivan.core.bean.ResourceData;
import com.solrivan.home.WebDescActivity;
import com.solrivan.home.bean.EnumHomeMenu;

import kotlin.jvm.internal.Intrinsics;

public final class NewsClickListener implements View.OnClickListener {

    public final ResourceAdapter adapter;
    public final ResourceData bean;

    public NewsClickListener(ResourceAdapter adapter, ResourceData bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(final View v) {
        ResourceAdapter adapter = this.adapter;
        ResourceData bean = this.bean;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(bean, "$bean");

        // The event code depends on whether the adapter shows the NEWS menu; any other position,
        // such as TIPS, uses the second code. The id is parsed as an int, so a non-numeric id
        // throws NumberFormatException before the screen opens, while a null id is passed on as
        // null.
        if (adapter.menuPosition == EnumHomeMenu.NEWS.getPosition()) {
            adapter.analysisModel.analysisEvent(2, 20, bean.getId() != null ? Integer.parseInt(bean.getId()) : null, 0);
        } else {
            adapter.analysisModel.analysisEvent(2, 21, bean.getId() != null ? Integer.parseInt(bean.getId()) : null, 0);
        }

        Intent intent = new Intent(v.getContext(), WebDescActivity.class);
        Bundle bundle = new Bundle();
        CommonHelper.putResourceId(bean, bundle, "bean_id");
        bundle.putInt("category_id", adapter.menuPosition);

        Integer weikeFlag = bean.getWeikeFlag();
        if (weikeFlag != null) {
            bundle.putInt("weike", weikeFlag.intValue());
        }

        CommonHelper.startActivityWithExtras(intent, bundle, v, intent);
    }

}
