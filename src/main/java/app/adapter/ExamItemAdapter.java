/*
 * Binds a list of exam entries to editable cards in a RecyclerView. Each card shows subject,
 * start, end and limit date, two upload checkboxes, a description field and a picture grid.
 * onCreateViewHolder inflates the card and styles its fixed titles once. onBindViewHolder fills
 * the card from the ExamItem at that position and wires listener objects that carry the item, this
 * adapter and the position. Edits reach the host through the listener field; DescribeTextWatcher
 * also stores description text back into the item.
 */
package app.adapter;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.UploadPictureAdapter;
import app.base.util.ClickUtils;
import app.databinding.ExamItemBinding;
import app.helper.CommonHelper;

import com.solrivan.common.bean.ExamItem;
import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ExamItemActionListener;

public final class ExamItemAdapter extends RecyclerView.Adapter {

    /**
     * May stay null; DescribeTextWatcher then still stores description edits in the item but
     * reports nothing.
     */
    public ExamItemListener listener;
    /**
     * The list is held by reference, so changes the caller makes to it show up in getItemCount and
     * in later binds.
     */
    public List<ExamItem> items;

    public ExamItemAdapter(List<ExamItem> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.items = list;
    }

    @Override 
    public int getItemCount() {
        return items.size();
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ExamItemViewHolder holder = (ExamItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ExamItem item = items.get(position);
        // Tags the description field with its row index, replacing any index a recycled holder
        // carried.
        holder.binding.etDescribe.setTag(Integer.valueOf(position));
        LinearLayout linearLayout = holder.binding.llDelete;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "holder.binding.llDelete");
        // The delete button is visible (0 is View.VISIBLE) only when more than one entry exists
        // and is gone (8) otherwise. With a single item, for example, the button is hidden, so the
        // last entry cannot be removed from this card.
        linearLayout.setVisibility(getItemCount() > 1 ? 0 : 8);
        AppCompatTextView appCompatTextView = holder.binding.tvExamItemTitle;
        View view = holder.itemView;
        // Titles are one-based: position 0 is formatted into exam_item_title as 1.
        appCompatTextView.setText(view.getContext().getString(R.string.exam_item_title, position + 1));
        String subjectName = item.getSubjectName();
        // Each text field below falls back to its hint resource when the item's value is null or
        // empty, so a recycled card never keeps the previous row's text.
        if (!(subjectName == null || subjectName.length() == 0)) {
            holder.binding.tvExamSubject.setText(item.getSubjectName());
        } else {
            holder.binding.tvExamSubject.setText(holder.itemView.getContext().getText(R.string.hint_exam_subject));
        }
        String startTime = item.getStartTime();
        if (!(startTime == null || startTime.length() == 0)) {
            holder.binding.tvExamStart.setText(item.getStartTime());
        } else {
            holder.binding.tvExamStart.setText(holder.itemView.getContext().getText(R.string.hint_exam_start_title));
        }
        String endTime = item.getEndTime();
        if (!(endTime == null || endTime.length() == 0)) {
            holder.binding.tvExamEnd.setText(item.getEndTime());
        } else {
            holder.binding.tvExamEnd.setText(holder.itemView.getContext().getText(R.string.hint_exam_end_title));
        }
        String delayTime = item.getDelayTime();
        if (!(delayTime == null || delayTime.length() == 0)) {
            holder.binding.tvLimitDate.setText(item.getDelayTime());
        } else {
            holder.binding.tvLimitDate.setText(holder.itemView.getContext().getText(R.string.exam_limit_date_hint));
        }
        // setChecked fires the current OnCheckedChangeListener, and on a recycled holder that
        // listener still carries the previous row's item and position, so it is removed first.
        holder.binding.cbUploadImg.setOnCheckedChangeListener(null);
        holder.binding.cbUploadScore.setOnCheckedChangeListener(null);
        // A flag value of 1 means checked; any other value leaves the box unchecked.
        holder.binding.cbUploadImg.setChecked(item.getUploadResultsImg() == 1);
        holder.binding.cbUploadScore.setChecked(item.getUploadScore() == 1);
        View uploadLimit = holder.binding.tvExamUploadLimit;
        Intrinsics.checkNotNullExpressionValue(uploadLimit, "holder.binding.tvExamUploadLimit");
        // The upload-limit note shows when either box is checked.
        uploadLimit.setVisibility(holder.binding.cbUploadImg.isChecked() || holder.binding.cbUploadScore.isChecked() ? 0 : 8);
        String describe = item.getDescribe();
        if (!(describe == null || describe.length() == 0)) {
            EditText editText = holder.binding.etDescribe;
            editText.setText(item.getDescribe());
            String describe2 = item.getDescribe();
            Intrinsics.checkNotNull(describe2);
            // Places the cursor after the last character; a five-character description puts it at
            // 5.
            editText.setSelection(describe2.length());
        } else {
            // Clearing explicitly keeps a recycled field from showing the previous row's
            // description.
            holder.binding.etDescribe.setText("");
        }
        // Listeners are reattached only after the checked states are set, so binding itself
        // triggers no callback.
        holder.binding.cbUploadImg.setOnCheckedChangeListener(new ResultsCheckedListener(item, this, position, holder));
        holder.binding.cbUploadScore.setOnCheckedChangeListener(new ExamScoreCheckedListener(item, this, position, holder));
        // Holds the picture adapter so the image callback can reach it.
        kotlin.jvm.internal.Ref.ObjectRef adapterRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        Collection<String> img = item.getImg();
        // A new UploadPictureAdapter is built on every bind; with no images it gets a fresh empty
        // list that is not stored on the item.
        if (!(img == null || img.isEmpty())) {
            List<String> img2 = item.getImg();
            Intrinsics.checkNotNull(img2);
            adapterRef.element = new UploadPictureAdapter(img2);
        } else {
            adapterRef.element = new UploadPictureAdapter(new ArrayList<String>());
        }
        // The image callback gets this same picture adapter instance, along with the row position
        // and the item.
        holder.binding.rvImg.setAdapter((UploadPictureAdapter) adapterRef.element);
        ((UploadPictureAdapter) adapterRef.element).listener = new ExamImageCallback(this, position, item, (UploadPictureAdapter) adapterRef.element);
        DescribeTextWatcher textWatcher = new DescribeTextWatcher(holder, item, this, position);
        // The text watcher is not added to the field here; it is handed to FocusWatcherListener,
        // which receives the field's focus changes.
        holder.binding.etDescribe.setOnFocusChangeListener(new FocusWatcherListener(holder, textWatcher));
        AppCompatTextView tvExamSubject = holder.binding.tvExamSubject;
        Intrinsics.checkNotNullExpressionValue(tvExamSubject, "holder.binding.tvExamSubject");
        // The subject, start and limit-date fields and the delete button each get an
        // ExamItemActionListener with its own code (0 to 3), the row position and this adapter.
        // The end-time field uses ExamTimeClick with the item instead.
        ClickUtils.click(tvExamSubject, 0L, new ExamItemActionListener(0, position, this), 1);
        AppCompatTextView tvExamStart = holder.binding.tvExamStart;
        Intrinsics.checkNotNullExpressionValue(tvExamStart, "holder.binding.tvExamStart");
        ClickUtils.click(tvExamStart, 0L, new ExamItemActionListener(1, position, this), 1);
        AppCompatTextView tvExamEnd = holder.binding.tvExamEnd;
        Intrinsics.checkNotNullExpressionValue(tvExamEnd, "holder.binding.tvExamEnd");
        ClickUtils.click(tvExamEnd, 0L, new ExamTimeClick(item, this, position), 1);
        AppCompatTextView tvDelayDate = holder.binding.tvLimitDate;
        Intrinsics.checkNotNullExpressionValue(tvDelayDate, "holder.binding.tvLimitDate");
        ClickUtils.click(tvDelayDate, 0L, new ExamItemActionListener(2, position, this), 1);
        LinearLayout llDelete = holder.binding.llDelete;
        Intrinsics.checkNotNullExpressionValue(llDelete, "holder.binding.llDelete");
        ClickUtils.click(llDelete, 0L, new ExamItemActionListener(3, position, this), 1);
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ExamItemBinding inflate = (ExamItemBinding) CommonHelper.inflateBinding(viewGroup, "parent", R.layout.item_exam_subject, viewGroup, false,
                "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_exam_subject, parent, false\n        )");
        // Every addItemDecoration call adds another decoration, so spacing is added once per
        // created holder rather than on each bind.
        inflate.rvImg.addItemDecoration(new ItemSpacingDecoration());
        // The layout text does not change per row, so each fixed title is restyled once here.
        // Characters 4 to 5, the fifth character, get a foreground colour. The title must be at
        // least five characters long, or setSpan throws.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(inflate.tvExamSubjectTitle.getText().toString());
        spannableStringBuilder.setSpan(new ForegroundColorSpan(-65536), 4, 5, 33);
        inflate.tvExamSubjectTitle.setText(spannableStringBuilder);
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(inflate.tvExamStartTitle.getText().toString());
        spannableStringBuilder2.setSpan(new ForegroundColorSpan(-65536), 4, 5, 33);
        inflate.tvExamStartTitle.setText(spannableStringBuilder2);
        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(inflate.tvExamEndTitle.getText().toString());
        spannableStringBuilder3.setSpan(new ForegroundColorSpan(-65536), 4, 5, 33);
        inflate.tvExamEndTitle.setText(spannableStringBuilder3);
        SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder(inflate.tvExamUploadLimit.getText().toString());
        spannableStringBuilder4.setSpan(new ForegroundColorSpan(-65536), 4, 5, 33);
        inflate.tvExamUploadLimit.setText(spannableStringBuilder4);
        return new ExamItemViewHolder(inflate);
    }

    /**
     * DescribeTextWatcher calls onDescribeChanged with the new text and the row index.
     */
    public interface ExamItemListener {
        void onDateClicked(AppCompatTextView appCompatTextView, int i, int i2);
        void onDescribeChanged(String str, int i);
        void onLimitDateClicked(int i);
        void onUploadResultsImgChanged(int i, int i2);
        void onAddImageClicked(int i);
        void onUploadScoreChanged(int i, int i2);
        void onSubjectClicked(AppCompatTextView appCompatTextView, int i);
    }

    /**
     * Inner holder for the inflated card binding, which onBindViewHolder fills and
     * DescribeTextWatcher checks for focus.
     */
    public final class ExamItemViewHolder extends RecyclerView.ViewHolder {
        public ExamItemBinding binding;

        public ExamItemViewHolder(ExamItemBinding examItemBinding) {
            super(examItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(ExamItemAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(examItemBinding, "itemBinding");
            this.binding = examItemBinding;
        }
    }
}
