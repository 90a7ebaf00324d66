/*
 * Shows a chain of folder names, each with an arrow that is hidden on the last entry. Rows are
 * built by hand from item_folder_title into a TextPairBinding. A click runs
 * FolderTitleClickAction, which, while expandable is true, reports the index and cuts the list
 * back to end at that entry.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.ClickUtils;
import app.databinding3.TextPairBinding;

import com.solrivan.teacher.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FolderTitleAdapter extends RecyclerView.Adapter {
    /**
     * Starts true. When it is false, FolderTitleClickAction ignores clicks completely.
     */
    public boolean expandable;
    /**
     * FolderTitleClickAction edits this list in place, so the adapter and the click action share
     * one list.
     */
    public ArrayList<String> folderNames;
    public OnFolderSelectedListener listener;

    public interface OnFolderSelectedListener {
        /**
         * Receives the index of the clicked name before the entries after it are removed.
         */
        public void onFolderSelected(int i);
    }

    public static final class FolderTitleViewHolder extends RecyclerView.ViewHolder {
        public TextPairBinding binding;

        public FolderTitleViewHolder(@NonNull TextPairBinding textPairBinding) {

            super(textPairBinding.rootView);
            Intrinsics.checkNotNullParameter(textPairBinding, "viewBinding");
            this.binding = textPairBinding;
        }
    }

    public FolderTitleAdapter(ArrayList<String> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        this.folderNames = data;
        this.expandable = true;
    }

    @Override
    public int getItemCount() {
        return this.folderNames.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, final int i2) {
        FolderTitleViewHolder folderTitleViewHolder = (FolderTitleViewHolder)recyclerViewHolder;
        Intrinsics.checkNotNullParameter(folderTitleViewHolder, "holder");
        folderTitleViewHolder.binding.tvFolderName.setText(this.folderNames.get(i2));
        TextView textView = folderTitleViewHolder.binding.tvFolderArrow;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvFolderArrow");
        int i = 0;
        // Only the final entry hides its arrow. For example, with 3 names, index 2 gets visibility
        // 4 (invisible, space kept) and indexes 0 and 1 stay visible (0).
        if (i2 == this.folderNames.size() - 1) {
            i = 4;
        }
        textView.setVisibility(i);
        View view = folderTitleViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // Each bind registers a FolderTitleClickAction for this position through ClickUtils.
        ClickUtils.click(view, 0L, (new FolderTitleClickAction(this, i2)), 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_folder_title, viewGroup, false);
        // i2 holds the id of the view being checked, so the exception below can name whichever
        // required view is missing.
        int i2 = R.id.tv_folder_arrow;
        TextView textView = (TextView)view.findViewById(R.id.tv_folder_arrow);
        if (textView != null) {
            // The name view is looked up by an id from the easeui R class, not the app's own R.
            i2 = com.hyphenate.easeui.R.id.tv_folder_name;
            TextView textView1 = (TextView)view.findViewById(com.hyphenate.easeui.R.id.tv_folder_name);
            if (textView1 != null) {
                TextPairBinding textPairBinding = new TextPairBinding((LinearLayout)view, textView, textView1);
                Intrinsics.checkNotNullExpressionValue(textPairBinding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                return new FolderTitleViewHolder(textPairBinding);
            }
        }
        // This is reached only when one of the two views is absent. It throws with the resource
        // name of the first missing id.
        String s = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
