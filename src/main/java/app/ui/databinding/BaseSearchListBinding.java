/*
 * Abstract binding for a search screen under the shared top bar, with a query input, a clear
 * image, a cancel text and a result list. A subclass maps the views and passes them in, and the
 * static inflate builds the search layout with no parent.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.solrivan.teacher.R;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class BaseSearchListBinding extends ViewDataBinding {

    @NonNull
    public final CommonTopBackBaseBinding commonTopBack;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final EditText queryInput;

    @NonNull
    public final EaseRecyclerView resultList;

    public static final int rootIndex = 0;

    /**
     * Parameter order is bar, input, list, clear image, cancel text; a subclass maps these into
     * slots in a different order, so each argument must be matched by its cast type, not its
     * position.
     */
    public BaseSearchListBinding(Object obj, View view, int i, CommonTopBackBaseBinding commonTopBack,  EditText queryInput, EaseRecyclerView resultList, ImageView clearImage, TextView cancelText ) {
        super(obj, view, i);
        this.commonTopBack = commonTopBack;
        this.queryInput = queryInput;
        this.resultList = resultList;
        this.clearImage = clearImage;
        this.cancelText = cancelText;
    }

    @NonNull
    public static BaseSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.im_activity_search, null, false);
    }
}
