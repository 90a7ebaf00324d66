/*
 * Kotlin one-argument function that opens the "upload opus" picker on
 * TeacherCreateDynamicActivity. It builds a PopBottomTwoChoice with the camera and photo options,
 * hands the choice to DynamicTypeChoiceListener, keeps the popup in the activity's choiceDialog
 * field and shows it.
 */
package app.grade.listener;

import androidx.appcompat.app.AppCompatActivity;

import com.solrivan.core.widget.PopBottomTwoChoice;
import com.solrivan.grade.TeacherCreateDynamicActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateDynamicPickerFunction extends Lambda<Unit> implements Function1<Integer, Unit> {
	public final TeacherCreateDynamicActivity activity;

	public CreateDynamicPickerFunction(TeacherCreateDynamicActivity teacherCreateDynamicActivity) {
		super(1);
		this.activity = teacherCreateDynamicActivity;
	}

	@Override
	public Unit invoke(Integer obj) {
		((Number) obj).intValue();
		TeacherCreateDynamicActivity dynamicActivity = this.activity;
		int defaultValue = TeacherCreateDynamicActivity.DEFAULT_VALUE;
		Objects.requireNonNull(dynamicActivity);
		// The popup is built on the activity returned by getContent, not directly on
		// dynamicActivity.
		AppCompatActivity activity = dynamicActivity.getContent();
		String string = dynamicActivity.getString(com.hyphenate.easeui.R.string.upload_opus);
		Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.upload_opus)");
		String string2 = dynamicActivity.getString(com.hyphenate.easeui.R.string.from_camera);
		Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.from_camera)");
		String string3 = dynamicActivity.getString(com.hyphenate.easeui.R.string.from_photo);
		Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.from_photo)");
		PopBottomTwoChoice popBottomTwoChoice = new PopBottomTwoChoice(activity, string, string2, string3, new DynamicTypeChoiceListener(dynamicActivity));
		// The popup is stored before it is shown, so the activity can reach it later, for example
		// to close it after a choice.
		dynamicActivity.choiceDialog = popBottomTwoChoice;
		popBottomTwoChoice.showPopupWindow();
		return Unit.INSTANCE;
	}
}
