/*
 * Callback from ImageSelectAdapter that removes the media entry at the given position from the
 * activity's selectedMedia and redraws the adapter.
 */
package app.grade.listener;

import com.solrivan.grade.TeacherCreateDynamicActivity;

import app.adapter.ImageSelectAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveDynamicItemLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
	public final TeacherCreateDynamicActivity activity;
	public final ImageSelectAdapter adapter;

	public RemoveDynamicItemLambda(TeacherCreateDynamicActivity activity, ImageSelectAdapter adapter) {
		super(1);
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public Unit invoke(Integer o) {
		int position = ((Number) o).intValue();
		// position must be a valid index into selectedMedia.
		activity.selectedMedia.remove(position);
		// A full refresh is used so every later item, each shifted down by one, is rebound at its
		// new position.
		adapter.notifyDataSetChanged();
		return Unit.INSTANCE;
	}
}
