/*
 * Passes each volume bar value to the push session as it changes. Touch start and stop are
 * ignored.
 */
package app.live.ui;

import com.bokecc.dwlivedemo.activity.PushActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Sets the stream's volume as the bar moves.
 */
public class VolumeSeekBarListener implements DiscreteSeekBar.OnProgressChangeListener {
    public final PushActivity activity;

    public VolumeSeekBarListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // The value is passed unscaled, and fromUser is not checked, so changes made in code also
        // set the volume.
        this.activity.pushSession.setVolume(value);
    }

    /**
     * Tracking is ignored; onProgressChanged alone applies the volume.
     */
    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }
}
