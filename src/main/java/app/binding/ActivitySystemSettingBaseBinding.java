/*
 * Holds the system-setting screen's views so a subclass can fill them from the mapped layout.
 * These are the quit button, the clear-cache and version rows with their size and version texts,
 * and the included top bar binding. The version row is also exposed as clVersion.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class ActivitySystemSettingBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton quitButton;

    @NonNull
    public final ConstraintLayout clearCacheLayout;

    @NonNull
    public final ConstraintLayout versionLayout;

    /**
     * The included common_top_back binding, which the subclass registers as a contained binding.
     */
    @NonNull
    public final CommonTopBackBaseBinding topBar;

    /**
     * Mapped from tv_cache_size, slot 5 in the subclass.
     */
    @NonNull
    public final TextView cacheSizeText;

    @NonNull
    public final TextView versionNameText;

    /** The names the screens read these views under. */
    @NonNull
    public final ConstraintLayout clVersion;

    public ActivitySystemSettingBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton quitButton,
            ConstraintLayout clearCacheLayout, ConstraintLayout versionLayout,
            CommonTopBackBaseBinding topBar, TextView cacheSizeText,
            TextView versionNameText) {
        // The base class is set up before any field, with the subclass's tracked field count of 1
        // for the top bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.quitButton = quitButton;
        this.clearCacheLayout = clearCacheLayout;
        this.versionLayout = versionLayout;
        this.topBar = topBar;
        this.cacheSizeText = cacheSizeText;
        this.versionNameText = versionNameText;
        // clVersion is the same ConstraintLayout object as versionLayout, not a second view.
        this.clVersion = versionLayout;
    }
}
