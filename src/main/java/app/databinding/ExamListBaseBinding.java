/*
 * Abstract holder for a refreshable exam list. The subclass passes the refresh layout, the
 * RecyclerView and a proxy for the empty-state ViewStub, and the constructor keeps them as public
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ExamListBaseBinding extends ViewDataBinding {

  public static final int stubId = 0;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The proxy wraps a stub that inflates only on demand, and the proxy's binding stays null until
   * that happens.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  public ExamListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, ViewStubProxy emptyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyStub = emptyStub;
  }
}
