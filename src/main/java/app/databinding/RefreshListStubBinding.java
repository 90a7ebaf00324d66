/*
 * Abstract data-binding base for a refreshable list with a view stub. It exposes an included
 * header binding, a SmartRefreshLayout, a RecyclerView and a ViewStubProxy. The constructor stores
 * them and then fills aliases, so each object can be read under more than one name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListStubBinding extends ViewDataBinding {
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
  public final CommonTopBackBaseBinding include;
  /**
   * recyclerView is the same object as rvList, and refresh is the same object as refreshLayout.
   */
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refresh;

  /** The names the screens read these views under. */
  @NonNull
  public final CommonTopBackBaseBinding placeholder;

  /**
   * Forwards the plumbing to ViewDataBinding, stores the four arguments, then copies them into the
   * alias fields.
   */
  public RefreshListStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CommonTopBackBaseBinding header, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull ViewStubProxy stubView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.stubView = stubView;
    this.include = header;
    this.recyclerView = rvList;
    this.refresh = refreshLayout;
    this.placeholder = header;
  }
}
