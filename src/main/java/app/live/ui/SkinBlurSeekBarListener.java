package app.live.ui;

import com.bokecc.dwlivedemo.activity.PushActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Drives the skin blur level. White and pink are resent unchanged because setBeautifulLevel takes
 * all three levels at once.
 */
public class SkinBlurSeekBarListener implements DiscreteSeekBar.OnProgressChangeListener {
    public final PushActivity activity;

    public SkinBlurSeekBarListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        this.activity.skinBlurLevel = value;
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
