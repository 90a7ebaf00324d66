package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChoiceTeacherBaseBinding extends ViewDataBinding {
  /**
   * Three TextView parameters sit in a row, so a swapped call still compiles. The order here and
   * in the subclass must agree.
   */
  public ChoiceTeacherBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView choiceList, TextView cancelText, TextView confirmText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceList = choiceList;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView choiceList;

  public static final int NO_ID;

  static {
    NO_ID = 0;
  }

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;
}
