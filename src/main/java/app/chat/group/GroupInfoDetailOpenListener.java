/*
 * Opens HXGroupInfoDetailActivity from the group info screen on click.
 */
package app.chat.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solrivan.hxim.HXGroupInfoActivity;
import com.solrivan.hxim.HXGroupInfoDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 打开群组信息详情的点击处理
 */
public final class GroupInfoDetailOpenListener implements View.OnClickListener {
    public final HXGroupInfoActivity activity;

    public GroupInfoDetailOpenListener(HXGroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HXGroupInfoActivity activity = this.activity;
        int initialState = HXGroupInfoActivity.initialState;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, HXGroupInfoDetailActivity.class);
        // Only app_id is forwarded from the group info screen's launch extras. It is null when
        // that screen had no extras, and no conversation id is passed on.
        Bundle extras = activity.getIntent().getExtras();
        intent.putExtra("app_id", extras == null ? null : extras.getString ("app_id"));
        activity.startActivity(intent);
    }
}
