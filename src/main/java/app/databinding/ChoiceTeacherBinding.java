/*
 * Binds the choice dialog layout without variables: it finds the root and four id-mapped views
 * once, hands them to the base constructor, and tracks only a dirty flag. invalidateAll sets the
 * flag to 1 and schedules a rebind, executeBindings clears it to 0, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

public class ChoiceTeacherBinding extends ChoiceTeacherBaseBinding
 {

	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static
	{
		// Each id maps to its slot in the array mapBindings fills; slot 0 is the root, so
		// tv_cancel ends up in bindings[1] and becomes the cancel text.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.tv_cancel, 1);
		sViewsWithIds.put(com.solrivan.teacher.R.id.tv_title, 2);
		sViewsWithIds.put(R.id.tv_sure, 3);
		sViewsWithIds.put(com.solrivan.teacher.R.id.rv_choice_teacher, 4);
	}
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	/**
	 * Starts with all bits set; the constructor's invalidateAll replaces that with 1.
	 */
	public long dirtyFlags = -1L;
	public ChoiceTeacherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	 {
		// 5 slots: the root plus the four mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}
	// The views have to be looked up before the super constructor can receive them.
	private ChoiceTeacherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	 {
		super(bindingComponent, root, 0, (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[3],
				(TextView) bindings[2]);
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
		// No observable fields were registered (0 was passed as the local field count), so any
		// change reports that nothing needs rebinding.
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
