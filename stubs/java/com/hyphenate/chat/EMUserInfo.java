// Stand-in for the Easemob IM SDK's EMUserInfo (hyphenate-chat): the profile a user publishes.
package com.hyphenate.chat;

public class EMUserInfo {
    private String nickName;
    private String avatarUrl;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
