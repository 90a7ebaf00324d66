/*
 * Abstract holder for an item with a title and edit and delete labels. The subclass passes a
 * content LinearLayout and three TextViews, and the constructor keeps only the three TextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleActionBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView deleteView;

  /**
   * The container arrives with the other views but is not stored in any field.
   */
  public ItemTitleActionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView deleteView, TextView editView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.editView = editView;
    this.deleteView = deleteView;
  }
}
