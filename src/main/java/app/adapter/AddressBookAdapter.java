/*
 * Binds each AddressBookStudent to an item_address_book row showing a circle-cropped avatar, name,
 * account, an optional expiry date and a status-dependent label. onBindViewHolder first writes the
 * formatted expiry text into tvExpireDate. The status branch then either hides that text behind a
 * colored status label (status 2 or 3) or reads the same text back to color it with spans, so the
 * expiry step must run before the status step. The action button and the whole row get click
 * listeners built from this adapter and the student; the button's listener also gets the bound
 * position.
 */
package app.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddressBookItemBinding;

import com.hyphenate.easeui.R;
import com.solrivan.grade.bean.AddressBookStudent;
import com.solrivan.utils.StringUtil;
import com.solrivan.utils.TimeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.helper.CommonHelper;

/**
 * 学生列表adapter
 */
public final class AddressBookAdapter extends RecyclerView.Adapter<AddressBookAdapter.AddressBookViewHolder> {

    /**
     * Held by reference, not copied, and read directly by getItemCount and onBindViewHolder, so a
     * caller that changes this list must notify the adapter itself.
     */
    public final List<AddressBookStudent> students;

    /**
     * Public and set by the caller; this file never reads it directly and only hands the adapter
     * to the listener objects built in onBindViewHolder.
     */
    public StudentClickListener clickListener;

    public StudentPositionListener positionListener;

    public AddressBookAdapter(List<AddressBookStudent> data) {
        super();
        students = data;
    }

    @NonNull
    @NotNull
    @Override
    public AddressBookViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // The layout comes from the teacher module's R, while most drawables, strings and colors
        // below come from the easeui R imported at the top.
        final AddressBookItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.solrivan.teacher.R.layout.item_address_book, parent, false);
        return new AddressBookViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull AddressBookViewHolder holder, int position) {
        final AddressBookStudent student = students.get(position);
        // The placeholder shows while the head logo loads, circleCrop gives a round avatar, and
        // DiskCacheStrategy.ALL keeps both source and transformed data on disk.
        Glide.with(holder.itemView.getContext())
                .load(student.getHeadLogo())
                .placeholder(R.drawable.ic_header_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .into(holder.binding.ivAvatar);
        holder.binding.tvName.setText(student.getStudentName());
        holder.binding.tvAccount.setText(student.getStudentAccount());

        // 到期时间
        if (StringUtil.INSTANCE.isEmpty(student.getExpiredTime())) {
            // Clearing the text matters on a recycled row, because the status-6 and default
            // branches below read tvExpireDate back, and an empty string skips their span styling.
            holder.binding.tvExpireDate.setVisibility(View.INVISIBLE);
            holder.binding.tvExpireDate.setText("");
        } else {
            holder.binding.tvExpireDate.setVisibility(View.VISIBLE);
            // vip_end_date is filled with the expiry time reformatted as yyyy.MM.dd.
            holder.binding.tvExpireDate.setText(holder.itemView.getContext().getString(R.string.vip_end_date, student.getExpiredTime() == null ? null : TimeUtil.FormatTime(student.getExpiredTime(), "yyyy.MM.dd")));
        }
        // Boxed Integer, so each branch tests for null before comparing, and a null status falls
        // to the final else branch.
        Integer status = student.getStatus();

        // 状态
        if (status != null && status == 2) {
            // Status 2 hides the expiry and shows the status_stop label with an orange outline and
            // orange text.
            holder.binding.tvExpireDate.setVisibility(View.INVISIBLE);
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.btnAction.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText(holder.itemView.getContext().getString(com.solrivan.teacher.R.string.status_stop));
            holder.binding.tvStatus.setBackgroundResource(com.solrivan.teacher.R.drawable.ic_orange_outline);
            CommonHelper.setTextColorFromResource(holder.itemView, R.color.color_FF5E20, holder.binding.tvStatus);

        } else if (status != null && status == 3) {
            // Status 3 works like status 2 but shows status_end_time in green.
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvExpireDate.setVisibility(View.INVISIBLE);
            holder.binding.btnAction.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText(holder.itemView.getContext().getString(com.solrivan.teacher.R.string.status_end_time));
            holder.binding.tvStatus.setBackgroundResource(com.solrivan.teacher.R.drawable.ic_green_outline);
            CommonHelper.setTextColorFromResource(holder.itemView, com.solrivan.teacher.R.color.color_1BCEA3, holder.binding.tvStatus);
        } else if (status != null && status == 6) {
            // This is the text written by the expiry step above, so it is either the formatted
            // vip_end_date string or empty.
            String text = holder.binding.tvExpireDate.getText().toString();//到期时间 id
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            holder.binding.tvExpireDate.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setVisibility(View.INVISIBLE);
            holder.binding.btnAction.setVisibility(View.VISIBLE);
            // Characters 0 to 4 turn gray and characters 6 to the end take the theme color,
            // leaving index 5 uncolored; for an 11-character text the ranges are [0,5) and [6,11).
            if (text.length() > 0) {
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(), R.color.com_color_666666)), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置textView的前景色为灰色
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(), R.color.theme_color)), 6, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置textView的前景色为高亮颜色
                holder.binding.tvExpireDate.setText(style);//配置给TextView
            }
        } else {
            // Any other status, including null, gets the same split as status 6, except that the
            // date part is dark gray instead of the theme color.
            holder.binding.tvStatus.setVisibility(View.INVISIBLE);
            holder.binding.btnAction.setVisibility(View.VISIBLE);
            String text = holder.binding.tvExpireDate.getText().toString();//到期时间 id
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            holder.binding.tvExpireDate.setVisibility(View.VISIBLE);
            if (text.length() > 0) {
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(), R.color.com_color_666666)), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置textView的前景色为灰色
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(), R.color.com_color_333333)), 6, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置textView的前景色为深灰色
                holder.binding.tvExpireDate.setText(style);//配置给TextView
            }
        }

        // The position is captured at bind time, so it only stays correct if the row is rebound
        // after items are inserted or removed.
        holder.binding.btnAction.setOnClickListener(new StudentItemClickListener(this, student, position));
        // The whole row gets a listener built from the adapter and the student, with no position.
        holder.itemView.setOnClickListener(new StudentDeleteClickListener(this, student));
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    /**
     * Keeps the inflated binding so onBindViewHolder reaches the row's views directly.
     */
    public final class AddressBookViewHolder extends RecyclerView.ViewHolder {

        public final AddressBookItemBinding binding;

        public AddressBookViewHolder(AddressBookItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

    }

    public interface StudentClickListener {
        void onStudentClick(AddressBookStudent student);
    }

    public interface StudentPositionListener {
        void onActionClick(AddressBookStudent student, int position);
    }

}
