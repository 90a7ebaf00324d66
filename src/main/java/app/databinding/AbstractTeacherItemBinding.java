/*
 * Holds a teacher row's selection checkbox, header image, description text and user-name text; the
 * constructor stores each view unchanged.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class AbstractTeacherItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox selectBox;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView userNameText;
    /**
     * The order is checkbox, image, description, name; swapping the two TextView arguments would
     * put the name into descText without any type error.
     */
    public AbstractTeacherItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox selectBox, ImageView headerImage, TextView descText, TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectBox = selectBox;
        this.headerImage = headerImage;
        this.descText = descText;
        this.userNameText = userNameText;
    }
}
