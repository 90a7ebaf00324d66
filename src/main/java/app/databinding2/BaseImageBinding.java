package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one image view. Subclasses pass it in along with the local field count.
 */
public abstract class BaseImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivImage;

  public BaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }
}
