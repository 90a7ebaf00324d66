/*
 * Shows collected items as cards whose card and cover sizes depend on the category in categoryId.
 * onCreateViewHolder inflates the card and recomputes the four size fields from the screen width,
 * and onBindViewHolder reads them to size the card and cover and to load the cover through Glide.
 * Each bind attaches two click handlers: a tap on the title view passes the position and item to
 * OnCollectClickListener, and a tap on the whole card goes to CollectNavClickListener, which
 * routes by the same categoryId. Because categoryId is read when binding, cards already bound keep
 * their old sizes until they are bound again.
 */
package app.collect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.collect.databinding.CardItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.hyphenate.easeui.R;
import com.solrivan.common.bean.CollectList;
import com.solrivan.collect.bean.EnumCollect;
import com.solrivan.utils.ScreenUtil;

import java.util.List;

/**
 * 收藏adapter
 *
 */
public final class CollectAdapter extends RecyclerView.Adapter {

    /**
     * The list passed to the constructor, held by reference rather than copied, so the caller's
     * later changes show up after a notify call.
     */
    public final List<CollectList> items;
    /**
     * Called from CollectCallbackClickListener when a title is tapped, and read without a null
     * check, so it must be non-null by the time any title is clicked.
     */
    public final OnCollectClickListener listener;
    /**
     * The four size fields stay zero until the first onCreateViewHolder call and are overwritten
     * on every later one.
     */
    public int largeWidth;//大图宽度
    public int largeHeight;//大图高度
    public int smallWidth;//小图宽度
    public int smallHeight;//小图高度
    /**
     * When this is null no category branch matches, so cards get the large size with centerInside
     * and the card click falls through to the type-based routing.
     */
    public Integer categoryId;//板块id

    public CollectAdapter(final List<CollectList> data, final OnCollectClickListener listener) {
        super();
        this.items = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the constructor needs a non-null list.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CollectHolder collectHolder = (CollectHolder) holder;
        // Returns the binding attached when the view was inflated; the repeated null checks below
        // leave the card unchanged if no binding is found.
        CardItemBinding binding = DataBindingUtil.getBinding(collectHolder.itemView);
        final CollectList bean = items.get(position);
        if (binding != null && binding.tvCollect != null) {//标题
            binding.tvCollect.setText(bean.getTitle());
        }
        if (binding != null && binding.tvDesc != null) {//所属者
            binding.tvDesc.setText(bean.getAuthorName());
        }
        if (binding != null && binding.tvTitle != null) {//回调点击
            // The position is captured now rather than read at click time, so it reports the index
            // this card had when it was bound.
            binding.tvTitle.setOnClickListener(new CollectCallbackClickListener(this, position, bean));
        }
        boolean isNewsOrTips = false;
        Integer category = categoryId;
        int id = EnumCollect.BOOK.getId();
        // BOOK category: the card and cover take the small portrait size, and the cover is scaled
        // with centerInside so the whole image is visible.
        if (category != null && category.intValue() == id) {
            FrameLayout cardView;
            ViewGroup.LayoutParams cardParams;
            if (binding != null && (cardView = binding.cardView) != null) {
                cardParams = cardView.getLayoutParams();
            } else {
                cardParams = null;
            }
            // The size is written into the view's existing LayoutParams object; there is no
            // setLayoutParams call.
            if (cardParams != null) {//卡片宽度
                cardParams.width = smallWidth;
            }
            if (binding != null && (cardView = binding.cardView) != null) {
                cardParams = cardView.getLayoutParams();
            } else {
                cardParams = null;
            }
            if (cardParams != null) {//卡片高度
                cardParams.height = smallHeight;
            }
            ImageView ivCover;
            ViewGroup.LayoutParams coverParams;
            if (binding != null && (ivCover = binding.ivCover) != null) {
                coverParams = ivCover.getLayoutParams();
            } else {
                coverParams = null;
            }
            if (coverParams != null) {//封面宽度
                coverParams.width = smallWidth;
            }
            if (binding != null && (ivCover = binding.ivCover) != null) {
                coverParams = ivCover.getLayoutParams();
            } else {
                coverParams = null;
            }
            if (coverParams != null) {//封面高度
                coverParams.height = smallHeight;
            }
            if (binding != null && (ivCover = binding.ivCover) != null) {
                // override decodes to exactly smallWidth by smallHeight, DiskCacheStrategy.ALL
                // caches both the source and the resized image, and ic_image_default is shown if
                // loading fails.
                Glide.with(holder.itemView.getContext()).load(bean.getCover()).override(smallWidth, smallHeight).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_image_default).centerInside().into(ivCover);
            }
        } else {
            int id2 = EnumCollect.NEWS.getId();
            // NEWS and TIPS set isNewsOrTips; VIDEO is checked only when neither matched, and any
            // of the three makes isLarge true.
            if (category != null && category.intValue() == id2) {
                isNewsOrTips = true;
            } else {
                int id3 = EnumCollect.TIPS.getId();
                if (category != null && category.intValue() == id3) {
                    isNewsOrTips = true;
                }
            }
            boolean isLarge = isNewsOrTips;
            if (!isNewsOrTips) {
                int id4 = EnumCollect.VIDEO.getId();
                if (category != null && category.intValue() == id4) {
                    isLarge = true;
                } else {
                    isLarge = false;
                }
            }
            // NEWS, TIPS and VIDEO use the large size with centerCrop, so the cover fills the card
            // and any overflow is cropped.
            if (isLarge) {
                FrameLayout cardView;
                ViewGroup.LayoutParams cardParams;
                if (binding != null && (cardView = binding.cardView) != null) {
                    cardParams = cardView.getLayoutParams();
                } else {
                    cardParams = null;
                }
                if (cardParams != null) {
                    cardParams.width = largeWidth;
                }
                if (binding != null && (cardView = binding.cardView) != null) {
                    cardParams = cardView.getLayoutParams();
                } else {
                    cardParams = null;
                }
                if (cardParams != null) {
                    cardParams.height = largeHeight;
                }
                ImageView ivCover;
                ViewGroup.LayoutParams coverParams;
                if (binding != null && (ivCover = binding.ivCover) != null) {
                    coverParams = ivCover.getLayoutParams();
                } else {
                    coverParams = null;
                }
                if (coverParams != null) {
                    coverParams.width = largeWidth;
                }
                if (binding != null && (ivCover = binding.ivCover) != null) {
                    coverParams = ivCover.getLayoutParams();
                } else {
                    coverParams = null;
                }
                if (coverParams != null) {
                    coverParams.height = largeHeight;
                }
                if (binding != null && (ivCover = binding.ivCover) != null) {
                    Glide.with(holder.itemView.getContext()).load(bean.getCover()).override(largeWidth, largeHeight).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_image_default).centerCrop().into(ivCover);
                }
            } else {
                FrameLayout cardView;
                ViewGroup.LayoutParams cardParams;
                if (binding != null && (cardView = binding.cardView) != null) {
                    cardParams = cardView.getLayoutParams();
                } else {
                    cardParams = null;
                }
                if (cardParams != null) {
                    cardParams.width = largeWidth;
                }
                if (binding != null && (cardView = binding.cardView) != null) {
                    cardParams = cardView.getLayoutParams();
                } else {
                    cardParams = null;
                }
                if (cardParams != null) {
                    cardParams.height = largeHeight;
                }
                ImageView ivCover;
                ViewGroup.LayoutParams coverParams;
                if (binding != null && (ivCover = binding.ivCover) != null) {
                    coverParams = ivCover.getLayoutParams();
                } else {
                    coverParams = null;
                }
                if (coverParams != null) {
                    coverParams.width = largeWidth;
                }
                if (binding != null && (ivCover = binding.ivCover) != null) {
                    coverParams = ivCover.getLayoutParams();
                } else {
                    coverParams = null;
                }
                if (coverParams != null) {
                    coverParams.height = largeHeight;
                }
                if (binding != null && (ivCover = binding.ivCover) != null) {
                    Glide.with(holder.itemView.getContext()).load(bean.getCover()).override(largeWidth, largeHeight).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_image_default).centerInside().into(ivCover);
                }
            }
        }
        // A tap on the whole card opens a detail screen chosen from categoryId and the item's
        // fields.
        holder.itemView.setOnClickListener(new CollectNavClickListener(this, bean));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView attaches the view itself; the holder
        // keeps only the root, and onBindViewHolder gets the binding back from it.
        CardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.solrivan.teacher.R.layout.item_collect, parent, false);
        // Example on a 1080 px wide screen: largeWidth = (int) 453.6 = 453 and largeHeight = 453 *
        // 224 / 315 = 322, while smallWidth = (int) 218.16 = 218 and smallHeight = 218 * 105 / 76
        // = 301, all truncated by integer arithmetic.
        largeWidth = (int) ((ScreenUtil.getScreenWidth(parent.getContext()) * 0.42d));
        largeHeight = (largeWidth * 224) / 315;
        smallWidth = (int) ((ScreenUtil.getScreenWidth(parent.getContext()) * 0.202d));
        smallHeight = (smallWidth * 105) / 76;
        View root = binding.getRoot();
        return new CollectHolder(root);
    }

    /**
     * Holds no fields of its own; views are reached through the binding attached to itemView.
     */
    public final class CollectHolder extends RecyclerView.ViewHolder {
        public CollectHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 收藏监听
     *
     */
    public interface OnCollectClickListener {

        /**
         * 点击
         */
        void onCollectClick(int position, CollectList bean);
    }
}
