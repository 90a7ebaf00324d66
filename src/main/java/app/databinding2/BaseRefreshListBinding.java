/*
 * Abstract binding for a screen made of an included top bar, a pull-to-refresh container, a
 * RecyclerView and a ViewStub for an empty state. The constructor stores each view and adds two
 * aliases. include refers to the same top-bar binding as commonTopBack, and refresh to the same
 * layout as refreshLayout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class BaseRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTopBackBaseBinding commonTopBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The empty-state stub is held through a ViewStubProxy, so a binding for its contents exists
   * only after the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy stubEmpty;

  /** The names the screens read these views under. */
  @NonNull
  public final CommonTopBackBaseBinding include;
  @NonNull
  public final SmartRefreshLayout refresh;

  public BaseRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTopBackBaseBinding commonTopBack, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, ViewStubProxy stubEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTopBack = commonTopBack;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.stubEmpty = stubEmpty;
    // Both aliases copy constructor parameters, not fields, so their order relative to the
    // assignments above does not matter.
    this.include = commonTopBack;
    this.refresh = refreshLayout;
  }
}
