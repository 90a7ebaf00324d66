/*
 * Exposes the included top-bar binding, the refresh layout, the list and the empty-state stub
 * proxy as final public fields. They are assigned once in the constructor, after ViewDataBinding
 * receives the component, root and observed-field count.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ArtVideoBindingBase extends ViewDataBinding {

    public ArtVideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    , CommonTopBackBaseBinding commonTopBack, SmartRefreshLayout refresh
    , RecyclerView rvArtVideo, ViewStubProxy stubEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTopBack = commonTopBack;
        this.refresh = refresh;
        this.rvArtVideo = rvArtVideo;
        this.stubEmpty = stubEmpty;
    }

@NonNull
        public final app.ui.binding.CommonTopBackBaseBinding commonTopBack;
@NonNull
        public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
@NonNull
        public final androidx.recyclerview.widget.RecyclerView rvArtVideo;
        /**
         * The stub is held through its proxy, which exposes the inflated view and binding only
         * after the stub has been inflated.
         */
        @NonNull
        public final ViewStubProxy stubEmpty;
}
