/*
 * Plain view binding for a refreshable list with an empty-state area. The constructor receives
 * seven views and keeps five of them, two under a second name, and getRoot returns the top
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  /** The names the screens read these views under. */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final ConstraintLayout courseEmptyViewLayout;

  /**
   * iconView and hintView are accepted but not stored, so no field exposes them.
   */
  public FragmentRefreshBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconView,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView hintView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    // smartRefreshLayout and courseEmptyViewLayout are the same objects as refreshLayout and
    // contentLayout, not separate views.
    this.smartRefreshLayout = refreshLayout;
    this.courseEmptyViewLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
