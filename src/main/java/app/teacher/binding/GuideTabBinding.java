/*
 * View binding over an already inflated guide tab layout: the constructor stores the root
 * ConstraintLayout and the view5 view, and getRoot returns that root. GuideInflateAction builds it
 * only after both child lookups succeed.
 */
package app.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrivan.core.widget.GuideHomeView;

public final class GuideTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View view5;

    public GuideTabBinding(@NonNull ConstraintLayout constraintLayout, @NonNull GuideHomeView guideHomeView, @NonNull View view) {
        this.rootLayout = constraintLayout;
        this.view5 = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
