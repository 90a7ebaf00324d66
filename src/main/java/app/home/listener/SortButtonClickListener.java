/*
 * Click handler for the sort button on the third-level category screen. It creates the sort popup
 * on first use, attaches a new SortChoiceListener each time, and shows the popup at an offset from
 * the button's position in the window.
 */
package app.home.listener;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.solrivan.home.ThirdCategoryActivity;
import com.solrivan.home.widget.PopSortDialog;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

public final class SortButtonClickListener implements View.OnClickListener
{
    public final ThirdCategoryActivity activity;

    public SortButtonClickListener(ThirdCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it)
    {
        ThirdCategoryActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The popup is stored on the activity and reused across clicks; only its listener is
        // replaced on each click.
        if (this$0.sortDialog == null) {
            this$0.sortDialog = new PopSortDialog(this$0);
        }
        PopSortDialog popSortDialog = this$0.sortDialog;
        if (popSortDialog != null) {
            popSortDialog.listener = new SortChoiceListener(this$0);
        }

        // Show the sort popup next to the sort button
        int[] location = new int[2];
        TextView textView = this$0.sortButton;
        if (textView != null) {
            textView.getLocationInWindow(location);
        }
        BasePopupWindow sortWindow = this$0.sortDialog;
        if (sortWindow != null) {
            // x moves left by dp_30 and y moves down by dp_40, both converted to pixels. If
            // sortButton is null, location stays at 0,0 and the offsets are applied from there.
            sortWindow.showPopupWindow(location[0] - ((int) this$0.getResources().getDimension(R.dimen.dp_30)),
                    location[1] + ((int) this$0.getResources().getDimension(R.dimen.dp_40)));
        }
    }
}
