/*
 * Abstract base binding for an image frame layout; its constructor forwards only the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBaseBinding extends ViewDataBinding {
  public ImageFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
      LinearLayout toMuchLayout, FrameLayout videoLlayout) {
    super(_bindingComponent, _root, _localFieldCount);

  }
}
