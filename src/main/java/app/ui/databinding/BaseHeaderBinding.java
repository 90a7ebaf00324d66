/*
 * Abstract binding for a header row with an avatar image and a name text; a subclass locates both
 * views and the constructor stores them as final fields for callers to fill.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    public BaseHeaderBinding(Object obj, View view, int i, ImageView avatarImage, TextView nameText) {
        super(obj, view, i);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
