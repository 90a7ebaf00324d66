/*
 * Reaches HXGroupInfoActivity from the chat's right title icon and checks the seeded group 1
 * against the test server. It covers the name, members, mute switches, notifications, history
 * clearing, member roles, the announcement and history search. openSettings repeats the chat setup
 * with client_type 2 and waits for the member adapter. group1 returns a deep copy of the server's
 * group row, so polls see current values without sharing the stored object. laidOut forces a fixed
 * 1080 by 5000 layout so child views exist to inspect.
 */
package com.solrivan.hxim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.solrivan.teacher.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.test.AppTestCase;

/** Group settings, members, announcement and history search, reached from the chat's ⋯ icon. */
public class GroupSettingsTest extends AppTestCase {

    HXGroupInfoActivity openSettings() throws Exception {
        loginAsTeacher();
        // Type 2 here; the announcement test further down uses 1, where the editor is read-only.
        MMKV.mmkvWithID("sp_device").encode("client_type", 2);
        GroupChatTest.imLogin("t1");
        ChatActivity chat = start(ChatActivity.class, GroupChatTest.chatIntent(1, 1, 1));
        chat.getBinding().include.commonIvRight.performClick();
        HXGroupInfoActivity settings = (HXGroupInfoActivity) startNext();
        waitUntil("the members", () -> settings.getBinding().memberList.getAdapter() != null);
        return settings;
    }

    JsonObject group1() {
        synchronized (server.store) {
            // deepCopy gives the caller a snapshot that later server writes cannot change while
            // assertions read it.
            return server.store.byId("groups", 1).deepCopy();
        }
    }

    static RecyclerView laidOut(RecyclerView list) {
        // Unlike HomeFeedTest.tap, the height is exact, so the list always gets the full 5000 px
        // and binds its first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    @Test
    public void showsTheGroupNameAndFiveMembers() throws Exception {
        HXGroupInfoActivity settings = openSettings();
        assertEquals("一年级一班", settings.getBinding().groupNameText.getText().toString());
        // class 1: four students and two teachers, students first
        assertEquals(5, settings.getBinding().memberList.getAdapter().getItemCount());
        // The more text stays visible; listsMembersByRole clicks it to open the full member list.
        assertEquals(View.VISIBLE, settings.getBinding().memberMoreText.getVisibility());
        TextView first = laidOut(settings.getBinding().memberList).getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("张小明", first.getText().toString());
    }

    @Test
    public void forbidsAndAllowsPicturesAndText() throws Exception {
        HXGroupInfoActivity settings = openSettings();
        settings.getBinding().muteImageSwitch.setChecked(false);
        // Each switch change is sent to the server: unchecking sets imgFlag or chatFlag to 0, and
        // checking text again sets chatFlag back to 1.
        waitUntil("pictures forbidden", () -> group1().get("imgFlag").getAsInt() == 0);
        settings.getBinding().muteTextSwitch.setChecked(false);
        waitUntil("text forbidden", () -> group1().get("chatFlag").getAsInt() == 0);
        settings.getBinding().muteTextSwitch.setChecked(true);
        waitUntil("text allowed", () -> group1().get("chatFlag").getAsInt() == 1);
        // Each change shows a loading popup, and the test waits until it is closed.
        waitUntil("the loading popup closed", () -> !settings.loadingDialog.isShowing());
    }

    @Test
    public void turnsTheGroupNotificationsOffAndShowsItNextTime() throws Exception {
        HXGroupInfoActivity settings = openSettings();
        assertTrue(settings.getBinding().messageSwitch.isChecked());
        settings.getBinding().messageSwitch.setChecked(false);
        // Switching notifications off adds a row for g1001 to imNoPush; a new activity built from
        // the same intent must read that back as off.
        waitUntil("notifications off", () -> !server.store.where("imNoPush", "groupId", "g1001").isEmpty());
        HXGroupInfoActivity again = start(HXGroupInfoActivity.class, settings.getIntent());
        assertFalse(again.getBinding().messageSwitch.isChecked());
    }

    @Test
    public void clearsTheChatHistoryAfterConfirming() throws Exception {
        HXGroupInfoActivity settings = openSettings();
        settings.getBinding().clearLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(settings.getString(R.string.success_clear_all), lastToast());
        // The true argument creates the local conversation if absent, and it must hold no messages
        // after clearing.
        assertTrue(EMClient.getInstance().chatManager()
                .getConversation("g1001", EMConversation.EMConversationType.GroupChat, true).getAllMessages().isEmpty());
    }

    @Test
    public void listsMembersByRole() throws Exception {
        HXGroupInfoActivity settings = openSettings();
        settings.getBinding().memberMoreText.performClick();
        HXGroupInfoDetailActivity detail = (HXGroupInfoDetailActivity) startNext();
        waitUntil("the students", () -> detail.getBinding().list.getAdapter() != null);
        // The detail list opens on students with 4 entries; the teacher tab switches it to 2 and
        // shows that tab's underline.
        assertEquals(4, detail.getBinding().list.getAdapter().getItemCount());
        detail.getBinding().teacherText.performClick();
        assertEquals(2, detail.getBinding().list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.getBinding().tabLineTeacher.getVisibility());
    }

    @Test
    public void editsTheAnnouncement() throws Exception {
        HXGroupInfoActivity settings = openSettings();
        settings.getBinding().groupTipLayout.performClick();
        HXGroupTipActivity tip = (HXGroupTipActivity) startNext();
        waitUntil("the announcement", () -> tip.getBinding().tipEdit.getText().toString().equals("周五下午家长会"));
        // When editing is allowed the right title text reads finish; clicking it saves, and the
        // activity finishes once the server holds the new text.
        assertEquals(tip.getString(R.string.finish), tip.tvRight.getText().toString());
        tip.getBinding().tipEdit.setText("周六放假");
        tip.tvRight.performClick();
        waitUntil("saved", tip::isFinishing);
        assertEquals("周六放假", group1().get("announcement").getAsString());
    }

    @Test
    public void theAnnouncementIsReadOnlyForClientType1() throws Exception {
        loginAsTeacher();
        GroupChatTest.imLogin("t1");
        MMKV.mmkvWithID("sp_device").encode("client_type", 1);
        // Opened directly with only conversationId; with client_type 1 the loaded announcement
        // shows but the field cannot take focus.
        HXGroupTipActivity tip = start(HXGroupTipActivity.class, new android.content.Intent().putExtra("conversationId", "g1001"));
        waitUntil("the announcement", () -> tip.getBinding().tipEdit.getText().toString().equals("周五下午家长会"));
        assertFalse(tip.getBinding().tipEdit.isFocusable());
    }

    @Test
    public void searchesTheHistoryAndMarksTheHits() throws Exception {
        HXGroupInfoActivity settings = openSettings();
        settings.getBinding().historyQueryLayout.performClick();
        HXGroupHistorySearchActivity search = (HXGroupHistorySearchActivity) startNext();
        search.getBinding().queryInput.setText("画笔");
        // onEditorAction with IME_ACTION_SEARCH takes the place of the keyboard's search key, and
        // the count is asserted right after without waiting.
        search.getBinding().queryInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, search.adapter.getItemCount());
        TextView message = laidOut(search.getBinding().resultList).getChildAt(0).findViewById(R.id.message);
        idle();
        Spanned text = (Spanned) message.getText();
        ForegroundColorSpan[] marks = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // The first colour span must cover exactly the query 画笔 inside the matched message.
        assertEquals("画笔", text.subSequence(text.getSpanStart(marks[0]), text.getSpanEnd(marks[0])).toString());
    }
}
