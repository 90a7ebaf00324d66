/*
 * Lists group members on the detail screen, where MemberInfoObserver and DetailTabClickListener
 * create it with a student list. onCreateViewHolder inflates im_item_group_member_detail as a
 * BaseItemBinding through CommonHelper. onBindViewHolder finds that binding again from the item
 * view via DataBindingUtil.findBinding, so the holder keeps no fields. The item count is the size
 * of the list passed in, which is held without copying.
 */
package app.zalnovia.groupinfo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.CommonHelper;
import app.ui.databinding.BaseItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.hyphenate.easeui.R;
import com.solrivan.hxim.bean.GroupMember;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupMemberDetailAdapter extends RecyclerView.Adapter<GroupMemberDetailAdapter.DetailMemberViewHolder> {

    public final List<GroupMember> members;

    public GroupMemberDetailAdapter(@NonNull List<GroupMember> data) {
        members = data;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DetailMemberViewHolder holder, int position) {
        BaseItemBinding binding = DataBindingUtil.findBinding(holder.itemView);
        GroupMember member = members.get(position);
        // If findBinding returns null or the layout lacks labelText or iconImage, that part of the
        // row is skipped rather than failing.
        if (binding != null) {
            if (binding.labelText != null) {
                binding.labelText.setText(member.getName());
            }
            if (binding.iconImage != null) {
                // The member's logo goes into iconImage cropped to a circle, falling back to
                // ic_header_default when the load fails.
                RequestBuilder<?> requestBuilder = Glide.with(holder.itemView.getContext()).load(member.getLogo()).error(R.drawable.ic_header_default);
                requestBuilder.circleCrop().into(binding.iconImage);
            }
        }
    }

    @NonNull
    @Override
    public DetailMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseItemBinding binding = (BaseItemBinding) CommonHelper.inflateBinding(parent, "parent",
                com.solrivan.teacher.R.layout.im_item_group_member_detail, parent, false,
                "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.im_item_group_member_detail, parent, false\n        )");
        return new DetailMemberViewHolder(binding.getRoot());
    }

    public static final class DetailMemberViewHolder extends RecyclerView.ViewHolder {

        public DetailMemberViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
