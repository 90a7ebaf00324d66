/*
 * Reacts to each uploaded-file URL from the view model. It closes CourseStudentFragment's loading
 * dialog if it is showing and stores the URL as the fragment's coverUrl. It then styles the dialog
 * title as active only when the URL is non-empty and a work type other than index 0 is selected.
 */
package app.teacher.exam;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.hyphenate.easeui.R;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonStateObserver implements Observer {
    public final CourseStudentFragment fragment;

    public ButtonStateObserver(CourseStudentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CourseStudentFragment fragment = this.fragment;
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // onActivityResult shows this dialog before starting the upload, and a new URL value is
        // what closes it.
        if (fragment.getLoadingDialog().isShowing()) {
            fragment.getLoadingDialog().onDismiss();
        }
        Intrinsics.checkNotNullExpressionValue(it, "it");
        fragment.coverUrl = it;
        // highlighted only once an image is uploaded and a type is selected
        if ((it.length() > 0) && fragment.selectedIndex != 0) {
            fragment.getDialogBinding().titleText.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.theme_color));
        } else {
            fragment.getDialogBinding().titleText.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.picture_color_fa));
        }
        // The text colour reads coverUrl, which was just set to it, so it follows the same test as
        // the background. An empty URL gives grey text, whatever the selection.
        fragment.getDialogBinding().titleText.setTextColor(((fragment.coverUrl.length() > 0) && fragment.selectedIndex != 0) ? ContextCompat.getColor(fragment.requireContext(), com.solrivan.teacher.R.color.white) : ContextCompat.getColor(fragment.requireContext(), R.color.text_color_99));
    }
}
