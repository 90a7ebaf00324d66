// Stand-in for EaseIMKit's EaseChatFragment (ease-im-kit): the chat screen the app extends. It shows the
// EaseChatLayout for the "conversationId" and "chatType" arguments, reloads the messages whenever it shows, and
// sends a picture from the gallery or a photo from the camera (the picker and the camera are the device's).
package com.hyphenate.easeui.modules.chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatExtendMenuItemClickListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnAddMsgAttrsBeforeSendEvent;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnMenuChangeListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class EaseChatFragment extends Fragment implements OnChatLayoutListener, OnMenuChangeListener,
        OnAddMsgAttrsBeforeSendEvent, EaseChatExtendMenuItemClickListener {
    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;
    public EaseChatLayout chatLayout;
    public String conversationId;
    public int chatType;
    public FragmentActivity mContext;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chatLayout = new EaseChatLayout(inflater.getContext());
        return chatLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = requireActivity();
        if (getArguments() != null) {
            conversationId = getArguments().getString("conversationId");
            chatType = getArguments().getInt("chatType", 1);
        }
        initView();
        initData();
    }

    public void initView() {
        chatLayout.init(conversationId, chatType);
        chatLayout.setOnChatLayoutListener(this);
        chatLayout.setOnPopupWindowItemClickListener(this);
        chatLayout.setOnAddMsgAttrsBeforeSend(this);
        chatLayout.getChatInputMenu().getChatExtendMenu().setEaseChatExtendMenuItemClickListener(this);
    }

    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        chatLayout.getChatMessageListLayout().refreshToLatest();
    }

    @Override
    public void onChatExtendMenuItemClick(int itemId, View view) {
        // Only the picture and camera items act here, and any other item id does nothing, whereas
        // the kit's fragment also handles its other built-in extend items.
        if (itemId == R.id.extend_item_picture) {
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_CODE_LOCAL);
        } else if (itemId == R.id.extend_item_take_picture) {
            // No output file is passed to the camera, so only the small picture it returns in the
            // "data" extra can be sent, whereas the kit's fragment gives the camera a file and
            // sends that full photo.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
        }
    }

    /** A picked picture is copied, a photo (the camera's small picture) saved, and either sent. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != FragmentActivity.RESULT_OK || data == null
                || (requestCode != REQUEST_CODE_LOCAL && requestCode != REQUEST_CODE_CAMERA)) {
            return;
        }
        File file = new File(requireContext().getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == REQUEST_CODE_LOCAL) {
                try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            onChatError(400, "Can't read the picture: " + e);
            return;
        }
        chatLayout.sendImageMessage(file.getAbsolutePath());
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public void onChatError(int code, String errorMsg) {
    }

    @Override
    public void onOtherTyping(String action) {
    }

    @Override
    public void onPreMenu(EasePopupWindowHelper helper, EMMessage message) {
    }

    @Override
    public boolean onMenuItemClick(MenuItemBean item, EMMessage message) {
        return false;
    }

    @Override
    public void addMsgAttrsBeforeSend(EMMessage message) {
    }
}
