/*
 * Lists the students for an exam topic with name, account, avatar and a read-over marker, and
 * shows a check image for those in selectedItems. onBindViewHolder fills each row and installs an
 * ExamTopicToggleListener on it. Selection is matched by id against selectedItems, so a row
 * reflects that list each time it is bound. StudentScoreViewHolder remembers the check view's
 * original background, so unselected rows can be restored.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StudentItemBaseBinding;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;
import com.solrivan.common.bean.ExamTopicStudentResponsesBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StudentScoreAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference as passed in; the no-argument constructor starts it empty.
     */
    public final List<ExamTopicStudentResponsesBean> items;
    /**
     * Starts empty for every adapter. A bound row shows the selected check when any bean here has
     * an equal id.
     */
    public final List<ExamTopicStudentResponsesBean> selectedItems;

    public StudentScoreAdapter() {
        this(new ArrayList<>());
    }

    public StudentScoreAdapter(final List<ExamTopicStudentResponsesBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        selectedItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StudentScoreViewHolder viewHolder2 = (StudentScoreViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        ExamTopicStudentResponsesBean examTopicStudentResponsesBean = items.get(i);
        viewHolder2.binding.tvStudentName.setText(examTopicStudentResponsesBean.studentName);
        // The avatar load that follows is center-cropped and shows ic_header_default if the load
        // fails.
        viewHolder2.binding.tvStudentAccount.setText(examTopicStudentResponsesBean.studentAccount);
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(viewHolder2.binding.getRoot().getContext()).load(examTopicStudentResponsesBean.studentHeadLogo).centerCrop()).error(R.drawable.ic_header_default)).into(viewHolder2.binding.ivHead);
        View tvReadOver = viewHolder2.binding.tvReadOver;
        Intrinsics.checkNotNullExpressionValue(tvReadOver, "holder.binding.tvReadOver");
        // The read-over marker is gone when scoreStatus equals "0" and visible otherwise,
        // including when scoreStatus is null.
        tvReadOver.setVisibility(Intrinsics.areEqual(examTopicStudentResponsesBean.scoreStatus, "0") ? 8 : 0);
        viewHolder2.binding.getRoot().setOnClickListener(new ExamTopicToggleListener(this, viewHolder2, examTopicStudentResponsesBean));
        // A recycled holder may still show the previous row's selected check, so the unselected
        // background is restored first.
        viewHolder2.binding.ivCheck.setBackground(viewHolder2.defaultCheckBackground);
        Iterator<ExamTopicStudentResponsesBean> it = selectedItems.iterator();
        while (it.hasNext()) {
            // Ids are compared with null-safe equality, so an equal id selects the row even when
            // the selected bean is a different object.
            if (Intrinsics.areEqual(it.next().id, examTopicStudentResponsesBean.id)) {
                viewHolder2.binding.ivCheck.setBackgroundResource(R.drawable.ic_cb_select);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = CommonHelper.inflaterFor(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        StudentItemBaseBinding inflate = (StudentItemBaseBinding) DataBindingUtil.inflate(inflater,
                com.solrivan.teacher.R.layout.item_evaluate_student_list_score, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new StudentScoreViewHolder(inflate);
    }

    public static final class StudentScoreViewHolder extends RecyclerView.ViewHolder {
        public StudentItemBaseBinding binding;
        /**
         * ivCheck's background as inflated, captured before any bind changes it; bind uses it to
         * show the unselected state.
         */
        private final android.graphics.drawable.Drawable defaultCheckBackground;

        public StudentScoreViewHolder(@NonNull StudentItemBaseBinding studentItemBaseBinding) {
            super(studentItemBaseBinding.getRoot());
            Intrinsics.checkNotNullParameter(studentItemBaseBinding, "viewBinding");
            this.binding = studentItemBaseBinding;
            this.defaultCheckBackground = studentItemBaseBinding.ivCheck.getBackground();
        }
    }
}
