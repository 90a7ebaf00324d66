/*
 * Drives ChatActivity for class group g1001 through EMClient and the test server, covering
 * history, text with emoji, voice, pictures, muting, deletion, drafts and shared-resource bubbles.
 * openChat keeps the setup order the app needs: teacher login, the client_type value, the IM login
 * as t1, then the activity. It then waits for the two seeded history rows. Sends are checked
 * server-side through sent, which filters server.store's imMessages from t1 by type under the
 * store's lock. The clientType field lets one test switch to muted behaviour before openChat
 * writes it.
 */
package com.solrivan.hxim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.solrivan.teacher.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import app.chat.group.GroupMessageSender;
import app.test.AppTestCase;
import com.solrivan.home.ImagesDetailActivity;

/** The class group chat (ChatActivity with ChatFragment) on the IM stand-in, as the class home opens it. */
public class GroupChatTest extends AppTestCase {

    /** Logs in to the IM stand-in as the class home does before it opens the chat. */
    static void imLogin(String user) {
        // The callback may run on another thread, so its outcome goes into an AtomicReference:
        // null means no callback yet, ok means success, and anything else is the error code and
        // message.
        AtomicReference<String> result = new AtomicReference<>();
        EMClient.getInstance().login(user, user, new EMCallBack() {
            @Override
            public void onSuccess() {
                result.set("ok");
            }

            @Override
            public void onError(int code, String error) {
                result.set(code + " " + error);
            }
        });
        waitUntil("IM login", () -> result.get() != null);
        // Asserting the result makes a failed login show its code and text here instead of a later
        // timeout in the chat.
        assertEquals("ok", result.get());
    }

    /** The intent GradeManagerActivity.openGroupDetail sends for class 1. */
    static Intent chatIntent(int muteText, int muteVoice, int muteImage) {
        // The three parameters arrive in text, voice, image order and each is stored under its own
        // mute extra.
        return new Intent().putExtra("conversationId", "g1001").putExtra("group_name", "一年级一班")
                .putExtra("mute_image", muteImage).putExtra("mute_voice", muteVoice).putExtra("class_id", "1")
                .putExtra("mute_text", muteText).putExtra("app_id", "1");
    }

    /** sp_device's client_type: the app sets 2 at its start; 1 is the one the mute flags apply to. */
    int clientType = 2;

    ChatActivity openChat(int muteText, int muteVoice, int muteImage) {
        loginAsTeacher();
        // Written to the sp_device store before the activity starts, so ChatActivity reads the
        // value this test chose.
        MMKV.mmkvWithID("sp_device").encode("client_type", clientType);
        imLogin("t1");
        ChatActivity chat = start(ChatActivity.class, chatIntent(muteText, muteVoice, muteImage));
        // Using >= instead of == lets the wait pass even if more than the two seeded messages are
        // stored.
        waitUntil("the history", () -> list(chat).getAdapter().getItemCount() >= 2);
        return chat;
    }

    static RecyclerView list(ChatActivity chat) {
        return chat.chatFragment.chatLayout.getChatMessageListLayout();
    }

    /** The texts each row of the message list shows. */
    static List<String> rows(ChatActivity chat) {
        return rows(list(chat));
    }

    List<JsonObject> sent(String type) {
        synchronized (server.store) {
            // Filtering by sender leaves out the seeded messages from other users, and the type
            // filter picks one kind, such as TXT, VOICE or IMAGE.
            return server.store.where("imMessages", "from", "t1").stream()
                    .filter(m -> m.get("type").getAsString().equals(type)).collect(Collectors.toList());
        }
    }

    EditText input(ChatActivity chat) {
        return chat.chatFragment.chatLayout.getChatInputMenu().getPrimaryMenu().getEditText();
    }

    @Test
    public void opensTheClassGroupAndReadsItsHistory() {
        ChatActivity chat = openChat(1, 1, 1);
        assertEquals("一年级一班", chat.getBinding().include.commonTitle.getText().toString());
        List<String> rows = rows(chat);
        // Each row's text begins with the sender name and contains the body; the row itself is the
        // failure message.
        assertTrue(rows.get(0), rows.get(0).startsWith("李老师") && rows.get(0).contains("明天带画笔"));
        assertTrue(rows.get(1), rows.get(1).startsWith("张小明") && rows.get(1).contains("收到"));
    }

    @Test
    public void sendsTextWithEmojiThatOutlivesARestart() {
        ChatActivity chat = openChat(1, 1, 1);
        input(chat).setText("大家好");
        // The cursor goes after the three typed characters, so the emoji picked next is appended
        // at the end.
        input(chat).setSelection(3);
        chat.findViewById(R.id.rl_face).performClick();
        ((ViewGroup) chat.findViewById(R.id.emoji_panel)).getChildAt(0).performClick();
        chat.findViewById(R.id.btn_send).performClick();
        waitUntil("the text on the server", () -> sent("TXT").size() == 1);
        assertEquals("大家好\uD83D\uDE00", sent("TXT").get(0).getAsJsonObject("body").get("text").getAsString());
        // A successful send empties the input field.
        assertEquals("", input(chat).getText().toString());
        waitUntil("the text in the list", () -> rows(chat).size() == 3 && rows(chat).get(2).startsWith("王老师"));
        // a restart of the app keeps the IM login, and the server keeps the history
        EMClient.getInstance().init(app, new EMOptions());
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        ChatActivity again = start(ChatActivity.class, chatIntent(1, 1, 1));
        waitUntil("the history after the restart", () -> rows(again).size() == 3 && rows(again).get(2).contains("大家好"));
    }

    @Test
    public void sendsAVoiceMessageWhileTheTalkButtonIsHeld() {
        ChatActivity chat = openChat(1, 1, 1);
        chat.findViewById(R.id.btn_set_mode_voice).performClick();
        View talk = chat.findViewById(R.id.btn_press_to_speak);
        assertEquals(View.VISIBLE, talk.getVisibility());
        // A press followed by a release on the talk button is what sends the voice message; both
        // events carry time 0.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitUntil("the voice message on the server", () -> sent("VOICE").size() == 1);
        // A remoteUrl starting with the base URL shows the voice file was uploaded to the test
        // server.
        assertTrue(sent("VOICE").get(0).getAsJsonObject("body").get("remoteUrl").getAsString().startsWith(server.baseUrl()));
    }

    @Test
    public void sendsAPictureFromTheGalleryAndRecordsIt() throws Exception {
        ChatActivity chat = openChat(1, 1, 1);
        // A real 4x4 PNG is written so the Uri returned as the picked picture points to a
        // decodable file.
        File png = new File(app.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        chat.findViewById(R.id.btn_more).performClick();
        chat.findViewById(R.id.extend_item_picture).performClick();
        // The picture item starts an ACTION_PICK activity for result, which the test answers
        // itself with the file's Uri as the data.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitUntil("the picture on the server", () -> sent("IMAGE").size() == 1);
        String url = sent("IMAGE").get(0).getAsJsonObject("body").get("remoteUrl").getAsString();
        // the chat records the shared picture for the class (basic/uploadImImage)
        waitUntil("the picture recorded", () -> !server.store.where("imImages", "url", url).isEmpty());
        assertEquals("1", server.store.where("imImages", "url", url).get(0).get("classId").getAsString());
    }

    @Test
    public void sendsAPhotoFromTheCamera() {
        ChatActivity chat = openChat(1, 1, 1);
        chat.findViewById(R.id.btn_more).performClick();
        chat.findViewById(R.id.extend_item_take_picture).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(chat).getNextStartedActivityForResult();
        Bundle photo = new Bundle();
        // The photo comes back as a bitmap under the data extra, the form a camera app returns
        // when no output file is given.
        photo.putParcelable("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtras(photo));
        waitUntil("the photo on the server", () -> sent("IMAGE").size() == 1);
    }

    @Test
    public void mutedTextAndPicturesAreRefusedAndAllMutedHidesTheInput() {
        // Set before openChat writes it: only client type 1 obeys the mute flags, and 0, 1, 0
        // forbids text and pictures while voice stays allowed.
        clientType = 1;
        ChatActivity chat = openChat(0, 1, 0);
        input(chat).setText("hello");
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals(app.getString(R.string.hint_mute), lastToast());
        // After a refused send the input also stops taking focus, and nothing reaches the server.
        assertFalse(input(chat).isFocusable());
        assertEquals(0, sent("TXT").size());
        // Reset so lastToast below sees only the toast raised by the more button.
        ShadowToast.reset();
        chat.findViewById(R.id.btn_more).performClick();
        assertEquals(app.getString(R.string.hint_mute), lastToast());
        assertEquals(View.GONE, chat.chatFragment.chatLayout.getChatInputMenu().getChatExtendMenu().getVisibility());

        // clientType is still 1, and with all three flags 0 the whole input menu is hidden.
        ChatActivity allMuted = start(ChatActivity.class, chatIntent(0, 0, 0));
        assertEquals(View.GONE, allMuted.chatFragment.chatLayout.getChatInputMenu().getVisibility());
    }

    @Test
    public void deletesAMessageAfterConfirming() {
        ChatActivity chat = openChat(1, 1, 1);
        // The result is ignored; the call is made before getChildAt so the list has child views to
        // read.
        rows(chat);
        ((ViewGroup) list(chat).getChildAt(0)).getChildAt(1).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the delete item, and the confirm dialog
        // that follows is accepted.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_chat_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("one message left", () -> rows(chat).size() == 1);
        assertTrue(rows(chat).get(0).contains("收到"));
        // The seeded message is not removed from imMessages; the deletion is recorded for t1 in
        // imHidden with msgId 1.
        assertEquals("1", server.store.where("imHidden", "user", "t1").get(0).get("msgId").getAsString());
    }

    @Test
    public void keepsTheUnsentDraft() {
        loginAsTeacher();
        imLogin("t1");
        // A controller is built so the activity can be finished and taken through pause, stop and
        // destroy, the path on which the draft must be kept.
        ActivityController<ChatActivity> first = Robolectric.buildActivity(ChatActivity.class, chatIntent(1, 1, 1)).setup();
        input(first.get()).setText("明天见");
        first.get().finish();
        first.pause().stop().destroy();
        ChatActivity again = start(ChatActivity.class, chatIntent(1, 1, 1));
        assertEquals("明天见", input(again).getText().toString());
    }

    @Test
    public void opensASharedResourceFromItsBubble() throws Exception {
        loginAsTeacher();
        imLogin("t1");
        List<Object> shared = new java.util.ArrayList<>();
        observeBus("share_success", shared::add);
        // The share goes through GroupMessageSender before the chat opens, so the history read
        // later holds it as its third row.
        GroupMessageSender.getInstance().sendShareImage(GroupShareTest.picture(app.getCacheDir()), "g1001", 12, "5", 1, "files/c.png", 1, "识字图书", 1);
        // sent, not only stored: a message still being sent would show twice in the history read meanwhile
        waitUntil("the share to be sent", () -> !shared.isEmpty());
        ChatActivity chat = start(ChatActivity.class, chatIntent(1, 1, 1));
        waitUntil("the history", () -> rows(chat).size() == 3);
        ((ViewGroup) list(chat).getChildAt(2)).getChildAt(2).performClick();
        Intent detail = nextStarted();
        assertEquals(ImagesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("bean_id"));
    }
}
