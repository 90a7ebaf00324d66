/*
 * Abstract data-binding base exposing a delete image, a RecyclerView and a ViewStubProxy. A
 * subclass supplies the views; the constructor hands the binding plumbing to ViewDataBinding and
 * fills two aliases that share objects with the original fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps a ViewStub. The stub's inflated view is reached through this proxy once it has been
   * inflated.
   */
  @NonNull
  public final ViewStubProxy stubView;

  /** The names the screens read these views under. */
  @NonNull
  public final ImageView imageView;
  /**
   * Same RecyclerView object as recyclerView, just as imageView is the same object as ivDelete.
   */
  @NonNull
  public final RecyclerView contentLayout;

  /**
   * No field keeps the title argument.
   */
  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerView,
      @NonNull ViewStubProxy stubView, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.stubView = stubView;
    this.imageView = ivDelete;
    this.contentLayout = recyclerView;
  }
}
