/*
 * Shows WorkList items as item_work cards with a title and formatted creation time; row clicks go
 * to onItemClick, and the ivMore button goes to onEditClick through WorkItemClickListener.
 * WorkDiffCallback compares the adapter's current items with a new list. Because it reads items
 * directly, items must still hold the old list while DiffUtil computes the diff, and must hold the
 * new list when the result is dispatched, since the binds it triggers read items. Changes in title
 * or creation time travel as a Bundle payload that the three-argument onBindViewHolder applies to
 * the row.
 */
package app.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WorkCardBindingBase;

import com.solrivan.grade.bean.WorkList;
import com.solrivan.teacher.R;
import com.solrivan.utils.StringUtil;
import com.solrivan.utils.TimeUtil;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.base.util.ClickUtils;

public final class WorkListAdapter2 extends RecyclerView.Adapter<WorkListAdapter2.WorkViewHolder> {

    /**
     * Public and not final, so it can be swapped for a new list; WorkDiffCallback relies on it
     * still being the old list while diffing.
     */
    public List<WorkList> items;

    /**
     * Read at click time by both the row click and WorkItemClickListener, so it may be set after
     * binding; when it is null, clicks do nothing.
     */
    public WorkListListener listener;


    public WorkListAdapter2(List<WorkList> data) {
        super();
        items = data;
    }

    @NotNull
    @Override
    public WorkViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final WorkCardBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_work, viewGroup, false);
        return new WorkViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull WorkViewHolder holder, final int position) {
        final WorkList bean = this.items.get(position);
        holder.binding.tvWorkTitle.setText(bean.getTitle());
        // An empty createTime clears the date so a recycled card does not keep the previous item's
        // date.
        if (!StringUtil.INSTANCE.isEmpty(bean.getCreateTime())) {
            holder.binding.tvWorkDate.setText(TimeUtil.FormatTime(bean.getCreateTime(), "yyyy.MM.dd HH:mm"));
        } else {
            holder.binding.tvWorkDate.setText("");
        }
        View itemView = holder.itemView;
        // The Kotlin Function1 must return Unit.INSTANCE, and the listener is read again inside
        // it, so a later change of the field takes effect.
        ClickUtils.click(itemView, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                WorkListListener listener = WorkListAdapter2.this.listener;
                if (listener != null) {
                    listener.onItemClick(bean);
                }
                return Unit.INSTANCE;
            }
        }, 1);
        // The position is fixed at bind time and handed to onEditClick.
        holder.binding.ivMore.setOnClickListener(new WorkItemClickListener(this, bean, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WorkViewHolder viewHolder, int position, @NonNull List<Object> payloads){
        super.onBindViewHolder(viewHolder, position, payloads);
        // The payload is the Bundle built by getChangePayload; only the first entry is read, and
        // only the keys it contains are applied, so a Bundle holding just KEY_TITLE updates the
        // title and leaves the date alone.
        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);
            if (bundle.containsKey("KEY_TITLE")) {
                viewHolder.binding.tvWorkTitle.setText(bundle.getString("KEY_TITLE"));
            }
            if (bundle.containsKey("KEY_TIME")) {
                viewHolder.binding.tvWorkDate.setText(TimeUtil.FormatTime(bundle.getString("KEY_TIME"), "yyyy.MM.dd HH:mm"));
            }
        } else {
            // An empty payload list means a full update, which the two-argument bind handles.
            onBindViewHolder(viewHolder, position);
        }
    }

    public interface WorkListListener {

        void onItemClick(WorkList workList);

        void onEditClick(WorkList workList, int position);
    }

    public final class WorkViewHolder extends RecyclerView.ViewHolder {
        public final WorkCardBindingBase binding;

        public WorkViewHolder(WorkCardBindingBase itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    /**
     * Declared as an inner class so it can read the adapter's current items as the old list.
     */
    public final class WorkDiffCallback extends DiffUtil.Callback {
        public final List<WorkList> newItems;

        public WorkDiffCallback(List<WorkList> newData) {
            super();
            this.newItems = newData;
        }

        public int getOldListSize() {
            // The old size is getItemCount, which is the size of items at diff time.
            return WorkListAdapter2.this.getItemCount();
        }

        public int getNewListSize() {
            return this.newItems.size();
        }

        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows match by id, and Objects.equals makes two null ids count as the same item.
            return Objects.equals(WorkListAdapter2.this.items.get(oldItemPosition).getId(), this.newItems.get(newItemPosition).getId());
        }

        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents are equal only if title, requirement, type, edit flag, status and every url
            // match in order; for example, urls [a, b] against [a, c] fail at index 1.
            if (!Objects.equals(WorkListAdapter2.this.items.get(oldItemPosition).getTitle(), this.newItems.get(newItemPosition).getTitle())) {
                return false;
            } else if (!Objects.equals(WorkListAdapter2.this.items.get(oldItemPosition).getRequirement(), this.newItems.get(newItemPosition).getRequirement())) {
                return false;
            } else if (!Objects.equals(WorkListAdapter2.this.items.get(oldItemPosition).getType(), this.newItems.get(newItemPosition).getType())) {
                return false;
            } else if (WorkListAdapter2.this.items.get(oldItemPosition).getEdit() != this.newItems.get(newItemPosition).getEdit()) {
                return false;
            } else if (!Objects.equals(WorkListAdapter2.this.items.get(oldItemPosition).getStatus(), this.newItems.get(newItemPosition).getStatus())) {
                return false;
            } else if (WorkListAdapter2.this.items.get(oldItemPosition).getUrls().size() != this.newItems.get(newItemPosition).getUrls().size()) {
                return false;
            } else if (WorkListAdapter2.this.items.get(oldItemPosition).getUrls().size() != this.newItems.get(newItemPosition).getUrls().size()) {
                return false;
            } else {
                // lastIndex is -1 for an empty url list, so the loop is skipped and two empty
                // lists count as equal.
                int lastIndex = WorkListAdapter2.this.items.get(oldItemPosition).getUrls().size() - 1;
                if (lastIndex >= 0) {
                    for(int i = 0; i <= lastIndex; ++i) {
                        if (!Objects.equals(WorkListAdapter2.this.items.get(oldItemPosition).getUrls().get(i), this.newItems.get(newItemPosition).getUrls().get(i))) {
                            return false;
                        }
                    }
                }

                return true;
            }
        }

        @Nullable
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // DiffUtil calls this only for pairs whose ids match but whose contents differ.
            final WorkList oldItem = WorkListAdapter2.this.items.get(oldItemPosition);
            final WorkList newItem = this.newItems.get(newItemPosition);
            Bundle bundle = new Bundle();
            if (!Objects.equals(oldItem.getTitle(), newItem.getTitle())) {
                bundle.putString("KEY_TITLE", newItem.getTitle());
            }

            if (!Objects.equals(oldItem.getCreateTime(), newItem.getCreateTime())) {
                bundle.putString("KEY_TIME", newItem.getCreateTime());
            }

            // Returning null when neither title nor creation time changed makes RecyclerView
            // rebind that row with no payload, which takes the full-bind path.
            return bundle.size() != 0 ? bundle : null;
        }
    }
}
