// Stand-in for EaseIMKit's EaseIM (ease-im-kit): keeps the application context the kit's pieces use.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMOptions;

public class EaseIM {
    private static final EaseIM instance = new EaseIM();
    private Context context;

    public static EaseIM getInstance() {
        return instance;
    }

    public boolean init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        return true;
    }

    public Context getContext() {
        return context;
    }
}
