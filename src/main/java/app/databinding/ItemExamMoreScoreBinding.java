/*
 * Holds a title text and a close image for one row, and offers a static way to inflate that row's
 * layout through data binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivan.teacher.R;

/**
 * Base of item_exam_more_score (a chosen student with a remove icon).
 */
public abstract class ItemExamMoreScoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView tvClose;

    public ItemExamMoreScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView tvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tvClose = tvClose;
    }

    /**
     * DataBindingUtil picks the binding class for this layout. With no parent and attach false,
     * the root comes back detached, so the caller must add it to a container itself.
     */
    @NonNull
    public static ItemExamMoreScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_exam_more_score, null, false);
    }
}
