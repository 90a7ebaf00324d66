/*
 * Dialog button handler that closes the dialog and then removes one captured chat message through
 * the fragment's chat layout.
 */
package app.chat.ui;

import android.content.DialogInterface;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteMessageListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ ChatFragment this$0;
    /**
     * The message to delete is fixed when the listener is built; the button index passed to
     * onClick is not consulted.
     */
    public final /* synthetic */ EMMessage $message;

    public /* synthetic */ DeleteMessageListener(ChatFragment chatFragment, EMMessage eMMessage) {
        this.this$0 = chatFragment;
        this.$message = eMMessage;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        EaseChatFragment easeChatFragment = this.this$0;
        EMMessage eMMessage = this.$message;
        int i2 = ChatFragment.NONE;
        Intrinsics.checkNotNullParameter(easeChatFragment, "this$0");
        Intrinsics.checkNotNullParameter(eMMessage, "$message");
        // The dialog is closed before the deletion, so it is already gone even if deleteMessage
        // throws.
        dialogInterface.dismiss();
        easeChatFragment.chatLayout.deleteMessage(eMMessage);
    }
}
