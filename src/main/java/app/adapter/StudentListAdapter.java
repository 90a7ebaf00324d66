/*
 * Shows students as rows of a circular avatar and a name, and keeps a nullable itemClickListener
 * function on the adapter. Each bind attaches a StudentClickListener holding this adapter and the
 * row's student. Each bind also loads the avatar with Glide into the holder's view binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SimpleItemBinding;

import com.hyphenate.easeui.R;
import com.solrivan.grade.bean.AddressBookStudent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.StudentViewHolder> {

    /**
     * Kotlin function type that takes the clicked student; null is allowed.
     */
    @Nullable
    public Function1<? super AddressBookStudent, Unit> itemClickListener;
    public final List<AddressBookStudent> students;

    public StudentListAdapter(@NonNull List<AddressBookStudent> list) {
        students = list;
    }

    @NonNull
    @Override
    public StudentListAdapter.StudentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SimpleItemBinding binding = SimpleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StudentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StudentListAdapter.StudentViewHolder holder, int position) {
        AddressBookStudent bean = students.get(position);
        holder.binding.subtitle.setText(bean.getStudentName());
        // The listener goes on the title view, not on the whole row, so only taps on that view
        // reach it.
        holder.binding.title.setOnClickListener(new StudentClickListener(this, bean));

        // Load errors fall back to the default header drawable; disk caching keeps both source and
        // transformed images.
        com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .load(bean.getHeadLogo())
                .error(R.drawable.ic_header_default)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .circleCrop()
                .into(holder.binding.icon);
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    public static final class StudentViewHolder extends RecyclerView.ViewHolder {

        public SimpleItemBinding binding;

        public StudentViewHolder(@NonNull SimpleItemBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }
}
