/*
 * Gives direct access to the single cover image view of an image item layout; the constructor
 * stores the view that the subclass found.
 */
package app.collect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivCover;

  public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }
}
