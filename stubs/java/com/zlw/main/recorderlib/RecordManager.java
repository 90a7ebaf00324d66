package com.zlw.main.recorderlib;

import android.app.Application;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the zlw audio recorder (not served; the microphone is a device): start() opens a
 * recording file named record_yyyyMMdd_HH_mm_ss in the configured folder, stop() closes it and hands
 * it to the result listener. No sound is captured, so the file holds no audio.
 */
public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();
    private Application context;
    private RecordConfig config = new RecordConfig();
    private RecordResultListener resultListener;
    private File current;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        context = application;
    }

    public RecordConfig getRecordConfig() {
        return config;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public void changeRecordConfig(RecordConfig recordConfig) {
        config = recordConfig;
    }

    public void changeRecordDir(String recordDir) {
        config.setRecordDir(recordDir);
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void start() {
        if (context == null) {
            return;
        }
        File dir = new File(config.getRecordDir());
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.SIMPLIFIED_CHINESE).format(new Date());
        current = new File(dir, name + config.getFormat().getExtension());
        try {
            dir.mkdirs();
            current.createNewFile();
        } catch (IOException e) {
            current = null;
        }
    }

    public void stop() {
        File result = current;
        current = null;
        if (result != null && resultListener != null) {
            resultListener.onResult(result);
        }
    }
}
