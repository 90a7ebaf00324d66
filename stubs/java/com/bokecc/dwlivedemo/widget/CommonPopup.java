package com.bokecc.dwlivedemo.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bokecc.dwlivedemo.base.BasePopupWindow;
import com.solrivan.teacher.R;

/**
 * Stand-in for the CC live demo module's confirm popup (com.bokecc.dwlivedemo, not served): a
 * text with cancel and confirm; each closes the popup, then calls its listener.
 */
public class CommonPopup extends BasePopupWindow {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public TextView contentText;
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;

    public CommonPopup(Context context) {
        super(context);
    }

    @Override
    protected View onCreateContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_live_confirm, null);
        contentText = view.findViewById(R.id.popup_live_text);
        view.findViewById(R.id.popup_live_cancel).setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        view.findViewById(R.id.popup_live_confirm).setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        return view;
    }
}
