/*
 * Holds an item row's avatar image, badge image and title text, stored as a subclass passes them
 * in.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class AbstractIconItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView titleText;
    /**
     * extraText is accepted but not stored, so only three of the four views passed in can be
     * reached through fields.
     */
    public AbstractIconItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, ImageView avatarImage, ImageView badgeImage, TextView extraText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
    }
}
