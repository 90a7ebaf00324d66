/*
 * Keeps final references to an edit screen's confirm button, name and phone inputs, choice list
 * and included top bar binding, set once from a subclass constructor. The static inflate builds
 * the activity_placard_create layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solrivan.teacher.R;

public abstract class TeacherEditBaseBinding extends ViewDataBinding {
  /** The names the screens read these views under. */
  @NonNull
  public final MaterialButton btSure;

  public TeacherEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton
      confirmButton, MaterialCardView choiceCard, AppCompatEditText nameInput, AppCompatEditText phoneInput,
      CommonTopBackBaseBinding commonTopBack, RecyclerView choiceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.commonTopBack = commonTopBack;
    this.choiceList = choiceList;
    // btSure and confirmButton are one MaterialButton under two names.
    this.btSure = confirmButton;
  }

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final RecyclerView choiceList;

  /**
   * A static final set in a static block is not a constant expression, so its value is read at run
   * time.
   */
  public static final int NO_ID;

  static {
    NO_ID = 0;
  }

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final CommonTopBackBaseBinding commonTopBack;

  @NonNull
  public static TeacherEditBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached; the caller adds it or sets it as content
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_placard_create, null, false);
  }
}
