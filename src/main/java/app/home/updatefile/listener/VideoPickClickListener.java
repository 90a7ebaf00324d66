package app.home.updatefile.listener;

import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.image.GlideImageEngine;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.solrivan.home.updatefile.HomeUpdateVideoActivity;
import com.solrivan.teacher.R;

/**
 * Click handler on the video upload screen. When camera and storage access are granted, it opens
 * the picker for a single video. Otherwise it asks for the permissions, and the user has to click
 * again after granting them.
 */
public final class VideoPickClickListener implements View.OnClickListener {
    public final HomeUpdateVideoActivity activity;

    public VideoPickClickListener(HomeUpdateVideoActivity homeUpdateVideoActivity) {
        this.activity = homeUpdateVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeUpdateVideoActivity homeUpdateVideoActivity = this.activity;
        int i = HomeUpdateVideoActivity.NO_VALUE;
        boolean granted = true;
        // 0 means granted; storage is only checked if camera access passed, and a refusal of
        // either one leads to the permission request.
        if (!(ContextCompat.checkSelfPermission(homeUpdateVideoActivity, "android.permission.CAMERA") == 0)) {
            granted = false;
        } else if (!(ContextCompat.checkSelfPermission(homeUpdateVideoActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)) {
            granted = false;
        }
        if (granted) {
            // Video only, one item at most, with a camera entry; the result reaches the activity's
            // onActivityResult under request code 188.
            PictureSelector.create(homeUpdateVideoActivity).openGallery(PictureMimeType.ofVideo())
                    .theme(R.style.picture_default_style)
                    .setPictureCropStyle(new PictureCropParameterStyle()).isCamera(true).maxSelectNum(1)
                    .imageEngine(GlideImageEngine.getInstance()).forResult(188);
            // Returns so that the permission request below runs only when access is missing.
            return;
        }
        // RECORD_AUDIO is requested as well, though it is not checked above; the answer arrives
        // under request code 1.
        ActivityCompat.requestPermissions(homeUpdateVideoActivity, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"}, 1);
    }
}
