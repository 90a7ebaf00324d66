/*
 * Holds one answer message from replay data: its text, playback time, author name, id, avatar and
 * role, group id, trigger time and privacy flag. An instance is either built empty and filled
 * through setters, or built from a JSON object in which five keys are required and the rest are
 * optional. Both compare and compareTo order answers by the time field, so lists can be sorted
 * chronologically with either interface.
 */
package com.bokecc.sdk.mobile.live.replay.pojo;

import java.io.Serializable;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplayStaticAnswerMsg implements Comparator<ReplayStaticAnswerMsg>,
        Comparable<ReplayStaticAnswerMsg>, Serializable {

    private String content;
    private int time;
    private String userName;
    private String userId;
    private int userRole;
    private String id;
    /**
     * Starts as an empty string, so getGroupId returns "" rather than null when neither the JSON
     * nor a setter supplies a group.
     */
    private String groupId = "";
    private String triggerTime;
    private String userAvatar;
    private int isPrivate;
    public ReplayStaticAnswerMsg() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    /**
     * 获取用户角色
     *
     * @return 用户角色
     */
    public String getUserRoleString() {
        // Maps the numeric role: 1 is publisher, 2 teacher, 3 host, 4 student. Any other value,
        // including the default 0 left when the JSON has no userRole key, gives "unknow".
        String role = "unknow";
        if (userRole == 1) {
            role = "publisher";
        } else if (userRole == 2) {
            role = "teacher";
        } else if (userRole == 3) {
            role = "host";
        } else if (userRole == 4) {
            role = "student";
        }
        return role;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(String triggerTime) {
        this.triggerTime = triggerTime;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Override
    public String toString() {
        // Leaves out id, groupId, triggerTime and userAvatar.
        return "回答{" +
                "content='" + content + '\'' +
                ", time=" + time +
                ", userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", userRole=" + userRole +
                ", isPrivate=" + isPrivate +
                '}';
    }

    @Override
    public int compare(ReplayStaticAnswerMsg question, ReplayStaticAnswerMsg another) {
        // Ignores the receiver and orders its two arguments by time alone. For example, times 5
        // and 12 give a negative result, so the answer at 5 sorts first.
        Integer left = question.getTime();
        Integer right = another.getTime();
        if (left.equals(right)) {
            return 0;
        } else {
            return left.compareTo(right);
        }
    }

    @Override
    public int compareTo(ReplayStaticAnswerMsg another) {
        // Returns the difference of the times. With this at 30 and another at 12 the result is 18,
        // which is positive, so this sorts after another, the same sign that compare gives.
        return this.time - another.time;
    }

    public ReplayStaticAnswerMsg(JSONObject jsonObject) throws JSONException {
        // id, content, time, userName and userId are read with getString and getInt, which throw
        // JSONException when a key is missing, so construction fails. The later keys are read only
        // if has() finds them and otherwise keep null, 0 or "".
        id = jsonObject.getString("id");
        content = jsonObject.getString("content");
        time = jsonObject.getInt("time");
        userName = jsonObject.getString("userName");
        userId = jsonObject.getString("userId");
        if(jsonObject.has("userAvatar")){
            userAvatar= jsonObject.getString("userAvatar");
        }
        if(jsonObject.has("userRole")){
            userRole = jsonObject.getInt("userRole");
        }
        if(jsonObject.has("groupId")){
            groupId= jsonObject.getString("groupId");
        }
        if(jsonObject.has("isPrivate")){
            isPrivate=jsonObject.getInt("isPrivate");
        }
        if(jsonObject.has("triggerTime")){
            triggerTime = jsonObject.getString("triggerTime");
        }
    }
}
