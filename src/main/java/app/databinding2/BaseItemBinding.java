/*
 * Abstract binding for a list item with a header image, a delete icon, and name and course texts.
 * The constructor only stores the four views a subclass extracts from the layout and adds no
 * aliases.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivHeader;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvCourse;

  public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivHeader, AppCompatImageView ivDelete,
      AppCompatTextView tvName, AppCompatTextView tvCourse) {
    // The root and local field count pass straight to ViewDataBinding before the views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvCourse = tvCourse;
  }
}
