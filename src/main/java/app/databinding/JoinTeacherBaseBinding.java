/*
 * Keeps final references to the join screen's button, recommend-code input, detail layout and
 * teacher list, set once by a subclass constructor that has already looked the views up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class JoinTeacherBaseBinding extends ViewDataBinding {
  public JoinTeacherBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton joinButton, EditText recommendCodeInput, LinearLayout detailLayout, NestedScrollView
      nestedScrollView, RecyclerView teacherList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinButton = joinButton;
    this.recommendCodeInput = recommendCodeInput;
    this.detailLayout = detailLayout;
    this.teacherList = teacherList;
  }

  @NonNull
  public final RecyclerView teacherList;

  @NonNull
  public final AppCompatButton joinButton;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Assigned in a static block, so it is not a compile-time constant and callers read its value at
   * run time rather than inlining it.
   */
  public static final int NO_ID;

  static {
    NO_ID = 0;
  }

  @NonNull
  public final EditText recommendCodeInput;
}
