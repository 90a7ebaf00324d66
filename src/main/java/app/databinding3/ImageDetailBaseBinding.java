/*
 * Holds the views of an image detail screen for a subclass: the constructor receives views mapped
 * from the layout, passes the binding component, root and field count to ViewDataBinding and
 * stores thirteen of the views in final fields named by role rather than by argument. The share
 * FrameLayout is stored twice, as shareLayout and as flShare, so both names reach the same view.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrivan.core.widget.ImageNetLineView;
import com.solrivan.core.widget.TextViewPlus;
import com.solrivan.core.widget.photoview.BigInterPicViewPager;

public abstract class ImageDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView collectIcon;
    @NonNull
    public final LinearLayout collectLayout;
    @NonNull
    public final TextView blackWhiteText;
    @NonNull
    public final TextView fabricText;
    @NonNull
    public final TextViewPlus imageHdText;
    @NonNull
    public final TextView lineText;
    @NonNull
    public final TextView originalText;
    @NonNull
    public final TextView rotateText;
    @NonNull
    public final BigInterPicViewPager imageViewPager;
    @NonNull
    public final AppCompatImageView commonIvRight;
    @NonNull
    public final FrameLayout shareLayout;
    @NonNull
    public final ConstraintLayout includeLayout;
    @NonNull
    public final ImageNetLineView typeLine;

    /** The names the screens read these views under. */
    @NonNull
    public final FrameLayout flShare;

    /**
     * Arguments come in layout order, not field order, so the subclass must pass each view at its
     * exact position; for example collectStatus becomes collectIcon and view becomes
     * imageViewPager.
     */
    public ImageDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout inBottom, AppCompatImageView commonBack, AppCompatImageView commonIvRight, TextView commonTitle, FrameLayout shareLayout, ConstraintLayout include, ImageView collectStatus, LinearLayout collectLayout, TextView blackWhite, TextView fabric, TextViewPlus imageHd, TextView lineIcon, TextView original, TextView rotate, ImageNetLineView typeLine, BigInterPicViewPager view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonIvRight = commonIvRight;
        this.shareLayout = shareLayout;
        this.includeLayout = include;
        this.collectIcon = collectStatus;
        this.collectLayout = collectLayout;
        this.blackWhiteText = blackWhite;
        this.fabricText = fabric;
        this.imageHdText = imageHd;
        this.lineText = lineIcon;
        this.originalText = original;
        this.rotateText = rotate;
        this.typeLine = typeLine;
        this.imageViewPager = view;
        // Same object as shareLayout, taken from the same argument; both fields are final, so they
        // stay equal for the binding's lifetime.
        this.flShare = shareLayout;
    }
}
