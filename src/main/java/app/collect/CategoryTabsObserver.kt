package app.collect

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import com.solrivan.collect.bean.EnumCollect
import com.solrivan.core.bean.Category

/**
 * One tab per collectable category, then the last tab for the single pictures collected (their
 * collections carry category "0"). Adding the first tab selects it, which loads its first page.
 */
class CategoryTabsObserver(private val fragment: CollectFragment) : Observer<List<Category>> {
    override fun onChanged(list: List<Category>) {
        fragment.loadingDialog.onDismiss()
        val categories = ArrayList(list)
        categories.add(Category().apply { name = EnumCollect.OTHER.desc })
        fragment.categories = categories
        fragment.binding.tabCollect.removeAllTabs()
        for (category in categories) {
            val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_tab, null)
            view.findViewById<TextView>(R.id.tv_tab)?.text = category.name
            view.findViewById<View>(R.id.tab_indicator)?.visibility = View.INVISIBLE
            fragment.binding.tabCollect.addTab(fragment.binding.tabCollect.newTab().setCustomView(view))
        }
    }
}
