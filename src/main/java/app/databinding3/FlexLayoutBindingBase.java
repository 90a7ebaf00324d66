/*
 * Holds a screen's included top bar binding, a RecyclerView and a FlexboxLayout as final fields
 * set by the constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class FlexLayoutBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final CommonTopBackBaseBinding commonTopBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexLayout;
    /** The names the screens read these views under. */
    @NonNull
    public final CommonTopBackBaseBinding include;

    /**
     * The flex layout comes first in the parameters. include is assigned the same object as
     * commonTopBar, so either name reaches one binding.
     */
    public FlexLayoutBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.google.android.flexbox.FlexboxLayout flexLayout
        , CommonTopBackBaseBinding commonTopBar
        , androidx.recyclerview.widget.RecyclerView list
         ) {
        super(bindingComponent, root, localFieldCount);
        this.commonTopBar = commonTopBar;
        this.list = list;
        this.flexLayout = flexLayout;
        this.include = commonTopBar;
    }
}
