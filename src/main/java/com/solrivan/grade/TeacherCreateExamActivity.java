/*
 * Lets a teacher create a new exam or edit an existing one: an exam type chosen from a list, a
 * year and month, and a recycler of per-subject rows. onCreate reads the extras, wires the top
 * bar, pickers and add button, registers the ExamViewModel and bus observers, then loads the
 * subjects for the tab and, when editing, the exam's details. Rows call back through
 * ExamItemAdapter.ExamItemListener to pick a subject, a date, a limit date or pictures. Pictures
 * pass through a permission request, the camera or gallery and an upload, with the row index held
 * in pendingSource between those steps.
 */
package com.solrivan.grade;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.adapter.ExamItemAdapter;
import app.base.ColorStatusActivity;
import app.base.image.GlideImageEngine;
import app.base.util.ClickUtils;
import app.databinding.ExamEditBindingBase;
import app.grade.listener.CreateExamChoiceListener;
import app.grade.listener.ExamCreateObserver;
import app.grade.listener.ExamCreateObserver2;
import app.grade.listener.ExamCreatedObserver;
import app.grade.listener.ExamDatePickerBinder;
import app.grade.listener.ExamDelayTimeSelector;
import app.grade.listener.ExamDetailObserver;
import app.grade.listener.ExamTimePickerCallback;
import app.grade.listener.ExamUploadDialogBinder;
import app.grade.listener.ImagePermissionCallback;
import app.grade.listener.TeacherCreateExamClickListener;
import app.grade.listener.TeacherCreateExamDatePickerListener;
import app.grade.listener.TeacherCreateExamFinishObserver;
import app.grade.listener.TeacherCreateExamImgObserver;
import app.grade.listener.TeacherExamImageObserver;
import app.grade.listener.TeacherExamListObserver;
import app.grade.listener.YearMonthTextFormatter;
import app.model.ExamViewModel;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrivan.common.bean.ExamItem;
import com.solrivan.common.bean.ExamSubject;
import com.solrivan.common.widget.PopChoiceDialog;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.widget.PopChoiceSubjectDialog;
import com.solrivan.teacher.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 页面名称：TeacherCreateExamActivity
 * 页面功能：新建或编辑考试（名称、类型、月份、各科目的时间与要求）
 * Extras: bean_id (the exam to edit, absent for a new one), class_id, key_id (1 or 2, the exam list's tab).
 */
public final class TeacherCreateExamActivity extends ColorStatusActivity implements ExamItemAdapter.ExamItemListener {
    /**
     * Starting exam type, and also the subject-list type when key_id is missing.
     */
    public static final int DEFAULT_TYPE = 1;

    public ExamEditBindingBase binding;
    public ExamViewModel viewModel;
    public String examId;
    public String classId;
    public Integer keyId;
    /** 1-based index into examTypes, sent as examType. */
    public int mode = DEFAULT_TYPE;
    /** The row whose pictures are being picked. */
    public Integer pendingSource;
    public TimePickerView pickerView;
    /**
     * The adapter wraps this same list, so rows change by editing ExamItems here and notifying the
     * adapter.
     */
    public final ArrayList<ExamItem> examItems = new ArrayList<>();
    /**
     * The subject dialog receives this list as it stands when a row's subject is clicked.
     */
    public final ArrayList<ExamSubject> columnList = new ArrayList<>();
    /**
     * Read from resources on first use, once the activity has a context; the entry shown is
     * examTypes[mode - 1].
     */
    public final Lazy examTypes = LazyKt.lazy(new Function0<String[]>() {
        @Override
        public String[] invoke() {
            return getResources().getStringArray(R.array.exam_type);
        }
    });
    public final Lazy loadingDialog$delegate = LazyKt.lazy(new Function0<LoadingDialog>() {
        @Override
        public LoadingDialog invoke() {
            return new LoadingDialog(TeacherCreateExamActivity.this);
        }
    });
    public final Lazy adapter$delegate = LazyKt.lazy(new Function0<ExamItemAdapter>() {
        @Override
        public ExamItemAdapter invoke() {
            return new ExamItemAdapter(examItems);
        }
    });
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires; the result goes to ImagePermissionCallback.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (ActivityResultCallback) new ImagePermissionCallback(this));

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialog$delegate.getValue();
    }

    public final ExamItemAdapter getAdapter() {
        return (ExamItemAdapter) adapter$delegate.getValue();
    }

    /**
     * type 1 opens the camera (909), any other the gallery (188).
     */
    public static final void openPictureSelector(TeacherCreateExamActivity activity, int type, int maxNum) {
        // Both paths turn cropping off and allow up to maxNum pictures; the request code tells
        // onActivityResult which source was used.
        if (type == 1) {
            PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).theme(R.style.picture_default_style).isEnableCrop(false).isCamera(true).maxSelectNum(maxNum).imageEngine(GlideImageEngine.getInstance()).forResult(909);
        } else {
            PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style).isEnableCrop(false).isCamera(false).maxSelectNum(maxNum).imageEngine(GlideImageEngine.getInstance()).forResult(188);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_exam);
        viewModel = new ViewModelProvider(this).get(ExamViewModel.class);
        Bundle extras = getIntent().getExtras();
        // Without extras examId, classId and keyId stay null, which reads as a new exam on the
        // first tab.
        if (extras != null) {
            examId = extras.getString("bean_id");
            classId = extras.getString("class_id");
            // key_id is read only when present, because getInt on a missing key gives 0 rather
            // than null.
            keyId = extras.containsKey("key_id") ? extras.getInt("key_id") : null;
        }
        // An empty bean_id counts as a new exam, the same test that decides below between a blank
        // row and loading details.
        binding.includedTopBack.tvTitle.setText(getString(examId == null || examId.isEmpty() ? R.string.exam_create_title : R.string.exam_edit_title));
        ClickUtils.click(binding.includedTopBack.ivBack, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                finish();
                return Unit.INSTANCE;
            }
        }, 1);
        // Only key_id 2 shows the second tab's label; null, 1 or any other value shows the first.
        binding.tvExamModel.setText(getString(keyId != null && keyId == 2 ? R.string.exam_tab_two : R.string.exam_tab_one));
        // mode starts at 1, so the title shows examTypes[0] until a choice changes it.
        binding.tvExamNameTitle.setText(((String[]) examTypes.getValue())[mode - 1]);
        ClickUtils.click(binding.tvExamNameTitle, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                PopChoiceDialog dialog = new PopChoiceDialog(TeacherCreateExamActivity.this, getString(R.string.exam_type_title), Arrays.asList((String[]) examTypes.getValue()));
                dialog.listener = new CreateExamChoiceListener(TeacherCreateExamActivity.this);
                dialog.showPopupWindow();
                return Unit.INSTANCE;
            }
        }, 1);
        ClickUtils.click(binding.tvExamYearMonth, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Only year and month columns are shown; the flags run year, month, day, hour,
                // minute, second.
                showPicker(new boolean[]{true, true, false, false, false, false}, YearMonthTextFormatter.INSTANCE, new ExamDatePickerBinder(TeacherCreateExamActivity.this), view);
                return Unit.INSTANCE;
            }
        }, 1);
        getAdapter().listener = this;
        binding.rvExam.setAdapter(getAdapter());
        ClickUtils.click(binding.btnAdd, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // A blank row is appended and the whole list redrawn.
                examItems.add(new ExamItem());
                getAdapter().notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }, 1);
        binding.btnSave.setOnClickListener(new TeacherCreateExamClickListener(this));

        LiveEventBus.get("error_request").observe(this, new ExamCreateObserver2(this));
        LiveEventBus.get("exception_request").observe(this, new ExamCreateObserver(this));
        LiveEventBus.get("select_url").observe(this, new TeacherCreateExamImgObserver(this));
        viewModel.examSubjects.observe(this, new TeacherExamListObserver(this));
        viewModel.examDetail.observe(this, new ExamDetailObserver(this));
        viewModel.uploadUrl.observe(this, new TeacherExamImageObserver(this));
        viewModel.saveSuccess.observe(this, new ExamCreatedObserver(this));
        viewModel.deleteSuccess.observe(this, new TeacherCreateExamFinishObserver(this));

        // The loading dialog opens before the first requests; with key_id missing, subjects are
        // loaded for type 1.
        getLoadingDialog().showPopupWindow();
        viewModel.loadExamSubjects(keyId != null ? keyId : DEFAULT_TYPE);
        // A new exam starts with one blank row; an existing one gets its rows from loadExamDetail
        // instead.
        if (examId == null || examId.isEmpty()) {
            examItems.add(new ExamItem());
            getAdapter().notifyDataSetChanged();
        } else {
            viewModel.loadExamDetail(examId);
        }
    }

    /** A time picker over the bottom of the screen, shown for the given view. */
    public final void showPicker(boolean[] type, OnTimeSelectListener selectListener, CustomListener customListener, View view) {
        // A new picker is built on each call and kept in pickerView, replacing any earlier one; it
        // opens on the current time, and the seconds label is empty.
        PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        options.context = this;
        options.timeSelectListener = selectListener;
        options.customListener = customListener;
        options.type = type;
        options.date = Calendar.getInstance();
        options.layoutRes = R.layout.pop_date_choice;
        options.label_year = "年";
        options.label_month = "月";
        options.label_day = "日";
        options.label_hours = "时";
        options.label_minutes = "分";
        options.label_seconds = "";
        pickerView = new TimePickerView(options);
        pickerView.show(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: gallery, 909: camera. The picked picture is uploaded and its URL lands on the pending row.
        if ((requestCode == 188 || requestCode == 909) && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first picked item is uploaded even when several come back; a null or empty
            // result does nothing.
            if (selectList != null && !selectList.isEmpty()) {
                getLoadingDialog().showPopupWindow();
                viewModel.uploadFile(selectList.get(0));
            }
        }
    }

    @Override
    public void onSubjectClicked(AppCompatTextView textView, final int position) {
        PopChoiceSubjectDialog dialog = new PopChoiceSubjectDialog(this, columnList);
        dialog.listener = new PopChoiceSubjectDialog.OnSubjectChosenListener() {
            @Override
            public void onSubjectChosen(ExamSubject subject) {
                examItems.get(position).setSubjectId(subject.getSubjectId());
                examItems.get(position).setSubjectName(subject.getSubjectName());
                getAdapter().notifyItemChanged(position);
            }
        };
        dialog.showPopupWindow();
    }

    @Override
    public void onDateClicked(AppCompatTextView textView, int type, int position) {
        // Date and time down to minutes, no seconds; type is passed unchanged to both the select
        // callback and the layout binder.
        showPicker(new boolean[]{true, true, true, true, true, false}, new ExamTimePickerCallback(type, this, position), new TeacherCreateExamDatePickerListener(type, this), textView);
    }

    @Override
    public void onLimitDateClicked(int position) {
        // The limit-date picker is anchored on the recycler rather than on a clicked view.
        showPicker(new boolean[]{true, true, true, true, true, false}, new ExamDelayTimeSelector(this, position), new ExamUploadDialogBinder(this), binding.rvExam);
    }

    @Override
    public void onAddImageClicked(int position) {
        // The row index is saved before asking for camera and storage permissions, since the
        // picture arrives through later callbacks that carry no position.
        pendingSource = position;
        permissionLauncher.launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public void onDescribeChanged(String describe, int position) {
    }

    @Override
    public void onUploadResultsImgChanged(int value, int position) {
    }

    @Override
    public void onUploadScoreChanged(int value, int position) {
    }
}
