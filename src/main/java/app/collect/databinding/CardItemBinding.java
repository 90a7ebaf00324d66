/*
 * Holds direct references to the five views of a card item layout (the card container, cover
 * image, title, description and a collect label), so callers read them as fields instead of
 * looking views up by id.
 */
package app.collect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.solrivan.core.widget.TextViewPlus;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextViewPlus tvCollect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in views they have already found; the local field count goes to
   * ViewDataBinding unchanged.
   */
  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView ivCover, TextViewPlus tvCollect, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.tvCollect = tvCollect;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }
}
