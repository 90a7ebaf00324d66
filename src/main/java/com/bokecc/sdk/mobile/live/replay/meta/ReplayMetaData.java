/*
 * Parses the replay metadata JSON text into six lists of time-ranged file entries (chat, qa,
 * broadcast, page, animation, practice), an optional prefix string and an optional draw
 * descriptor. Every list category follows one pattern: entries are gathered in a temporary list,
 * and that list is appended even if an entry fails partway. A bad category is logged and the
 * remaining ones still load. The draw block has no such guard, so a bad "draw" value makes the
 * constructor throw. Getters return the held lists themselves, and setters replace them by
 * reference.
 */
package com.bokecc.sdk.mobile.live.replay.meta;

import app.helper.CommonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplayMetaData {

    /**
     * Log tag passed to each logJsonError call in the constructor.
     */
    private static final String TAG = "c";

    /**
     * The lists start empty rather than null, so a category missing from the JSON gives an empty
     * list from its getter.
     */
    private List<ChatItem> chats = new ArrayList<>();
    /** * 问答文件 */
    private List<ChatItem> questions = new ArrayList<>();
    /** * 公告文件 */
    private List<ChatItem> broadcasts = new ArrayList<>();
    private List<ChatItem> animations = new ArrayList<>();
    private List<ChatItem> practices = new ArrayList<>();
    private List<ChatItem> pages = new ArrayList<>();
    /** * 前缀地址 */
    private String prefix;

    /**
     * Stays null when the JSON has no "draw" key; toString then prints "null" for draws.
     */
    private DrawInfo drawInfo;

    /**
     * Leaves all lists empty and prefix and drawInfo null, for filling through the setters.
     */
    public ReplayMetaData() {
    }

    /**
     * Throws JSONException when metaData is not valid JSON object text.
     */
    public ReplayMetaData(String metaData) throws JSONException {
        JSONObject rule = new JSONObject(metaData);
        if (rule.has("prefix")) {
            prefix = rule.getString("prefix");
        }
        if (rule.has("chat")) {
            JSONArray ary = null;
            List<ChatItem> tmp = null;
            try {
                // If "chat" is not an array, this throws before tmp exists and nothing is added.
                // If a later element fails in parseChat, tmp already holds the earlier ones and
                // they are kept. For example, five entries whose fourth lacks "end" add three
                // items.
                ary = rule.getJSONArray("chat");
                tmp = new ArrayList<>();
                for (int i = 0; i < ary.length(); i++) {
                    tmp.add(parseChat(ary.getJSONObject(i)));
                }
            } catch (JSONException e) {
                CommonHelper.logJsonError(e, CommonHelper.newBuilderFromString("chats get failed:"), TAG);
            }
            if (tmp != null) {
                chats.addAll(tmp);
            }
        }
        if (rule.has("qa")) {
            JSONArray ary = null;
            List<ChatItem> tmp = null;
            try {
                // Same partial-keep pattern as chat, filling questions.
                ary = rule.getJSONArray("qa");
                tmp = new ArrayList<>();
                for (int i = 0; i < ary.length(); i++) {
                    tmp.add(parseChat(ary.getJSONObject(i)));
                }
            } catch (JSONException e) {
                CommonHelper.logJsonError(e, CommonHelper.newBuilderFromString("questions get failed:"), TAG);
            }
            if (tmp != null) {
                questions.addAll(tmp);
            }
        }
        if (rule.has("broadcast")) {
            JSONArray ary = null;
            List<ChatItem> tmp = null;
            try {
                // Same pattern, filling broadcasts.
                ary = rule.getJSONArray("broadcast");
                tmp = new ArrayList<>();
                for (int i = 0; i < ary.length(); i++) {
                    tmp.add(parseChat(ary.getJSONObject(i)));
                }
            } catch (JSONException e) {
                CommonHelper.logJsonError(e, CommonHelper.newBuilderFromString("broadcasts get failed:"), TAG);
            }
            if (tmp != null) {
                broadcasts.addAll(tmp);
            }
        }
        if (rule.has("page")) {
            JSONArray ary = null;
            List<ChatItem> tmp = null;
            try {
                // Same pattern, filling pages.
                ary = rule.getJSONArray("page");
                tmp = new ArrayList<>();
                for (int i = 0; i < ary.length(); i++) {
                    tmp.add(parseChat(ary.getJSONObject(i)));
                }
            } catch (JSONException e) {
                CommonHelper.logJsonError(e, CommonHelper.newBuilderFromString("broadcasts get failed:"), TAG);
            }
            if (tmp != null) {
                pages.addAll(tmp);
            }
        }

        if (rule.has("animation")) {
            JSONArray ary = null;
            List<ChatItem> tmp = null;
            try {
                // Same pattern, filling animations.
                ary = rule.getJSONArray("animation");
                tmp = new ArrayList<>();
                for (int i = 0; i < ary.length(); i++) {
                    tmp.add(parseChat(ary.getJSONObject(i)));
                }
            } catch (JSONException e) {
                CommonHelper.logJsonError(e, CommonHelper.newBuilderFromString("animations get failed:"), TAG);
            }
            if (tmp != null) {
                animations.addAll(tmp);
            }
        }
        if (rule.has("draw")) {
            // getJSONObject throws if "draw" is not an object, and the whole constructor fails.
            JSONObject draw = rule.getJSONObject("draw");
            DrawInfo info = new DrawInfo();
            // Each draw field is optional: a missing module or global stays null, and a missing
            // count stays 0.
            if (draw.has("module"))
                info.module = draw.getString("module");
            if (draw.has("global"))
                info.global = draw.getString("global");
            if (draw.has("count"))
                info.count = draw.getInt("count");
            drawInfo = info;
        }

        if (rule.has("practice")) {
            JSONArray ary = null;
            List<ChatItem> tmp = null;
            try {
                // Same partial-keep pattern, filling practices.
                ary = rule.getJSONArray("practice");
                tmp = new ArrayList<>();
                for (int i = 0; i < ary.length(); i++) {
                    tmp.add(parseChat(ary.getJSONObject(i)));
                }
            } catch (JSONException e) {
                CommonHelper.logJsonError(e, CommonHelper.newBuilderFromString("animations get failed:"), TAG);
            }
            if (tmp != null) {
                practices.addAll(tmp);
            }
        }
    }

    /**
     * Requires "start", "end" and "filename"; any missing one throws JSONException back to the
     * caller. The text field is left null.
     */
    public static ChatItem parseChat(JSONObject obj) throws JSONException {
        ChatItem chatItem = new ChatItem();
        chatItem.start = obj.getInt("start");
        chatItem.end = obj.getInt("end");
        chatItem.filename = obj.getString("filename");
        return chatItem;
    }

    public List<ChatItem> getBroadcasts() {
        return broadcasts;
    }

    public List<ChatItem> getChats() {
        return chats;
    }

    public List<ChatItem> getPages() {
        return pages;
    }

    /**
     * Stores the reference as given, null included; toString tolerates null lists.
     */
    public void setPages(List<ChatItem> pages) {
        this.pages = pages;
    }

    public void setQuestions(List<ChatItem> questions) {
        this.questions = questions;
    }

    public String getPrefix() {
        return prefix;
    }

    public List<ChatItem> getQuestions() {
        return questions;
    }

    @Override
    public String toString() {
        // Prints the quoted prefix, then the size of each list, with "0" for a null list. For
        // draws it prints drawInfo's count, or "null" when no draw block was parsed.
        StringBuilder builder = CommonHelper.newBuilderFromString("CCRePlayMetaDataRule{" + "\n" + "prefix='");
        CommonHelper.appendStringCharString(builder, prefix, '\'', "\n" + "chats=");
        return builder.append(chats == null ? "0" : chats.size())
                .append("questions=").append(questions == null ? "0" : questions.size()).append("\n")
                .append("broadcasts=").append(broadcasts == null ? "0" : broadcasts.size()).append("\n")
                .append("animations=").append(animations == null ? "0" : animations.size()).append("\n")
                .append("practices=").append(practices == null ? "0" : practices.size()).append("\n")
                .append("pages=").append(pages == null ? "0" : pages.size()).append("\n")
                .append("draws=").append(drawInfo == null ? "null" : drawInfo.count).append("\n")
                .append('}').toString();
    }

    public void setBroadcasts(List<ChatItem> broadcasts) {
        this.broadcasts = broadcasts;
    }

    public void setChats(List<ChatItem> chats) {
        this.chats = chats;
    }

    public void setPractices(List<ChatItem> practices) {
        this.practices = practices;
    }

    public List<ChatItem> getPractices() {
        return practices;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public List<ChatItem> getAnimations() {
        return animations;
    }

    public void setAnimations(List<ChatItem> animations) {
        this.animations = animations;
    }

    /**
     * One metadata entry: a file name with a start and end value; text is not filled by parseChat.
     */
    public static class ChatItem {
        public int start;
        public int end;
        public String filename;
        public String text;

    }

    /**
     * Draw descriptor from the "draw" object; count stays 0 when the JSON omits it.
     */
    public static class DrawInfo {
        public String module;
        public String global;
        public int count = 0;

    }


    public DrawInfo getDrawInfo() {
        return drawInfo;
    }

    public void setDrawInfo(DrawInfo drawInfo) {
        this.drawInfo = drawInfo;
    }
}
