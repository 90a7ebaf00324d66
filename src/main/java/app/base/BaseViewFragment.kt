/*
 * Builds a fragment's view once and hands the same root back on later onCreateView calls, so a
 * fragment returning from the back stack keeps its widgets. Subclasses supply the view through
 * createContentView and set it up in initViews, which runs after every view creation, including
 * reuse of the cached root; onArgsAvailable runs from onCreate only when arguments exist.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment 基类:
 * 缓存根布局，子类实现 createContentView 与 initViews。
 */
abstract class BaseViewFragment : Fragment() {

    // 缓存根视图，避免重复创建
    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            onArgsAvailable()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            // A null from createContentView falls back to Fragment's default, which returns no
            // view for the no-layout constructor used here.
            rootView = createContentView() ?: super.onCreateView(inflater, container, savedInstanceState)
        } else {
            // 已创建过的根视图先从原父布局中移除
            (rootView?.parent as ViewGroup?)?.removeView(rootView)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    /**
     * 子类创建内容视图，返回 null 时使用默认实现。
     */
    protected abstract fun createContentView(): View?

    /**
     * 视图创建后初始化。
     */
    protected abstract fun initViews(root: View)

    /**
     * 仅当 arguments 存在时被调用，方便子类处理参数。
     */
    protected open fun onArgsAvailable() {}
}
