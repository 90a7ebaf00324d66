/*
 * Lists notices (PlacardList entries), each with a title, content, a shortened creation time and a
 * delete control. onBindViewHolder fills each row from the entry at its position and shows the
 * delete control only when the entry's delete flag is nonzero. Tapping anywhere on a row opens
 * PlacardDetailActivity with that entry attached as the "bean" extra. onCreateViewHolder inflates
 * rows through CommonHelper.inflateBinding.
 */
package app.adapter2;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TextItemBinding;
import app.helper.CommonHelper;

import com.solrivan.common.PlacardDetailActivity;
import com.solrivan.common.bean.PlacardList;
import com.solrivan.teacher.R;

import app.base.util.ClickUtils;

import java.util.ArrayList;

public final class PlacardAdapter extends RecyclerView.Adapter {

    /**
     * The backing list is kept by reference, so changes to it appear only after the adapter is
     * notified.
     */
    public ArrayList<PlacardList> placards;

    public OnDeleteListener listener;

    public PlacardAdapter(ArrayList<PlacardList> data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        this.placards = data;
    }

    @Override
    public int getItemCount() {
        return placards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        PlacardViewHolder vh = (PlacardViewHolder) holder;
        PlacardList placard = (PlacardList) this.placards.get(position);

        // Despite their names, descText receives the title and dateText receives the content.
        vh.binding.descText.setText(placard.getTitle());
        vh.binding.dateText.setText(placard.getContent());

        final String createTime = placard.getCreateTime();
        // If createTime is null or empty, titleText is cleared on this bind.
        final boolean empty = createTime == null || createTime.length() == 0;
        if (!empty) {
            String createTime2 = placard.getCreateTime();
            kotlin.jvm.internal.Intrinsics.checkNotNull(createTime2);
            // Times longer than 10 characters are cut to characters 5 through 9, with dashes
            // turned into dots, so a "YYYY-MM-DD hh:mm" value shows as "MM.DD". Values of 10
            // characters or fewer are shown unchanged.
            if (createTime2.length() > 10) {
                TextView textView = vh.binding.titleText;
                String createTime3 = placard.getCreateTime();
                kotlin.jvm.internal.Intrinsics.checkNotNull(createTime3);
                String datePart = createTime3.subSequence(5, 10).toString();
                textView.setText(kotlin.text.StringsKt.replace(datePart, "-", ".", false));
            }else{
                vh.binding.titleText.setText(placard.getCreateTime());
            }
        }else{
            vh.binding.titleText.setText("");
        }

        // The listener gets this adapter, the bind-time position and the entry. The position
        // becomes out of date if items are inserted or removed and the row is not rebound.
        vh.binding.subtitleText.setOnClickListener(new PlacardClickListener(this, position, placard));

        View view = vh.binding.subtitleText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "holder.binding.tvDelete");
        // 0 and 8 are View.VISIBLE and View.GONE. A nonzero delete flag shows the delete control,
        // and zero removes it from the layout.
        view.setVisibility(placard.getDeleteFlag() != 0 ? 0 : 8);

        View view2 = vh.binding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "holder.binding.root");
        ClickUtils.click(view2, 0, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object o) {
                View it = (View) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                Intent intent =  new Intent(it.getContext(), PlacardDetailActivity.class);
                // The whole entry, not just an identifier, is attached to the intent under the key
                // "bean".
                intent.putExtra("bean", placard);
                it.getContext().startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
        }, 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextItemBinding binding = (TextItemBinding) CommonHelper.inflateBinding(parent, "parent", R.layout.item_placard_list, parent, false, "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_placard_list, parent, false\n        )");
        return new PlacardViewHolder(binding);
    }

    /**
     * rawBinding and binding both refer to the same binding object passed to the constructor.
     */
    public static final class PlacardViewHolder extends RecyclerView.ViewHolder {
        public TextItemBinding rawBinding;
        public final TextItemBinding binding;

        public PlacardViewHolder(TextItemBinding itemBinding) {
            super(itemBinding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.rawBinding = itemBinding;
            this.binding = itemBinding;
        }
    }

    public interface OnDeleteListener {
        void onDelete(int position, PlacardList placard);
    }

}
