/*
 * Lets the user pick videos from the gallery, starts an upload for each picked file through
 * CloudViewModel, and shows a frame of the video as a preview. onCreate inflates the binding and
 * sets up the toolbar. It also wires click listeners for the content area and the submit button,
 * plus observers for the view model's upload and file-creation results and for two app-wide bus
 * events. The permission callback opens the picker under request code 188 once all three results
 * for request 1 are granted, and onActivityResult handles only that code. The binding, view model,
 * folder id and loading dialog are all lazy, so each is built on first access and then reused.
 */
package com.solrivan.home.updatefile;

import kotlin.LazyKt;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.base.ToolbarActivity;
import app.base.image.GlideImageEngine;
import app.modules.home.databinding.ActivityHomeUpdateVideoBinding;
import app.home.model.CloudViewModel;
import app.home.updatefile.listener.VideoErrorObserver;
import app.home.updatefile.listener.VideoFinishObserver;
import app.home.updatefile.listener.VideoLoadingObserver;
import app.home.updatefile.listener.VideoPickClickListener;
import app.home.updatefile.listener.VideoSubmitClickListener;
import app.home.updatefile.listener.VideoUpdateObserver;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.teacher.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


/**
 * Activity for uploading video files with cover image
 * Supports video selection using PictureSelector and displays
 * a preview thumbnail of the selected video
 */
public final class HomeUpdateVideoActivity extends ToolbarActivity {

    /** ViewBinding lazily initialized */
    public final Lazy binding18 = LazyKt.lazy(new BindingInflater());

    /** ViewModel for upload logic */
    public final Lazy viewModel$delegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(CloudViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this));

    /**
     * Arity passed to the Lambda superclass by the nested function objects; 0 matches Function0,
     * which takes no arguments.
     */
    public static final int NO_VALUE = 0;

    /** Folder ID retrieved from intent **/
    public final Lazy<String> folderId = LazyKt.lazy(this::returnFolderId);

    public String selectedPath = "";

    /** Loading dialog shown during upload */
    public final Lazy loadingDialog$delegate = LazyKt.lazy(new LoadingDialogFactory());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first read runs BindingInflater, and later getVideoBinding calls return this same
        // instance, so the views wired below are the ones on screen.
        ActivityHomeUpdateVideoBinding binding = getVideoBinding();
        setContentView(binding.root);

        initBackButton();
        setTitleHtml("上传视频");

        // Each listener and observer below is given this activity and handles its event outside
        // this class.
        binding.clContent.setOnClickListener(new VideoPickClickListener(this));

        binding.btnSubmit.setOnClickListener(new VideoSubmitClickListener(this));

        // Passing this activity as owner ties each subscription to its lifecycle, so none outlives
        // the screen.
        getViewModel().uploadResult.observe(this, new VideoUpdateObserver(this));

        getViewModel().createFileResult.observe(this, new VideoFinishObserver(this));

        // Both bus channels are found by string key, so these keys must match the ones used where
        // the events are posted.
        LiveEventBus.get("error_request").observe(this, new VideoErrorObserver(this));
        LiveEventBus.get("exception_request").observe(this, new VideoLoadingObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only the picker launched with 188 in onRequestPermissionsResult is handled; a cancelled
        // pick or any other request does nothing here.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);

            // Each selected item starts its own upload and overwrites the same ImageView. With
            // three picks there are three uploads, three showPopupWindow calls, and the preview
            // ends on the last item's frame.
            for (LocalMedia media : selectList) {
                CloudViewModel vm = getViewModel();
                String realPath = media.getRealPath();
                // Throws if a picked entry has no real path, before its upload is requested.
                Intrinsics.checkNotNullExpressionValue(realPath, "it.realPath");
                vm.uploadFile(realPath);

                ImageView ivIcon = getVideoBinding().ivIcon;
                String videoPath = media.getRealPath();
                Intrinsics.checkNotNullExpressionValue(videoPath, "it.realPath");

                // The retriever reads the file from its path, and getFrameAtTime without a time
                // lets it choose which frame to return.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(videoPath);
                Bitmap thumbnail = retriever.getFrameAtTime();
                // Released as soon as the bitmap is taken; a failure while releasing is ignored so
                // the preview is still set.
                try { retriever.release(); } catch (java.io.IOException ignored) { }

                ivIcon.setImageBitmap(thumbnail);
                getLoadingDialog().showPopupWindow();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        // Needs request code 1 and exactly three results, each 0 (PERMISSION_GRANTED). For
        // example, [0, -1, 0] (second permission denied) goes to the superclass instead of opening
        // the picker.
        if (requestCode == 1 && grantResults.length == 3 &&
                grantResults[0] == 0 && grantResults[1] == 0 && grantResults[2] == 0) {

            // Opens the gallery limited to videos, allows recording with the camera, caps the
            // selection at 9, loads thumbnails with Glide, and reports back to onActivityResult
            // under code 188.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .theme(R.style.picture_default_style)
                    .setPictureCropStyle(new PictureCropParameterStyle())
                    .isCamera(true)
                    .maxSelectNum(9)
                    .imageEngine(GlideImageEngine.getInstance())
                    .forResult(188);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The first call inflates the layout through BindingInflater; later calls return the cached
     * binding.
     */
    public final ActivityHomeUpdateVideoBinding getVideoBinding() {
        return (ActivityHomeUpdateVideoBinding) binding18.getValue();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialog$delegate.getValue();
    }

    /**
     * Built on first call from the activity's ViewModelStore and default factory via the two
     * provider functions, so it lives as long as that store.
     */
    public final CloudViewModel getViewModel() {
        return (CloudViewModel) viewModel$delegate.getValue();
    }

    /** Inflates the activity_home_update_video layout into its binding */
    private final class BindingInflater extends Lambda implements Function0 {
        public BindingInflater() {
            super(NO_VALUE);
        }

        @Override
        public Object invoke() {
            View rootView = HomeUpdateVideoActivity.this
                    .getLayoutInflater()
                    .inflate(R.layout.activity_home_update_video, null, false);

            // viewId always holds the id being checked, so when a lookup returns null the
            // exception names that view. For example, a layout lacking center_add_view fails with
            // that resource name even though btn_submit was found.
            int viewId = R.id.btn_submit;
            TextView btnSubmit = rootView.findViewById(R.id.btn_submit);
            if (btnSubmit != null) {
                viewId = R.id.center_add_view;
                LinearLayout center = rootView.findViewById(R.id.center_add_view);
                if (center != null) {
                    viewId = R.id.constraint_layout;
                    ConstraintLayout constraint = rootView.findViewById(R.id.constraint_layout);
                    if (constraint != null) {
                        viewId = R.id.edit_text_create_file_name_content;
                        EditText fileName = rootView.findViewById(R.id.edit_text_create_file_name_content);
                        if (fileName != null) {
                            viewId = R.id.textView3;
                            TextView tvTitle = rootView.findViewById(R.id.textView3);
                            if (tvTitle != null) {
                                viewId = R.id.video_cover;
                                ImageView videoCover = rootView.findViewById(R.id.video_cover);
                                if (videoCover != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // element must be one or a ClassCastException is thrown.
                                    return new ActivityHomeUpdateVideoBinding(
                                            (ConstraintLayout) rootView,
                                            btnSubmit,
                                            center,
                                            constraint,
                                            fileName,
                                            tvTitle,
                                            videoCover
                                    );
                                }
                            }
                        }
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
    }

    /**
     * Reads folder_id from the launching intent
     */
    private String returnFolderId() {
        // Returns null when the launching intent has no folder_id extra, and the Lazy caches that
        // null too.
        return getIntent().getStringExtra("folder_id");
    }

    /** Creates a LoadingDialog */
    private final class LoadingDialogFactory extends Lambda implements Function0 {
        public LoadingDialogFactory() {
            super(NO_VALUE);
        }

        @Override
        public Object invoke() {
            // Created on the first getLoadingDialog call, with this activity as its context.
            return new LoadingDialog(HomeUpdateVideoActivity.this);
        }
    }
}
