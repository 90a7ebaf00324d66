/*
 * Updates the book detail screen when a record count is emitted. The value is parsed as an
 * integer, saved in the activity's bookCount and shown in the look-over button's text.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import app.databinding3.BookDetailBindingBase;
import com.solrivan.home.BookDetailActivity;
import com.solrivan.teacher.R;
import kotlin.jvm.internal.Intrinsics;

public final class BookRecordCountObserver implements Observer {

    public final BookDetailActivity activity;

    public BookRecordCountObserver(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        final BookDetailActivity activity = this.activity;
        int defaultIndex = BookDetailActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The value's string form is parsed, so either an Integer or a numeric String works. A
        // non-numeric value throws before bookCount changes.
        activity.bookCount = Integer.parseInt(obj.toString());
        BookDetailBindingBase bookDetailBindingBase = activity.binding;
        if (bookDetailBindingBase != null) {
            // The stored count fills the record string's placeholder, so a count of 5 shows as 5
            // in the button.
            bookDetailBindingBase.lookOverButton.setText(activity.getString(R.string.book_detail_record, Integer.valueOf(activity.bookCount)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
