/*
 * Holds four text views of a menu item under ordinal names. The constructor maps its parameters in
 * order, so defaultList becomes firstText and recordFallback becomes fourthText; a subclass must
 * pass the views in that same order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMenuBinding extends ViewDataBinding {

  public ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
    , @NonNull TextView defaultList, @NonNull TextView progressMenu, @NonNull TextView gradeItem,
      @NonNull TextView recordFallback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = defaultList;
    this.secondText = progressMenu;
    this.thirdText = gradeItem;
    this.fourthText = recordFallback;
  }

  public static final int layoutId;

  static {
    layoutId = 0;
  }

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;
}
