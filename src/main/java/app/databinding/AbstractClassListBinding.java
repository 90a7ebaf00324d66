/*
 * Holds the views of one data-binding layout: a button, an edit text, an included
 * CommonTopBackBaseBinding, a SmartRefreshLayout, a RecyclerView and a ViewStubProxy. A subclass
 * maps the inflated layout and passes each view to the constructor. The constructor stores each
 * view in a layout-named field and again in a second field. All fields are final, so each pair
 * points at the same view for the binding's whole life.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class AbstractClassListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final AppCompatEditText etClassNo;
    @NonNull
    public final app.ui.binding.CommonTopBackBaseBinding include;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvClass;
    @NonNull
    public final ViewStubProxy vsEmpty;

    /** The names the screens read these views under. */
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final app.ui.binding.CommonTopBackBaseBinding statusView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final ViewStubProxy stubProxy;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    public AbstractClassListBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , AppCompatButton btnSubmit
        , MaterialCardView cardView
        , AppCompatEditText etClassNo
        , app.ui.binding.CommonTopBackBaseBinding include
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , RecyclerView rvClass
        , ViewStubProxy vsEmpty
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etClassNo = etClassNo;
        this.include = include;
        this.refreshLayout = refreshLayout;
        this.rvClass = rvClass;
        this.vsEmpty = vsEmpty;
        // Each alias gets the same reference as its layout-named field. For example, editText and
        // etClassNo are one AppCompatEditText, so a listener set through either name acts on the
        // same view.
        this.editText = etClassNo;
        this.statusView = include;
        this.recyclerView = rvClass;
        this.submitButton = btnSubmit;
        this.stubProxy = vsEmpty;
    }
}
