package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WorkCardBaseBinding
import com.bumptech.glide.Glide
import com.solrivan.grade.bean.WorkList
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringUtil

class WorkListAdapter(private val workList: List<WorkList>, private val mode: String?) :
    RecyclerView.Adapter<WorkListAdapter.WorkViewHolder>() {
    var cellSize: Int? = null

    class WorkViewHolder(val binding: WorkCardBaseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each position gets its own view type, so a holder is only ever reused for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return workList.size
    }

    override fun onBindViewHolder(holder: WorkViewHolder, position: Int) {
        val binding = holder.binding
        val url = workList[position]
        val studentPicUrl = url.studentPicUrl
        // cellSize is set in onCreateViewHolder, which runs before any holder can be bound, so the
        // thumbnail is requested at cell width.
        Glide.with(holder.itemView.context).asDrawable().load(
            studentPicUrl?.let { StringUtil.getThumbnailUrl(it, cellSize) }
        ).into(ImageGridTarget(this, binding))

        holder.itemView.setOnClickListener(WorkListClickListener(url, this))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkViewHolder {
        val itemHomepageFunctionBinding =
            WorkCardBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Two cells share the screen width minus the dp_45 margin. For example, a 1080 px screen
        // with a 135 px margin gives (1080 - 135) / 2 = 472 px.
        cellSize = (ScreenUtil.getScreenWidth(parent.context) -
            parent.context.resources.getDimension(com.hyphenate.easeui.R.dimen.dp_45).toInt()) / 2
        return WorkViewHolder(itemHomepageFunctionBinding)
    }
}
