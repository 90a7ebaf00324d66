/*
 * Inflates fragment_new_living_list and keeps its RecyclerView, SmartRefreshLayout, empty-state
 * ConstraintLayout and plain View. inflate looks up the four children in order and throws a
 * NullPointerException naming the first missing id; only when all are found does it build the
 * binding. The root, the refresh layout and the empty layout are also exposed under alias fields
 * that hold the same objects, so screens can use either name.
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

public final class NewLivingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyConstraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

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
   * The alias fields are filled from the same arguments, so rootLayout, refreshLayout and
   * emptyLayout are the same objects as rootView, smartRefreshLayout and emptyConstraintLayout.
   */
  public NewLivingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyConstraintLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View view) {
    this.rootView = rootView;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.view = view;
    this.rootLayout = rootView;
    this.refreshLayout = smartRefreshLayout;
    this.emptyLayout = emptyConstraintLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLivingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller attaches getRoot() to its own container.
    View rootView = inflater.inflate(R.layout.fragment_new_living_list, null, false);
    int id;
    // The root is not cast until the return, so a root of another type fails with
    // ClassCastException only after all four lookups have succeeded.
    missingId: {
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

      // In this layout the refresh layout's id is smart_refresh_layout, not refresh as in
      // fragment_living_video_list.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new NewLivingListBinding((ConstraintLayout) rootView, emptyConstraintLayout,
          recyclerView, smartRefreshLayout, view);
    }
    // id holds the failed lookup's id, named here in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
