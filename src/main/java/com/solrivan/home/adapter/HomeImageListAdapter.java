/*
 * Backs a grid of picked image thumbnails that always ends with one extra add tile. The owning
 * code fills imageUrls and sets onImageAction. onCreateViewHolder inflates the same item layout
 * for every cell. onBindViewHolder shows a Glide-loaded, center-cropped, rounded image and a close
 * view for real entries, and hides both on the trailing tile. Click listeners are built on every
 * bind from the position and this adapter.
 */
package com.solrivan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.ImageAddClickListener;
import app.home.adapter.ImageRemoveClickListener;
import app.databinding3.AddBindingBase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeImageListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final RequestOptions requestOptions;
    /**
     * Starts as an empty list. Nothing in this class notifies the RecyclerView, so code that
     * changes the list must notify it itself.
     */
    public List<String> imageUrls;
    /**
     * Starts null; the activity assigns it right after constructing the adapter.
     */
    public Function0<Unit> onImageAction;

    public HomeImageListAdapter(Context context) {
        this.context = context;
        imageUrls = new ArrayList<>();
        // Center crop runs first and the corners are rounded afterwards, with a 10-pixel radius,
        // so the rounding follows the cropped bounds.
        BaseRequestOptions<?> transform = new RequestOptions().transform(
                new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10)));
        // transform is called on a RequestOptions and returns that same type, so the cast holds.
        requestOptions = (RequestOptions) transform;
    }

    // One extra cell at the end for the "add image" tile.
    @Override
    public int getItemCount() {
        // With two URLs this returns 3: positions 0 and 1 show images and position 2 is the add
        // tile.
        return imageUrls.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only ImageViewHolder instances.
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        // The root listener gets the bound position for every cell, including the add tile at
        // position == imageUrls.size().
        holder.binding.root.setOnClickListener(new ImageAddClickListener(position, this));

        View imageView = holder.binding.imageView;
        // Visibility is set on both branches because holders are recycled, and a holder that last
        // showed an image may be rebound as the add tile.
        imageView.setVisibility(position >= imageUrls.size() ? View.GONE : View.VISIBLE);

        View viewClose = holder.binding.viewClose;
        viewClose.setVisibility(position >= imageUrls.size() ? View.GONE : View.VISIBLE);

        // The load runs only for real entries, since get(position) on the add tile's position
        // would be out of bounds.
        if (position < imageUrls.size()) {
            Glide.with(context).load(imageUrls.get(position)).apply(requestOptions).into(holder.binding.imageView);
        }

        // This listener is attached on the add tile too, where viewClose was just set to GONE.
        holder.binding.viewClose.setOnClickListener(new ImageRemoveClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        AddBindingBase inflate = DataBindingUtil.inflate(inflater, R.layout.item_update_images, parent,
                false, DataBindingUtil.getDefaultComponent());
        return new ImageViewHolder(inflate);
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holding the binding lets onBindViewHolder reach imageView and viewClose without looking
         * views up.
         */
        public AddBindingBase binding;

        public ImageViewHolder(@NonNull AddBindingBase binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
