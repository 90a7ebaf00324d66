/*
 * Progress listener for the pink beauty slider: each progress change, and also the start of a
 * touch, copies the bar's progress into the activity's pinkLevel and sends all three beauty levels
 * (white, skin blur, pink) to the push session together.
 */
package app.live.ui;

import com.bokecc.dwlivedemo.activity.PushActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class BeautySeekBarListener implements DiscreteSeekBar.OnProgressChangeListener {
    public final PushActivity activity;

    public BeautySeekBarListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        this.activity.pinkLevel = seekBar.getProgress();
        this.activity.pushSession.setBeautifulLevel(activity.whiteLevel, activity.skinBlurLevel,
                activity.pinkLevel);
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
        this.activity.pinkLevel = seekBar.getProgress();
        // Applying the level on touch start sends the bar's current position even if the thumb is
        // never moved.
        this.activity.pushSession.setBeautifulLevel(activity.whiteLevel, activity.skinBlurLevel,
                activity.pinkLevel);
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }
}
