/*
 * Base class for a share-menu binding that keeps three text options, delete, edit and share,
 * exactly as the concrete binding passes them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ShareMenuBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEditor;

    @NonNull
    public final TextView tvShare;

    /**
     * The parameter order is delete, editor, share. The concrete class passes indices 3, 2, 1 to
     * match it.
     */
    public ShareMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView tvDelete, TextView tvEditor, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvEditor = tvEditor;
        this.tvShare = tvShare;
    }
}
