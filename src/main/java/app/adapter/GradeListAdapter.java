/*
 * Binds one class row per GradeInfoList, showing its name, its student, teacher and course counts
 * and its invite code, each formatted from string resources. Rows whose headmaster flag is TRUE
 * show a more icon and report container clicks to listener with the position, the shown name and
 * the item. Other rows show a shared tinted arrow, and their container clicks do nothing. A click
 * on the whole row goes to a separate listener object built from the holder and the item.
 */
package app.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.ClickUtils;
import app.databinding.TeacherManageBinding;
import app.helper.CommonHelper;

import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.teacher.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GradeListAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by a newly loaded and tinted drawable each time a holder is created, then shared by
     * every non-headmaster row bound afterwards; it stays null until the first holder is made.
     */
    public Drawable arrowDrawable;
    public GradeActionListener listener;
    public final List<GradeInfoList> data;

    public GradeListAdapter(List<GradeInfoList> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.data = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TeacherManageBinding teacherManageBinding = (TeacherManageBinding) CommonHelper.inflateBinding(viewGroup, "parent", R.layout.item_grade, viewGroup, false, "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_grade,\n            parent,\n            false\n        )");
        Drawable drawable = viewGroup.getContext().getDrawable(com.hyphenate.easeui.R.drawable.ic_arrow_right);
        this.arrowDrawable = drawable;
        // getDrawable may return null; then no tint is applied, and non-headmaster rows get no
        // icon.
        if (drawable != null) {
            DrawableCompat.setTintList(drawable, ColorStateList.valueOf(ContextCompat.getColor(viewGroup.getContext(), com.hyphenate.easeui.R.color.com_color_CCCCCC)));
        }
        return new GradeViewHolder(teacherManageBinding);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        final GradeViewHolder gradeViewHolder = (GradeViewHolder) viewHolder;
        final GradeInfoList gradeInfoList = this.data.get(i);
        gradeViewHolder.binding.hint.setText(gradeInfoList.getName());
        gradeViewHolder.binding.summary.setText(gradeViewHolder.itemView.getContext().getResources().getString(R.string.num_student, gradeInfoList.getStudentCount()));
        gradeViewHolder.binding.count.setText(gradeViewHolder.itemView.getContext().getResources().getString(R.string.num_teacher, gradeInfoList.getTeacherCount()));
        gradeViewHolder.binding.title.setText(gradeViewHolder.itemView.getContext().getResources().getString(R.string.num_course, gradeInfoList.getCourseCount()));
        gradeViewHolder.binding.subtitle.setText(gradeViewHolder.itemView.getContext().getResources().getString(R.string.invite_code, gradeInfoList.getInviteCode()));
        // A null headmaster value counts as false, so that row gets the arrow.
        if (Intrinsics.areEqual(gradeInfoList.getHeadmaster(), Boolean.TRUE)) {
            gradeViewHolder.binding.icon.setImageResource(com.hyphenate.easeui.R.drawable.ic_menu_more);
        } else {
            gradeViewHolder.binding.icon.setImageDrawable(this.arrowDrawable);
        }
        LinearLayout linearLayout = gradeViewHolder.binding.container;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "holder.binding.llEditDelete");
        ClickUtils.click(linearLayout, 0, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // The check is repeated inside the handler, so every container is clickable but
                // only headmaster rows reach the listener.
                if (Intrinsics.areEqual(gradeInfoList.getHeadmaster(), Boolean.TRUE)) {
                    GradeActionListener gradeActionListener = GradeListAdapter.this.listener;
                    if (gradeActionListener != null) {
                        // The name is read back from the hint view at click time instead of from
                        // the item.
                        gradeActionListener.onGradeAction(i, gradeViewHolder.binding.hint.getText().toString(), gradeInfoList);
                    }
                }
                return Unit.INSTANCE;
            }
        }, 1);
        gradeViewHolder.itemView.setOnClickListener(new GradeClickListener(gradeViewHolder, gradeInfoList));
    }

    public interface GradeActionListener {
        void onGradeAction(int i, String str, GradeInfoList gradeInfoList);
    }

    public final class GradeViewHolder extends RecyclerView.ViewHolder {
        public TeacherManageBinding binding;

        public GradeViewHolder(TeacherManageBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }
    }
}
