/*
 * Binds the work card item layout with no variables: mapBindings collects the LinearLayout root
 * and the two id-mapped views, which go to the base constructor as card then image. invalidateAll
 * sets the dirty flag to 1 and schedules a rebind; executeBindings only clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.solrivan.teacher.R;

public class WorkCardBinding extends WorkCardBaseBinding
 {

	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static
	{
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.card_view, 1);
		sViewsWithIds.put(R.id.iv_work, 2);
	}
	@NonNull
	public final android.widget.LinearLayout rootLayout;
	/**
	 * Starts with all bits set; invalidateAll at the end of construction sets it to 1.
	 */
	public long dirtyFlags = -1L;
	public WorkCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	 {
		// 3 slots: the root at 0, card_view at 1 and iv_work at 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	// The views have to be looked up before the super constructor can receive them.
	private WorkCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	 {
		super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (ImageView) bindings[2]);
		this.rootLayout = ((android.widget.LinearLayout)bindings[0]) ;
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
		// No local fields were registered (0 passed to the base), so no change triggers a rebind.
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
