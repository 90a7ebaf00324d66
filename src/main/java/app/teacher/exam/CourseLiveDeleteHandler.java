/*
 * Handles a delete request for a CourseLive item in ClassWorksFragment. When the item has a
 * non-empty id, it shows a confirmation PopDialog using the user_delete_file text. The dialog's
 * listener, CourseActionConfirmListener, gets the fragment and the item. Items with a null or
 * empty id are ignored.
 */
package app.teacher.exam;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.bean.CourseLive;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseLiveDeleteHandler extends Lambda<Unit> implements Function1<CourseLive, Unit> {
    public final ClassWorksFragment fragment;

    public CourseLiveDeleteHandler(ClassWorksFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(CourseLive courseLive) {
        Intrinsics.checkNotNullParameter(courseLive, "it");
        String id = courseLive.getId();
        if (!(id == null || id.length() == 0)) {
            ClassWorksFragment worksFragment = this.fragment;
            int defaultIndex = ClassWorksFragment.DEFAULT_INDEX;
            Objects.requireNonNull(worksFragment);
            PopDialog popDialog = new PopDialog(worksFragment.requireContext(), worksFragment.getString(R.string.user_delete_file));
            // The listener is set before showPopupWindow, so the dialog has it from the moment it
            // appears.
            popDialog.listener = new CourseActionConfirmListener(worksFragment, courseLive);
            popDialog.showPopupWindow();
        }
        return Unit.INSTANCE;
    }
}
