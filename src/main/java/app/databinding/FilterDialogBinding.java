/*
 * Keeps references to a filter dialog's views: a ConstraintLayout root, an inner content layout, a
 * title text, an ImageFilterView, a Spinner and two dividers. The constructor only stores the
 * views it is given, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FilterDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageFilterView filterImage;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final View divider;

  @NonNull
  public final View viewDividerBottom;

  /** The names the screens read these views under. */
  @NonNull
  public final TextView confirmButton;

  /** The names the screens read these views under. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * confirmButton ends up as the same TextView as titleText, and rootLayout as the same object as
   * rootView. Text or listeners set through confirmButton therefore act on the title view. No
   * field keeps the constraintLayout or rootView2 arguments.
   */
  public FilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView constraintLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText, @NonNull ImageFilterView filterImage, @NonNull Spinner spinner,
      @NonNull View divider, @NonNull TextView rootView2, @NonNull View viewDividerBottom) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.filterImage = filterImage;
    this.spinner = spinner;
    this.divider = divider;
    this.viewDividerBottom = viewDividerBottom;
    this.confirmButton = titleText;
    this.rootLayout = rootView;
  }

  /**
   * Returns the root layout, the same object as rootLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
