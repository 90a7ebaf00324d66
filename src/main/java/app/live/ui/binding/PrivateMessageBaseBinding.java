/*
 * Abstract data-binding base for the private message layout. The constructor takes the message,
 * time, avatar and name views but forwards only the binding component, the root and the local
 * field count to ViewDataBinding.
 */
package app.live.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class PrivateMessageBaseBinding extends ViewDataBinding {

  public PrivateMessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idPrivateMsg, TextView idPrivateTime, ImageFilterView idPrivateUserHead,
      TextView idPrivateUserName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
