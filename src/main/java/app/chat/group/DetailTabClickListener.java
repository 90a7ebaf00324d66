/*
 * Switches the group detail screen to its student tab on click. It highlights the student tab text
 * and indicator, dims the other tab, and rebinds the member list to the students of the activity's
 * cached memberInfo. MemberInfoObserver fills that cache, so a click before member data arrives
 * throws.
 */
package app.chat.group;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.zalnovia.groupinfo.adapter.GroupMemberDetailAdapter;

import com.hyphenate.easeui.R;
import com.solrivan.hxim.HXGroupInfoDetailActivity;
import com.solrivan.hxim.bean.GroupMember;
import com.solrivan.hxim.bean.GroupMemberInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DetailTabClickListener implements View.OnClickListener {

    public final HXGroupInfoDetailActivity activity;

    public DetailTabClickListener(HXGroupInfoDetailActivity hXGroupInfoDetailActivity) {
        this.activity = hXGroupInfoDetailActivity;
    }

    public final void onClick(View view) {
        HXGroupInfoDetailActivity hXGroupInfoDetailActivity = this.activity;
        int state = HXGroupInfoDetailActivity.initialState;
        Intrinsics.checkNotNullParameter(hXGroupInfoDetailActivity, "this$0");
        hXGroupInfoDetailActivity.getBinding().studentTab.setTextColor(ContextCompat.getColor(hXGroupInfoDetailActivity, R.color.theme_color));
        hXGroupInfoDetailActivity.getBinding().otherTab.setTextColor(ContextCompat.getColor(hXGroupInfoDetailActivity, R.color.com_color_333333));
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden indicator still keeps its
        // layout space and the tab row does not shift.
        hXGroupInfoDetailActivity.getBinding().studentIndicator.setVisibility(0);
        hXGroupInfoDetailActivity.getBinding().otherIndicator.setVisibility(4);
        RecyclerView recyclerView = hXGroupInfoDetailActivity.getBinding().memberList;
        GroupMemberInfo groupMemberInfo = hXGroupInfoDetailActivity.memberInfo;
        GroupMemberDetailAdapter groupMemberDetailAdapter = null;
        if (groupMemberInfo != null) {
            List<GroupMember> studentList = groupMemberInfo.getStudentList();
            // A null student list leaves the adapter null, which clears the list rather than
            // keeping the previous tab's rows.
            if (studentList != null) {
                groupMemberDetailAdapter = new GroupMemberDetailAdapter(studentList);
            }
            recyclerView.setAdapter(groupMemberDetailAdapter);
            return;
        }
        // Reached only when memberInfo is still null.
        Intrinsics.throwUninitializedPropertyAccessException("detail");
        throw null;
    }
}
