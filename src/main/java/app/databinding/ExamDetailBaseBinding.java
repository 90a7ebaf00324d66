/*
 * Abstract holder for an exam detail screen's views. A subclass passes an included top-back
 * binding, a refresh layout, two lists, an empty-state stub and five text views. The constructor
 * stores them, and some views are stored under more than one name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class ExamDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final CommonTopBackBaseBinding topBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView typeView;

  /** The names the screens read these views under. */
  @NonNull
  public final TextView footerView;
  @NonNull
  public final TextView commentInput;

  /**
   * Ten views come in, ordered by their ids: tv_more, tv_work_claim (a label, not stored),
   * tv_work_date, tv_work_desc, tv_work_title.
   */
  public ExamDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTopBackBaseBinding topBack, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      RecyclerView listView, ViewStubProxy emptyStub, TextView moreView, TextView headerView,
      TextView dateView, TextView descView, TextView typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBack = topBack;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.listView = listView;
    this.emptyStub = emptyStub;
    // titleView takes the first text view, moreView. subtitleView and actionView take dateView and
    // descView, and headerView is not kept at all.
    this.titleView = moreView;
    this.subtitleView = dateView;
    this.actionView = descView;
    // typeView, footerView and commentInput all refer to the same last TextView, so setting text
    // through any of them changes that one view.
    this.typeView = typeView;
    this.footerView = typeView;
    this.commentInput = typeView;
  }
}
