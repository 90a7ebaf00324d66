/*
 * Applies a chosen set of grades to the live-creation screen when confirmed. It clears the chip
 * area, closes the bottom popup and inflates one bordered item per chosen grade. It then replaces
 * the activity's gradeList with the selection and shows the textOne placeholder only when the
 * selection is empty.
 */
package living.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.living.LivingCreateActivity;

import java.util.ArrayList;

import app.ui.binding.ItemBorderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedGradesClickListener implements View.OnClickListener {
    public final /* synthetic */ LivingCreateActivity this$0;
    /**
     * The grades picked in the popup, captured by reference at construction; the list is read on
     * click, so changes made to it before then are included.
     */
    public final /* synthetic */ ArrayList $selectBeans;

    public /* synthetic */ SelectedGradesClickListener(LivingCreateActivity livingCreateActivity, ArrayList arrayList) {
        this.this$0 = livingCreateActivity;
        this.$selectBeans = arrayList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LivingCreateActivity livingCreateActivity = this.this$0;
        ArrayList<GradeInfoList> arrayList = this.$selectBeans;
        int i = LivingCreateActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(livingCreateActivity, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "$selectBeans");
        livingCreateActivity.getBinding().textAutoLineLayout.removeAllViews();
        CoreBottomPopupWindow coreBottomPopupWindow = livingCreateActivity.popupWindow;
        // The popup is closed only when one is present.
        if (coreBottomPopupWindow != null) {
            coreBottomPopupWindow.dismiss();
        }

        for (GradeInfoList gradeInfoList : arrayList) {
            LayoutInflater layoutInflater = livingCreateActivity.getLayoutInflater();
            ItemBorderBinding inflate = (ItemBorderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_teacher, null, false);
            inflate.viewText.setText(gradeInfoList.getName());
            livingCreateActivity.getBinding().textAutoLineLayout.addView(inflate.getRoot());
        }
        // Clear followed by addAll replaces the stored grades instead of appending to them, so
        // confirming twice does not duplicate entries.
        livingCreateActivity.gradeList.clear();
        livingCreateActivity.gradeList.addAll(arrayList);
        View view2 = livingCreateActivity.getBinding().textOne;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.livingClassNum");
        // A non-empty selection gives 8 (GONE) and an empty one gives 0 (VISIBLE); picking three
        // grades hides the placeholder, and picking none brings it back.
        view2.setVisibility(arrayList.isEmpty() ^ true ? 8 : 0);
    }
}
