/*
 * Abstract binding for an item with an icon image and a label text; a subclass finds both views
 * and the constructor keeps them as final fields for callers to fill.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    public BaseItemBinding(Object obj, View view, int i, ImageView iconImage, TextView labelText) {
        super(obj, view, i);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
