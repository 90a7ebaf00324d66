/*
 * Click action for the statistics row of the more-actions sheet: it opens
 * TeacherStatisticalInfoActivity for one live item and closes the popup it came from. The item and
 * popup are fixed at construction, so BindLivingItemAction builds a new action on each tap for the
 * current item.
 */
package app.live.fragment;

import android.content.Intent;
import android.view.View;

import com.solrivan.common.TeacherStatisticalInfoActivity;
import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.living.bean.LivingInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenStatisticsAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final TeacherLivingFragment this$0;
    public final LivingInfoModel livingModel;
    public final CoreBottomPopupWindow popupWindow;

    public OpenStatisticsAction(TeacherLivingFragment teacherLivingFragment, LivingInfoModel livingInfoModel, CoreBottomPopupWindow coreBottomPopupWindow) {
        super(1);
        this.this$0 = teacherLivingFragment;
        this.livingModel = livingInfoModel;
        this.popupWindow = coreBottomPopupWindow;
    }

    @Override // Function1
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Intent intent = new Intent(this.this$0.requireContext(), TeacherStatisticalInfoActivity.class);
        // Passes the item's id under the extra key living_id.
        intent.putExtra("living_id", this.livingModel.id);
        this.this$0.startActivity(intent);
        // Dismissed after startActivity, so the sheet is closed behind the new screen.
        this.popupWindow.dismiss();
        return Unit.INSTANCE;
    }
}
