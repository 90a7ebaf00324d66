/*
 * Holds an icon view and a label view, each also exposed under a second field name. It adds a
 * DEFAULT_FLAG constant of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconLabelBindingBase extends ViewDataBinding {
    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_FLAG;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvLabel;

    static {
        DEFAULT_FLAG = 0;
    }
    /** The names the screens read these views under. */
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final TextView nameText;

    /**
     * checkImage and nameText are assigned the same objects as ivIcon and tvLabel, so either name
     * reaches the same view.
     */
    public ItemIconLabelBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
        this.checkImage = ivIcon;
        this.nameText = tvLabel;
    }
}
