/*
 * Shows teachers with a photo, a name and a check icon for multiple selection, and keeps checked
 * rows in selectedItems keyed by adapter position. Each bound row gets a TeacherToggleListener
 * built with this adapter, its position and its teacher.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractIconItemBinding;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.R;
import com.solrivan.grade.bean.AddressBookTeacher;

import java.util.List;

public final class ChoiceTeacherAddAdapter extends RecyclerView.Adapter {

    public final List<AddressBookTeacher> items;
    public SparseArray<AddressBookTeacher> selectedItems;

    public ChoiceTeacherAddAdapter(@NonNull List<AddressBookTeacher> items) {
        this.items = items;
        // Starts empty, so every row binds unchecked.
        selectedItems = new SparseArray<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int index) {
        // Ids equal positions, so an id names a row index rather than a particular teacher.
        return (long) index;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ChoiceTeacherAddViewHolder holder = (ChoiceTeacherAddViewHolder) viewHolder;
        AbstractIconItemBinding abstractIconItemBinding = DataBindingUtil.getBinding(holder.itemView);
        AddressBookTeacher item = items.get(position);
        // Only the presence of the key matters here; the stored value is not read.
        boolean checked = selectedItems.indexOfKey(position) >= 0;
        if (checked) {
            if (abstractIconItemBinding != null) {
                ImageView imageView = abstractIconItemBinding.avatarImage;
                if (imageView != null) {
                    // The check state goes into avatarImage, while the teacher photo goes into
                    // badgeImage below.
                    imageView.setImageResource(R.drawable.ic_cb_select);
                }
            }
        } else if (abstractIconItemBinding != null) {
            ImageView imageView2 = abstractIconItemBinding.avatarImage;
            if (imageView2 != null) {
                imageView2.setImageResource(R.drawable.ic_cb_apply_default);
            }
        }
        if (abstractIconItemBinding != null) {
            ImageView imageView3 = abstractIconItemBinding.badgeImage;
            if (imageView3 != null) {
                // The head logo is cropped to a circle, and a failed load shows the default header
                // drawable instead.
                Glide.with(holder.itemView.getContext()).load(item.getHeadLogo()).circleCrop().error(R.drawable.ic_header_default).into(imageView3);
            }
        }
        TextView textView = abstractIconItemBinding == null ? null : abstractIconItemBinding.titleText;
        if (textView != null) {
            textView.setText(item.getName());
        }

        // Replaced on each bind so that the captured position and teacher match the row this
        // holder now shows.
        holder.itemView.setOnClickListener(new TeacherToggleListener(this, position, item));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        AbstractIconItemBinding abstractIconItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                com.solrivan.teacher.R.layout.item_choice_teacher_add, viewGroup, false);
        View root = abstractIconItemBinding.getRoot();
        return new ChoiceTeacherAddViewHolder(root);
    }


    public final class ChoiceTeacherAddViewHolder extends RecyclerView.ViewHolder {

        public ChoiceTeacherAddViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
