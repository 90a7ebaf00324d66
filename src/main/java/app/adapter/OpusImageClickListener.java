/*
 * When a work item's picture is tapped, opens the image detail route. It passes the item's single
 * URL in a list and the WORK path position under form_path.
 */
package app.adapter;

import android.view.View;

import com.solrivan.core.bean.EnumPath;
import com.solrivan.core.bean.OpusList;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OpusImageClickListener implements View.OnClickListener {
    public final OpusList bean;

    public OpusImageClickListener(OpusList bean) {
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        OpusList opusList = this.bean;
        Intrinsics.checkNotNullParameter(opusList, "$bean");
        // ArrayList is used because withStringArrayList takes that type.
        ArrayList<String> arrayList = new ArrayList<>();
        String url = opusList.getUrl();
        // A null or empty URL makes the tap do nothing.
        if (!(url == null || url.length() == 0)) {
            String url2 = opusList.getUrl();
            Intrinsics.checkNotNull(url2);
            arrayList.add(url2);
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/imageDetail").withInt("form_path", EnumPath.WORK.getPosition()).withStringArrayList("resource_url", arrayList).navigation();
        }
    }
}
