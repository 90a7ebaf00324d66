/*
 * Shows a grid of OpusList works, each in a WorkCardBaseBinding card whose image is loaded with
 * Glide as a bitmap. Creating a holder computes a shared item width from the screen width and
 * stores it on the adapter; OpusImageTarget later reads that width to resize the card to the
 * bitmap's aspect ratio once the image arrives. Each bind sets a click listener for the item and a
 * long-click listener that also receives this adapter and the position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WorkCardBaseBinding;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.OpusList;
import com.solrivan.utils.ScreenUtil;

import java.util.List;

/**
 * 作品列表适配器
 */
public final class OpusAdapter extends RecyclerView.Adapter<OpusAdapter.OpusViewHolder> {

    public final List<OpusList> opuses;
    public @Nullable OpusListener listener;
    /**
     * Set by onCreateViewHolder and read by OpusImageTarget when a bitmap arrives; since a holder
     * is always created before it is bound, the value exists by the time any load finishes.
     */
    public @Nullable Integer itemWidth;

    public OpusAdapter(@NonNull List<OpusList> data) {
        super();
        opuses = data;
    }

    @Override
    public int getItemCount() {
        return opuses.size();
    }

    @Override
    public void onBindViewHolder(OpusAdapter.OpusViewHolder holder, int position) {
        WorkCardBaseBinding binding = holder.binding;
        OpusList item = opuses.get(position);
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .asBitmap()
                .placeholder(R.drawable.ic_image_default)
                .error(R.drawable.ic_image_default)
                .load(item.getUrl());
        OpusImageTarget opusImageTarget = new OpusImageTarget(this, binding);
        request.into(opusImageTarget);
        holder.itemView.setOnClickListener(new OpusImageClickListener(item));
        // Listeners are replaced on every bind, so a recycled view always acts on the item and
        // position it currently shows.
        holder.itemView.setOnLongClickListener(new OpusLongClickListener(this, item, position));
    }

    @Override
    public OpusAdapter.OpusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        WorkCardBaseBinding binding = DataBindingUtil.inflate(layoutInflater,
                com.solrivan.teacher.R.layout.item_user_works, parent, false);
        // Two columns share the screen width minus the dp_45 dimension; for a 1080 px screen with
        // a 135 px dimension this gives (1080 - 135) / 2 = 472 with integer division, and the card
        // starts as a 472 by 472 square.
        itemWidth = (ScreenUtil.getScreenWidth(parent.getContext()) - (int) parent.getContext().getResources()
                .getDimension(R.dimen.dp_45)) / 2;
        binding.cardView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth));
        return new OpusViewHolder(binding);
    }

    /**
     * 作品操作监听器
     */
    public interface OpusListener {
        void onOpusAction(OpusList data, int position);
    }

    public static final class OpusViewHolder extends RecyclerView.ViewHolder {
        public WorkCardBaseBinding binding;

        public OpusViewHolder(@NonNull WorkCardBaseBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }
}
