/*
 * Holds the card view for card item bindings: the constructor passes the binding component, root
 * view and observed field count to ViewDataBinding and stores the MaterialCardView given as root
 * in cardView, for a subclass that maps the layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ContentCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;

    public ContentCardBaseBinding(Object bindingComponent, View _root, int _localFieldCount,
                                     MaterialCardView card_image, MaterialCardView root, ImageView content, LinearLayout iv_cover, TextView fl_cover_cardView) {
        super(bindingComponent, _root, _localFieldCount);
        this.cardView = root;
    }
}
