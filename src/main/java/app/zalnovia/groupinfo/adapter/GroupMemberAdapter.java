/*
 * Lists group members as rows with a name and a round avatar. onCreateViewHolder inflates
 * im_item_group_member as a BaseHeaderBinding through CommonHelper and wraps its root view.
 * onBindViewHolder later recovers that binding from the item view with
 * DataBindingUtil.findBinding, so the holder itself stores nothing. The constructor keeps the
 * given list as is, and its size is the item count.
 */
package app.zalnovia.groupinfo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.CommonHelper;
import app.ui.databinding.BaseHeaderBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.hyphenate.easeui.R;
import com.solrivan.hxim.bean.GroupMember;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.MemberViewHolder> {

    public final List<GroupMember> members;

    public GroupMemberAdapter(@NonNull List<GroupMember> data) {
        members = data;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        BaseHeaderBinding binding = DataBindingUtil.findBinding(holder.itemView);
        GroupMember member = members.get(position);
        // Each binding and view is null-checked, so a row whose layout lacks a view is left partly
        // filled instead of crashing.
        if (binding != null) {
            if (binding.nameText != null) {
                binding.nameText.setText(member.getName());
            }
            if (binding.avatarImage != null) {
                // Glide loads the member's logo into the avatar, cropped to a circle; if loading
                // fails, ic_header_default is shown instead.
                RequestBuilder<?> requestBuilder = Glide.with(holder.itemView.getContext()).load(member.getLogo()).error(R.drawable.ic_header_default);
                requestBuilder.circleCrop().into(binding.avatarImage);
            }
        }
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseHeaderBinding binding = (BaseHeaderBinding) CommonHelper.inflateBinding(parent, "parent",
                com.solrivan.teacher.R.layout.im_item_group_member, parent, false,
                "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.im_item_group_member, parent, false\n        )");
        return new MemberViewHolder(binding.getRoot());
    }

    public static final class MemberViewHolder extends RecyclerView.ViewHolder {

        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
