/*
 * Handles clicks on the live creation page by kind. Kind 0 opens a year-month-day picker shown
 * over the activity's binding.textSix. Kind 1 either refuses to change classes or loads the class
 * list through the view model. Kind 2 opens a single-image gallery. Every branch reads or writes
 * the shared LivingCreateActivity, and any other kind throws.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.base.image.GlideImageEngine
import living.ui.CourseDateLayoutListener
import living.ui.StartDateSelectListener
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.TimePickerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureCropParameterStyle
import app.live.network.selectClassList
import com.solrivan.living.LivingCreateActivity
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.launch
import java.util.Calendar

// Click handlers of the live creation page, chosen by kind:
// 0 = date picker, 1 = class selection, 2 = cover image picker.
internal class LivingCreateClickAction(
    private val kind: Int,
    private val activity: LivingCreateActivity
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (kind) {
            0 -> {
                val now = Calendar.getInstance()
                // Calendar months count from zero, so the range runs from 1 February 2010 to 31
                // December 2100, and the picker starts at the current time.
                val start = Calendar.getInstance().apply { set(2010, 1, 1) }
                val end = Calendar.getInstance().apply { set(2100, 11, 31) }
                val listener = StartDateSelectListener(activity)
                val builder = PickerOptions(PickerOptions.TYPE_PICKER_TIME).apply {
                    context = activity
                    timeSelectListener = listener
                    // The flags map to year, month, day, hours, minutes and seconds, so only the
                    // date columns are shown.
                    type = booleanArrayOf(true, true, true, false, false, false)
                    date = now
                    startDate = start
                    endDate = end
                    customListener = CourseDateLayoutListener(activity)
                    // Picked dates are delivered to StartDateSelectListener, while
                    // CourseDateLayoutListener receives this custom layout's view.
                    layoutRes = com.hyphenate.easeui.R.layout.pop_date_choice
                    isCenterLabel = false
                    label_year = "年"
                    label_month = "月"
                    label_day = "日"
                    label_hours = "时"
                    label_minutes = "分"
                    label_seconds = ""
                }
                val picker = TimePickerView(builder)
                // The picker is stored on the activity before show, so other code on the activity
                // can reach the same instance.
                activity.photoPicker = picker
                picker.show(activity.binding.textSix)
            }

            1 -> {
                // A non-empty livingData means classes are already set, so a toast is shown; only
                // when it is empty does the view model launch selectClassList with an empty
                // argument in its own scope.
                activity.livingData.takeIf { t ->
                    t.isNotEmpty()
                }?.apply {
                    activity.also {
                        ToastUtil.showText(activity.content, "课程班级不能修改")
                    }
                } ?: run {
                    activity.viewModel.apply {
                        viewModelScope.launch {
                            selectClassList("")
                        }
                    }
                }
            }

            2 -> {
                val cropStyle = PictureCropParameterStyle().apply {
                    cropStatusBarColorPrimaryDark =
                        ContextCompat.getColor(activity, com.hyphenate.easeui.R.color.theme_color)
                    cropTitleColor = ContextCompat.getColor(activity, com.solrivan.teacher.R.color.white)
                    cropTitleBarBackgroundColor =
                        ContextCompat.getColor(activity, com.hyphenate.easeui.R.color.theme_color)
                    isChangeStatusBarFontColor = false
                }
                // Camera capture is offered, cropping is off, and at most one image can be picked;
                // the result returns to the activity with request code 909.
                PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(com.solrivan.teacher.R.style.picture_default_style)
                    .setPictureCropStyle(cropStyle)
                    .isEnableCrop(false)
                    .showCropGrid(false)
                    .isCamera(true)
                    .cutOutQuality(90)
                    .maxSelectNum(1)
                    .freeStyleCropEnabled(false)
                    .imageEngine(GlideImageEngine.getInstance())
                    .forResult(909)
            }

            else -> throw NullPointerException()
        }
    }
}
