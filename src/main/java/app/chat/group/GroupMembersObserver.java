/*
 * Receives GroupMemberInfo updates from a LiveData and turns them into the member preview on the
 * group info screen. Each update first dismisses the loading dialog. It then joins students
 * followed by teachers into one list and shows at most five of them. The moreMembers view is
 * revealed only when there are more than five.
 */
package app.chat.group;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.hxim.HXGroupInfoActivity;
import com.solrivan.hxim.bean.GroupMember;
import com.solrivan.hxim.bean.GroupMemberInfo;

import app.zalnovia.groupinfo.adapter.GroupMemberAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 群成员观测器
 */
public final class GroupMembersObserver implements Observer {
    public final HXGroupInfoActivity activity;

    public GroupMembersObserver(HXGroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        HXGroupInfoActivity activity = this.activity;
        // The observed LiveData must emit GroupMemberInfo; another type fails this cast. A null
        // value passes the cast but fails at the first getStudentList() call.
        GroupMemberInfo info = (GroupMemberInfo) o;
        int initialState = HXGroupInfoActivity.initialState;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // dismiss() is called on loadingDialog before the list is built, so it runs even when there are
        // no members.
        LoadingDialog loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        ArrayList<GroupMember> allMembers = new ArrayList<>();
        Collection<GroupMember> students = info.getStudentList();
        // hasStudents is null for a missing list and false for an empty one; comparing it with
        // Boolean true treats both alike, so only a non-empty list is added.
        Boolean hasStudents = students == null ? null : !students.isEmpty();
        Boolean trueValue = true;
        if (Intrinsics.areEqual(hasStudents, trueValue)) {
            List<GroupMember> list3 = info.getStudentList();
            Intrinsics.checkNotNull(list3);
            allMembers.addAll(list3);
        }
        Collection<GroupMember> teachers = info.getTeacherList();
        Boolean hasTeachers = teachers == null ? null : !teachers.isEmpty();
        if (Intrinsics.areEqual(hasTeachers, trueValue)) {
            List<GroupMember> list = info.getTeacherList();
            Intrinsics.checkNotNull(list);
            allMembers.addAll(list);
        }
        // Example: 4 students and 3 teachers give 7 members, so the adapter shows the 4 students
        // and the first teacher and moreMembers becomes visible. With 5 or fewer, everyone is
        // shown and moreMembers is hidden.
        if (allMembers.size() > 5) {
            RecyclerView recyclerView = activity.getBinding().memberList;
            // subList returns a view backed by allMembers, not a copy; allMembers is local and is
            // not changed after this.
            List<GroupMember> groupMembers = (allMembers).subList(0, 5);
            Intrinsics.checkNotNullExpressionValue(groupMembers, "dataAll.subList(0, 5)");
            recyclerView.setAdapter(new GroupMemberAdapter(groupMembers));
            activity.getBinding().moreMembers.setVisibility(View.VISIBLE);
            return;
        }
        activity.getBinding().memberList.setAdapter(new GroupMemberAdapter(allMembers));
        // INVISIBLE hides moreMembers but keeps its space in the layout.
        activity.getBinding().moreMembers.setVisibility(View.INVISIBLE);
    }
}
