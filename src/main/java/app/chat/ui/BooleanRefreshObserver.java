/*
 * Scrolls the chat message list to the newest message whenever an observed Boolean turns true;
 * false and null values are ignored.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import com.hyphenate.easeui.modules.chat.EaseChatFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanRefreshObserver implements Observer {
    public final /* synthetic */ ChatFragment this$0;

    public /* synthetic */ BooleanRefreshObserver(ChatFragment chatFragment) {
        this.this$0 = chatFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        EaseChatFragment easeChatFragment = this.this$0;
        Boolean bool = (Boolean) obj;
        int i = ChatFragment.NONE;
        // Throws if the fragment reference is null, before the value is examined.
        Intrinsics.checkNotNullParameter(easeChatFragment, "this$0");
        // Null counts as false here, so only an explicit true triggers the scroll.
        if (bool != null && bool.booleanValue()) {
            easeChatFragment.chatLayout.getChatMessageListLayout().refreshToLatest();
        }
    }
}
