/*
 * Toggles one grade in the adapter's shared selectBeans list when its row is tapped and changes
 * that row's check icon directly, without notifying the adapter.
 */
package app.living.login;

import android.view.View;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.GradeInfoList;

import kotlin.jvm.internal.Intrinsics;

public final class GradeToggleClickListener implements View.OnClickListener {
    public final GradeAdapter adapter;
    public final GradeAdapter.GradeViewHolder holder;
    public final GradeInfoList gradeInfo;

    @Override
    public final void onClick(View view) {
        GradeAdapter adapter = this.adapter;
        GradeAdapter.GradeViewHolder holder = this.holder;
        GradeInfoList gradeInfo = this.gradeInfo;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(gradeInfo, "$gradeInfo");
        int len = adapter.selectBeans.size();
        int match = -1;
        // The scan keeps the last index whose id matches; with selections of ids 3 and 5, tapping
        // the row with id 5 leaves match at 1.
        for (int i = 0; i < len; i++) {
            if (Intrinsics.areEqual(gradeInfo.getId(), adapter.selectBeans.get(i).getId())) {
                match = i;
            }
        }
        if (match == -1) {
            // No match means the grade was not selected yet, so it is marked and appended.
            holder.binding.checkIcon.setImageResource(R.drawable.ic_cb_select);
            adapter.selectBeans.add(gradeInfo);
        } else {
            // match is an int, so this removes by index rather than by object.
            adapter.selectBeans.remove(match);
            holder.binding.checkIcon.setImageResource(R.drawable.ic_cb_apply_default);
        }
    }

    public GradeToggleClickListener(GradeAdapter adapter, GradeAdapter.GradeViewHolder holder, GradeInfoList gradeInfo) {
        this.adapter = adapter;
        this.holder = holder;
        this.gradeInfo = gradeInfo;
    }
}
