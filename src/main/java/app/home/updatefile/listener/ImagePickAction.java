/*
 * Kotlin no-argument function for the image upload screen. It opens the image picker when camera
 * and storage access are granted, and asks for permissions otherwise. It returns Unit, so it can
 * be passed wherever a Kotlin () -> Unit is expected.
 */
package app.home.updatefile.listener;

import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.image.GlideImageEngine;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.solrivan.home.updatefile.HomeUpdateImageActivity;

import kotlin.Unit;

public final class ImagePickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeUpdateImageActivity activity;

    public ImagePickAction(HomeUpdateImageActivity homeUpdateImageActivity) {
        super(0);
        this.activity = homeUpdateImageActivity;
    }

    @Override
    public Object invoke() {
        HomeUpdateImageActivity homeUpdateImageActivity = this.activity;
        int i = HomeUpdateImageActivity.DEFAULT_POSITION;
        Context context = homeUpdateImageActivity;
        boolean granted = true;
        // 0 is PackageManager.PERMISSION_GRANTED; storage is only checked once camera access is
        // granted, and either refusal blocks the picker.
        if (!(ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0)) {
            granted = false;
        } else if (!(ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)) {
            granted = false;
        }
        if (granted) {
            // Allows up to 9 images plus a camera shot; the picks come back to the activity's
            // onActivityResult under request code 188.
            PictureSelector.create(homeUpdateImageActivity).openGallery(PictureMimeType.ofImage())
                    .theme(com.solrivan.teacher.R.style.picture_default_style)
                    .setPictureCropStyle(new PictureCropParameterStyle()).isCamera(true).maxSelectNum(9)
                    .imageEngine(GlideImageEngine.getInstance()).forResult(188);
        } else {
            // Also asks for RECORD_AUDIO, which the check above does not test. The answer goes to
            // onRequestPermissionsResult under code 1; the picker is not opened from here after a
            // grant.
            ActivityCompat.requestPermissions(homeUpdateImageActivity, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"}, 1);
        }
        return Unit.INSTANCE;
    }
}
