/*
 * Finishes FilterCategoryActivity on click, ignoring which view was tapped; a null held activity
 * makes the parameter check throw before finish runs.
 */
package app.home.listener;

import android.app.Activity;
import android.view.View;

import com.solrivan.home.FilterCategoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCategoryCloseListener implements View.OnClickListener {
    public final FilterCategoryActivity activity;

    public FilterCategoryCloseListener(FilterCategoryActivity filterCategoryActivity) {
        this.activity = filterCategoryActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity this$0 = this.activity;
        int i = FilterCategoryActivity.NO_ID;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
