/*
 * Feeds pages of class dynamics into the activity's list. On each emission it hides the loading
 * dialog and clears the list when pageCursor is null. It then toggles the empty view and appends a
 * non-empty page, moving pageCursor to the last item's id. A null pageCursor at arrival therefore
 * means the list is rebuilt from this page.
 */
package app.grade.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solrivan.common.bean.QueryClassDynamicBean;
import com.solrivan.grade.TeacherClassDynamicActivity;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TeacherClassDynamicListObserver implements Observer {

    public final TeacherClassDynamicActivity activity;

    public TeacherClassDynamicListObserver(TeacherClassDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        TeacherClassDynamicActivity activity = this.activity;
        List<QueryClassDynamicBean> it = (List<QueryClassDynamicBean>)o;

        int DEFAULT_VALUE = TeacherClassDynamicActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.getLoadingDialog().isShowing()) {
            activity.getLoadingDialog().dismiss();
        }
        // A null cursor (first page) clears the old entries, also when the page is empty.
        if (activity.pageCursor == null) {
            activity.dynamics.clear();
            activity.getAdapter().notifyDataSetChanged();
        }
        // The empty view shows only when this page and the stored list are both empty. For
        // example, a first page with no items shows it, but an empty later page after 20 stored
        // items keeps it hidden.
        int emptyFlag = it.isEmpty() && activity.dynamics.isEmpty() ? 1 : 0;
        View emptyConstraintLayout = activity.getBinding8().emptyConstraintLayout;
        Intrinsics.checkNotNullExpressionValue(emptyConstraintLayout, "binding.emptyConstraintLayout");
        emptyConstraintLayout.setVisibility(emptyFlag == 0 ? View.GONE : View.VISIBLE);
        if (!((Collection<?>)it).isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // The cursor becomes the id of the page's last item, so the next page can continue
            // after it; an empty page leaves the cursor unchanged.
            activity.pageCursor = ((QueryClassDynamicBean)it.get(
                    CollectionsKt.getLastIndex(it))).id;
            activity.dynamics.addAll(it);
            activity.getAdapter().notifyDataSetChanged();
        }
    }

}
