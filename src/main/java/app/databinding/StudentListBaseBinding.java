/*
 * Keeps final references to a student list screen's add button, search input, included top bar
 * binding, refresh layout, list and a proxy for the empty-state stub, all set once from a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class StudentListBaseBinding extends ViewDataBinding {
  /** The names the screens read these views under. */
  @NonNull
  public final SmartRefreshLayout listContainer;

  public StudentListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton
      addButton, MaterialCardView cardView, AppCompatEditText searchInput, CommonTopBackBaseBinding
      commonTopBack, SmartRefreshLayout refreshLayout, RecyclerView studentList, ViewStubProxy viewStubProxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.searchInput = searchInput;
    this.commonTopBack = commonTopBack;
    this.refreshLayout = refreshLayout;
    this.studentList = studentList;
    this.emptyStub = viewStubProxy;
    // listContainer and refreshLayout refer to the same SmartRefreshLayout.
    this.listContainer = refreshLayout;
  }

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final CommonTopBackBaseBinding commonTopBack;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final RecyclerView studentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A ViewStubProxy rather than a view, because the empty layout only exists once the stub is
   * inflated; until then its binding is null.
   */
  @NonNull
  public final ViewStubProxy emptyStub;
}
