/*
 * Keeps final references to a form screen's submit button, title and subtitle texts, name and
 * phone inputs, a list and the included top bar binding, all set once from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SubmitFormBaseBinding extends ViewDataBinding {
  /** The names the screens read these views under. */
  @NonNull
  public final AppCompatButton btAdd;
  @NonNull
  public final TextView otherTypeView;

  public SubmitFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton
      submitButton, TextView titleText, TextView subtitleText, MaterialCardView cardView, ConstraintLayout
      formLayout, EditText nameInput, EditText phoneInput, RecyclerView listView, CommonTopBackBaseBinding
      commonTopBack, TextView questionText, TextView recentText, TextView formText, TextView passwordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.listView = listView;
    this.commonTopBack = commonTopBack;
    // btAdd is the same button as submitButton and otherTypeView the same view as titleText, so
    // code using either name acts on one widget.
    this.btAdd = submitButton;
    this.otherTypeView = titleText;
  }

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final RecyclerView listView;

  /**
   * A nested binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final CommonTopBackBaseBinding commonTopBack;
}
