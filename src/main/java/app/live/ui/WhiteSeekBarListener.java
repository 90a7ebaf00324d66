package app.live.ui;

import com.bokecc.dwlivedemo.activity.PushActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Drives the white level. Skin blur and pink are resent unchanged because setBeautifulLevel takes
 * all three levels at once.
 */
public class WhiteSeekBarListener implements DiscreteSeekBar.OnProgressChangeListener {
    public final PushActivity activity;

    public WhiteSeekBarListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        this.activity.whiteLevel = value;
        this.activity.pushSession.setBeautifulLevel(activity.whiteLevel, activity.skinBlurLevel,
                activity.pinkLevel);
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }
}
