/*
 * Holds the two image views and the included top-back binding for layouts built on this top bar,
 * storing them after the ViewDataBinding setup in super has run. The subclass decides which mapped
 * slot feeds each parameter.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class BaseTopBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArtBook;
    @NonNull
    public final ImageView ivArtVideo;
    @NonNull
    public final CommonTopBackBaseBinding includedTopBack;

    public BaseTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivArtBook, ImageView ivArtVideo, CommonTopBackBaseBinding includedTopBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArtBook = ivArtBook;
        this.ivArtVideo = ivArtVideo;
        this.includedTopBack = includedTopBack;
    }
}
