/*
 * View-binding holder for a refresh-list fragment layout. The constructor receives views the
 * caller has already found and exposes several of them under a second name, and getRoot returns
 * the outer ConstraintLayout. Nothing is looked up or inflated here.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRefreshBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View emptyView;

  /** The names the screens read these views under. */
  @NonNull
  public final SmartRefreshLayout refresh;
  @NonNull
  public final RecyclerView rvCollectOther;

  /** The names the screens read these views under. */
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final View emptyConstraintLayout;

  public FragmentRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout contentLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull View emptyView) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.emptyView = emptyView;
    // Each alias shares its object. refresh is refreshLayout, rvCollectOther is rvList, root is
    // rootLayout, and emptyConstraintLayout is emptyView.
    this.refresh = refreshLayout;
    this.rvCollectOther = rvList;
    // This line reads the rootLayout field, so it must stay after that field is assigned.
    // Otherwise the read of a blank final would not compile.
    this.root = rootLayout;
    this.emptyConstraintLayout = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer layout, the same object that the root alias holds.
    return rootLayout;
  }
}
