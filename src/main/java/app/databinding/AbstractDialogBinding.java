/*
 * Holds four text views of a data-binding layout, passed in by a subclass after it maps the
 * inflated views. The first two are also stored under a second pair of names: tvDelete is
 * primaryText and tvEditor is secondaryText. The third and fourth have no second name.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;

    /** The names the screens read these views under. */
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvEditor;

    public AbstractDialogBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , LinearLayout rootLayout
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        // The aliases copy references, not views, so setting tvDelete's text changes what
        // primaryText shows, because they are one view.
        this.tvDelete = primaryText;
        this.tvEditor = secondaryText;
    }
}
