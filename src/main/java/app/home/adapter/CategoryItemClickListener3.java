/*
 * Opens WebDescActivity for one tapped resource, packing the resource id, the adapter's category
 * and, when present, the weike flag into the extras.
 */
package app.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.helper.CommonHelper;

import com.solrivan.core.bean.ResourceData;
import com.solrivan.home.WebDescActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemClickListener3 implements View.OnClickListener {

    public final ResourceData bean;
    public final ResourceAdapter2 adapter;

    public CategoryItemClickListener3(ResourceData bean, ResourceAdapter2 adapter) {
        this.bean = bean;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        ResourceData bean = this.bean;
        ResourceAdapter2 adapter = this.adapter;

        // Both captured references are checked first, so a null bean or adapter throws here before
        // any intent is built.
        Intrinsics.checkNotNullParameter(bean, "$bean");
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        Intent intent = new Intent(v.getContext(), WebDescActivity.class);
        Bundle bundle = new Bundle();
        CommonHelper.putResourceId(bean, bundle, "bean_id");
        bundle.putInt("category_id", adapter.category);

        // The weike key is written only when the flag is non-null, so the receiver finds the key
        // absent rather than given a default value.
        Integer weikeFlag = bean.getWeikeFlag();
        if (weikeFlag != null) {
            bundle.putInt("weike", weikeFlag.intValue());
        }

        CommonHelper.startActivityWithExtras(intent, bundle, v, intent);
    }

}
