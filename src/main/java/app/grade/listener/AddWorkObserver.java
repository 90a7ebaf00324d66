/*
 * Fills the add-work form of GradeAddWorkActivity from a loaded WorkList each time the observed
 * value changes. It stores the item on the activity and copies the title and requirement into the
 * inputs. It then highlights one of two type buttons and records the matching lineType. Finally it
 * appends any image URLs to the activity's list and refreshes its image adapter.
 */
package app.grade.listener;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.hyphenate.easeui.R;
import com.solrivan.grade.GradeAddWorkActivity;
import com.solrivan.grade.bean.WorkList;

import java.util.ArrayList;
import java.util.List;

public final class AddWorkObserver implements Observer {

    private final GradeAddWorkActivity activity;

    public AddWorkObserver(GradeAddWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        GradeAddWorkActivity activityRef = activity;
        WorkList info = (WorkList) obj;
        int defaultIndex = activityRef.defaultIndex;
        activityRef.workInfo = info;
        activityRef.binding.phoneInput.setText(info.getTitle());
        Integer type = info.getType();
        // A type of exactly 1 selects line type 1, filling subtitleText and outlining titleText.
        // Null or any other value falls to line type 2 with the two styles swapped, so a type of 3
        // is handled the same as 2.
        if (type != null && type == 1) {
            activityRef.lineType = 1;
            activityRef.binding.subtitleText.setBackgroundResource(R.drawable.bg_theme_corner);
            activityRef.binding.subtitleText.setTextColor(ContextCompat.getColor(activityRef, com.solrivan.teacher.R.color.white));
            activityRef.binding.titleText.setBackgroundResource(R.drawable.bt_outline_theme);
            activityRef.binding.titleText.setTextColor(ContextCompat.getColor(activityRef, R.color.theme_color));
        } else {
            activityRef.lineType = 2;
            activityRef.binding.titleText.setBackgroundResource(R.drawable.bg_theme_corner);
            activityRef.binding.titleText.setTextColor(ContextCompat.getColor(activityRef, com.solrivan.teacher.R.color.white));
            activityRef.binding.subtitleText.setBackgroundResource(R.drawable.bt_outline_theme);
            activityRef.binding.subtitleText.setTextColor(ContextCompat.getColor(activityRef, R.color.theme_color));
        }
        activityRef.binding.nameInput.setText(info.getRequirement());
        String requirement = info.getRequirement();
        // Moves the cursor to the end of the requirement text. This is skipped when the
        // requirement is null, because length() cannot be called on it.
        if (requirement != null) {
            activityRef.binding.nameInput.setSelection(requirement.length());
        }
        List<String> urls = info.getUrls();
        boolean isEmpty = false;
        if (urls == null || urls.isEmpty()) {
            isEmpty = true;
        }
        // URLs are added to whatever imageUrls already holds rather than replacing it. A null or
        // empty list leaves both the images and the adapter untouched.
        if (!isEmpty) {
            ArrayList<String> arrayList = activityRef.imageUrls;
            List<String> imageUrls = info.getUrls();
            arrayList.addAll(imageUrls);
            activityRef.getImageAdapter().notifyDataSetChanged();
        }
    }

}
