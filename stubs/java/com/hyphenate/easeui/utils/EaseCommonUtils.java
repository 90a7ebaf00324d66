// Stand-in for EaseIMKit's EaseCommonUtils (ease-im-kit): a message's one-line digest.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseCommonUtils {
    /**
     * Ignores context: digests are fixed strings here, where EaseIMKit reads them from resources.
     */
    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case CUSTOM:
                EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
                String title = body.getParams().get("title");
                return "[" + (title != null ? title : body.event()) + "]";
            default:
                return "";
        }
    }
}
