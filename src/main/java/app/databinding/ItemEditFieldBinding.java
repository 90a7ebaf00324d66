/*
 * Holds the views of a form row: a title, an auto-wrapping text view, two input fields each with a
 * hint text, and a divider. The constructor copies the views into final fields, and getRoot
 * returns the outer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrivan.core.widget.TextAutoLineView;

public final class ItemEditFieldBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextAutoLineView autoLineView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final TextView firstHint;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final TextView secondHint;

  @NonNull
  public final View divider;

  /**
   * The caller supplies every view already found; nothing here looks views up or checks them for
   * null.
   */
  public ItemEditFieldBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull TextAutoLineView autoLineView,
      @NonNull TextView titleLabel,
      @NonNull EditText firstInput,
      @NonNull TextView firstHint,
      @NonNull EditText secondInput,
      @NonNull TextView secondHint,
      @NonNull View divider) {
    this.rootView = rootView;
    this.autoLineView = autoLineView;
    this.titleLabel = titleLabel;
    this.firstInput = firstInput;
    this.firstHint = firstHint;
    this.secondInput = secondInput;
    this.secondHint = secondHint;
    this.divider = divider;
  }

  /**
   * Returns rootView, the view to add to a parent or hand to an adapter.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
