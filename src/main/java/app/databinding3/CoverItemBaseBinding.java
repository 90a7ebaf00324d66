/*
 * Keeps three views for cover item bindings: the constructor passes its first three arguments to
 * ViewDataBinding and stores content as coverImage, iv_cover as rootLayout and fl_cover_share as
 * titleText.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CoverItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public CoverItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView content, LinearLayout iv_cover, TextView fl_cover_share) {
        super(_bindingComponent,_root, _localFieldCount);
        this.coverImage = content;
        this.rootLayout = iv_cover;
        this.titleText = fl_cover_share;
    }
}
