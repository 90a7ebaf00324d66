/*
 * Binds a title menu layout with no variables: one mapBindings pass collects the root and five
 * id-mapped views, which the private constructor casts and passes to its superclass. The only
 * state is a dirty flag, set to 1 by invalidateAll and cleared to 0 by executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrivan.teacher.R;

public class TitleMenuBinding extends AbstractDialogBinding
 {

	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static
	{
		// ll_content is slot 1 and tv_delete slot 5; the constructor passes them in that order,
		// bindings[1] then bindings[5], down to tv_title last.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.ll_content, 1);
		sViewsWithIds.put(R.id.tv_title, 2);
		sViewsWithIds.put(com.hyphenate.easeui.R.id.tv_share, 3);
		sViewsWithIds.put(com.hyphenate.easeui.R.id.tv_editor, 4);
		sViewsWithIds.put(com.hyphenate.easeui.R.id.tv_delete, 5);
	}
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public long dirtyFlags = -1L;
	public TitleMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	 {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}
	// The views have to be looked up before the super constructor can receive them.
	private TitleMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	 {
		super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[4],
				(TextView) bindings[3], (TextView) bindings[2]);
		this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]) ;
		// Clears the root's tag before setRootTag attaches this binding to the root view.
		this.rootLayout.setTag(( null) );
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

		}return (false) ;
	}@Override
		public boolean setVariable(int variableId, @Nullable Object variable)
	 {
		return (true);
	}@Override
		public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	 {
		// 0 local fields were registered, so every change is reported as not needing a rebind.
		switch (localFieldId) { 
			default:  {
			return (false) ;
		}

		}
	}@Override
		public void invalidateAll()
	 {
		synchronized(this)
		 {
			dirtyFlags = (1 );

		}
		requestRebind();
	}@Override
		public void executeBindings()
	 {

		synchronized(this)
		 {
			dirtyFlags = (0 );

		}
	}
}
