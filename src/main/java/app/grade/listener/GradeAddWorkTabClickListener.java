/*
 * Switches the add-work form to line type 2 when this tab is tapped. It gives the tapped view the
 * filled theme background and white text, and sets the subtitle text to the outlined theme
 * background with theme-coloured text.
 */
package app.grade.listener;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.SubmitFormBaseBinding;

import com.hyphenate.easeui.R;
import com.solrivan.grade.GradeAddWorkActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GradeAddWorkTabClickListener implements View.OnClickListener {

    public final GradeAddWorkActivity activity;

    public GradeAddWorkTabClickListener(GradeAddWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GradeAddWorkActivity activity = this.activity;
        int defaultIndex = GradeAddWorkActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.lineType = 2;
        view.setBackgroundResource(R.drawable.bg_theme_corner);
        ((TextView)view).setTextColor(ContextCompat.getColor(activity, com.solrivan.teacher.R.color.white));
        SubmitFormBaseBinding binding = activity.binding;

        // A null binding means it has not been assigned yet; the click then throws
        // UninitializedPropertyAccessException naming "binding" rather than a plain null pointer.
        if (((binding == null)
			)) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.subtitleText.setBackgroundResource(R.drawable.bt_outline_theme);
            // binding is read from the field again before the second use, and each read gets the
            // same null check.
            binding = activity.binding;

            if (((binding == null)
				)) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                binding.subtitleText.setTextColor(ContextCompat.getColor(activity,
                        R.color.theme_color));
            }
        }
    }
}
