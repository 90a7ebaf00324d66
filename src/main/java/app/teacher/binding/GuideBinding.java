package app.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_guide (one page of the first-start guide). The guide fragment builds it
 * from findViewById; the root comes twice, and the inner layout and the four dots are not kept.
 */
public final class GuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout clPagerIndex;
    @NonNull
    public final ImageView ivGuideTitleImg;
    @NonNull
    public final TextView tvGuideNextStep;
    @NonNull
    public final TextView tvGuideTitle;
    @NonNull
    public final TextView tvGuideTitleLabel;

    public GuideBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clPagerIndex,
            @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout constraintLayout8,
            @NonNull ImageView ivGuideTitleImg, @NonNull TextView tvGuideNextStep, @NonNull TextView tvGuideTitle,
            @NonNull TextView tvGuideTitleLabel, @NonNull View vPagerIndex1, @NonNull View vPagerIndex2,
            @NonNull View vPagerIndex3, @NonNull View vPagerIndex4) {
        this.root = root;
        this.clPagerIndex = clPagerIndex;
        this.ivGuideTitleImg = ivGuideTitleImg;
        this.tvGuideNextStep = tvGuideNextStep;
        this.tvGuideTitle = tvGuideTitle;
        this.tvGuideTitleLabel = tvGuideTitleLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
