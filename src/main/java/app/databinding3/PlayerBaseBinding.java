/*
 * Holds the views shared by player bindings: it passes the binding component, root and field count
 * to ViewDataBinding and keeps the back button and the AppExoPlayerView, supplied by a subclass
 * from its mapped views, in final fields.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solrivan.core.widget.AppExoPlayerView;

public abstract class PlayerBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppExoPlayerView playView;
    @NonNull
    public final AppCompatImageView commonBack;

    public PlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView commonBack, AppExoPlayerView playView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonBack = commonBack;
        this.playView = playView;
    }
}
