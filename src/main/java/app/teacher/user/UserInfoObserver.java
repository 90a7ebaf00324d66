/*
 * Fills the user center header each time UserViewModel publishes a profile. It keeps the profile
 * on the fragment for the editor and caches the name in the default MMKV store. It shows the name
 * and the account saved in sp_device. It loads the avatar twice with Glide: circle-cropped into
 * the header and center-cropped into the background.
 */
package app.teacher.user;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hyphenate.easeui.R;
import com.tencent.mmkv.MMKV;
import com.solrivan.teacheruser.bean.UserInfo;

import app.binding.UserCenterBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoObserver implements Observer {
    public final UserFragment fragment;

    public UserInfoObserver(UserFragment userFragment) {
        this.fragment = userFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UserInfo it = (UserInfo) obj;
        UserFragment fragment = this.fragment;
        int i = UserFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Stored before any view is touched, so the header taps in UserFragment can pass it to the
        // editor.
        fragment.userInfo = it;
        MMKV defaultMMKV = MMKV.defaultMMKV();
        // Replaces the name InfoSaveObserver cached from the editor with the server's copy.
        defaultMMKV.encode("user_name", it.getName());
        UserCenterBaseBinding userCenterBaseBinding = fragment.binding;
        if (userCenterBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userCenterBaseBinding.tvUserName.setText(it.getName());
        UserCenterBaseBinding userCenterBaseBinding2 = fragment.binding;
        if (userCenterBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = userCenterBaseBinding2.tvUserAccount;
        MMKV mmkvWithID = MMKV.mmkvWithID("sp_device");
        // The account text comes from the sp_device store, not from the profile object.
        textView.setText(mmkvWithID.decodeString("user_account"));
        // If the avatar fails to load, the default header drawable is shown instead.
        RequestBuilder headerRequest = (RequestBuilder) ((RequestBuilder) Glide.with(fragment).load(it.getHeadLogo()).error(R.drawable.ic_header_default)).circleCrop();
        UserCenterBaseBinding userCenterBaseBinding3 = fragment.binding;
        if (userCenterBaseBinding3 != null) {
            headerRequest.into(userCenterBaseBinding3.ivUserHeader);
            // A second request for the same address: centerCrop fills the background view, with
            // its own default drawable on failure.
            RequestBuilder headerBgRequest = (RequestBuilder) ((RequestBuilder) Glide.with(fragment).load(it.getHeadLogo()).error(R.drawable.ic_header_bg_default)).centerCrop();
            UserCenterBaseBinding userCenterBaseBinding4 = fragment.binding;
            if (userCenterBaseBinding4 != null) {
                headerBgRequest.into(userCenterBaseBinding4.ivUserHeaderBg);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
