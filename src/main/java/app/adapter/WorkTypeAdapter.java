/*
 * Supplies spinner rows for a list of WorkType items, each showing the type's value in a TextView.
 * A type with a null id is drawn in grey (999999) and any other in dark grey (333333), and a new
 * row view is inflated for every request.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.solrivan.grade.bean.WorkType;
import com.solrivan.teacher.R;

import java.util.List;

/**
 * 作品类型适配器
 */
public final class WorkTypeAdapter extends BaseAdapter {
    public final List<WorkType> workTypes;
    public final Context context;

    public WorkTypeAdapter(@NonNull List<WorkType> workTypes, @NonNull Context mContext) {
        super();
        this.workTypes = workTypes;
        this.context = mContext;
    }

    @Override
    public int getCount() {
        return workTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return workTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        // The view is inflated fresh on each call and convertView is not reused, which is why the
        // ViewHolder lint warning is suppressed; no parent is passed to inflate.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_spinner_double_teacher, null, false);
        TextView textView = (TextView) itemView.findViewById(R.id.tv_spinner_text);
        // Fails fast with the resource name when the layout lacks the text view, instead of
        // failing later on a null.
        if (textView == null) {
            String missingId = itemView.getResources().getResourceName(R.id.tv_spinner_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout rootLayout = (ConstraintLayout) itemView;
        WorkType workType = workTypes.get(position);
        // The colour choice depends only on whether the id is null; for example, an entry whose id
        // is null gets the 999999 colour.
        int color = (workType.getId() == null ? com.hyphenate.easeui.R.color.com_color_999999
                : com.hyphenate.easeui.R.color.com_color_333333);
        int colorInt = ContextCompat.getColor(textView.getContext(), color);
        textView.setTextColor(colorInt);
        textView.setText(workType.getValue());
        // The inflated root is cast to ConstraintLayout, so this throws ClassCastException if the
        // layout's root is any other view type.
        return rootLayout;
    }
}
