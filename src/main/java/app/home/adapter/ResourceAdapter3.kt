/*
 * Shows ResourceList entries as titled cover tiles sized from the screen width. Position 0 is a
 * fixed header that always shows its triangle marker and takes no clicks. Every other tile shows
 * the marker only when its position equals selectedIndex, and hands clicks to a TabClickListener
 * built with this adapter and the position. A change to selectedIndex reaches a tile only when
 * that tile is rebound.
 */
package app.home.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding3.BaseCoverItemBinding

import com.hyphenate.easeui.R
import com.solrivan.core.bean.ResourceList
import com.solrivan.utils.ScreenUtil

class ResourceAdapter3(private val data: List<ResourceList>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 1, the first clickable tile; position 0 is never compared against it.
     */
    @JvmField var selectedIndex: Int = 1

    @JvmField var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<BaseCoverItemBinding>(
            LayoutInflater.from(parent.context),
            com.solrivan.teacher.R.layout.item_teach_middle, parent, false
        )
        val params = binding.ivCover.layoutParams
        // About a quarter of the screen: 1080px gives 273px wide, and 273 * 73 / 95 = 209px high.
        params.width = (ScreenUtil.getScreenWidth(parent.context) * 0.253f).toInt()
        params.height = params.width * 73 / 95

        // The cover container takes the same size as the image.
        binding.cover.layoutParams.width = params.width
        binding.cover.layoutParams.height = params.height

        return ResourceViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val resourceBean = data[position]
        (holder as ResourceViewHolder).let {
            it.binding.apply {
                tvTitle.text = resourceBean.name
                // 封面取分类列表的第一张图
                Glide.with(holder.itemView.context)
                    .asBitmap()
                    .error(R.drawable.ic_image_default)
                    .override(ivCover.width, ivCover.height)
                    .load(resourceBean.resourcesImageClassifyResponses?.firstOrNull()?.url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(ivCover)
            }
            if (position == 0) {
                it.binding.ivCoverTriangle.rotation = 0.0f
                it.binding.ivCoverTriangle.visibility = View.VISIBLE
                // Cleared because a recycled holder may still carry a TabClickListener from
                // another position.
                holder.itemView.setOnClickListener(null)
            } else {
                it.binding.ivCoverTriangle.visibility =
                    if (position == selectedIndex) View.VISIBLE else View.GONE
                holder.itemView.setOnClickListener(TabClickListener(this, position))
            }
        }

    }

    inner class ResourceViewHolder(val binding: BaseCoverItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
