/*
 * Shows the settings of one group chat. onCreate reads the group name, conversation id, app id and
 * the image and text mute flags from the intent extras, and fills the name text and mute switches.
 * When an app id is present it shows the loading dialog and asks the activity-scoped ImViewModel
 * to fetch member info. Results and failures come back through the model's memberInfo and
 * muteResult data and the "error_request" and "exception_request" event-bus channels, each handled
 * by an observer built with this activity. Row clicks and the push switch get listeners that carry
 * the conversation id; the mute switches get ones that carry the app id.
 */
package com.solrivan.hxim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.ColorStatusActivity;
import app.chat.group.DeleteAllMessagesClickListener;
import app.chat.group.GroupInfoDetailOpenListener;
import app.chat.group.GroupInfoFinishListener;
import app.chat.group.GroupInfoLoadingObserver;
import app.chat.group.GroupInfoObserver;
import app.chat.group.GroupMembersObserver;
import app.chat.group.GroupMuteSwitchAltListener;
import app.chat.group.GroupMuteSwitchListener;
import app.chat.group.GroupPushToggleListener;
import app.chat.group.GroupTipOpenListener;
import app.chat.group.HistorySearchOpenListener;
import app.chat.group.LoadingDismissObserver;
import app.im.model.ImViewModel;
import app.ui.databinding.BaseGroupSettingBinding;

import com.hyphenate.chat.EMClient;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.teacher.R;

import razerdp.basepopup.BasePopupWindow;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

/**
 * 群聊信息
 */
public final class HXGroupInfoActivity extends ColorStatusActivity {

    public final Lazy binding = LazyKt.lazy(new BindingFactory(this));

    /**
     * Resolved lazily through ViewModelProvider on first use, so the model is scoped to this
     * activity and kept across configuration changes.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelFactory(this));

    public LoadingDialog loadingDialog;

    public static final int initialState = 0;

    public final static class BindingFactory extends Lambda implements Function0 {

        public final HXGroupInfoActivity activity;

        public BindingFactory(HXGroupInfoActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            BaseGroupSettingBinding inflate = BaseGroupSettingBinding.inflate(layoutInflater);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
            return inflate;
        }
    }

    public static final class ViewModelFactory extends Lambda implements Function0 {

        public final HXGroupInfoActivity activity;

        public ViewModelFactory(HXGroupInfoActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            ViewModel viewModel = new ViewModelProvider(this.activity).get(ImViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(ImModel::class.java)");
            return (ImViewModel) viewModel;
        }
    }

    public final BaseGroupSettingBinding getBinding() {
        return (BaseGroupSettingBinding) this.binding.getValue();
    }

    public final ImViewModel getViewModel() {
        return (ImViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        Integer muteImage;
        Integer muteText;
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        getBinding().commonTopBack.commonTitle.setText(getString(R.string.group_setting));
        getBinding().commonTopBack.commonBack.setOnClickListener(new GroupInfoFinishListener(this));
        this.loadingDialog = new LoadingDialog(this);
        // Each extra is read separately; if there are no extras at all, every value is null.
        Bundle extras = getIntent().getExtras();
        String groupName = extras == null ? null : extras.getString("group_name");
        Bundle extras2 = getIntent().getExtras();
        String conversationId = extras2 == null ? null : extras2.getString("conversationId");
        Bundle extras3 = getIntent().getExtras();
        String appId = extras3 == null ? null : extras3.getString("app_id");
        Bundle extras4 = getIntent().getExtras();
        if (extras4 == null) {
            muteImage = null;
        } else {
            muteImage = extras4.getInt("mute_image");
        }
        // Example: no extras gives null and a checked switch; extras without "mute_image" give
        // getInt's default 0 and an unchecked switch; a value of 1 checks it.
        getBinding().muteImageSwitch.setChecked(muteImage == null || muteImage.intValue() != 0);
        Bundle extras5 = getIntent().getExtras();
        if (extras5 == null) {
            muteText = null;
        } else {
            muteText = extras5.getInt("mute_text");
        }
        getBinding().muteTextSwitch.setChecked(muteText == null || muteText.intValue() != 0);
        getBinding().groupNameText.setText(groupName);
        // Without an app id no fetch is made and the loading dialog is not shown here.
        if (appId != null) {
            BasePopupWindow basePopupWindow = this.loadingDialog;
            // The dialog was created earlier in this method, so this throwing branch is not taken
            // here.
            if (basePopupWindow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            basePopupWindow.showPopupWindow();
            getViewModel().fetchGroupMemberInfoList(appId);
        }

        // Observers are tied to this activity's lifecycle; LiveData hands a new observer its
        // latest value, so a member result set before this line is still delivered.
        getViewModel().memberInfo.observe(this, new GroupMembersObserver(this));
        LiveEventBus.get("error_request").observe(this, new GroupInfoObserver(this));
        LiveEventBus.get("exception_request").observe(this, new LoadingDismissObserver(this));

        // A missing "client_type" reads as 1, so the middle layout shows only when the stored
        // value is exactly 2.
        if (MMKV.mmkvWithID("sp_device").decodeInt("client_type", 1) == 2) {
            getBinding().middleLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().middleLayout.setVisibility(View.GONE);
        }

        getBinding().memberMoreText.setOnClickListener(new GroupInfoDetailOpenListener(this));
        getBinding().groupTipLayout.setOnClickListener(new GroupTipOpenListener(this, conversationId));
        getBinding().historyQueryLayout.setOnClickListener(new HistorySearchOpenListener(this, conversationId));
        // When the "conversationId" extra is absent, null is passed as is to these listeners and
        // to the push lookup below.
        getBinding().clearLayout.setOnClickListener(new DeleteAllMessagesClickListener(this, conversationId));
        // The switch shows whether the group's notifications are on, as the SDK keeps it.
        getBinding().messageSwitch.setChecked(!EMClient.getInstance().pushManager().getNoPushGroups().contains(conversationId));
        getBinding().messageSwitch.setOnCheckedChangeListener(new GroupPushToggleListener(conversationId));
        getViewModel().muteResult.observe(this, new GroupInfoLoadingObserver(this));
        // The mute listeners are attached only after setChecked has set the switches from the
        // extras, so that initial state does not trigger them.
        getBinding().muteImageSwitch.setOnCheckedChangeListener(new GroupMuteSwitchListener(appId, this));
        getBinding().muteTextSwitch.setOnCheckedChangeListener(new GroupMuteSwitchAltListener(appId, this));
    }

}
