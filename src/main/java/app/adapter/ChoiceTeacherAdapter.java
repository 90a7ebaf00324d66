/*
 * Lists teachers in a RecyclerView with a check icon and a name per row, in either single or
 * multiple choice. Selection lives in the adapter: selectedPosition in mode 1, otherwise
 * selectedItems keyed by adapter position. Binding only reads that state to pick the icon. Each
 * bound row gets a TeacherSelectListener built with this adapter, its position and its teacher,
 * and getSelectedNames turns the multiple-choice selection into a list of names.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.SparseArrayKt;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemIconLabelBindingBase;

import com.hyphenate.easeui.R;
import com.solrivan.grade.bean.AddressBookTeacher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChoiceTeacherAdapter extends RecyclerView.Adapter {
    public final List<AddressBookTeacher> items;
    // 1: the checked item is selectedPosition, otherwise the checked items are the keys of selectedItems
    public final int choiceMode;
    public int selectedPosition;
    public SparseArray<AddressBookTeacher> selectedItems;

    public ChoiceTeacherAdapter(List<AddressBookTeacher> data, int choiceMode) {
        items = data;
        this.choiceMode = choiceMode;
        // -1 matches no position, so a new adapter in mode 1 shows every row unchecked.
        selectedPosition = -1;
        // Starts empty, so getSelectedNames returns an empty list until entries are added.
        selectedItems = new SparseArray<>();
    }

    public final ArrayList<String> getSelectedNames() {
        ArrayList<String> beans = new ArrayList<>();
        // SparseArray keeps its keys sorted, so names come out in row order; keys 4 and 1 give the
        // name at position 1 first.
        Iterator<AddressBookTeacher> iterator = SparseArrayKt.valueIterator(selectedItems);
        while (iterator.hasNext()) {
            String name = iterator.next().getName();
            // Teachers without a name are skipped, so the list can be shorter than selectedItems.
            if (name == null) {
                continue;
            }
            beans.add(name);
        }
        return beans;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChoiceTeacherViewHolder holder = (ChoiceTeacherViewHolder) viewHolder;
        // Null for a view not inflated through data binding; every view access below checks for
        // this and leaves the row unchanged.
        ItemIconLabelBindingBase binding = DataBindingUtil.getBinding(holder.itemView);
        AddressBookTeacher item = items.get(position);
        if (choiceMode == 1) {
            if (selectedPosition == position) {
                if (binding != null) {
                    ImageView checkImage = binding.checkImage;
                    if (checkImage != null) {
                        checkImage.setImageResource(R.drawable.ic_cb_select);
                    }
                }
            } else if (binding != null) {
                ImageView checkImage = binding.checkImage;
                if (checkImage != null) {
                    checkImage.setImageResource(R.drawable.ic_cb_apply_default);
                }
            }
        } else if (selectedItems.indexOfKey(position) >= 0) {
            if (binding != null) {
                ImageView checkImage = binding.checkImage;
                if (checkImage != null) {
                    checkImage.setImageResource(R.drawable.ic_cb_select);
                }
            }
        } else if (binding != null) {
            ImageView checkImage = binding.checkImage;
            if (checkImage != null) {
                checkImage.setImageResource(R.drawable.ic_cb_apply_default);
            }
        }
        TextView textView = binding == null ? null : binding.nameText;
        if (textView != null) {
            textView.setText(item.getName());
        }
        // Set on every bind because the listener captures the position, so a recycled holder gets
        // one that matches its new row.
        holder.itemView.setOnClickListener(new TeacherSelectListener(this, position, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the binding stays tied
        // to the root so getBinding finds it on bind.
        ItemIconLabelBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                com.solrivan.teacher.R.layout.item_choice_teacher, parent, false);
        View root = binding.getRoot();
        return new ChoiceTeacherViewHolder(root);
    }

    public final class ChoiceTeacherViewHolder extends RecyclerView.ViewHolder {
        public ChoiceTeacherViewHolder(View itemView) {
            super(itemView);
        }
    }
}
