/*
 * Shows the live room's description as a full-width white popup below an anchor view. The listener
 * is told when the popup closes.
 */
package app.live.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The live room's introduction under the room bar; the listener hears when it closes.
 */
public class RoomPopup {

    public interface OnDismissListener {
        void dismiss();
    }

    public final PopupWindow popupWindow;
    public final TextView descText;

    public RoomPopup(Context context, OnDismissListener listener) {
        descText = new TextView(context);
        // Converts 16 dp to pixels; at a density of 2.0 this gives 32 px, and the cast drops any
        // fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        descText.setPadding(padding, padding, padding, padding);
        descText.setBackgroundColor(0xFFFFFFFF);
        // Passing true makes the popup focusable, so a back press closes it.
        popupWindow = new PopupWindow(descText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable lets touches outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Closing it by any path calls the listener.
        popupWindow.setOnDismissListener(listener::dismiss);
    }

    public void show(View anchor, String desc) {
        descText.setText(desc);
        popupWindow.showAsDropDown(anchor);
    }
}
