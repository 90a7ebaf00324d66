/*
 * Base class for a text-sheet binding. It takes cancel, two option views and a title, but keeps
 * none of them beyond what ViewDataBinding itself holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class TextSheetBaseBinding extends ViewDataBinding {

    public TextSheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvOne, TextView tvTitle, TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
