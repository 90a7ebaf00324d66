package com.bokecc.dwlivedemo.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bokecc.dwlivedemo.base.BasePopupWindow;
import com.solrivan.teacher.R;

/**
 * Stand-in for the CC live demo module's leave-the-room popup (com.bokecc.dwlivedemo, not
 * served): asks whether to leave; confirm closes it and calls the exit listener.
 */
public class ExitPopupWindow extends BasePopupWindow {

    public interface OnExitListener {
        void onExit();
    }

    public OnExitListener exitListener;

    public ExitPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected View onCreateContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_live_confirm, null);
        ((TextView) view.findViewById(R.id.popup_live_text)).setText(R.string.live_exit_room);
        view.findViewById(R.id.popup_live_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.popup_live_confirm).setOnClickListener(v -> {
            dismiss();
            exitListener.onExit();
        });
        return view;
    }
}
