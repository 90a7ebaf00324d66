/*
 * Binds a student list item layout with no variables, reading the root and five id-mapped views in
 * one mapBindings pass and passing them to the base constructor in the order it declares. The
 * dirty flag is its only state: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * resets it to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hyphenate.easeui.R;

public class StudentItemBinding2 extends StudentItemBaseBinding
 {

	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static
	{
		// iv_check takes slot 5 and iv_header slot 1, so the constructor passes bindings[5] before
		// bindings[1] to match the base parameter order.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.iv_header, 1);
		sViewsWithIds.put(com.solrivan.teacher.R.id.tv_user_name, 2);
		sViewsWithIds.put(com.solrivan.teacher.R.id.tv_read_over, 3);
		sViewsWithIds.put(com.solrivan.teacher.R.id.tv_stu_phone_nu, 4);
		sViewsWithIds.put(R.id.iv_check, 5);
	}
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	/**
	 * All bits set until the constructor's invalidateAll sets it to 1; executeBindings brings it
	 * to 0.
	 */
	public long dirtyFlags = -1L;
	public StudentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	 {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}
	// The views have to be looked up before the super constructor can receive them.
	private StudentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
	 {
		super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[1], (TextView) bindings[3],
				(TextView) bindings[4], (TextView) bindings[2]);
		this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]) ;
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
		// The base received 0 local fields, so no field id ever triggers a rebind.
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
