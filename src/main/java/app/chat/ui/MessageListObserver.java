/*
 * Reloads the owning chat fragment's message list for every non-null event, without checking what
 * the event describes.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MessageListObserver implements Observer {
    public final /* synthetic */ ChatFragment this$0;

    public /* synthetic */ MessageListObserver(ChatFragment chatFragment) {
        this.this$0 = chatFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        EaseChatFragment easeChatFragment = this.this$0;
        EaseEvent easeEvent = (EaseEvent) obj;
        int i = ChatFragment.NONE;
        Intrinsics.checkNotNullParameter(easeChatFragment, "this$0");
        // Only null is filtered out; a message change or any other event type calls
        // refreshMessages rather than scrolling to the latest entry.
        if (easeEvent != null) {
            easeChatFragment.chatLayout.getChatMessageListLayout().refreshMessages();
        }
    }
}
