/*
 * Inflates fragment_living_video_list and exposes the list's views: a RecyclerView, a
 * SmartRefreshLayout, an empty-state ConstraintLayout and a plain View. inflate finds the four
 * children by id in order and throws a NullPointerException naming the first one that is missing;
 * otherwise it builds the binding. The root, the refresh layout and the empty layout are each
 * reachable under two field names that hold the same object, so code written against either name
 * drives the same views.
 */
package app.live.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.teacher.R;

public final class LivingVideoListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyConstraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final View view;

  /** The names the screens read these views under. */
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /** The names the screens read these views under. */
  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * The rootLayout field is set from rootView, not from the rootLayout parameter. inflate passes
   * the same object for both, so they agree there, but a direct caller passing two different views
   * gets rootView in both root fields.
   */
  public LivingVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout emptyConstraintLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull View view) {
    this.rootView = rootView;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.view = view;
    this.rootLayout = rootView;
    this.refreshLayout = refresh;
    this.emptyLayout = emptyConstraintLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_living_video_list, null, false);
    int id;
    missingId: {
      // Cast before the lookups: a root that is not a ConstraintLayout throws ClassCastException
      // here, before any id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.empty_constraint_layout;
      ConstraintLayout emptyConstraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (emptyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // findViewById searches only this inflated tree. If the id occurs more than once, it returns
      // the first match in its depth-first walk.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new LivingVideoListBinding((ConstraintLayout) rootView, rootLayout,
          emptyConstraintLayout, recyclerView, refresh, view);
    }
    // id holds the id of whichever of the four lookups failed, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
