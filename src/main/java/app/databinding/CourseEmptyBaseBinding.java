/*
 * Abstract holder for an empty-state layout with a list. A subclass constructor finds the views
 * and passes them in. The base keeps only the list and the empty-state container, each under two
 * field names that point at the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CourseEmptyBaseBinding extends ViewDataBinding {
  public static final int INIT_MARKER = 0;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView listView;

  public static final int emptyId = 0;

  /** The names the screens read these views under. */
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ConstraintLayout courseEmptyViewLayout;

  /**
   * The button, icon and title arrive with the other views, but only the container and the list
   * are stored.
   */
  public CourseEmptyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ConstraintLayout emptyLayout, ImageView emptyIcon, RecyclerView listView,
      TextView emptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    // recyclerView and listView are one RecyclerView, and courseEmptyViewLayout and emptyLayout
    // are one container, so a change made through either name affects the same view.
    this.recyclerView = listView;
    this.courseEmptyViewLayout = emptyLayout;
  }
}
