/*
 * View-binding holder for an image item with a separator. It stores the three views it is given
 * and returns the outer ConstraintLayout from getRoot, and it does no lookup itself.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageFilterView ivImage;

  public ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull ImageFilterView ivImage) {
    this.rootLayout = rootView;
    this.separator = separator;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
