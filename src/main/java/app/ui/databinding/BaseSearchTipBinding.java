/*
 * Abstract binding for a tip-editing screen: one EditText below the shared top bar, whose binding
 * is kept under both commonTopBack and include.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class BaseSearchTipBinding extends ViewDataBinding {

    @NonNull
    public final CommonTopBackBaseBinding commonTopBack;

    public static final int rootIndex = 0;

    @NonNull
    public final EditText tipEdit;

    /** The names the screens read these views under. */
    @NonNull
    public final CommonTopBackBaseBinding include;

    /**
     * The edit text comes before the bar here, the reverse of the fragment binding's parameter
     * order.
     */
    public BaseSearchTipBinding(Object obj, View view, int i, EditText tipEdit, CommonTopBackBaseBinding commonTopBack) {
        super(obj, view, i);
        this.tipEdit = tipEdit;
        this.commonTopBack = commonTopBack;
        this.include = commonTopBack;
    }
}
