/*
 * Holds a profile header's two ImageFilterView images and its name and description texts, stored
 * exactly as a subclass's constructor call supplies them.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class AbstractProfileHeaderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set in the static block instead of at the declaration, which keeps it from being a
     * compile-time constant.
     */
    public static final int ZERO;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView avatarImage;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView secondaryImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;

    static {
        ZERO = 0;
    }
    /** The names the screens read these views under. */
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivCover;

    public AbstractProfileHeaderBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.utils.widget.ImageFilterView avatarImage, androidx.constraintlayout.utils.widget.ImageFilterView secondaryImage, TextView nameText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.secondaryImage = secondaryImage;
        this.nameText = nameText;
        this.descText = descText;
        // ivCover is the same object as avatarImage, not secondaryImage, so code using either name
        // works on the first image passed in.
        this.ivCover = avatarImage;
    }
}
