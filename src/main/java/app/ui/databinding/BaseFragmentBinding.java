package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.ui.binding.CommonTopBackBaseBinding;

/**
 * Fields shared by the fragment container layout; the concrete binding fills them from the mapped
 * views array.
 */
public abstract class BaseFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CommonTopBackBaseBinding commonTopBack;

    /**
     * The root view sits at index 0 of the mapped bindings array.
     */
    public static final int rootIndex = 0;

    public BaseFragmentBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView, CommonTopBackBaseBinding commonTopBack) {
        super(obj, view, i);
        this.commonTopBack = commonTopBack;
    }
}
