/*
 * Opens SearchContentActivity from ThirdPartCategoryActivity's search control. It passes the
 * current categoryId, the selected id, the selection flag and selectNum as intent extras.
 */
package app.home.listener;

import android.content.Intent;
import android.view.View;

import com.solrivan.home.SearchContentActivity;
import com.solrivan.home.ThirdPartCategoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final ThirdPartCategoryActivity activity;

    @Override
    public final void onClick(View view) {
        ThirdPartCategoryActivity this$0 = activity;
        int i = ThirdPartCategoryActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent2 = new Intent(this$0, SearchContentActivity.class);
        intent2.putExtra("category_id", this$0.categoryId);
        intent2.putExtra("bean_id", this$0.selectedId);
        // platform_flag is fixed at 1 for every search started here.
        intent2.putExtra("platform_flag", 1);
        intent2.putExtra("select", this$0.selectFlag);
        intent2.putExtra("select_num", this$0.selectNum);
        // The same selectFlag value is sent under both "select" and "is_exam".
        intent2.putExtra("is_exam", this$0.selectFlag);
        this$0.startActivity(intent2);

    }

    public SearchClickListener(ThirdPartCategoryActivity activity) {
        this.activity = activity;
    }
}
