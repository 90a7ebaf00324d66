/*
 * Dialog button handler that only dismisses its dialog, whichever button was pressed.
 */
package app.chat.group;

import android.content.DialogInterface;

import com.solrivan.hxim.HXGroupInfoActivity;

/**
 * 对话框取消按钮的点击处理
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    /**
     * Single stateless instance that dialogs can share as their cancel handler.
     */
    public final static DismissDialogListener DISMISS = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initialState = HXGroupInfoActivity.initialState;
        dialog.dismiss();
    }
}
