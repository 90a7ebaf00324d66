package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

/** Stand-in for the zlw recorder's result callback: the finished recording. */
public interface RecordResultListener {
    void onResult(File result);
}
