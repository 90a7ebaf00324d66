/*
 * Spinner listener for CourseStudentFragment's filter dialog. Each selection stores the position
 * in the fragment's selectedIndex and restyles the dialog's confirm button, which looks active
 * only when a cover URL is set and an item other than the first is chosen.
 */
package app.teacher.exam;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.FilterDialogBinding;

import com.hyphenate.easeui.R;

public final class FilterSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final FilterDialogBinding binding;
    public final CourseStudentFragment filterFragment;

    public FilterSpinnerListener(CourseStudentFragment filterFragment2, FilterDialogBinding binding2) {
        this.filterFragment = filterFragment2;
        this.binding = binding2;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int colorRes;
        // Stored before the checks below, which read it back from the fragment.
        this.filterFragment.selectedIndex = position;
        // Example: a non-empty coverUrl with position 2 gives the theme_color background and white
        // text, while position 0 or an empty coverUrl gives the picture_color_fa background and
        // text_color_99 text. The text-colour choice below repeats the same test.
        if ((this.filterFragment.coverUrl.length() > 0) && this.filterFragment.selectedIndex != 0) {
            this.binding.confirmButton.setBackgroundColor(ContextCompat.getColor(this.filterFragment.requireContext(), R.color.theme_color));
        } else {
            this.binding.confirmButton.setBackgroundColor(ContextCompat.getColor(this.filterFragment.requireContext(), R.color.picture_color_fa));
        }
        TextView textView = this.binding.confirmButton;
        if ((this.filterFragment.coverUrl.length() > 0) && this.filterFragment.selectedIndex != 0) {
            colorRes = com.solrivan.teacher.R.color.white;
        } else {
            colorRes = R.color.text_color_99;
        }
        textView.setTextColor(ContextCompat.getColor(this.filterFragment.requireContext(), colorRes));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
