package app.teacher.exam;

import androidx.lifecycle.Observer;

import com.solrivan.common.bean.ExamTestPaperStudentResponseModel;

import java.util.List;

/**
 * Appends each delivered page to the adapter's students. A null page is ignored, and an empty page
 * is appended without touching nextCursor.
 */
public final class PaperListObserver implements Observer {
    public final ExamByStudentFragment owner;

    public PaperListObserver(ExamByStudentFragment owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onChanged(Object obj) {
        ExamByStudentFragment owner2 = this.owner;
        List list = (List) obj;
        if (list != null) {
            if (!list.isEmpty()) {
                // Remembers the user id of the last item in this page.
                owner2.nextCursor = ((ExamTestPaperStudentResponseModel) list.get(list.size() - 1)).getUserId();
            }
            owner2.getAdapter().students.addAll(list);
            owner2.getAdapter().notifyDataSetChanged();
        }
    }
}
