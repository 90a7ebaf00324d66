package app.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_guide (one guide page): the page indicator, the picture, the title, its
 * label and the next-step button of the last page.
 */
public final class GuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout clPagerIndex;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout8;
    @NonNull
    public final ImageView ivGuideTitleImg;
    @NonNull
    public final TextView tvGuideNextStep;
    @NonNull
    public final TextView tvGuideTitle;
    @NonNull
    public final TextView tvGuideTitleLabel;
    @NonNull
    public final View vPagerIndex1;
    @NonNull
    public final View vPagerIndex2;
    @NonNull
    public final View vPagerIndex3;
    @NonNull
    public final View vPagerIndex4;

    public GuideBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clPagerIndex,
                        @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout8,
                        @NonNull ImageView ivGuideTitleImg, @NonNull TextView tvGuideNextStep, @NonNull TextView tvGuideTitle,
                        @NonNull TextView tvGuideTitleLabel, @NonNull View vPagerIndex1, @NonNull View vPagerIndex2,
                        @NonNull View vPagerIndex3, @NonNull View vPagerIndex4) {
        this.root = root;
        this.clPagerIndex = clPagerIndex;
        this.constraintLayout = constraintLayout;
        this.constraintLayout8 = constraintLayout8;
        this.ivGuideTitleImg = ivGuideTitleImg;
        this.tvGuideNextStep = tvGuideNextStep;
        this.tvGuideTitle = tvGuideTitle;
        this.tvGuideTitleLabel = tvGuideTitleLabel;
        this.vPagerIndex1 = vPagerIndex1;
        this.vPagerIndex2 = vPagerIndex2;
        this.vPagerIndex3 = vPagerIndex3;
        this.vPagerIndex4 = vPagerIndex4;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
