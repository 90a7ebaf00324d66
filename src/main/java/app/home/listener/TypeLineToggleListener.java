/*
 * Flips the images detail screen's type line between visible and gone each time the attached view
 * is clicked.
 */
package app.home.listener;

import android.view.View;

import app.databinding3.ImageDetailBaseBinding;
import com.solrivan.home.ImagesDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TypeLineToggleListener implements View.OnClickListener {

    public final ImagesDetailActivity activity;

    public TypeLineToggleListener(ImagesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final ImagesDetailActivity activity = this.activity;
        int defaultIndex = ImagesDetailActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // If the activity's binding was never assigned, Kotlin's uninitialized-property exception
        // is thrown before any view changes.
        ImageDetailBaseBinding imageDetailBaseBinding = activity.binding;
        if (imageDetailBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View typeLine = imageDetailBaseBinding.typeLine;
        Intrinsics.checkNotNullExpressionValue(typeLine, "binding.typeLine");
        ImageDetailBaseBinding imageDetailBaseBinding2 = activity.binding;
        if (imageDetailBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both reads come from the same binding, so the current visibility decides the new one.
        // VISIBLE (0) becomes GONE (8), while GONE or INVISIBLE (4) becomes VISIBLE.
        View currentTypeLine = imageDetailBaseBinding2.typeLine;
        Intrinsics.checkNotNullExpressionValue(currentTypeLine, "binding.typeLine");
        // Toggles the type line between visible and gone
        typeLine.setVisibility(currentTypeLine.getVisibility() == 0 ? 8 : 0);
    }
}
