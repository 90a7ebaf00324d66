/*
 * Click handler for one of the two work-type buttons: it sets activity.lineType to 1, gives the
 * clicked view the filled theme background with white text, and puts otherTypeView back to the
 * outlined theme style with theme-coloured text, so only the clicked button looks selected.
 */
package app.grade.listener;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.SubmitFormBaseBinding;

import com.hyphenate.easeui.R;
import com.solrivan.grade.GradeAddWorkActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GradeAddWorkTypeClickListener implements View.OnClickListener {

    public final GradeAddWorkActivity activity;

    public GradeAddWorkTypeClickListener(GradeAddWorkActivity gradeAddWorkActivity) {
        this.activity = gradeAddWorkActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GradeAddWorkActivity activity = this.activity;
        activity.lineType = 1;
        view.setBackgroundResource(R.drawable.bg_theme_corner);
        ((TextView) view).setTextColor(ContextCompat.getColor(activity, com.solrivan.teacher.R.color.white));
        SubmitFormBaseBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.otherTypeView.setBackgroundResource(R.drawable.bt_outline_theme);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.otherTypeView.setTextColor(ContextCompat.getColor(activity, R.color.theme_color));
    }
}
