/*
 * Holds a text view, an edit text, a RecyclerView and a SmartRefreshLayout of a data-binding
 * layout, set by the constructor from views a subclass has mapped. The edit text and the refresh
 * layout are also stored under a second name, searchInput and refreshLayout. Each of those points
 * at the same object as its layout-named field.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractStudentListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final android.widget.TextView btnSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final android.widget.EditText searchKeyWord;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The names the screens read these views under. */
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public AbstractStudentListBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView btnSearch
        , ConstraintLayout clStudentSearch
        , RecyclerView recyclerView
        , android.widget.EditText searchKeyWord
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnSearch = btnSearch;
        this.recyclerView = recyclerView;
        this.searchKeyWord = searchKeyWord;
        this.smartRefreshLayout = smartRefreshLayout;
        // StudentSearchListBinding passes its slot 2 as searchKeyWord, so that one EditText is
        // reachable as both searchKeyWord and searchInput.
        this.searchInput = searchKeyWord;
        this.refreshLayout = smartRefreshLayout;
    }
}
