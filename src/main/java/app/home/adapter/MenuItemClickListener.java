/*
 * Routes a click on a home menu category by its id. Each id from 1 to 8 logs an analysisEvent with
 * first argument 1 and its own second argument, then opens a screen. Any other id does nothing at
 * all. The Bundle of category_id and title is built for every click, but ids 4 and 8 do not pass
 * it on.
 */
package app.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.helper.CommonHelper;
import app.model.AnalysisViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivan.core.bean.Category;
import com.solrivan.home.ArtAppreciationActivity;
import com.solrivan.home.ThirdPartCategoryActivity;
import com.solrivan.home.WebListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements View.OnClickListener {
    public final Category bean;
    public final HomeMenuAdapter adapter;

    public MenuItemClickListener(Category category, HomeMenuAdapter homeMenuAdapter) {
        this.bean = category;
        this.adapter = homeMenuAdapter;
    }

    @Override
    public final void onClick(View view) {
        Category category = this.bean;
        HomeMenuAdapter homeMenuAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(category, "$bean");
        Intrinsics.checkNotNullParameter(homeMenuAdapter, "this$0");
        // The bundle is filled before the switch, so each branch that forwards it carries the same
        // category_id and title.
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", category.getId());
        bundle.putString("title", category.getName());
        // Event code by id: 1→9, 2→10, 3→11, 4→15, 5→12, 6→13, 7→14, 8→16. In each branch the
        // event is logged before navigation starts.
        switch (category.getId()) {
            // Ids 1, 2, 3 and 7 all open ThirdPartCategoryActivity and differ only in the logged
            // code, so the target screen tells them apart by the category_id extra.
            case 1:
                AnalysisViewModel analysisViewModel = homeMenuAdapter.analysisModel;
                analysisViewModel.analysisEvent(1, 9, null, 0);
                Intent intent6 = new Intent(view.getContext(), ThirdPartCategoryActivity.class);
                CommonHelper.startActivityWithExtras(intent6, bundle, view, intent6);
                break;
            case 2:
                analysisViewModel = homeMenuAdapter.analysisModel;
                analysisViewModel.analysisEvent(1, 10, null, 0);
                Intent intent5 = new Intent(view.getContext(), ThirdPartCategoryActivity.class);
                CommonHelper.startActivityWithExtras(intent5, bundle, view, intent5);
                break;
            case 3:
                analysisViewModel = homeMenuAdapter.analysisModel;
                analysisViewModel.analysisEvent(1, 11, null, 0);
                Intent intent4 = new Intent(view.getContext(), ThirdPartCategoryActivity.class);
                CommonHelper.startActivityWithExtras(intent4, bundle, view, intent4);
                break;
            case 4:
                analysisViewModel = homeMenuAdapter.analysisModel;
                analysisViewModel.analysisEvent(1, 15, null, 0);
                // ArtAppreciationActivity is started with a plain intent, so the bundle built
                // above is not delivered here.
                Intent intent3 = new Intent(view.getContext(), ArtAppreciationActivity.class);
                view.getContext().startActivity(intent3);
                break;
            case 5:
                analysisViewModel = homeMenuAdapter.analysisModel;
                analysisViewModel.analysisEvent(1, 12, null, 0);
                // Ids 5 and 6 both open WebListActivity with the bundle, so that screen also
                // depends on category_id to tell them apart.
                Intent intent2 = new Intent(view.getContext(), WebListActivity.class);
                CommonHelper.startActivityWithExtras(intent2, bundle, view, intent2);
                break;
            case 6:
                analysisViewModel = homeMenuAdapter.analysisModel;
                analysisViewModel.analysisEvent(1, 13, null, 0);
                Intent intent1 = new Intent(view.getContext(), WebListActivity.class);
                CommonHelper.startActivityWithExtras(intent1, bundle, view, intent1);
                break;
            case 7:
                analysisViewModel = homeMenuAdapter.analysisModel;
                analysisViewModel.analysisEvent(1, 14, null, 0);
                Intent intent = new Intent(view.getContext(), ThirdPartCategoryActivity.class);
                CommonHelper.startActivityWithExtras(intent, bundle, view, intent);
                break;
            case 8:
                analysisViewModel = homeMenuAdapter.analysisModel;
                analysisViewModel.analysisEvent(1, 16, null, 0);
                // Navigation goes through the ARouter path "/living/list" with no extras, so the
                // bundle is unused in this branch as well.
                ARouter.getInstance().build("/living/list").navigation();
                break;
            // Unknown ids neither log an event nor navigate.
            default:
                break;
        }
    }
}
