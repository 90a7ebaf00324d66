/*
 * Runs on a tap of a VideoAdapter card. When the adapter's vipLevel is 0 and clientType is 1 it
 * shows a dialog with one button; otherwise it opens VideoDetailActivity with the resource id, the
 * title, a fixed category_id of 3 and the optional weike flag.
 */
package app.home.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.helper.CommonHelper;

import com.solrivan.core.bean.ResourceData;
import com.solrivan.home.VideoDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoClickHandler extends Lambda implements Function1 {

    public final VideoAdapter adapter;
    public final ResourceData bean;

    public VideoClickHandler(VideoAdapter adapter, ResourceData bean) {
        super(1);
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "v");
        VideoAdapter videoAdapter = this.adapter;
        // Both conditions must hold to block: vipLevel 0 with clientType 2, or vipLevel 1 with
        // clientType 1, still open the video.
        if (videoAdapter.vipLevel == 0 && videoAdapter.clientType == 1) {
            // A null button listener means the button only closes the dialog.
            new AlertDialog.Builder(view.getContext()).setMessage(view.getContext().getString(com.solrivan.teacher.R.string.hint_not_vip)).setPositiveButton(view.getContext().getString(com.solrivan.teacher.R.string.i_know), (DialogInterface.OnClickListener) null).show();
        } else {
            Intent intent = new Intent(view.getContext(), VideoDetailActivity.class);
            Bundle bundle = new Bundle();
            CommonHelper.putResourceId(bean, bundle, "bean_id");
            bundle.putString("title", bean.getTitle());
            bundle.putInt("category_id", 3);

            Integer weikeFlag = bean.getWeikeFlag();
            if (weikeFlag != null) {
                bundle.putInt("weike", weikeFlag.intValue());
            }

            CommonHelper.startActivityWithExtras(intent, bundle, view, intent);
        }

        return Unit.INSTANCE;
    }

}
