/*
 * Holds direct references to the beauty panel's root layout and its pink, skin and white seek
 * bars. PushActivityBindingImpl builds it only after finding all six child views.
 */
package app.push.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class BeautyPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DiscreteSeekBar beautyPinkBar;

  @NonNull
  public final DiscreteSeekBar beautySkinBar;

  @NonNull
  public final DiscreteSeekBar beautyWhiteBar;

  public BeautyPanelBinding(@NonNull LinearLayout rootView, @NonNull DiscreteSeekBar beautyPinkBar,
            @NonNull TextView beautyPinkTip, @NonNull DiscreteSeekBar beautySkinBar,
            @NonNull TextView beautySkinTip, @NonNull DiscreteSeekBar beautyWhiteBar,
            @NonNull TextView beautyWhiteTip) {
    // References are stored as given; the @NonNull contract relies on bindBeautyPanel having
    // checked each one first.
    this.rootView = rootView;
    this.beautyPinkBar = beautyPinkBar;
    this.beautySkinBar = beautySkinBar;
    this.beautyWhiteBar = beautyWhiteBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the panel's own LinearLayout, the same view that bindBeautyPanel searched for the
    // bars.
    return rootView;
  }

}
