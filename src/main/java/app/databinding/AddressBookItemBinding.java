/*
 * Exposes the seven views of one address-book row, then publishes extra fields that point at those
 * same seven view objects, so code written against either set of names drives one layout. There is
 * no inflate method here, so a concrete binding must construct this one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_address_book (student and teacher address books).
 */
public abstract class AddressBookItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDialPhone;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTopRight;
    @NonNull
    public final TextView tvUserName;
    /** The names the screens read these views under. */
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView accountText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tvExpireDate;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final ImageView btnAction;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ImageView phoneIcon;

    /**
     * Only the seven distinct views are passed in, and every later field is a second reference
     * rather than another view. For example, ivHeader, ivAvatar and avatarImage are one ImageView,
     * and tvTopRight backs both tvExpireDate and typeText, so text written through one replaces
     * what the other showed.
     */
    public AddressBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDialPhone, ImageView ivHeader, ImageView ivMore, TextView tvDesc, TextView tvStatus, TextView tvTopRight, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDialPhone = ivDialPhone;
        this.ivHeader = ivHeader;
        this.ivMore = ivMore;
        this.tvDesc = tvDesc;
        this.tvStatus = tvStatus;
        this.tvTopRight = tvTopRight;
        this.tvUserName = tvUserName;
        this.ivAvatar = ivHeader;
        this.avatarImage = ivHeader;
        this.tvName = tvUserName;
        this.nameText = tvUserName;
        this.tvAccount = tvDesc;
        this.accountText = tvDesc;
        this.statusText = tvStatus;
        this.tvExpireDate = tvTopRight;
        this.typeText = tvTopRight;
        // The more icon answers to three names. A view keeps a single click listener, so one set
        // through editIcon replaces one set through btnAction.
        this.btnAction = ivMore;
        this.editIcon = ivMore;
        this.phoneIcon = ivDialPhone;
    }
}
