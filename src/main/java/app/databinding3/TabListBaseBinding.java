/*
 * Holds the views of a tab list screen for a subclass: the constructor passes the binding
 * component, root and field count to ViewDataBinding and stores a nested CommonTopBackBaseBinding,
 * an ImageView, a SmartRefreshLayout, a RecyclerView, a ViewStubProxy and a TabLayout from its
 * arguments.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TabListBaseBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CommonTopBackBaseBinding commonTopBack;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewStubProxy viewStub;

    /** The names the screens read these views under. */
    @NonNull
    public final CommonTopBackBaseBinding include;

    public TabListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTopBackBaseBinding content, ImageView iv_bg, SmartRefreshLayout iv_cover, RecyclerView fl_cover_share, ViewStubProxy textView, TabLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTopBack = content;
        this.imageView = iv_bg;
        this.refreshLayout = iv_cover;
        this.recyclerView = fl_cover_share;
        this.viewStub = textView;
        this.tabLayout = root;
        // Reads the commonTopBack field assigned at the top of the constructor, so include is the
        // same binding; placing this line above that assignment would not compile, since a final
        // field may not be read before it is assigned.
        this.include = commonTopBack;
    }
}
