/*
 * Shared stateless dialog button handler that only dismisses its dialog, whichever button was
 * pressed.
 */
package app.chat.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = ChatFragment.NONE;
        dialogInterface.dismiss();
    }
}
