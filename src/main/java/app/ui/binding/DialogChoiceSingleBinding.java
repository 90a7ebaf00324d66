/*
 * Abstract data binding for a single-choice dialog, holding its title, list and cancel and confirm
 * buttons as fields. A concrete subclass finds the views and passes them to the constructor in
 * order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.teacher.R;

/**
 * Base of dialog_choice_single (a titled single-choice list with cancel and confirm).
 */
public abstract class DialogChoiceSingleBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * cancel, confirm, recyclerView and tvTitle must arrive in this order, since three of them are
     * TextViews and a swap would still compile.
     */
    public DialogChoiceSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView confirm, RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogChoiceSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes. DataBindingUtil picks the concrete subclass for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_choice_single, null, false);
    }
}
