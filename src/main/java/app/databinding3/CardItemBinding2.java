/*
 * Abstract data-binding holder that exposes a card item's views as public final fields, filled
 * once by the constructor after the base ViewDataBinding is set up; titleText and coverImage refer
 * to the very same view objects as label and icon, so either name reaches one view.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    /** The names the screens read these views under. */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView coverImage;

    public CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardItem
            , ImageView icon , LinearLayout icon2, TextView label, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.subtitle = subtitle;
        this.titleText = label;
        this.coverImage = icon;
    }

}
