/*
 * Key listener bound to one popup window; on a back-key press it only requires the window to be
 * non-null.
 */
package app.base2;

import android.view.KeyEvent;
import android.view.View;

import com.bokecc.dwlivedemo.base.BasePopupWindow;

import java.util.Objects;

public class BackKeyListener implements View.OnKeyListener {

    public final BasePopupWindow window;

    public BackKeyListener(BasePopupWindow window) {
        this.window = window;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Objects.requireNonNull(window);
            }
        }
        // Returning false leaves every key event, back included, unconsumed, so default handling
        // still runs.
        return false;
    }
}
