/*
 * Keeps the cover image and the author and title text views as final public fields, set once in
 * the constructor after ViewDataBinding receives the component, root and observed-field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class CoverTitleBindingBase extends ViewDataBinding {

    public CoverTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    , ImageFilterView ivCover, TextView tvAuthor, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvAuthor = tvAuthor;
        this.tvTitle = tvTitle;
    }

@NonNull
        public final androidx.constraintlayout.utils.widget.ImageFilterView ivCover;
@NonNull
        public final android.widget.TextView tvAuthor;
@NonNull
        public final android.widget.TextView tvTitle;
}
