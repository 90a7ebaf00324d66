/*
 * Shows a grid of up to nine picked resource images, with an extra add cell at the end while there
 * is room. Rows below items.size() show an image loaded with Glide plus a delete control. The
 * trailing row shows the default layout and passes taps to a CallbackClickListener. Clicks are
 * routed to listener objects built with this adapter, which also holds the optional pickListener
 * and addListener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourcePickerBinding;

import com.solrivan.teacher.R;

import java.util.ArrayList;

public final class ChoiceResourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    public final ArrayList<String> items;
    @NonNull
    public final String hint;

    @Nullable
    public OnPickListener pickListener;
    @Nullable
    public OnAddListener addListener;

    public ChoiceResourceAdapter(@NonNull ArrayList<String> data, @NonNull String text) {
        this.items = data;
        this.hint = text;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ResourcePickerBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_choice_resource,
                parent,
                false);
        // The hint is applied once per created view, not per bind, so every cell carries the same
        // title text.
        if (!(hint == null || hint.isEmpty())) {
            binding.titleText.setText(hint);
        }
        return new ResourceViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ResourceViewHolder rvh = (ResourceViewHolder) holder;
        ResourcePickerBinding binding = (ResourcePickerBinding) DataBindingUtil.getBinding(rvh.itemView);
        if (position < items.size()) {
            String url = items.get(position);
            // An empty string counts as an empty slot: the default layout is shown and both the
            // image and the delete control are hidden.
            if (!url.isEmpty()) {
                if (binding != null && binding.resourceImage != null)
                    binding.resourceImage.setVisibility(View.VISIBLE);
                if (binding != null && binding.resourceImage != null)
                    com.bumptech.glide.Glide.with(rvh.itemView.getContext()).load(url).into(binding.resourceImage);
                if (binding != null && binding.deleteLayout != null)
                    binding.deleteLayout.setVisibility(View.VISIBLE);
                if (binding != null && binding.defaultLayout != null)
                    binding.defaultLayout.setVisibility(View.INVISIBLE);
            } else {
                if (binding != null && binding.deleteLayout != null)
                    binding.deleteLayout.setVisibility(View.INVISIBLE);
                if (binding != null && binding.defaultLayout != null)
                    binding.defaultLayout.setVisibility(View.VISIBLE);
                if (binding != null && binding.resourceImage != null)
                    binding.resourceImage.setVisibility(View.INVISIBLE);
            }
            // The delete control is wired even for an empty url, and it carries the bound position
            // and url.
            if (binding != null && binding.deleteLayout != null)
                binding.deleteLayout.setOnClickListener(new UrlClickListener(this, position, url));
            // Clears any add-cell click listener left on a recycled view that now shows a
            // resource.
            rvh.itemView.setOnClickListener(null);
        } else {
            // A position at or past items.size() is the trailing add cell, and only here does a
            // tap on the whole row reach a listener.
            if (binding != null && binding.defaultLayout != null)
                binding.defaultLayout.setVisibility(View.VISIBLE);
            if (binding != null && binding.resourceImage != null)
                binding.resourceImage.setVisibility(View.INVISIBLE);
            if (binding != null && binding.deleteLayout != null)
                binding.deleteLayout.setVisibility(View.INVISIBLE);
            rvh.itemView.setOnClickListener(new CallbackClickListener(this));
        }
    }

    @Override
    public int getItemCount() {
        // 每次添加时候，就添加一个
        if (items.size() < 9) {
            // Adds one row for the add cell, so 3 items give 4 rows and the add cell sits at
            // position 3.
            return items.size() + 1;
        } else {
            // At nine or more items the add cell is dropped and only the first nine items are
            // shown: 9 items give 9 rows, and 12 items also give 9.
            return 9;
        }
    }

    public final class ResourceViewHolder extends RecyclerView.ViewHolder {

        public ResourceViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnPickListener {
        void onPick(int position, String item);
    }

    public interface OnAddListener {
        void onAdd();
    }
}
