/*
 * Screen for picking up to nine images and uploading them into a cloud folder. onCreate wires the
 * binding's grid, adapter and submit button. It also subscribes to the view model's upload and
 * create-file results and to two global error events on LiveEventBus. When a permission result for
 * request code 1 reports three grants, the gallery opens. The selection comes back through
 * onActivityResult, which shows the loading dialog and starts one upload per picked file. The
 * binding, view model, adapter, layout manager, dialog and folder id are lazies, each built on
 * first access.
 */
package com.solrivan.home.updatefile;

import kotlin.LazyKt;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ToolbarActivity;
import app.base.image.GlideImageEngine;
import app.modules.home.databinding.ActivityHomeUpdateImageBinding;
import app.home.updatefile.listener.FinishResultObserver;
import app.home.updatefile.listener.ImagePickAction;
import app.home.updatefile.listener.ImageUploadObserver;
import app.home.updatefile.listener.LoadingDismissObserver;
import app.home.updatefile.listener.ImageUploadObserver2;
import app.home.updatefile.listener.UploadImageClickListener;
import app.home.model.CloudViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.adapter.HomeImageListAdapter;
import com.solrivan.teacher.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class HomeUpdateImageActivity extends ToolbarActivity {
    public static final int DEFAULT_POSITION = 0;

    // Inflates the layout and binds its required views.
    public final Lazy binding = LazyKt.lazy(() -> {
        // The view is inflated with a null parent and attachToRoot false because onCreate later
        // sets it as the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_home_update_image, null, false);
        // id always holds the view being looked up, so when a lookup fails the exception below
        // names that view's resource.
        int id = R.id.btn_submit;
        TextView btnSubmit = (TextView) view.findViewById(R.id.btn_submit);
        if (btnSubmit != null) {
            id = R.id.edit_text_create_file_name_content;
            EditText editText = (EditText) view.findViewById(R.id.edit_text_create_file_name_content);
            if (editText != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                if (recyclerView != null) {
                    id = R.id.textView3;
                    TextView textView3 = (TextView) view.findViewById(R.id.textView3);
                    if (textView3 != null) {
                        // This line is reached only when all four views were found.
                        return new ActivityHomeUpdateImageBinding((ConstraintLayout) view, btnSubmit, editText,
                                recyclerView, textView3);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    });

    /**
     * Resolves CloudViewModel from this activity's ViewModelStore using the default factory on the
     * first getViewModel call. The store keeps the same instance across configuration changes.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CloudViewModel.class),
            new StoreProvider(this), new FactoryProvider(this));
    public final Lazy adapter$delegate = LazyKt.lazy(() -> {
        HomeImageListAdapter listAdapter = new HomeImageListAdapter(getContent());
        // onImageAction is set inside the lazy, so it is in place before onCreate attaches the
        // adapter to the list.
        listAdapter.onImageAction = new ImagePickAction(this);
        return listAdapter;
    });
    public final Lazy layoutManager = LazyKt.lazy(() -> {
        // Three columns laid out vertically; onCreate casts the value back to GridLayoutManager.
        LinearLayoutManager manager = new GridLayoutManager(getContent(), 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    });
    public final Lazy loadingDialog$delegate = LazyKt.lazy(() -> new LoadingDialog(this));
    /**
     * Read from the launching intent on first access; getStringExtra yields null when the extra is
     * absent.
     */
    public final Lazy<String> folderId = LazyKt.lazy(() -> getIntent().getStringExtra("folder_id"));
    /**
     * Holds the size of the last picked batch and is set in onActivityResult before any upload
     * starts.
     */
    public int mediaCount;

    public final ActivityHomeUpdateImageBinding getImageBinding() {
        return (ActivityHomeUpdateImageBinding) binding.getValue();
    }

    public final HomeImageListAdapter getAdapter() {
        return (HomeImageListAdapter) adapter$delegate.getValue();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialog$delegate.getValue();
    }

    public final CloudViewModel getViewModel() {
        return (CloudViewModel) viewModel$delegate.getValue();
    }

    // 188 is the request code used when opening the picture selector.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or a cancelled picker fall through without starting an upload.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            this.mediaCount = selectList.size();
            // The dialog is shown once for the whole batch, not once per file.
            getLoadingDialog().showPopupWindow();
            for (LocalMedia localMedia : selectList) {
                // There is one uploadFile call per picked file, using its on-disk path, so picking
                // 4 images makes 4 calls.
                getViewModel().uploadFile(localMedia.getRealPath());
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The first getImageBinding call inflates the layout here, before setContentView needs the
        // root view.
        ConstraintLayout root = getImageBinding().rootView;
        setContentView(root);


        setTitleHtml("上传图片");
        initBackButton();

        // Sets up a three-column grid that the lazily built adapter fills.
        getImageBinding().rvList.setLayoutManager((GridLayoutManager) this.layoutManager.getValue());
        getImageBinding().rvList.setAdapter(getAdapter());

        getImageBinding().btnSubmit.setOnClickListener(new UploadImageClickListener(this));

        // These observers are bound to this activity's lifecycle, so they receive values only
        // while it is started and are removed on destroy.
        getViewModel().uploadResult.observe(this, new ImageUploadObserver(this));
        getViewModel().createFileResult.observe(this, new FinishResultObserver(this));

        // These are string keys on a global bus, so they must match the publishers' keys exactly.
        LiveEventBus.get("error_request").observe(this, new ImageUploadObserver2(this));
        LiveEventBus.get("exception_request").observe(this, new LoadingDismissObserver(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // All three results must be present and granted. A partial grant or a different request
        // code goes to the superclass and opens nothing.
        if (requestCode == 1 && grantResults.length == 3
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            // Opens images only, shows a camera entry, allows at most 9 picks and uses Glide for
            // thumbnails. The result returns to onActivityResult under code 188.
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style)
                    .setPictureCropStyle(new PictureCropParameterStyle())
                    .isCamera(true).maxSelectNum(9).imageEngine(GlideImageEngine.getInstance())
                    .forResult(188);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
