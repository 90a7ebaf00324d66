/*
 * Starts FilterResultActivity when a filter label is clicked. It passes a title joined from the
 * screen title, the selected label and the clicked text, plus the ids the filter screen holds. The
 * clicked view must be a TextView, since it is cast for its text and context. The title view and
 * the label must both be set, or an uninitialized-property exception is thrown before any Intent
 * is started.
 */
package app.home.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrivan.home.FilterCategoryActivity;
import com.solrivan.home.FilterResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCategoryClickListener2 implements View.OnClickListener {

    public final FilterCategoryActivity activity;

    public FilterCategoryClickListener2(FilterCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FilterCategoryActivity this_ = activity;
        int DEFAULT_VALUE = FilterCategoryActivity.NO_ID;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intent intent = new Intent(v.getContext(), FilterResultActivity.class);
        Bundle bundle = new Bundle();
        StringBuilder append = new StringBuilder();
        TextView textView = this_.titleView;
        if (textView != null) {
            // Example: title "Math", label "Grade 3" and clicked text "Unit 1" give "Math-Grade
            // 3-Unit 1".
            StringBuilder append2 = append.append(textView.getText().toString()).append("-");
            String label = this_.label;
            if (label != null) {
                // Title is built as "common title-second title-clicked text"
                bundle.putString("title", append2.append(label).append("-").append(((TextView) v).getText().toString()).toString());
                // weike and bean_id are added only when their values are non-null, so missing ones
                // stay absent from the target's extras.
                Number number = this_.microLessonId;
                if (number != null) {
                    bundle.putInt("weike", number.intValue());
                }
                Bundle extras = this_.getIntent().getExtras();
                // category_id is copied from this screen's own launch extras; Bundle.getInt gives
                // 0 when that key is absent.
                if (extras != null) {
                    bundle.putInt("category_id", extras.getInt("category_id"));
                }
                Number number2 = this_.selectedCategoryId;
                if (number2 != null) {
                    bundle.putInt("bean_id", number2.intValue());
                }
                intent.putExtras(bundle);
                ((TextView) v).getContext().startActivity(intent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("secondTitle");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commonTitle");
            throw null;
        }
    }
}
