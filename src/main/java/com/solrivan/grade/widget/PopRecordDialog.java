/*
 * Full-screen popup that records one voice take with the shared RecordManager. startRecording
 * resets and starts the on-screen chronometer, arms a five-minute cap timer, empties the voice
 * cache directory and starts the recorder with a result holder bound to this popup. stopRecording
 * reads the elapsed time back from the chronometer text into durationSeconds, stops the recorder
 * and shows the replay, play and complete controls. onDismiss cancels the timer and stops a take
 * still marked as recording, so closing the popup ends any capture.
 */
package com.solrivan.grade.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.CourseRecordBinding;
import app.popup.listener.RecordDeleteClickListener;
import app.popup.listener.RecordDialogHolder;
import app.popup.listener.RecordPlayClickListener;
import app.popup.listener.RecordPlayClickListener2;
import app.popup.listener.RecordRepeatClickListener;
import app.popup.listener.RecordTimerTickListener;
import app.popup.listener.RecordToggleClickListener2;

import com.solrivan.teacher.R;
import com.solrivan.utils.FileUtil;
import com.solrivan.utils.ScreenUtil;
import com.zlw.main.recorderlib.RecordManager;

import java.io.File;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public final class PopRecordDialog extends BasePopupWindow {
    public static final int DEFAULT_VALUE = 0;
    public CourseRecordBinding binding;
    public boolean recording;
    public ResultListener resultListener;
    public CountDownTimer timer;
    public File recordFile;
    /**
     * Stays null until stopRecording derives it from the chronometer text.
     */
    public Integer durationSeconds;

    public PopRecordDialog(@NonNull Context context) {
        // Sized to the screen width and real screen height, so the popup covers the whole display.
        super(context, ScreenUtil.getScreenWidth(context), ScreenUtil.getRealScreenHeight(context));
        setContentView(onCreateContentView());
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        // 初始化UI控件
        binding.tvTime.setText("");
        // The state icon gets its own toggle listener, so tapping either the icon or the toggle
        // button does the same thing.
        binding.toggleButton.setOnClickListener(new RecordToggleClickListener2(this));
        binding.stateIcon.setOnClickListener(new RecordToggleClickListener2(this));
        binding.repeatButton.setOnClickListener(new RecordRepeatClickListener(this));
        binding.playButton.setOnClickListener(new RecordPlayClickListener2(this));
        binding.deleteButton.setOnClickListener(new RecordDeleteClickListener(this));
        binding.completeButton.setOnClickListener(new RecordPlayClickListener(this));
    }

    public final void startRecording() {
        binding.stateIcon.setImageResource(R.drawable.ic_record_ing);
        binding.tvTime.setFormat("%s");
        binding.tvTime.setOnChronometerTickListener(new RecordTimerTickListener(this));
        // Setting the base to the current elapsed time makes the chronometer count from zero for
        // each new take.
        binding.tvTime.setBase(SystemClock.elapsedRealtime());
        binding.tvTime.start();

        // The timer caps a take at 300000 ms (5 minutes), ticking every 1000 ms; ticks are ignored
        // because the chronometer shows the time. An earlier take's timer is cancelled first.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(300000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ignored
            }

            @Override
            public void onFinish() {
                // The cap only stops the chronometer and recorder while a take is still marked
                // active, then shows the complete button so the capped take can be finished.
                if (PopRecordDialog.this.recording) {
                    binding.tvTime.stop();
                    RecordManager.getInstance().stop();
                    binding.completeButton.setVisibility(View.VISIBLE);
                }
            }
        };

        if (timer != null) {
            timer.start();
        }

        recording = true;
        binding.toggleButton.setText(getContext().getString(R.string.record_finish));

        // 清空录音缓存目录
        FileUtil.INSTANCE.deleteDir(new File(getContext().getExternalCacheDir() +
                "/voice-cache/"));

        // 启动录音: the recorder hands the finished file to the holder when recording stops.
        RecordManager recordManager = RecordManager.getInstance();
        recordManager.setRecordResultListener(new RecordDialogHolder(this));
        recordManager.start();
    }

    // 停止录制
    public final void stopRecording() {
        // The displayed text must be minutes and seconds separated by an apostrophe. Text without
        // one makes the get(1) call throw, and an empty or non-numeric part makes parseInt throw.
        List<String> strings = kotlin.text.StringsKt.split(binding.tvTime.getText(),
                new String[]{"'"}, false, 0);
        int m = Integer.parseInt(strings.get(0));
        int s = Integer.parseInt(strings.get(1));
        // Worked example: the text "2'05" splits into "2" and "05", giving 2 * 60 + 5 + 1 = 126
        // seconds.
        durationSeconds = m * 60 + s + 1;

        binding.tvTime.stop();
        binding.toggleButton.setVisibility(View.INVISIBLE);
        binding.repeatButton.setVisibility(View.VISIBLE);
        binding.playButton.setVisibility(View.VISIBLE);
        binding.completeButton.setVisibility(View.VISIBLE);
        binding.stateIcon.setImageResource(com.hyphenate.easeui.R.drawable.ic_play);

        RecordManager.getInstance().stop();
    }

    @Override
    public void onDismiss() {
        // Cancelling here keeps the cap timer's onFinish from touching the views or recorder after
        // the popup is gone. The recording flag is reset so a later dismiss does not stop the
        // recorder again.
        super.onDismiss();
        if (timer != null) {
            timer.cancel();
        }
        if (recording) {
            binding.tvTime.stop();
            RecordManager.getInstance().stop();
            recording = false;
        }
    }

    /**
     * Inflates without a parent and stores the binding in the field. The constructor calls this
     * through setContentView, so every other method can use binding once construction is done.
     */
    public View onCreateContentView() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_record_voice, null, false);
        CourseRecordBinding realBinding = (CourseRecordBinding) binding;
        this.binding = realBinding;
        return binding.getRoot();
    }

    public interface ResultListener {
        void onResult(String resultValue);
    }
}
