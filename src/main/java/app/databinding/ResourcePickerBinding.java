/*
 * Abstract data-binding base for a resource picker item with an image, a default-state
 * LinearLayout, a FrameLayout named llDelete and a title text. A subclass supplies the views, and
 * the constructor also stores each view under alias names that share the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResourcePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResource;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final FrameLayout llDelete;

  @NonNull
  public final TextView tvTitle;

  /** The names the screens read these views under. */
  @NonNull
  public final ImageView imageView;
  /**
   * imageView and resourceImage both hold ivResource. defaultLayout, deleteLayout and titleText
   * hold llDefault, llDelete and tvTitle.
   */
  @NonNull
  public final ImageView resourceImage;
  @NonNull
  public final LinearLayout defaultLayout;
  @NonNull
  public final FrameLayout deleteLayout;
  @NonNull
  public final TextView titleText;

  /**
   * Forwards the plumbing to ViewDataBinding, keeps the four views, then writes five aliases. One
   * image view is reached under three names.
   */
  public ResourcePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivResource, @NonNull LinearLayout llDefault,
      @NonNull FrameLayout llDelete, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResource = ivResource;
    this.llDefault = llDefault;
    this.llDelete = llDelete;
    this.tvTitle = tvTitle;
    this.imageView = ivResource;
    this.resourceImage = ivResource;
    this.defaultLayout = llDefault;
    this.deleteLayout = llDelete;
    this.titleText = tvTitle;
  }
}
