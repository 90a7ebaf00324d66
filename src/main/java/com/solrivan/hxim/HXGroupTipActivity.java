/*
 * Shows and edits a chat group's announcement. onCreate inflates the layout, wires the back arrow
 * and title, and reads the group id from the "conversationId" extra. It then asks the chat SDK for
 * the group's current announcement. The result is posted to the UI thread:
 * AnnouncementTextRunnable runs when the stored client type is 1 (also the fallback when the key
 * is absent), and AnnouncementHintRunnable runs otherwise. The top bar's right text view acts as
 * the save button. It is grey while the edit field is empty, turns the theme color once text is
 * entered, and on click hands the activity and group id to GroupAnnouncementSaveListener.
 */
package com.solrivan.hxim;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.base.ColorStatusActivity;
import app.chat.group.AnnouncementHintRunnable;
import app.chat.group.AnnouncementTextRunnable;
import app.chat.group.GroupAnnouncementSaveListener;
import app.chat.group.GroupTipFinishListener;
import app.ui.databinding.BaseSearchTipBinding;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.tencent.mmkv.MMKV;
import com.solrivan.teacher.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class HXGroupTipActivity extends ColorStatusActivity {

    /**
     * Inflated lazily on the first getBinding() call and reused afterwards, so every getBinding()
     * in onCreate returns the same views. The null parent means setContentView attaches the
     * returned root.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new Function0<BaseSearchTipBinding>() {
        @Override
        public BaseSearchTipBinding invoke() {
            LayoutInflater layoutInflater = HXGroupTipActivity.this.getLayoutInflater();
            return DataBindingUtil.inflate(layoutInflater, R.layout.im_activity_group_tip, null, false,
                    DataBindingUtil.getDefaultComponent());
        }
    });

    public final BaseSearchTipBinding getBinding() {
        return (BaseSearchTipBinding) this.binding$delegate.getValue();
    }
    public static final int NO_VALUE = 0;

    /**
     * Assigned in onCreate before any listener is registered. Every later read checks for null and
     * throws the uninitialized-property exception if the field was never set.
     */
    public TextView tvRight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String title;
        String groupId;
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        getBinding().commonTopBack.commonIvBack.setOnClickListener(new GroupTipFinishListener(this));
        getBinding().commonTopBack.commonTvTitle.setText(getString(R.string.group_tip));
        TextView textView = getBinding().commonTopBack.commonTvRight;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.include.commonTvRight");
        this.tvRight = textView;

        // Without extras, groupId stays null and is passed as it is to both the announcement fetch
        // and the save listener.
        Bundle extras = getIntent().getExtras();
        String str = (String) null;
        if (extras == null) {
            title = str;
        } else {
            String it2 = extras.getString("conversationId");
            title = it2;
        }
        groupId = title;
        EMClient.getInstance().groupManager().asyncFetchGroupAnnouncement(groupId, new EMValueCallBack<String>(){
            @Override
            public void onSuccess(String value) {
                // The client type is read from MMKV again on every successful fetch, not cached,
                // so a change in stored type affects the next callback.
                HXGroupTipActivity.this.runOnUiThread(Intrinsics.areEqual(MMKV.mmkvWithID("sp_device").decodeInt("client_type", 1), Integer.valueOf(1)) ? new AnnouncementTextRunnable(value, HXGroupTipActivity.this) : new AnnouncementHintRunnable(value, HXGroupTipActivity.this));
            }

            // Fetch errors are ignored, so the edit field keeps whatever it already had.
            @Override
            public void onError(int i, String s) {
            }
        });
        TextView textView2 = this.tvRight;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvRight");
            throw null;
        }
        int it3 = com.hyphenate.easeui.R.color.text_color_99;
        // Starts grey to match the empty edit field, the same color the watcher restores when the
        // text is cleared.
        textView2.setTextColor(ContextCompat.getColor(this, it3));

        getBinding().tipEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // A null editable or zero length gives grey. Typing "a" gives length 1 and the
                // theme color, and deleting back to "" gives grey again.
                if (Intrinsics.areEqual(editable == null ? null : (editable.length() > 0), true)) {
                    TextView textView = HXGroupTipActivity.this.tvRight;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvRight");
                        throw null;
                    }
                    int it = com.hyphenate.easeui.R.color.theme_color;
                    textView.setTextColor(ContextCompat.getColor(HXGroupTipActivity.this, it));
                } else {
                    TextView textView2 = HXGroupTipActivity.this.tvRight;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvRight");
                        throw null;
                    }
                    int it2 = com.hyphenate.easeui.R.color.text_color_99;
                    textView2.setTextColor(ContextCompat.getColor(HXGroupTipActivity.this, it2));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        TextView textView3 = this.tvRight;
        if (textView3 != null) {
            // The listener captures the groupId read above, which may be null.
            textView3.setOnClickListener(new GroupAnnouncementSaveListener(this, groupId));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvRight");
            throw null;
        }
    }
}
