/*
 * Submits sign-in statuses for a course from the detail screen. It turns the sign adapter's
 * id-to-status map into a JSON array and shows the loading dialog. It then launches
 * signCourseContinuation on the IO dispatcher in the detail view model's scope, with the course id
 * and that array. Nothing is sent when the adapter, the course or its id is missing.
 */
package app.grade.listener;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelKt;

import app.adapter.StudentSignAdapter;
import app.grade.viewmodel.SignCourseContinuationKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.grade.viewmodel.GradeModel;

import com.solrivan.grade.TeacherCourseDetailActivity;
import com.solrivan.grade.bean.CourseList;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CourseSubmitClickListener implements View.OnClickListener {
    public final TeacherCourseDetailActivity activity;

    public CourseSubmitClickListener(TeacherCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            TeacherCourseDetailActivity activity = this.activity;
            StudentSignAdapter signAdapter = activity.pendingRequest;
            if (signAdapter != null) {
                ArrayMap<String, Integer> statusMap = signAdapter.statusById;
                // A null or empty map still yields an empty array, which is sent as it is.
                JSONArray array = new JSONArray();
                if (statusMap != null) {
                    for (Map.Entry<String, Integer> entry : statusMap.entrySet()) {
                        JSONObject object = new JSONObject();
                        object.put("id", entry.getKey());
                        // Each entry becomes one object, e.g. entries a→1 and b→0 give
                        // [{"id":"a","status":1},{"id":"b","status":0}]; a null status would throw
                        // on intValue.
                        object.put("status", entry.getValue().intValue());
                        array.put(object);
                    }
                }
                CourseList course = activity.courseList;
                if (course != null) {
                    String id = course.getId();
                    if (id != null) {
                        // Shown only after the id check passes, so a missing course never leaves
                        // the dialog open.
                        activity.loadingDialog.showPopupWindow();
                        GradeModel viewModel = activity.getDetailViewModel();
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("courseId", id);
                        map.put("list", array);
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                        // viewModelScope ties the request to the view model's lifetime; the
                        // block's scope parameter is unused, and the map and view model are
                        // captured by the lambda.
                        BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                (scope, continuation) -> SignCourseContinuationKt.signCourseContinuation(map, viewModel, continuation));
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked JSONException that put can raise, leaves
            // onClick without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
