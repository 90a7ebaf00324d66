/*
 * Keeps final references to the four views of the choice dialog layout (a list, a title, and
 * cancel and confirm texts), which a subclass constructor finds and passes in. The static inflate
 * builds that layout through DataBindingUtil and returns the binding generated for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solrivan.teacher.R;

public abstract class ChoiceTeacherBaseBinding extends ViewDataBinding {
  /** The names the screens read these views under. */
  @NonNull
  public final TextView tvCancel;

  public ChoiceTeacherBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView choiceList, TextView cancelText, TextView confirmText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceList = choiceList;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    // tvCancel is the same view object as cancelText, so either name reaches one widget.
    this.tvCancel = cancelText;
  }

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView choiceList;

  public static final int NO_ID;

  static {
    NO_ID = 0;
  }

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public static ChoiceTeacherBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave attaching the returned root to the caller.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_choice_teacher, null, false);
  }
}
