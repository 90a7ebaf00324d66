/*
 * Calls GroupMessageSender's share methods directly, as other screens do, then checks the messages
 * t1 leaves in group g1001 and the share_success events on the bus. start logs in to the app and
 * IM and subscribes before any send, so an early event is not missed. inGroup reads the store
 * under its lock and keeps only t1's messages of one type. picture writes a small PNG that the
 * image shares upload, and GroupChatTest reuses it.
 */
package com.solrivan.hxim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.chat.group.GroupMessageSender;
import app.test.AppTestCase;

/** The share calls other screens make through GroupMessageSender arrive in the class group. */
public class GroupShareTest extends AppTestCase {
    /**
     * Collects every share_success payload in arrival order; the tests check it with
     * contains(true) and by size.
     */
    final List<Object> successes = new ArrayList<>();

    void start() {
        loginAsTeacher();
        GroupChatTest.imLogin("t1");
        observeBus("share_success", successes::add);
    }

    List<JsonObject> inGroup(String type) {
        synchronized (server.store) {
            return server.store.where("imMessages", "conversationId", "g1001").stream()
                    .filter(m -> m.get("type").getAsString().equals(type) && m.get("from").getAsString().equals("t1"))
                    .collect(Collectors.toList());
        }
    }

    /**
     * Always writes share.png in the given directory, overwriting any earlier file with a valid
     * 4x4 PNG.
     */
    static File picture(File dir) throws IOException {
        File png = new File(dir, "share.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    @Test
    public void sharesCourseAndWorkCards() {
        start();
        GroupMessageSender.getInstance().sendCourse("素描课", "09:00-10:30", "g1001", "7");
        GroupMessageSender.getInstance().sendWork("画一只猫", "g1001", "3");
        waitUntil("both cards in the group", () -> inGroup("CUSTOM").size() == 2);
        // each send runs on its own worker thread, so either card may arrive first
        int first = inGroup("CUSTOM").get(0).getAsJsonObject("body").get("event").getAsString().equals("course") ? 0 : 1;
        JsonObject course = inGroup("CUSTOM").get(first).getAsJsonObject("body");
        assertEquals("course", course.get("event").getAsString());
        assertEquals("7", course.getAsJsonObject("params").get("courseId").getAsString());
        // The other card, at index 1 - first, must carry workId 3.
        assertEquals("3", inGroup("CUSTOM").get(1 - first).getAsJsonObject("body").getAsJsonObject("params").get("workId").getAsString());
        // the course's callback reports success; the work's posts nothing on success
        waitUntil("share_success", () -> successes.contains(true));
    }

    @Test
    public void sharesResourcePictureAndCover() throws Exception {
        start();
        File png = picture(app.getCacheDir());
        GroupMessageSender.getInstance().sendShareImage(png, "g1001", 12, "5", 1, "files/c.png", 1, "识字图书", 1);
        waitUntil("the resource picture", () -> inGroup("IMAGE").size() == 1);
        // The cover is sent only after the first picture is stored, so index 0 is the resource
        // picture and index 1 the cover.
        GroupMessageSender.getInstance().sendCoverImage(png, 12, "g1001", "files/c.png", 0);
        waitUntil("the cover", () -> inGroup("IMAGE").size() == 2);
        JsonObject resource = inGroup("IMAGE").get(0).getAsJsonObject("attributes");
        assertEquals(12, resource.get("topClassifyId").getAsInt());
        assertEquals("5", resource.get("resourceId").getAsString());
        assertEquals(4, inGroup("IMAGE").get(1).getAsJsonObject("attributes").get("type").getAsInt());
        assertTrue(inGroup("IMAGE").get(0).getAsJsonObject("body").get("remoteUrl").getAsString().startsWith(server.baseUrl()));
        // Both image sends post share_success, so at least two events must arrive.
        waitUntil("share_success", () -> successes.size() >= 2);
    }
}
