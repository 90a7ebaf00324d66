/*
 * Holds the views of a cover layout: a root layout, an inner layout, a cover image and two line
 * views. innerLayout is a second name for autoLineView, not another view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CourseCoverBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout autoLineView;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final View topLine;

  @NonNull
  public final View bottomLine;
  /** The names the screens read these views under. */
  @NonNull
  public final ConstraintLayout innerLayout;

  public CourseCoverBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoLineView,
      @NonNull ImageFilterView coverImage,
      @NonNull View topLine,
      @NonNull View bottomLine) {
    this.rootView = rootView;
    this.autoLineView = autoLineView;
    this.coverImage = coverImage;
    this.topLine = topLine;
    this.bottomLine = bottomLine;
    this.innerLayout = autoLineView;
  }

  /**
   * Returns the outer layout given as rootView, which is the view callers attach to a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
