/*
 * Stores the flag image, the nested third-level recycler view and the left text view of a
 * third-level item after the ViewDataBinding setup in super. Constructor parameters are ordered
 * ivArrow, ivFlag, listItem, rvCategoryThird, tvSecondLeft, and a subclass must pass mapped views
 * in that order.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ThirdLevelBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final RecyclerView rvCategoryThird;
    @NonNull
    public final TextView tvSecondLeft;

    public ThirdLevelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivArrow, ImageView ivFlag, LinearLayout listItem, RecyclerView rvCategoryThird,
        TextView tvSecondLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.rvCategoryThird = rvCategoryThird;
        this.tvSecondLeft = tvSecondLeft;
    }
}
