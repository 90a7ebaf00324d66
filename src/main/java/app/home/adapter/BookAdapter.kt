/*
 * Lists cover thumbnails for a list of URL strings, numbered from 01, with a checkbox for
 * selection when selectable is true. The selection lives in selectedUrls: BookSelectClickListener
 * edits it on click, and onBindViewHolder reads it to restore each checkbox icon when a view is
 * rebound. onCreateViewHolder sizes the cover and stores thumbnailSize, which onBindViewHolder
 * then passes into the thumbnail URL, so binding relies on a holder having been created first.
 */
package app.home.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.solrivan.teacher.R
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringUtil

import app.databinding3.SelectableItemBaseBinding

class BookAdapter(
    val data: List<String>,
    val selectable: Boolean? = false,
    val maxSelect: Int? = 3
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var thumbnailSize: Int = 0
    @JvmField var listener: BookItemClickListener? = null
    val selectedUrls = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<SelectableItemBaseBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_book_data,
                parent,
                false
            )
        val params = binding.ivCover.layoutParams
        // Three columns share the screen width minus dp_50: a 1080px screen with dp_50 at 150px
        // gives (1080 - 150) / 3 = 310.
        thumbnailSize =
            ((ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(
                com.hyphenate.easeui.R.dimen.dp_50
            )) / 3).toInt()
        // Keeps a 108:150 width to height ratio; multiplying before dividing gives 310 * 150 / 108
        // = 430 without losing the fraction early.
        params.height = thumbnailSize * 150 / 108
        params.width = thumbnailSize
        return BookViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BookViewHolder).let {
            val url = data[position]
            // Pads one-digit numbers: position 8 shows 09, position 9 shows 10.
            if (position < 9) {
                holder.binding.tvIndex.text = "0" + (position + 1)
            } else {
                holder.binding.tvIndex.text = (position + 1).toString()
            }

            holder.binding.ivSelect.visibility = if (selectable!!) View.VISIBLE else View.GONE
            holder.binding.ivSelect.setImageResource(if (selectedUrls.contains(url)) R.drawable.ic_cb_select else R.drawable.ic_cb_apply_default)
            val thumbnailUrl = StringUtil.getThumbnailUrl(url, thumbnailSize)
            Glide.with(holder.itemView.context)
                .load(thumbnailUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.ivCover)
            holder.itemView.setOnClickListener(BookSelectClickListener(this, url, holder, position))
        }
    }

    inner class BookViewHolder(var binding: SelectableItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface BookItemClickListener {
        fun onItemClick(position: Int)
    }
}
