/*
 * Abstract data-binding holder for a detail screen with an included top bar, a single image, a
 * list and date, description and title texts. A subclass maps the inflated layout and passes each
 * view to the constructor, which stores it in a final field. The top bar's binding is exposed
 * under two names, commonTopBack and include, which both refer to one object.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class BaseDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTopBackBaseBinding commonTopBack;

  @NonNull
  public final ImageFilterView ivSingle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /** The names the screens read these views under. */
  @NonNull
  public final CommonTopBackBaseBinding include;

  public BaseDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTopBackBaseBinding commonTopBack, ImageFilterView ivSingle, RecyclerView rvList,
      TextView tvDate, TextView tvDesc, TextView tvTitle) {
    // The local field count goes straight to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTopBack = commonTopBack;
    this.ivSingle = ivSingle;
    this.rvList = rvList;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    // include is assigned the same reference as commonTopBack, so work done through either name
    // acts on one binding.
    this.include = commonTopBack;
  }
}
