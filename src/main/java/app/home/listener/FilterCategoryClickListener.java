/*
 * Handles a tap on one category tag in FilterCategoryActivity by opening FilterResultActivity for
 * that category. It builds a dashed title from the screen's title view, its label and the tapped
 * tag's text, and passes that title, the category's weike flag and id, and the category_id from
 * the screen's own intent. The tapped view must be a TextView, as FilterTagsObserver creates.
 */
package app.home.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrivan.core.bean.Category;
import com.solrivan.home.FilterCategoryActivity;
import com.solrivan.home.FilterResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCategoryClickListener implements View.OnClickListener {
    public final FilterCategoryActivity activity;
    public final Category category;

    public FilterCategoryClickListener(FilterCategoryActivity filterCategoryActivity, Category category2) {
        this.activity = filterCategoryActivity;
        this.category = category2;
    }

    @Override
    public final void onClick(View view) {
        FilterCategoryActivity this$0 = this.activity;
        Category bean = this.category;
        int i = FilterCategoryActivity.NO_ID;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bean, "$bean");
        Intent intent = new Intent(view.getContext(), FilterResultActivity.class);
        Bundle bundle = new Bundle();
        // The title format is "title-label-tag"; e.g. title "Math", label "Grade 3" and tag
        // "Fractions" give "Math-Grade 3-Fractions".
        StringBuilder sb = new StringBuilder();
        TextView textView = this$0.titleView;
        if (textView != null) {
            sb.append(textView.getText().toString());
            sb.append("-");
            String str = this$0.label;
            if (str != null) {
                sb.append(str);
                sb.append("-");
                sb.append(((TextView) view).getText().toString());
                bundle.putString("title", sb.toString());
                Number weikeFlag = bean.getWeikeFlag();
                if (weikeFlag != null) {
                    bundle.putInt("weike", weikeFlag.intValue());
                }
                // Without intent extras category_id is left out; with extras but no such key,
                // getInt gives 0.
                Bundle extras = this$0.getIntent().getExtras();
                if (extras != null) {
                    bundle.putInt("category_id", extras.getInt("category_id"));
                }
                bundle.putInt("bean_id", bean.getId());
                intent.putExtras(bundle);
                ((TextView) view).getContext().startActivity(intent);
                return;
            }
            // A null label throws UninitializedPropertyAccessException reporting secondTitle, so
            // the result screen is not opened.
            Intrinsics.throwUninitializedPropertyAccessException("secondTitle");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("commonTitle");
        throw null;
    }
}
