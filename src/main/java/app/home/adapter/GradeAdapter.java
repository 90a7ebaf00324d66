/*
 * Lists grade names as plain TextViews and colours the selected one with theme_color and the rest
 * with com_color_333333. GradeItemClickListener moves the selection and refreshes every row. No
 * selection is reported outside the adapter.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.GradeInfoList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GradeAdapter extends RecyclerView.Adapter {
    public final List<GradeInfoList> grades;
    /**
     * -1 at construction means no row matches, so every row starts in the unselected colour.
     */
    public int selectedPosition;

    public static final class GradeViewHolder extends RecyclerView.ViewHolder {
        public GradeViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public GradeAdapter(List<GradeInfoList> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        this.grades = data;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.grades.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        GradeViewHolder gradeViewHolder = (GradeViewHolder)recyclerViewHolder;
        Intrinsics.checkNotNullParameter(gradeViewHolder, "holder");
        ((TextView)gradeViewHolder.itemView).setText(this.grades.get(i).getName());
        // The else branch resets the colour because recycled views may keep the theme colour from
        // an earlier bind.
        if (this.selectedPosition == i) {
            TextView textView = (TextView)gradeViewHolder.itemView;
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.theme_color));
        } else {
            TextView textView = (TextView)gradeViewHolder.itemView;
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.com_color_333333));
        }
        // The listener captures the position at bind time.
        gradeViewHolder.itemView.setOnClickListener(new GradeItemClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The root of item_title must be a TextView because onBindViewHolder casts itemView to
        // TextView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_title, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new GradeViewHolder(view);
    }
}
