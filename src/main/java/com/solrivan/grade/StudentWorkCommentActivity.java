/*
 * Shows one student's answer picture and remark and lists the comments on it in pages. The teacher
 * can add text, voice or doodle comments, and tapping a comment opens a delete confirmation.
 * onCreate reads the intent extras, wires each view to a listener, observes the WorkViewModel's
 * LiveData and two LiveEventBus error keys, and then calls reload for the first page. Paging and
 * reloads all work on the single comments list handed to CommentAdapter. The doodle button
 * downloads the picture through CategoryViewModel, and a saved image path returning with
 * imageRequestCode is uploaded as a comment.
 */
package com.solrivan.grade;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.bean.CommentList;
import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.core.widget.PopDescDialog;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.teacher.R;
import com.solrivan.utils.AudioPlayer;

import java.io.File;
import java.util.ArrayList;

import app.base.ColorStatusActivity;
import app.comment.CommentAdapter;
import app.databinding.CommentDialogBinding;
import app.databinding.StudentWorkCommentBinding;
import app.grade.listener.CommentBackClickListener;
import app.grade.listener.CommentSubmitDialogListener;
import app.grade.listener.StudentWorkCommentCallback;
import app.grade.listener.StudentWorkCommentObserver;
import app.grade.listener.StudentWorkCommentObserver3;
import app.grade.listener.StudentWorkCommentObserver4;
import app.grade.listener.StudentWorkCommentPermissionCallback;
import app.grade.listener.TextDialogDismissListener;
import app.grade.listener.VoicePlayCompletedListener;
import app.grade.listener.WorkCommentClickListener;
import app.grade.listener.WorkCommentDescClickListener;
import app.grade.listener.WorkCommentListObserver;
import app.grade.listener.WorkCommentRefreshObserver;
import app.grade.viewmodel.SubmitPictureCommentJob;
import app.grade.viewmodel.WorkViewModel;
import app.home.model.CategoryViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * 作业点评: one student's answer to a work (picture and remark) with the teachers' comments on it.
 * A comment is a text, a voice recording or a doodle over the picture; the teacher's own comments
 * can be deleted and voice comments played.
 */
public final class StudentWorkCommentActivity extends ColorStatusActivity {
    public static final int DEFAULT_VALUE = 0;

    public StudentWorkCommentBinding binding;
    public LoadingDialog loadingDialog;
    public final ArrayList<CommentList> comments = new ArrayList<>();
    /**
     * workList is the same list object as comments, not a copy, so a change made through either
     * name is seen through the other.
     */
    public final ArrayList<CommentList> workList = comments;
    public CommentAdapter adapter;
    /** The answer (work record) the comments are on. */
    public String beanId;
    /**
     * Position of the comment last tapped for the delete dialog; null until a comment is tapped,
     * and not reset in this class.
     */
    public Integer selectedPosition;
    /**
     * onActivityResult checks this code to recognise the doodle result; the doodle screen must be
     * started with the same value.
     */
    public final int imageRequestCode = 1001;
    /**
     * Lazy, so the dialog is only built on first use, once getIntent and resources are available.
     * String.valueOf turns a missing remark into the text "null".
     */
    public final Lazy<PopDescDialog> descDialog = LazyKt.lazy(() -> new PopDescDialog(this,
            getString(R.string.student_work_remark), String.valueOf(getIntent().getStringExtra("remark"))));
    private WorkViewModel viewModel;
    /**
     * Registered in a field initializer, before the activity starts, as the Activity Result API
     * requires; the callback receives which of the requested permissions were granted.
     */
    private final ActivityResultLauncher<String[]> voicePermission = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), (androidx.activity.result.ActivityResultCallback) new StudentWorkCommentPermissionCallback(this));

    /**
     * Creates the WorkViewModel on first call and caches it; ViewModelProvider returns the same
     * instance for this activity across configuration changes.
     */
    public final WorkViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(WorkViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before any view is wired below, since every later step reads from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_work_comment);
        // Without bean_id, reload, load-more and the doodle upload all do nothing.
        beanId = getIntent().getStringExtra("bean_id");
        String picture = getIntent().getStringExtra("studentPicUrl");
        loadingDialog = new LoadingDialog(this);
        binding.commonTopBack.ivBack.setOnClickListener(new CommentBackClickListener(this));
        binding.commonTopBack.tvTitle.setText(getIntent().getStringExtra("title"));
        // A missing or failing picture URL shows ic_image_default instead.
        Glide.with(this).load(picture).error(R.drawable.ic_image_default).into(binding.ivWork);
        binding.tvRemark.setText(getIntent().getStringExtra("remark"));
        binding.tvRemark.setOnClickListener(new WorkCommentDescClickListener(this));

        // The adapter is given the comments list; reload clears that list and then notifies the
        // adapter.
        adapter = new CommentAdapter(comments);
        adapter.itemClickListener = (position, comment) -> {
            // The row index is kept in selectedPosition so it outlives this lambda, while the
            // comment itself goes to the dialog's listener.
            selectedPosition = position;
            PopDialog dialog = new PopDialog(this, getString(R.string.dialog_delete_comment),
                    getString(R.string.cancel), getString(R.string.sure));
            dialog.listener = new CommentSubmitDialogListener(this, comment);
            dialog.showPopupWindow();
        };
        // The tapped icon view is passed on so that VoicePlayCompletedListener can act on it when
        // playback ends.
        adapter.imageClickListener = (position, comment, imageView) -> playVoice(comment, imageView);
        binding.rvWorks.setLayoutManager(new LinearLayoutManager(this));
        binding.rvWorks.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> reload());
        // Paging is keyed on the last loaded comment's id: with three comments loaded, the request
        // passes comments.get(2).getId(). An empty list skips the call because there is no last
        // id.
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            if (beanId != null && !comments.isEmpty()) {
                getViewModel().getWorkCommentHistory(beanId, comments.get(comments.size() - 1).getId());
            }
        });

        binding.tvCommentText.setOnClickListener(v -> showTextDialog());
        // A voice comment needs both recording and storage permissions; the result goes to the
        // callback registered in voicePermission.
        binding.tvCommentVoice.setOnClickListener(v -> voicePermission.launch(new String[]{
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}));
        binding.tvCommentDoodle.setOnClickListener(v -> {
            // Only runs when there is a picture URL. The loading dialog is shown first, and
            // StudentWorkCommentCallback receives the download result.
            if (picture != null) {
                loadingDialog.showPopupWindow();
                new ViewModelProvider(this).get(CategoryViewModel.class).downloadFile(picture, new StudentWorkCommentCallback(this));
            }
        });

        // The three state LiveData each get their own StudentWorkCommentObserver instance. Errors
        // from any request arrive through the "error_request" and "exception_request" keys.
        getViewModel().commentHistory.observe(this, new WorkCommentListObserver(this));
        getViewModel().loading.observe(this, new StudentWorkCommentObserver(this));
        getViewModel().refreshing.observe(this, new StudentWorkCommentObserver(this));
        getViewModel().empty.observe(this, new StudentWorkCommentObserver(this));
        getViewModel().deleteSuccess.observe(this, new WorkCommentRefreshObserver(this));
        LiveEventBus.get("error_request").observe(this, new StudentWorkCommentObserver4(this));
        LiveEventBus.get("exception_request").observe(this, new StudentWorkCommentObserver3(this));
        // The first page is requested only after every observer is attached.
        reload();
    }

    /**
     * Clears the list and notifies the adapter before requesting, so old rows never mix with the
     * new first page. Unlike load-more, this call passes no last id.
     */
    private void reload() {
        if (beanId != null) {
            comments.clear();
            adapter.notifyDataSetChanged();
            loadingDialog.showPopupWindow();
            getViewModel().getWorkCommentHistory(beanId);
        }
    }

    private void showTextDialog() {
        // Inflated with a null parent because CoreBottomPopupWindow takes the root as its content;
        // a new binding and popup are built on every tap.
        CommentDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_work_comment, null, false);
        CoreBottomPopupWindow textDialog = new CoreBottomPopupWindow(this, dialogBinding.getRoot());
        dialogBinding.tvCancel.setOnClickListener(new TextDialogDismissListener(textDialog));
        // Cancel only needs the popup; confirm also gets the dialog binding and this activity.
        dialogBinding.tvSure.setOnClickListener(new WorkCommentClickListener(dialogBinding, textDialog, this));
        textDialog.showPopupWindow();
    }

    private void playVoice(CommentList comment, ImageView voiceView) {
        // A comment with no voice URL is ignored.
        if (comment.getVoiceUrl() == null) {
            return;
        }
        // AudioPlayer is one shared instance, so each tap overwrites the completion listener
        // before starting the new clip.
        AudioPlayer.getInstance().completedListener = new VoicePlayCompletedListener(this, voiceView);
        AudioPlayer.getInstance().playUrl(comment.getVoiceUrl());
        AudioPlayer.getInstance().play();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The doodle comes back as a saved picture, which is uploaded and sent as the comment.
        if (requestCode == imageRequestCode && resultCode == RESULT_OK && data != null && beanId != null) {
            // Only a successful result carrying imageRequestCode, data and a known beanId reaches
            // this line; a missing path also skips the upload.
            String path = data.getStringExtra(cn.hzw.doodle.DoodleActivity.KEY_IMAGE_PATH);
            if (path != null) {
                loadingDialog.showPopupWindow();
                WorkViewModel model = getViewModel();
                SubmitPictureCommentJob job = new SubmitPictureCommentJob(new File(path), model, beanId);
                // The upload runs on the IO dispatcher in the view model's scope, so it is
                // cancelled when the view model is cleared, not when this activity is recreated.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> job.execute(continuation));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops playback before teardown so that a voice comment does not keep playing after the
        // screen is gone.
        AudioPlayer.getInstance().stop();
        super.onDestroy();
    }
}
