/*
 * Abstract holder for a single title TextView, which the constructor stores under two field names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTypeBaseBinding extends ViewDataBinding {

  public static final int titleId = 0;

  @NonNull
  public final TextView titleView;

  /** The names the screens read these views under. */
  @NonNull
  public final TextView tab2_item_work_type;

  public TitleTypeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    // tab2_item_work_type is the same TextView as titleView, so either name reaches that one view.
    this.tab2_item_work_type = titleView;
  }
}
