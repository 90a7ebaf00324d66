/*
 * Opens the PictureSelector image gallery from CourseStudentFragment. The gallery allows a single
 * pick with a camera entry, no cropping, cut-out quality 90 and Glide as the image engine.
 */
package app.teacher.exam;

import android.view.View;

import app.base.image.GlideImageEngine;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryClickListener implements View.OnClickListener {
    public final CourseStudentFragment fragment;

    public GalleryClickListener(CourseStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CourseStudentFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int defaultIndex = CourseStudentFragment.DEFAULT_INDEX;
        // the result comes back in CourseStudentFragment.onActivityResult with request code 909
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style).isEnableCrop(false).showCropGrid(false).isCamera(true).cutOutQuality(90).maxSelectNum(1).freeStyleCropEnabled(false).imageEngine(GlideImageEngine.getInstance()).forResult(909);
    }
}
