/*
 * Fills ClassWorksFragment's work-type filter from each emitted list. The adapter's list is
 * cleared, a WorkType with a null id and a fixed label is put first, the received types follow,
 * and the adapter is redrawn. With 4 types received, the adapter shows 5 entries, with the null-id
 * one at position 0.
 */
package app.teacher.exam;

import androidx.lifecycle.Observer;

import com.solrivan.grade.bean.WorkType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorkTypeListObserver implements Observer {
    public final ClassWorksFragment owner;

    public WorkTypeListObserver(ClassWorksFragment classWorksFragment) {
        this.owner = classWorksFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ClassWorksFragment classWorksFragment = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(classWorksFragment, "this$0");
        WorkType workType = new WorkType();
        workType.setId((String) null);
        workType.setValue("全部");
        classWorksFragment.getTypeAdapter().workTypes.clear();
        classWorksFragment.getTypeAdapter().workTypes.add(workType);
        List items = classWorksFragment.getTypeAdapter().workTypes;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        items.addAll(list);
        classWorksFragment.getTypeAdapter().notifyDataSetChanged();
    }
}
