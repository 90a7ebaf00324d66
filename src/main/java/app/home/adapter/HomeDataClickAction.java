/*
 * Handles a click on a resource card. When the adapter's vipLevel is 0 and its clientType is 1, it
 * shows a dialog with the not-VIP hint. In every other case it opens BookDetailActivity with the
 * resource's id, title, cover and optional category and weike values in a Bundle.
 */
package app.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.helper.CommonHelper;

import com.solrivan.core.bean.ResourceData;
import com.solrivan.home.BookDetailActivity;
import com.solrivan.teacher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeDataClickAction extends Lambda implements Function1 {
    public final HomeDataAdapter adapter;
    public final ResourceData bean;

    public HomeDataClickAction(HomeDataAdapter homeDataAdapter, ResourceData resourceData) {
        super(1);
        this.adapter = homeDataAdapter;
        this.bean = resourceData;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "v");
        HomeDataAdapter homeDataAdapter = this.adapter;
        // users without VIP on client type 1 only get a hint
        if (homeDataAdapter.vipLevel == 0 && homeDataAdapter.clientType == 1) {
            // A null listener on the positive button means pressing it only closes the dialog.
            new AlertDialog.Builder(view.getContext())
                    .setMessage(view.getContext().getString(R.string.hint_not_vip))
                    .setPositiveButton(view.getContext().getString(R.string.i_know), null).show();
        } else {
            Intent intent = new Intent(view.getContext(), BookDetailActivity.class);
            Bundle bundle = new Bundle();
            // The top category and weikeFlag can be null; their keys are put only when a value is
            // present.
            Number classifyId = this.bean.getTopClassifyId();
            if (classifyId != null) {
                bundle.putInt("category_id", classifyId.intValue());
            }
            // CommonHelper.putResourceId writes the resource's id under the key "bean_id".
            CommonHelper.putResourceId(this.bean, bundle, "bean_id");
            bundle.putString("title", this.bean.getTitle());
            bundle.putString("cover", this.bean.getCover());
            Number weikeFlag = this.bean.getWeikeFlag();
            if (weikeFlag != null) {
                bundle.putInt("weike", weikeFlag.intValue());
            }
            // image_type is always 2 from this entry point.
            bundle.putInt("image_type", 2);
            CommonHelper.startActivityWithExtras(intent, bundle, view, intent);
        }
        return Unit.INSTANCE;
    }
}
