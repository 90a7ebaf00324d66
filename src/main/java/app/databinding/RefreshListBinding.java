/*
 * Abstract data-binding base for a refreshable list. It exposes a nested binding for an included
 * header, a SmartRefreshLayout, a RecyclerView and a ViewStubProxy. A subclass passes them up, and
 * the constructor then fills aliases so the header and the list are reachable under several names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  /**
   * A binding object for an included layout rather than a view. The header's views are reached
   * through its own fields.
   */
  @NonNull
  public final CommonTopBackBaseBinding header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ViewStubProxy stubView;

  /** The names the screens read these views under. */
  @NonNull
  public final CommonTopBackBaseBinding placeholder;
  /**
   * placeholder and include both refer to the header binding, and recyclerView refers to the same
   * object as rvList.
   */
  @NonNull
  public final CommonTopBackBaseBinding include;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Forwards the plumbing to ViewDataBinding, then stores each argument once under its own name
   * and again under its aliases.
   */
  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CommonTopBackBaseBinding header, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull ViewStubProxy stubView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.stubView = stubView;
    this.placeholder = header;
    this.include = header;
    this.recyclerView = rvList;
  }
}
