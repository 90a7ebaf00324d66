package com.bokecc.livemodule.live.room;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solrivan.teacher.R;

/**
 * Stand-in for the CC live demo module's room bar switch (com.bokecc.livemodule, not served): the
 * button that opens the room's introduction, labelled to open it or to close it.
 */
public class LiveRoomLayout extends TextView {
    public LiveRoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwitchText(boolean open) {
        setText(open ? R.string.live_room_intro : R.string.live_room_intro_close);
    }
}
