/*
 * Holds the book detail views as final fields for screens to read: text views for title, author,
 * index and the look-over button, images for cover and collect, a RecyclerView and the included
 * top bar binding. The constructor only stores what it is given.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class BookDetailBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView authorText;
    @NonNull
    public final android.widget.TextView bookIndexText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bookDetailList;
    @NonNull
    public final android.widget.ImageView collectImage;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView coverImage;
    @NonNull
    public final android.widget.TextView lookOverButton;
    @NonNull
    public final CommonTopBackBaseBinding commonTopBar;
    @NonNull
    public final android.widget.TextView titleText;
    /** The names the screens read these views under. */
    @NonNull
    public final CommonTopBackBaseBinding include;

    /**
     * Parameters come in the order the subclass casts its slots, which differs from field order.
     * include gets the same object as commonTopBar, so the two names always point to one binding.
     */
    public BookDetailBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView lookOverButton
        , CommonTopBackBaseBinding commonTopBar
        , android.widget.ImageView collectImage
        , androidx.constraintlayout.utils.widget.ImageFilterView coverImage
        , androidx.recyclerview.widget.RecyclerView bookDetailList
        , android.widget.TextView authorText
        , android.widget.TextView bookIndexText
        , android.widget.TextView titleText
         ) {
        super(bindingComponent, root, localFieldCount);
        this.authorText = authorText;
        this.bookIndexText = bookIndexText;
        this.bookDetailList = bookDetailList;
        this.collectImage = collectImage;
        this.coverImage = coverImage;
        this.lookOverButton = lookOverButton;
        this.commonTopBar = commonTopBar;
        this.titleText = titleText;
        this.include = commonTopBar;
    }
}
