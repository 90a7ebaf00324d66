/*
 * Fills the teacher course-detail screen from a CourseList emitted by a LiveData. The loading
 * dialog is dismissed first, and the course is stored on the activity and bound to the layout.
 * Then each widget is set from one field: the top-right icon from edit, the confirm button from
 * sign, the remark and link sections from remark and urls, the work button from workId, the coach
 * names from coachTeacherNames and the status label from status. When the activity has a beanId, a
 * second load, of the sign list, is started in the detail view model.
 */
package app.grade.listener;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.databinding.CourseDetailBinding;
import app.grade.viewmodel.GradeModel;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherCourseDetailActivity;
import com.solrivan.grade.bean.CourseList;
import com.solrivan.utils.ScreenToolsKt;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;


/**
 * Every read of binding and loadingDialog goes through a null check that throws
 * UninitializedPropertyAccessException when the property was never set. This observer must
 * therefore only receive data after the activity has created both.
 */
public final class CourseDetailObserver2 implements Observer {
    public final TeacherCourseDetailActivity activity;

    public CourseDetailObserver2(TeacherCourseDetailActivity teacherCourseDetailActivity) {
        this.activity = teacherCourseDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num;
        TeacherCourseDetailActivity activity = this.activity;
        // The cast assumes the LiveData emits a CourseList. Any other type fails with
        // ClassCastException, and a null value is stored and bound but then fails at the getEdit
        // call.
        CourseList courseList = (CourseList) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoadingDialog loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // The course is kept on the activity so that later handlers can read it;
            // CourseShareConfirmListener takes its name, id and times from this field.
            activity.courseList = courseList;
            CourseDetailBinding courseDetailBinding4 = activity.binding;
            if (courseDetailBinding4 != null) {
                courseDetailBinding4.setCourse(courseList);
                // An edit value of 0 shows the ic_hx_share_gray icon and leaves the padding
                // untouched; any other value shows the ic_top_right icon.
                if (courseList.getEdit() == 0) {
                    ImageView imageView = activity.moreImage;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_hx_share_gray);
                    }
                } else {
                    ImageView imageView2 = activity.moreImage;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.ic_top_right);
                    }
                    ImageView imageView3 = activity.moreImage;
                    if (imageView3 != null) {
                        // The top-right icon gets 6.0 left and right and 15.0 top and bottom, each
                        // passed through dp2px with the activity. The edit-0 branch does not reset
                        // padding, so a later emission with edit 0 keeps these values.
                        imageView3.setPadding(ScreenToolsKt.dp2px(6.0f, activity), ScreenToolsKt.dp2px(15.0f, activity), ScreenToolsKt.dp2px(6.0f, activity), ScreenToolsKt.dp2px(15.0f, activity));
                    }
                }
                CourseDetailBinding courseDetailBinding5 = activity.binding;
                if (courseDetailBinding5 != null) {
                    View view = courseDetailBinding5.btSure;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.btSure");
                    // getSign returns a boxed Integer, so a null sign hides the button just as any
                    // value other than 1 does. Here 0 is View.VISIBLE and 8 is View.GONE.
                    Integer sign = courseList.getSign();
                    // the confirm button is only shown when sign is 1
                    view.setVisibility(sign != null && sign.intValue() == 1 ? 0 : 8);
                    // The remark section is hidden only for a non-null empty remark. A null remark
                    // makes the comparison null against true, which is false, so the section stays
                    // visible.
                    String remark = courseList.getRemark();
                    if (Intrinsics.areEqual((Object) remark == null ? null : Boolean.valueOf(remark.length() == 0), (Object) true)) {
                        CourseDetailBinding courseDetailBinding6 = activity.binding;
                        if (courseDetailBinding6 != null) {
                            courseDetailBinding6.remarkLayout.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        CourseDetailBinding courseDetailBinding7 = activity.binding;
                        if (courseDetailBinding7 != null) {
                            courseDetailBinding7.remarkLayout.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The link section is shown only when urls is non-null and has at least one
                    // entry. A null or empty list leaves showUrls false and hides the section.
                    boolean showUrls = false;
                    if (courseList.getUrls() != null) {
                        List<String> urls = courseList.getUrls();
                        if (!Intrinsics.areEqual((Object) urls == null ? null : Boolean.valueOf(urls.isEmpty()), (Object) true)) {
                            showUrls = true;
                        }
                    }
                    CourseDetailBinding courseDetailBinding9 = activity.binding;
                    if (courseDetailBinding9 != null) {
                        courseDetailBinding9.urlsLayout.setVisibility(showUrls ? 0 : 8);
                        // A null or empty workId labels the work button with work_add, and any
                        // other value labels it with work_look_detail. The button is made visible
                        // in both cases.
                        String workId = courseList.getWorkId();
                        if (workId == null || workId.length() == 0) {
                            CourseDetailBinding courseDetailBinding10 = activity.binding;
                            if (courseDetailBinding10 != null) {
                                courseDetailBinding10.workButton.setText(activity.getString(com.solrivan.teacher.R.string.work_add));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            CourseDetailBinding courseDetailBinding11 = activity.binding;
                            if (courseDetailBinding11 != null) {
                                courseDetailBinding11.workButton.setText(activity.getString(com.solrivan.teacher.R.string.work_look_detail));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        CourseDetailBinding courseDetailBinding12 = activity.binding;
                        if (courseDetailBinding12 != null) {
                            courseDetailBinding12.workButton.setVisibility(0);
                            // With a non-null beanId, the loading dialog dismissed above is shown
                            // again while the sign list for that course id loads; this method does
                            // not dismiss it a second time. A null beanId skips the load and
                            // leaves the dialog closed.
                            String str = activity.beanId;
                            if (str != null) {
                                LoadingDialog loadingDialog2 = activity.loadingDialog;
                                if (loadingDialog2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                    throw null;
                                }
                                loadingDialog2.showPopupWindow();
                                GradeModel detailViewModel = activity.getDetailViewModel();
                                // requireNonNull throws NullPointerException if getDetailViewModel
                                // returns null, before any coroutine is launched.
                                Objects.requireNonNull(detailViewModel);
                                Intrinsics.checkNotNullParameter(str, "courseId");
                                // The sign-list request runs as a coroutine in the view model's
                                // scope on the IO dispatcher and is scheduled at once. It is
                                // cancelled when the view model is cleared, and it does not block
                                // the main thread.
                                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(detailViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.grade.viewmodel.GradeSignListCoroutineKt.gradeSignListCoroutine(detailViewModel, str, continuation));
                            }
                            // Each coach name is followed by a one-character separator, and the
                            // last character is cut off afterwards. For example, two names A and B
                            // build A, separator, B, separator, which becomes A, separator, B.
                            StringBuilder sb = new StringBuilder();
                            Collection<String> coachTeacherNames = courseList.getCoachTeacherNames();
                            if (!(coachTeacherNames == null || coachTeacherNames.isEmpty())) {
                                List<String> coachTeacherNames2 = courseList.getCoachTeacherNames();
                                Intrinsics.checkNotNull(coachTeacherNames2);
                                for (String str2 : coachTeacherNames2) {
                                    sb.append(str2);
                                    sb.append("\u3001");
                                }
                            }
                            String sb2 = sb.toString();
                            Intrinsics.checkNotNullExpressionValue(sb2, "coachName.toString()");
                            // When there are no coach names, the builder stays empty and the
                            // coachNames text is left as it was rather than cleared.
                            if (sb2.length() > 0) {
                                // Dropping one character removes only the trailing separator,
                                // because every appended name is followed by exactly one.
                                String obj2 = sb.toString().subSequence(0, sb.toString().length() - 1).toString();
                                CourseDetailBinding courseDetailBinding13 = activity.binding;
                                if (courseDetailBinding13 != null) {
                                    courseDetailBinding13.coachNames.setText(obj2);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            // status arrives as a string and is parsed with Integer.parseInt, so a
                            // non-numeric value throws NumberFormatException. A null status stays
                            // null and falls through to the last case.
                            String status = courseList.getStatus();
                            if (status == null) {
                                num = null;
                            } else {
                                num = Integer.valueOf(Integer.parseInt(status));
                            }
                            // The parsed status picks the label: 0 gives course_status_default, 2
                            // gives course_ask_for_leave_title, 3 gives course_absenteeism_title
                            // and 4 gives course_exam_title. Every other value, including null and
                            // 1, gives course_status_5. Only 0 and the fallback leave the label
                            // visible; 2, 3 and 4 set its text but make it View.INVISIBLE (4),
                            // which keeps its space in the layout.
                            if (num == null || num.intValue() != 0) {
                                if (num == null || num.intValue() != 2) {
                                    if (num == null || num.intValue() != 3) {
                                        if (num == null || num.intValue() != 4) {
                                            // Fallback branch for null and for every value other
                                            // than 0, 2, 3 and 4.
                                            CourseDetailBinding courseDetailBinding14 = activity.binding;
                                            if (courseDetailBinding14 != null) {
                                                courseDetailBinding14.statusText.setVisibility(0);
                                                CourseDetailBinding courseDetailBinding15 = activity.binding;
                                                if (courseDetailBinding15 != null) {
                                                    courseDetailBinding15.statusText.setText(activity.getString(R.string.course_status_5));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            // Status 4: the text is written while the label is set
                                            // to invisible.
                                            CourseDetailBinding courseDetailBinding3 = activity.binding;
                                            if (courseDetailBinding3 != null) {
                                                courseDetailBinding3.statusText.setVisibility(4);
                                                CourseDetailBinding courseDetailBinding18 = activity.binding;
                                                if (courseDetailBinding18 != null) {
                                                    courseDetailBinding18.statusText.setText(activity.getString(com.solrivan.teacher.R.string.course_exam_title));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        // Status 3: the text is written while the label is set to
                                        // invisible.
                                        CourseDetailBinding courseDetailBinding19 = activity.binding;
                                        if (courseDetailBinding19 != null) {
                                            courseDetailBinding19.statusText.setVisibility(4);
                                            CourseDetailBinding courseDetailBinding20 = activity.binding;
                                            if (courseDetailBinding20 != null) {
                                                courseDetailBinding20.statusText.setText(activity.getString(com.solrivan.teacher.R.string.course_absenteeism_title));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    // Status 2: the text is written while the label is set to
                                    // invisible.
                                    CourseDetailBinding courseDetailBinding21 = activity.binding;
                                    if (courseDetailBinding21 != null) {
                                        courseDetailBinding21.statusText.setVisibility(4);
                                        CourseDetailBinding courseDetailBinding22 = activity.binding;
                                        if (courseDetailBinding22 != null) {
                                            courseDetailBinding22.statusText.setText(activity.getString(com.solrivan.teacher.R.string.course_ask_for_leave_title));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                // Status 0: the label is made visible with the default status
                                // text.
                                CourseDetailBinding courseDetailBinding23 = activity.binding;
                                if (courseDetailBinding23 != null) {
                                    courseDetailBinding23.statusText.setVisibility(0);
                                    CourseDetailBinding courseDetailBinding24 = activity.binding;
                                    if (courseDetailBinding24 != null) {
                                        courseDetailBinding24.statusText.setText(activity.getString(com.solrivan.teacher.R.string.course_status_default));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Reached only when loadingDialog was never assigned. Nothing on the screen is updated
            // and courseList is not stored.
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
