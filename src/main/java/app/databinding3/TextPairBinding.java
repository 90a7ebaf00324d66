/*
 * Holds a view-binding set of a LinearLayout root with two text views. The constructor stores
 * them, together with two second names that screens read the same views under, and getRoot returns
 * the root.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;
    /** The names the screens read these views under. */
    @NonNull
    public final TextView tvFolderName;
    @NonNull
    public final TextView tvFolderArrow;

    public TextPairBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        // tvFolderName is the subtitle view and tvFolderArrow is the title view; each pair is one
        // TextView under two names.
        this.tvFolderName = subtitle;
        this.tvFolderArrow = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
