/*
 * Abstract base holding final references to a title text and a divider view, assigned once from a
 * subclass constructor that has already found them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleDividerBaseBinding extends ViewDataBinding {
  public TitleDividerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
  }

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  public static final int NO_ID;

  static {
    NO_ID = 0;
  }
}
