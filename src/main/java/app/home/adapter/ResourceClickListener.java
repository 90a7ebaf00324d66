/*
 * Opens WebDescActivity for a tapped news card, passing the resource id and, when set, the
 * resource's top classification id as category_id.
 */
package app.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.helper.CommonHelper;

import com.solrivan.core.bean.ResourceData;
import com.solrivan.home.WebDescActivity;

public final class ResourceClickListener implements View.OnClickListener {

    public final ResourceData bean;

    public ResourceClickListener(ResourceData bean) {
        this.bean = bean;
    }

    @Override
    public final void onClick(final View v) {
        ResourceData bean = this.bean;

        Intent intent = new Intent(v.getContext(), WebDescActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bean_id", bean.getId());

        // The category here comes from the resource itself, not from a menu position, and a null
        // value leaves the key out.
        Integer topClassifyId = bean.getTopClassifyId();
        if (topClassifyId != null) {
            bundle.putInt("category_id", topClassifyId.intValue());
        }

        CommonHelper.startActivityWithExtras(intent, bundle, v, intent);
    }

}
