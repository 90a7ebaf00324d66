/*
 * Searches a group's chat history. onCreate takes the group id from the "conversationId" extra,
 * loads that group conversation from the Hyphenate chat manager, focuses the query field with the
 * soft keyboard shown, and attaches a ChatHistoryAdapter to the result list. The conversation and
 * adapter are kept in fields, and the back button, keyboard action, clear icon and cancel text
 * each get a listener built with this activity. QueryTextWatcher only toggles the clear icon and
 * empties the results when the field becomes empty; it never runs a search itself.
 */
package com.solrivan.hxim;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ColorStatusActivity;
import app.chat.group.HistorySearchFinishListener;
import app.chat.group.SearchEditorListener;
import app.chat.group.SearchInputClearListener;
import app.chat.group.SearchResultClearListener;
import app.zalnovia.groupinfo.adapter.ChatHistoryAdapter;
import app.ui.databinding.BaseSearchListBinding;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.solrivan.teacher.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

/**
 * 群历史记录
 */
public final class HXGroupHistorySearchActivity extends ColorStatusActivity {

    public final Lazy binding = LazyKt.lazy(new BindingFactory(this));

    /**
     * Null until onCreate assigns it.
     */
    public EMConversation conversation;

    /**
     * Also null until onCreate; the watcher checks for null because it is attached before the
     * adapter is assigned.
     */
    public EaseBaseRecyclerViewAdapter<EMMessage> adapter;

    public String groupId;

    public static final int initialState = 0;

    public final static class BindingFactory extends Lambda implements Function0 {

        public final HXGroupHistorySearchActivity activity;

        public BindingFactory(HXGroupHistorySearchActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            BaseSearchListBinding inflate = BaseSearchListBinding.inflate(layoutInflater);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
            return inflate;
        }
    }

    public final class QueryTextWatcher implements TextWatcher {
        public QueryTextWatcher() {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "s");
            // Any text shows the clear icon and leaves the results alone. Once the field is
            // emptied, for example by deleting its last character, the icon turns INVISIBLE,
            // keeping its layout space, and the result list is cleared.
            if (editable.length() > 0) {
                HXGroupHistorySearchActivity.this.getBinding().clearImage.setVisibility(View.VISIBLE);
                return;
            }
            HXGroupHistorySearchActivity.this.getBinding().clearImage.setVisibility(View.INVISIBLE);
            EaseBaseRecyclerViewAdapter<EMMessage> easeBaseRecyclerViewAdapter = HXGroupHistorySearchActivity.this.adapter;
            if (easeBaseRecyclerViewAdapter != null) {
                easeBaseRecyclerViewAdapter.clearData();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // The other two callbacks do nothing beyond the null assertion on their argument.
            Intrinsics.checkNotNullParameter(charSequence, "s");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            Intrinsics.checkNotNullParameter(charSequence, "s");
        }
    }

    public final BaseSearchListBinding getBinding() {
        return (BaseSearchListBinding) this.binding.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        getBinding().commonTopBack.commonBack.setOnClickListener(new HistorySearchFinishListener(this));
        getBinding().commonTopBack.commonTitle.setText(getString(R.string.group_history));
        this.groupId = getIntent().getStringExtra("conversationId");
        // The final true asks the SDK to create the conversation if it does not exist yet, and the
        // check after it throws if a null still comes back.
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(this.groupId, EMConversation.EMConversationType.GroupChat, true);
        Intrinsics.checkNotNullExpressionValue(conversation, "getInstance().chatManager()\n            .getConversation(groupId, EMConversation.EMConversationType.GroupChat, true)");
        this.conversation = conversation;
        getBinding().queryInput.requestFocus();
        // Shows the soft keyboard as the window opens, together with the focus request above.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getBinding().queryInput.addTextChangedListener(new QueryTextWatcher());
        getBinding().resultList.setLayoutManager(new LinearLayoutManager(this));
        // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical
        // LinearLayoutManager.
        getBinding().resultList.addItemDecoration(new DividerItemDecoration(this, 1));
        EaseBaseRecyclerViewAdapter<EMMessage> easeBaseRecyclerViewAdapter = new ChatHistoryAdapter();
        this.adapter = easeBaseRecyclerViewAdapter;
        getBinding().resultList.setAdapter(easeBaseRecyclerViewAdapter);
        // Searching is left to this editor-action listener, as the text watcher never queries.
        getBinding().queryInput.setOnEditorActionListener(new SearchEditorListener(this));
        getBinding().clearImage.setOnClickListener(new SearchInputClearListener(this));
        getBinding().cancelText.setOnClickListener(new SearchResultClearListener(this));
    }

}
