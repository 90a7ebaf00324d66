/*
 * Binds the student list screen with common_top_back included as a nested binding and an
 * empty-state stub. The constructor maps the root, the include and six id-mapped views in one
 * pass, then links statusView and stubProxy back to this binding. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each also act on statusView, and
 * executeBindings runs the stub's binding once it exists.
 */
package app.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.google.android.material.card.MaterialCardView;
import com.hyphenate.easeui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StudentListBinding extends AbstractClassListBinding
 {
	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
	static
	{
		// The common_top_back include sits under the root (index 0) and takes slot 1, so
		// bindings[1] holds its binding rather than a plain view.
		sIncludes.setIncludes(0, 
		new String[] {"common_top_back"}, 
		new int[] {1}, 
		new int[] { R.layout.common_top_back });

	}
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static
	{
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.solrivan.teacher.R.id.card_search, 2);
		sViewsWithIds.put(com.solrivan.teacher.R.id.et_search, 3);
		sViewsWithIds.put(com.solrivan.teacher.R.id.refresh, 4);
		sViewsWithIds.put(com.solrivan.teacher.R.id.rv_students, 5);
		sViewsWithIds.put(com.solrivan.teacher.R.id.stub_empty, 6);
		sViewsWithIds.put(com.solrivan.teacher.R.id.bt_add, 7);
	}
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public long dirtyFlags = -1L;
	public StudentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	 {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	// The views have to be looked up before the super constructor can receive them.
	private StudentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	 {
		// 1 local field slot is reserved; onFieldChange sees it as localFieldId 0.
		super(bindingComponent, root, 1, (AppCompatButton) bindings[7], (MaterialCardView) bindings[2],
				(AppCompatEditText) bindings[3], (CommonTopBackBaseBinding) bindings[1],
				(SmartRefreshLayout) bindings[4], (RecyclerView) bindings[5],
				new ViewStubProxy((ViewStub) bindings[6]));
		// Links statusView to this binding so a rebind it requests is routed through this one.
		setContainedBinding(statusView);
		this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]) ;
		this.rootLayout.setTag(( null) );
		stubProxy.setContainingBinding(this);
		setRootTag(root);
		invalidateAll();

	}
	@Override
		public boolean hasPendingBindings()
	 {
		synchronized(this)
		 {
			if ((dirtyFlags != (0 )) ) {
			return (true) ;
			}

		}if ((statusView.hasPendingBindings())) {
			return (true) ;
		}
		return (false) ;
	}@Override
		public boolean setVariable(int variableId, @Nullable Object variable)
	 {
		return (true);
	}@Override
		public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	 {
		switch (localFieldId) { 
			case (0 ):  {
			return (statusView0(((app.ui.binding.CommonTopBackBaseBinding)object), fieldId)) ;
		}
		}
		return (false) ;
	}private boolean statusView0(app.ui.binding.CommonTopBackBaseBinding binding, int fieldId) {
		// Field id 0 sets bit 0x1 and returns true, which schedules a rebind; other ids are
		// ignored.
		switch (fieldId) { 
			case (0 ):  {
			synchronized(this) {
				dirtyFlags |= (0x1 );
			}
			return (true) ;
		}
		}
		return (false) ;
	}@Override
		public void invalidateAll()
	 {
		synchronized(this)
		 {
			// Sets bit 0x2, apart from the 0x1 bit that nested field changes set; any nonzero
			// value counts as pending.
			dirtyFlags = (2 );

		}
		statusView.invalidateAll();
		requestRebind();
	}@Override
		public void executeBindings()
	 {

		synchronized(this)
		 {
			dirtyFlags = (0 );

		}
		executeBindingsOn(statusView);
		// getBinding stays null until the stub inflates a data-bound layout, so nothing runs for
		// it before then.
		if (((stubProxy.getBinding()) != (null))) {
			executeBindingsOn(((ViewDataBinding)stubProxy.getBinding()));
		}}@Override
		public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
	 {
		super.setLifecycleOwner(lifecycleOwner);
		this.statusView.setLifecycleOwner (lifecycleOwner );
	}
}
