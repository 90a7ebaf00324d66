/*
 * Inflates a list layout with pull-to-refresh and holds its root, its RecyclerView and its
 * SmartRefreshLayout. inflate builds the view tree, looks up both children by id and stops with an
 * exception if either is absent. Only then does it hand all three views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.teacher.R;

public final class FragmentExamByTitleBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentExamByTitleBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamByTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML root's layout params are not applied until the caller adds
    // getRoot() to a container.
    View viewRoot = inflater.inflate(R.layout.fragment_teacher_exam_by_title, /* root= */ null, /* attachToRoot= */ false);
    RecyclerView recyclerView = (RecyclerView) viewRoot.findViewById(R.id.recycler_view);
    // A missing view throws NullPointerException naming the id through getResourceName, which
    // gives the full package:type/entry form.
    if (recyclerView == null) {
      String missingId = (viewRoot.getResources().getResourceName(R.id.recycler_view));
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) viewRoot.findViewById(R.id.smart_refresh_layout);
    if (refreshLayout == null) {
      String missingId = (viewRoot.getResources().getResourceName(R.id.smart_refresh_layout));
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    // The root is cast to ConstraintLayout; a different root type in the layout fails here with
    // ClassCastException.
    FragmentExamByTitleBinding binding = new FragmentExamByTitleBinding(
        (ConstraintLayout)viewRoot, recyclerView, refreshLayout);
    return binding;
  }
}
