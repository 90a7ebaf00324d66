/*
 * Exposes the views of the collect screen layout as fields: a tab bar with a right-side icon, a
 * pull-to-refresh container holding two recycler lists, and a stub for the empty state that is
 * inflated on demand. The constructor only stores views that the subclass has already found.
 */
package app.collect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CollectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabRight;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final RecyclerView rvCollectOther;

  /**
   * This is a proxy rather than a view, because the stub's content exists only after it is
   * inflated; read its binding or inflated view through the proxy.
   */
  @NonNull
  public final ViewStubProxy stubEmpty;

  @NonNull
  public final TabLayout tabCollect;

  public CollectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabRight, SmartRefreshLayout refresh, RecyclerView rvCollect,
      RecyclerView rvCollectOther, ViewStubProxy stubEmpty, TabLayout tabCollect,
      TextView tvCollectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabRight = ivTabRight;
    this.refresh = refresh;
    this.rvCollect = rvCollect;
    this.rvCollectOther = rvCollectOther;
    this.stubEmpty = stubEmpty;
    this.tabCollect = tabCollect;
  }
}
