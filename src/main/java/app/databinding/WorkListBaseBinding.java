/*
 * Abstract holder for a work list screen. The subclass passes an included top-back binding, a
 * refresh layout, a RecyclerView and a proxy for an empty-state stub. The constructor stores all
 * four, and the included binding is stored under two names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class WorkListBaseBinding extends ViewDataBinding {
  @NonNull
  public final CommonTopBackBaseBinding topBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewStubProxy emptyStub;
  /** The names the screens read these views under. */
  @NonNull
  public final CommonTopBackBaseBinding include;

  public WorkListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTopBackBaseBinding topBack, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      ViewStubProxy emptyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBack = topBack;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyStub = emptyStub;
    // include and topBack hold the same binding, so code may use either name.
    this.include = topBack;
  }
}
