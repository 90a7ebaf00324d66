/*
 * Keeps final references to a work item's card and image views, each under two names, and offers
 * an inflate that builds the item_user_works layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.solrivan.teacher.R;

public abstract class WorkCardBaseBinding extends ViewDataBinding {
  /** The names the screens read these views under. */
  @NonNull
  public final MaterialCardView flImage;
  @NonNull
  public final ImageView ivImage;

  public WorkCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    // flImage and ivImage are the same objects as cardView and imageView.
    this.flImage = cardView;
    this.ivImage = imageView;
  }

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  public static final int NO_ID;

  static {
    NO_ID = 0;
  }

  @NonNull
  public static WorkCardBaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be built for it; a caller that adds the
    // view itself, as a RecyclerView adapter does, passes false.
    return DataBindingUtil.inflate(inflater, R.layout.item_user_works, parent, attachToParent);
  }
}
