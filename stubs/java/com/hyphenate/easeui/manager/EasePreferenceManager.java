// Stand-in for EaseIMKit's EasePreferenceManager (ease-im-kit): keeps each chat's unsent draft.
package com.hyphenate.easeui.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.easeui.EaseIM;

public class EasePreferenceManager {
    private static final EasePreferenceManager instance = new EasePreferenceManager();

    public static EasePreferenceManager getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return EaseIM.getInstance().getContext().getSharedPreferences("ease_unsent", Context.MODE_PRIVATE);
    }

    public void saveUnSendMsgInfo(String conversationId, String content) {
        prefs().edit().putString(conversationId, content).apply();
    }

    public String getUnSendMsgInfo(String conversationId) {
        return prefs().getString(conversationId, "");
    }
}
