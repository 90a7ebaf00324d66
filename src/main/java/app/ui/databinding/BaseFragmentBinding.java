/*
 * Abstract binding for a screen that includes the shared top-back bar; it keeps that bar's binding
 * under two field names and gives a static inflate entry point.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.ui.binding.CommonTopBackBaseBinding;
import com.solrivan.teacher.R;

public abstract class BaseFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CommonTopBackBaseBinding commonTopBack;

    public static final int rootIndex = 0;
    /** The names the screens read these views under. */
    @NonNull
    public final CommonTopBackBaseBinding include;

    /**
     * Both fields get the same included binding, so either name reaches the same views.
     */
    public BaseFragmentBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView, CommonTopBackBaseBinding commonTopBack) {
        super(obj, view, i);
        this.commonTopBack = commonTopBack;
        this.include = commonTopBack;
    }

    @NonNull
    public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must attach the returned binding's
        // root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.im_activity_chat, null, false);
    }
}
