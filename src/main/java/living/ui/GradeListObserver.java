/*
 * Rebuilds the activity's grade chip area from an emitted list of grades. It logs the list as
 * JSON, clears the layout and inflates one bordered item per grade showing its name. It then hides
 * the textOne placeholder when the list has entries and appends the grades to the activity's
 * gradeList.
 */
package living.ui;

import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.hyphenate.easeui.R;
import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.living.LivingCreateActivity;

import java.util.List;

import app.ui.binding.ItemBorderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GradeListObserver implements Observer {
    public final /* synthetic */ LivingCreateActivity this$0;

    public /* synthetic */ GradeListObserver(LivingCreateActivity livingCreateActivity) {
        this.this$0 = livingCreateActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LivingCreateActivity livingCreateActivity = this.this$0;
        List<GradeInfoList> list = (List) obj;
        int i = LivingCreateActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(livingCreateActivity, "this$0");
        Log.e("====>>", Intrinsics.stringPlus("list  ", new Gson().toJson(list)));
        // Clearing happens before the null check below, so a null emission empties the layout and
        // then throws.
        livingCreateActivity.getBinding().textAutoLineLayout.removeAllViews();
        Intrinsics.checkNotNullExpressionValue(list, "list");
        for (GradeInfoList gradeInfoList : list) {
            LayoutInflater layoutInflater = livingCreateActivity.getLayoutInflater();
            // A null parent with attach set to false inflates a detached item, which is then added
            // to the layout by hand.
            ItemBorderBinding inflate = (ItemBorderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_teacher, null, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
            inflate.viewText.setText(gradeInfoList.getName());
            livingCreateActivity.getBinding().textAutoLineLayout.addView(inflate.getRoot());
        }
        // An empty list leaves textOne as it was; it is not made visible again.
        if (!list.isEmpty()) {
            livingCreateActivity.getBinding().textOne.setVisibility(8);
        }
        // The grades are appended to gradeList rather than replacing it; two emissions of two
        // grades each leave four entries.
        livingCreateActivity.gradeList.addAll(list);
    }
}
