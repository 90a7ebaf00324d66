/*
 * Shows the course screen's grade popup just below the action icon and attaches a fresh menu
 * listener for the activity.
 */
package app.grade.listener;

import android.view.View;

import com.hyphenate.easeui.R;
import com.solrivan.grade.TeacherCourse1Activity;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCreateMenuClickListener implements View.OnClickListener {

    public final TeacherCourse1Activity activity;

    public ShowCreateMenuClickListener(TeacherCourse1Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = TeacherCourse1Activity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        int[] location = new int[2];
        this.activity.getBinding9().ivAction.getLocationOnScreen(location);
        BasePopupWindow window = ((BasePopupWindow)this.activity.getPopGradeDialog());
        int left = location[0];
        // For example, an icon at x=900, y=120 with height 96, and dp_60 resolving to 180 px, put
        // the popup at x=720, y=216: shifted left and flush under the icon. getDimension returns
        // pixels, and the cast drops any fraction.
        int offset = ((int)this.activity.getResources().getDimension(R.dimen.dp_60));
        int top = location[1];
        int height = this.activity.getBinding9().ivAction.getHeight();
        window.showPopupWindow(left - offset, top + height);
        // Set after showing, so each click replaces the listener with one bound to this activity.
        this.activity.getPopGradeDialog().listener = new CreateMenuListener(this.activity);
    }
}
