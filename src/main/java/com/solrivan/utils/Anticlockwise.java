package com.solrivan.utils;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * A chronometer that counts down: initTime(seconds), then start(); it stops at zero.
 */
public class Anticlockwise extends Chronometer {

    public Anticlockwise(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCountDown(true);
        setOnChronometerTickListener(chronometer -> {
            if (getBase() <= SystemClock.elapsedRealtime()) {
                stop();
            }
        });
    }

    /** Sets the time to count down from, in seconds. */
    public void initTime(long seconds) {
        setBase(SystemClock.elapsedRealtime() + seconds * 1000);
    }
}
