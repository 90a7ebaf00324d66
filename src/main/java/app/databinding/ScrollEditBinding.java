package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is a NestedScrollView, so getRoot returns the scroll container itself.
 */
public final class ScrollEditBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText etScrollEdit;

  @NonNull
  public final RecyclerView rvScrollEdit;

  @NonNull
  public final TextView tvEmpty;

  /** The names the screens read these views under. */
  @NonNull
  public final EditText etComment;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvSubmit;

  /**
   * The edit field, list and empty-state text are stored exactly as passed.
   */
  public ScrollEditBinding(@NonNull NestedScrollView rootView, @NonNull EditText etScrollEdit,
      @NonNull RecyclerView rvScrollEdit, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.etScrollEdit = etScrollEdit;
    this.rvScrollEdit = rvScrollEdit;
    this.tvEmpty = tvEmpty;
    this.etComment = etScrollEdit;
    this.recyclerView = rvScrollEdit;
    this.tvSubmit = tvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
