/*
 * Handles a tap on the first option of PopSortDialog. It gives sortTimeText the theme color, sets
 * sortLookText to text_color_66, closes the popup and reports choice 1 to the dialog's
 * SortSelectListener. SortSecondOptionListener does the mirror image and reports 2.
 */
package app.home.popup.listener;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.solrivan.home.widget.PopSortDialog;

import app.helper.CommonHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * 第一个排序选项点击监听器
 */
public final class SortFirstOptionListener implements View.OnClickListener {
    public final PopSortDialog dialog;
    public final View contentView;

    public SortFirstOptionListener(PopSortDialog dialog, View contentView) {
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
        // Each label is recolored only when its view is present; a missing one is skipped rather
        // than failing.
        TextView tvTime = dialog.sortTimeText;
        if (tvTime != null) {
            CommonHelper.setTextColorFromResource(contentView, R.color.theme_color, tvTime);
        }
        TextView tvTime1 = dialog.sortLookText;
        if (tvTime1 != null) {
            CommonHelper.setTextColorFromResource(contentView, R.color.text_color_66, tvTime1);
        }
        // The popup is dismissed before the listener hears the choice. With no listener set, the
        // tap only changes colors and closes the popup.
        dialog.dismiss();
        PopSortDialog.SortSelectListener listener = dialog.listener;
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            listener.onSortSelected(1);
        }
    }
}
