/*
 * Base class for the action-bar layout binding. It holds the bar's buttons, icons, title and
 * content frame, and it exposes several of them again under extra alias fields that point at the
 * same view objects. The concrete binding supplies all views through the constructor. The edit
 * text, search button, search view and left-label parameters are accepted but not kept in fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ActionBarBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final Button btLeft;

    @NonNull
    public final Button btRight;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RelativeLayout rlActionbar;

    @NonNull
    public final TextView tvCenter;

    static {
        // Assigned once in the static initializer.
        DEFAULT_VALUE = 0;
    }
    /** The names the screens read these views under. */
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final Button rightText;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView anchorView;
    @NonNull
    public final FrameLayout contentLayout;

    public ActionBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btLeft,
                                   Button btRight, FrameLayout flContent, EditText inputEditText, ImageView ivLeft,
                                   ImageView ivRight, RelativeLayout rlActionbar, TextView searchActionButton,
                                   RelativeLayout searchView, TextView tvCenter, TextView tvLeftLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLeft = btLeft;
        this.btRight = btRight;
        this.flContent = flContent;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.rlActionbar = rlActionbar;
        this.tvCenter = tvCenter;
        // The aliases reuse the same instances. toolbar and titleBar are rlActionbar, rightText is
        // btRight, rightIcon and anchorView are ivRight, and contentLayout is flContent, so
        // changing a view through either name changes one view.
        this.toolbar = rlActionbar;
        this.titleBar = rlActionbar;
        this.rightText = btRight;
        this.rightIcon = ivRight;
        this.anchorView = ivRight;
        this.contentLayout = flContent;
    }

}
