/*
 * Handles a tap on the second option of PopSortDialog. It gives sortLookText the theme color, sets
 * sortTimeText to text_color_66, closes the popup and reports choice 2 to the dialog's
 * SortSelectListener, the reverse of SortFirstOptionListener.
 */
package app.home.popup.listener;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.solrivan.home.widget.PopSortDialog;

import app.helper.CommonHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * 第二个排序选项点击监听器
 */
public final class SortSecondOptionListener implements View.OnClickListener {
    public final PopSortDialog dialog;
    public final View contentView;

    public SortSecondOptionListener(PopSortDialog dialog, View contentView) {
        this.dialog = dialog;
        this.contentView = contentView;
    }

    @Override
    public final void onClick(View view) {
        PopSortDialog dialog = this.dialog;
        View contentView = this.contentView;
        int noValue = PopSortDialog.NO_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(contentView, "$contentView");
        // Null label views are skipped one by one, so a dialog with only one label still recolors
        // that one.
        TextView tvTime = dialog.sortTimeText;
        if (tvTime != null) {
            CommonHelper.setTextColorFromResource(contentView, R.color.text_color_66, tvTime);
        }
        TextView tvTime1 = dialog.sortLookText;
        if (tvTime1 != null) {
            CommonHelper.setTextColorFromResource(contentView, R.color.theme_color, tvTime1);
        }
        // Dismissing comes before the callback, so the listener is notified after the popup has
        // been told to close; no listener means only the colors change.
        dialog.dismiss();
        PopSortDialog.SortSelectListener listener = dialog.listener;
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            listener.onSortSelected(2);
        }
    }
}
