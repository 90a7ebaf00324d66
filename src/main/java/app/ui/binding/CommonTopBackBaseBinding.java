/*
 * Base class for a top-bar binding with a back icon, an action icon, a title and an action text.
 * It keeps those four views plus many alias fields, and every alias refers to one of the same four
 * objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

abstract public class CommonTopBackBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivAction;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvAction;

    /** The names the screens read the four views under. */
    @NonNull
    public final AppCompatImageView commonBack, commonIvBack, commonIvLeft, back, backButton, closeButton, prevBtn, ivTopLeft, backView;
    @NonNull
    public final TextView commonTitle, commonTvTitle, title, titleText, topTitle, titleView, centerTxt;
    @NonNull
    public final AppCompatImageView commonIvRight, rightIcon, more, shareButton;
    @NonNull
    public final TextView commonTvRight, rightTxt, save;

    public CommonTopBackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatImageView ivBack, AppCompatImageView ivAction,
                                       TextView tvTitle, TextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivAction = ivAction;
        this.tvTitle = tvTitle;
        this.tvAction = tvAction;
        // The chained assignment sets every back alias to the same ivBack instance. The next three
        // statements do the same for the title, the action icon and the action text, so
        // closeButton and prevBtn, for example, are one view.
        commonBack = commonIvBack = commonIvLeft = back = backButton = closeButton = prevBtn = ivTopLeft = backView = ivBack;
        commonTitle = commonTvTitle = title = titleText = topTitle = titleView = centerTxt = tvTitle;
        commonIvRight = rightIcon = more = shareButton = ivAction;
        commonTvRight = rightTxt = save = tvAction;
    }

}
