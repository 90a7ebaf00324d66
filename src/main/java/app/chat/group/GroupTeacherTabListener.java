/*
 * Switches the group detail screen to its teacher tab. The teacher label takes theme_color and the
 * student label com_color_333333, the indicators swap, and the member list gets an adapter over
 * memberInfo's teacher list.
 */
package app.chat.group;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.solrivan.hxim.HXGroupInfoDetailActivity;
import com.solrivan.hxim.bean.GroupMember;
import com.solrivan.hxim.bean.GroupMemberInfo;

import app.zalnovia.groupinfo.adapter.GroupMemberDetailAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 群组详情老师标签点击处理
 */
public final class GroupTeacherTabListener implements View.OnClickListener {
    public final HXGroupInfoDetailActivity activity;

    public GroupTeacherTabListener(HXGroupInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HXGroupInfoDetailActivity activity = this.activity;
        int initialState = HXGroupInfoDetailActivity.initialState;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getBinding().teacherTab.setTextColor(ContextCompat.getColor(activity, R.color.theme_color));
        activity.getBinding().studentTab.setTextColor(ContextCompat.getColor(activity, R.color.com_color_333333));
        activity.getBinding().studentIndicator.setVisibility(View.INVISIBLE);
        activity.getBinding().teacherIndicator.setVisibility(View.VISIBLE);
        RecyclerView memberList = activity.getBinding().memberList;
        GroupMemberInfo detail = activity.memberInfo;
        // memberInfo must already be loaded. When it is null the click throws an
        // uninitialized-property error, after the tab colors and indicators have already changed.
        if (detail == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detail");
            throw null;
        }
        List<GroupMember> teacherList = detail.getTeacherList();
        // A null teacher list sets no adapter, so the list goes empty instead of keeping the
        // previous tab's members.
        memberList.setAdapter(teacherList != null ? new GroupMemberDetailAdapter(teacherList) : null);
    }
}
