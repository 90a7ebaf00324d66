/*
 * Abstract binding for an item with an image and two text views, plus a static helper that
 * inflates item_student_list through DataBindingUtil and returns the result as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrivan.teacher.R;

/**
 * 简单 Item 布局
 */
public abstract class SimpleItemBinding extends ViewDataBinding {

    public static final int ITEM_TYPE;

    static {
        ITEM_TYPE = 0;
    }

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    public SimpleItemBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                ImageView icon,
                                TextView title,
                                TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_student_list, parent, attachToParent);
    }
}
