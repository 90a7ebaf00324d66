/*
 * Base for the work fragment binding: it holds the included top-back binding, the refresh layout,
 * the list and the empty-state stub proxy as final fields that subclasses supply. The local field
 * count is passed straight to ViewDataBinding, which uses it to size the set of observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WorkFragmentBindingBase extends ViewDataBinding {

  @NonNull
  public final app.ui.binding.CommonTopBackBaseBinding commonTopBack;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The proxy stands in for a ViewStub; its inflated view and binding exist only after inflation.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy emptyStub;

  public WorkFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    , app.ui.binding.CommonTopBackBaseBinding commonTopBack, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.databinding.ViewStubProxy emptyStub
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTopBack = commonTopBack;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyStub = emptyStub;
  }

}
