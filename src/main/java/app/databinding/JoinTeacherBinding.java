/*
 * Binds the join screen layout with no variables: one mapBindings pass collects the root and five
 * id-mapped views, which the private constructor casts and hands to the base class in its
 * parameter order. Afterwards only a dirty flag changes, set to 1 by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.teacher.R;

public class JoinTeacherBinding extends JoinTeacherBaseBinding
 {

	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static
	{
		// Slot numbers fix where each view sits in the bindings array; bt_join is slot 3, which is
		// why bindings[3] is cast to AppCompatButton and passed first.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.nsv_view, 1);
		sViewsWithIds.put(R.id.et_recommend_code, 2);
		sViewsWithIds.put(R.id.bt_join, 3);
		sViewsWithIds.put(R.id.ll_detail, 4);
		sViewsWithIds.put(R.id.rv_teacher_list, 5);
	}
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public long dirtyFlags = -1L;
	public JoinTeacherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	 {
		// 6 slots: the root at 0 plus the five mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}
	// The views have to be looked up before the super constructor can receive them.
	private JoinTeacherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	 {
		super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (EditText) bindings[2],
				(LinearLayout) bindings[4], (NestedScrollView) bindings[1], (RecyclerView) bindings[5]);
		this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]) ;
		this.rootLayout.setTag(( null) );
		setRootTag(root);
		// Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until the
		// scheduled executeBindings runs.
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
