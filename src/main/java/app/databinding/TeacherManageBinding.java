/*
 * Holds typed references to a card layout's icon, divider, container, two TextViews and three
 * TextViewPlus views, filled in constructor order by TeacherManageBindingImpl. tvGradeName is a
 * second name for the hint view, so both fields point at one TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrivan.core.widget.TextViewPlus;

public abstract class TeacherManageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextViewPlus title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextViewPlus summary;

    @NonNull
    public final TextViewPlus count;

    /** The names the screens read these views under. */
    @NonNull
    public final TextView tvGradeName;

    /**
     * The order of the TextView and TextViewPlus parameters must match the casts in
     * TeacherManageBindingImpl; swapping two of the same type compiles but attaches the wrong view
     * to a name.
     */
    public TeacherManageBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                ConstraintLayout cl,
                                ImageView icon,
                                View divider,
                                LinearLayout container,
                                TextViewPlus title,
                                TextView subtitle,
                                TextView hint,
                                TextViewPlus summary,
                                TextViewPlus count
                                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.summary = summary;
        this.count = count;
        // Same object as hint, which in TeacherManageBindingImpl is slot 2, the tv_name view.
        this.tvGradeName = hint;
    }
}
