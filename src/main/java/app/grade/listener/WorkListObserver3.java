/*
 * Handles each page of work items delivered to TeacherWorkActivity. It closes the loading dialog
 * and ends the refresh indicator. It then sets the load-more state from the page size and starts a
 * coroutine that receives the old and new items combined. The activity's loadingDialog and binding
 * must be set before data arrives, or an uninitialized-property exception is thrown.
 */
package app.grade.listener;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.databinding.WorkListBaseBinding;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherWorkActivity;

import java.util.ArrayList;
import java.util.List;

public final class WorkListObserver3 implements Observer {

    public final TeacherWorkActivity activity;

    public WorkListObserver3(TeacherWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        TeacherWorkActivity activity = this.activity;
        List dto = (List) o;
        int i = TeacherWorkActivity.DEFAULT_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        LoadingDialog loadingDialog = activity.loadingDialog;
        if (loadingDialog == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        } else {
            loadingDialog.onDismiss();
            WorkListBaseBinding workListBaseBinding = activity.binding;
            if (workListBaseBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                workListBaseBinding.refreshLayout.finishRefresh();
                // A page of 18 counts as full: a page of 12 marks the end of data, while a page of
                // 18 allows another load-more.
                if (dto.size() < 18) {
                    WorkListBaseBinding workListBaseBinding2 = activity.binding;
                    if (workListBaseBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        workListBaseBinding2.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    WorkListBaseBinding workListBaseBinding3 = activity.binding;
                    if (workListBaseBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // Clears any earlier no-more-data flag, so a full page enables loading
                        // again after the end was once reached.
                        workListBaseBinding3.refreshLayout.setNoMoreData(false);
                        WorkListBaseBinding workListBaseBinding4 = activity.binding;
                        if (workListBaseBinding4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            workListBaseBinding4.refreshLayout.finishLoadMore();
                        }
                    }
                }
                // A new list holds the existing items followed by the new page, so
                // activity.workList itself is not changed here; for example, 18 old and 5 new
                // items give 23.
                ArrayList temp = new ArrayList();
                temp.addAll(activity.workList);
                temp.addAll(dto);
                // workDiffCoroutine gets the merged list; launching it in the activity's lifecycle
                // scope cancels it if the activity is destroyed first.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.grade.listener.WorkDiffCoroutineKt.workDiffCoroutine(activity, temp, continuation));
            }
        }
    }
}
