/*
 * Handles a request to upload work for one item of TopicResponseFragment. Given the item's
 * position, it stores it as the fragment's selectedPosition. It then shows a two-choice popup
 * titled for uploading, with a camera option and a photo option whose clicks go to
 * PhotoChoiceListener. Each call builds a new popup and replaces the fragment's choiceDialog with
 * it.
 */
package app.teacher.exam;

import android.content.Context;

import com.solrivan.core.widget.PopBottomTwoChoice;

public final class UploadChoiceLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final TopicResponseFragment fragment;

    public UploadChoiceLambda(TopicResponseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object) {
        // The argument must be a Number, and its int value is taken as the item's position.
        int position = ((Number) object).intValue();
        this.fragment.selectedPosition = position;
        Context mContext = this.fragment.requireContext();
        String title = this.fragment.getString(com.hyphenate.easeui.R.string.upload_opus);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.upload_opus)");
        String other = this.fragment.getString(com.hyphenate.easeui.R.string.from_camera);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(other, "getString(R.string.from_camera)");
        String photo = this.fragment.getString(com.hyphenate.easeui.R.string.from_photo);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(photo, "getString(R.string.from_photo)");
        PhotoChoiceListener listener = new PhotoChoiceListener(this.fragment);
        // The labels go in the order title, camera, then photo, matching the popup's first and
        // second buttons.
        this.fragment.choiceDialog = new PopBottomTwoChoice(mContext, title, other, photo, listener);
        this.fragment.choiceDialog.showPopupWindow();
        // Returns Unit, as a Kotlin function with no result value.
        return kotlin.Unit.INSTANCE;
    }
}
