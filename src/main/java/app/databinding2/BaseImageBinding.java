/*
 * Abstract binding for a single-image item layout. The constructor stores the one image view under
 * two names, ivImage and imageView, and inflate builds the binding from the image-list item
 * layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrivan.teacher.R;

public abstract class BaseImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivImage;
  /** The names the screens read these views under. */
  @NonNull
  public final ImageFilterView imageView;

  public BaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.imageView = ivImage;
  }

  @NonNull
  public static BaseImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil creates whichever binding class is registered for this layout id. The
    // generic result is cast to BaseImageBinding, so that class must extend this one.
    // attachToParent decides whether the root is added to parent.
    return DataBindingUtil.inflate(inflater, R.layout.item_dynamic_image_list, parent, attachToParent);
  }
}
