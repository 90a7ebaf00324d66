/*
 * Receives loaded group member data for the detail screen. It dismisses the loading dialog, caches
 * the data on the activity as memberInfo and shows its student list in the member RecyclerView.
 * DetailTabClickListener reads that cached value later, so this observer must fire before a tab
 * click can succeed.
 */
package app.chat.group;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.zalnovia.groupinfo.adapter.GroupMemberDetailAdapter;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.hxim.HXGroupInfoDetailActivity;
import com.solrivan.hxim.bean.GroupMember;
import com.solrivan.hxim.bean.GroupMemberInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MemberInfoObserver implements Observer {

    public final HXGroupInfoDetailActivity activity;

    public MemberInfoObserver(HXGroupInfoDetailActivity hXGroupInfoDetailActivity) {
        this.activity = hXGroupInfoDetailActivity;
    }

    public final void onChanged(Object obj) {
        HXGroupInfoDetailActivity hXGroupInfoDetailActivity = this.activity;
        GroupMemberInfo groupMemberInfo = (GroupMemberInfo) obj;
        int state = HXGroupInfoDetailActivity.initialState;
        Intrinsics.checkNotNullParameter(hXGroupInfoDetailActivity, "this$0");
        LoadingDialog loadingDialog = hXGroupInfoDetailActivity.loadingDialog;
        GroupMemberDetailAdapter groupMemberDetailAdapter = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // A null emission fails here, after the dialog is already dismissed but before
            // memberInfo is overwritten.
            Intrinsics.checkNotNullExpressionValue(groupMemberInfo, "bean");
            hXGroupInfoDetailActivity.memberInfo = groupMemberInfo;
            RecyclerView recyclerView = hXGroupInfoDetailActivity.getBinding().memberList;
            List<GroupMember> studentList = groupMemberInfo.getStudentList();
            // The student tab is shown first; with no student list the adapter is null and the
            // list shows nothing.
            if (studentList != null) {
                groupMemberDetailAdapter = new GroupMemberDetailAdapter(studentList);
            }
            recyclerView.setAdapter(groupMemberDetailAdapter);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
