/*
 * Defines an update prompt popup whose view comes from R.layout.update_dialog. A looks up the
 * content text and three buttons in the given view, then gives each button its own listener
 * object, and each listener is handed this dialog.
 */
package com.solrivan.core.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.module.core.widget.UpdateDialogCancelListener;
import app.module.core.widget.UpdateDialogSureListener;
import app.module.core.widget.UpdateDialogSureOneListener;

import com.baijiayun.live.ui.R;

import razerdp.basepopup.BasePopupWindow;

public class UpdateDialog extends BasePopupWindow {
    /**
     * These three fields stay null until A has run on the view, so any code that reads them must
     * run after that.
     */
    public TextView cancelButton;
    public TextView sureButton;
    public TextView sureOneButton;

    @Override
    public void A(@NonNull View view) {
        TextView title = view.findViewById(R.id.tv_content);
        cancelButton = view.findViewById(R.id.bt_cancel);
        sureButton = view.findViewById(R.id.bt_sure);
        sureOneButton = view.findViewById(R.id.bt_sure_one);
        cancelButton.setOnClickListener(new UpdateDialogCancelListener(this));
        sureButton.setOnClickListener(new UpdateDialogSureListener(this));
        sureOneButton.setOnClickListener(new UpdateDialogSureOneListener(this));
    }

    protected UpdateDialog() {
        super(null);
    }

    @Override
    public View l() {
        return d(R.layout.update_dialog);
    }
}
