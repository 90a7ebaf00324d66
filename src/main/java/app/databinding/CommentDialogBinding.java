/*
 * Abstract data-binding base for a comment dialog. It exposes the text input and the cancel and
 * confirm labels as final fields, which a subclass fills by passing the found views up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommentDialogBinding extends ViewDataBinding {

  //edittext实例
  @NonNull
  public final EditText etComment;

  //取消和确定
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Forwards the binding component, root and observable-field count to ViewDataBinding, then keeps
   * three views. No field here holds tvTitle.
   */
  public CommentDialogBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, EditText etComment, TextView tvCancel, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

}
