/*
 * Lists CloudFolder entries with a folder or file icon and an optional edit button. Row taps and
 * edit-button taps both go through ClickUtils.click to a CloudFolderClickAction, built with 0 for
 * the row or 1 for the button, the folder and this adapter. Whether the edit button shows depends
 * on several inputs. These are the editDisabled flag passed in, the item's type and creator, the
 * user_id in default MMKV, and the client type read once at construction.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.solrivan.core.bean.EnumResourceType;
import com.solrivan.home.bean.CloudFolder;
import com.solrivan.teacher.R;

import app.base.util.ClickUtils;
import app.databinding3.FilterRightBindingBase;
import app.helper.CommonHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import unnamed.CloudFolderClickAction;

public final class FilterRightAdapter extends RecyclerView.Adapter<FilterRightAdapter.FilterRightViewHolder> {
    /**
     * Nullable: only true disables editing, and null behaves like false.
     */
    public final Boolean editDisabled;
    public final List<CloudFolder> folders;
    /**
     * Read once from the sp_device MMKV store, so a later change there is not seen by this adapter
     * instance.
     */
    public final int clientType;

    /**
     * Kotlin function fields a caller can set; each takes a CloudFolder.
     */
    public Function1<? super CloudFolder, Unit> onFolderAction;

    public Function1<? super CloudFolder, Unit> onFolderSelected;
    public FilterRightAdapter(List<CloudFolder> list, Boolean bool) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.folders = list;
        this.editDisabled = bool;
        this.clientType = MMKV.mmkvWithID("sp_device").decodeInt("client_type");
    }

    @Override
    public int getItemCount() {
        return this.folders.size();
    }

    @Override
    public long getItemId(int i) {
        // The item id is simply the position.
        return (long) i;
    }

    @Override
    public void onBindViewHolder(FilterRightViewHolder filterRightViewHolder, int i) {
        Intrinsics.checkNotNullParameter(filterRightViewHolder, "holder");
        CloudFolder cloudFolder = (CloudFolder) this.folders.get(i);
        filterRightViewHolder.binding.tvFilterRight.setText(cloudFolder.getName());
        Integer type = cloudFolder.getType();
        // A null type counts as a file, so only items whose type equals EnumResourceType.FOLDER
        // get the folder icon.
        if (type == null || type.intValue() != EnumResourceType.FOLDER.getType()) {
            filterRightViewHolder.binding.ivFlag.setImageResource(R.drawable.ic_cloud_file);
        } else {
            filterRightViewHolder.binding.ivFlag.setImageResource(R.drawable.ic_cloud_folder);
        }
        View view = filterRightViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        ClickUtils.click(view, 0L, new CloudFolderClickAction(0, cloudFolder, this), 1);
        // Read again on every bind for the creator comparison below.
        String decodeString = MMKV.defaultMMKV().decodeString("user_id");
        if (Intrinsics.areEqual(this.editDisabled, (Object) true)) {
            View view2 = filterRightViewHolder.binding.viewEditAction;
            Intrinsics.checkNotNullExpressionValue(view2, "holder.binding.viewEditAction");
            view2.setVisibility(View.GONE);
        } else {
            View view3 = filterRightViewHolder.binding.viewEditAction;
            Intrinsics.checkNotNullExpressionValue(view3, "holder.binding.viewEditAction");
            // Traced through the condition: a file, or an item with a null type, shows the button
            // whoever created it. A folder shows it only when user_id equals getCreateBy. In both
            // cases clientType 1 hides it. A null user_id matches only a null creator, because
            // areEqual treats two nulls as equal.
            Integer type2 = cloudFolder.getType();
            int type3 = EnumResourceType.FOLDER.getType();
            // Files and folders created by the current user can be edited, except when the client type is 1
            view3.setVisibility((type2 == null || type2.intValue() != type3 || Intrinsics.areEqual((Object) decodeString, (Object) cloudFolder.getCreateBy())) && this.clientType != 1 ? View.VISIBLE : View.GONE);
        }
        ImageView imageView = filterRightViewHolder.binding.viewEditAction;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.binding.viewEditAction");
        ClickUtils.click(imageView, 0L, new CloudFolderClickAction(1, cloudFolder, this), 1);
    }

    @Override
    public FilterRightViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = CommonHelper.inflaterFor(viewGroup, "parent");
        // item_filter_right is inflated with DataBindingUtil, and the holder keeps the binding so
        // onBindViewHolder reaches the views directly.
        FilterRightBindingBase inflate = (FilterRightBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_filter_right, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new FilterRightViewHolder(inflate);
    }

    public static final class FilterRightViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once from the constructor and used by every bind of this holder.
         */
        public FilterRightBindingBase binding;
        public FilterRightViewHolder(@NonNull FilterRightBindingBase filterRightBindingBase) {
            super(filterRightBindingBase.getRoot());
            Intrinsics.checkNotNullParameter(filterRightBindingBase, "viewBinding");
            this.binding = filterRightBindingBase;
        }
    }
}
