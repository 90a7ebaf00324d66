/*
 * Keeps activity.x in step with a radio group by passing the checked id's position in activity.v
 * to setCurrentItem, with true as the second argument.
 */
package app.replay.ui;

import android.widget.RadioGroup;

import com.bokecc.dwlivedemo.activity.extra.ReplayMixPlayActivity;

public class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final ReplayMixPlayActivity activity;

    public RadioCheckListener(ReplayMixPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // If checkedId is not in v, indexOf gives -1, and that value is passed on unchanged.
        activity.x.setCurrentItem(activity.v.indexOf(checkedId), true);
    }

}
