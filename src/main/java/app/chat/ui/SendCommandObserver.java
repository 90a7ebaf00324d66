package app.chat.ui;

import androidx.lifecycle.Observer;

import app.model.RecordImModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each emitted value as text to recordImImage, only when clientType is 2 and classId is
 * set. Otherwise the value is dropped.
 */
public final class SendCommandObserver implements Observer {
    public final /* synthetic */ ChatFragment this$0;

    public /* synthetic */ SendCommandObserver(ChatFragment chatFragment) {
        this.this$0 = chatFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChatFragment chatFragment = this.this$0;
        int i = ChatFragment.NONE;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        if (chatFragment.clientType == 2) {
            String str = chatFragment.classId;
            if (str != null) {
                ((RecordImModel) chatFragment.viewModel.getValue()).recordImImage(str, 10, obj.toString());
            }
        }
    }
}
