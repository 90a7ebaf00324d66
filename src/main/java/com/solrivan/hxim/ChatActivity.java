/*
 * Opens a group chat screen: onCreate inflates the lazily built binding and reads from the
 * launching intent the conversation id, group name, history message id, class id and three mute
 * flags. It then sets up the title bar, copies those values into the arguments of a new
 * ChatFragment and places the fragment in the fl_fragment container. The fields carry the intent
 * values into the fragment's Bundle under the same keys, plus "chatType" and "isRoaming".
 */
package com.solrivan.hxim;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.chat.group.ChatFinishListener;
import app.chat.group.ChatToGroupInfoListener;
import app.chat.ui.ChatFragment;
import app.ui.databinding.BaseFragmentBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solrivan.teacher.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

@Route(path = "/hxgroup/detail")
public final class ChatActivity extends BaseActivity {

    /**
     * BindingFactory runs on the first getValue() call and the same binding is returned
     * afterwards, so getBinding() inflates the layout at most once.
     */
    public final Lazy binding = LazyKt.lazy(new BindingFactory(this));

    public String conversationId;

    /**
     * Sent to the fragment as "chatType"; no code in this class changes it from 2.
     */
    public int chatType = 2;

    public int muteText;

    public int muteVoice;

    public int muteImage;

    public String historyMsgId;

    public String classId;

    public ChatFragment chatFragment;

    public static final int initialState = 0;

    public final static class BindingFactory extends Lambda implements Function0 {

        public final ChatActivity activity;

        public BindingFactory(ChatActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            BaseFragmentBinding inflate = BaseFragmentBinding.inflate(layoutInflater);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
            return inflate;
        }
    }

    public final BaseFragmentBinding getBinding() {
        return (BaseFragmentBinding) this.binding.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        Bundle extras;
        Bundle extras2;
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        Intent intent = getIntent();
        String str = null;
        // Yields null when there is no intent or no extras, and that null is then passed on as the
        // fragment's "conversationId".
        this.conversationId = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.getString("conversationId");
        this.historyMsgId = getIntent().getStringExtra("history_msg_id");
        // A missing mute extra reads as 0; a missing string extra reads as null.
        this.muteText = getIntent().getIntExtra("mute_text", 0);
        this.muteVoice = getIntent().getIntExtra("mute_voice", 0);
        this.muteImage = getIntent().getIntExtra("mute_image", 0);
        this.classId = getIntent().getStringExtra("class_id");
        Intent intent2 = getIntent();
        if (!(intent2 == null || (extras2 = intent2.getExtras()) == null)) {
            str = extras2.getString("group_name");
        }
        // With no "group_name" extra the title is set to null, which shows empty text, and the
        // same null goes to the more-button listener.
        getBinding().include.commonTitle.setText(str);
        getBinding().include.commonBack.setOnClickListener(new ChatFinishListener(this));
        AppCompatImageView appCompatImageView = getBinding().include.commonIvRight;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.include.commonIvRight");
        appCompatImageView.setImageResource(R.drawable.ic_group_more);
        appCompatImageView.setOnClickListener(new ChatToGroupInfoListener(this, str));
        // A fresh fragment is built on every onCreate. replace() removes whatever fragment
        // fl_fragment held before adding this one under the tag "chat", and commit() schedules the
        // change rather than running it at once.
        this.chatFragment = new ChatFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("conversationId", this.conversationId);
        bundle2.putInt("chatType", this.chatType);
        bundle2.putString("history_msg_id", this.historyMsgId);
        bundle2.putInt("mute_text", this.muteText);
        bundle2.putInt("mute_voice", this.muteVoice);
        bundle2.putInt("mute_image", this.muteImage);
        bundle2.putString("class_id", this.classId);
        bundle2.putBoolean("isRoaming", false);
        ChatFragment fragment = this.chatFragment;
        if (fragment != null) {
            fragment.setArguments(bundle2);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ChatFragment chatFragment2 = this.chatFragment;
        Intrinsics.checkNotNull(chatFragment2);
        transaction.replace(R.id.fl_fragment, chatFragment2, "chat").commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
