/*
 * Two-string callback that LivePushFragment's adapter calls through onLiveClick with a living id
 * and a teacher id. It saves both on the fragment and calls liveOperate with "1" as the middle
 * argument.
 */
package app.live.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeacherSelectAction extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final LivePushFragment $fragment;
    
    public TeacherSelectAction(final LivePushFragment $fragment) {
        super(2);
        this.$fragment = $fragment;
    }
    
    @Override
    public final Unit invoke(final String livingId, final String teacherId) {
        Intrinsics.checkNotNullParameter(livingId, "id");
        Intrinsics.checkNotNullParameter(teacherId, "teacherId");
        // Both ids are stored before the call because onActivityResult later repeats liveOperate
        // with "2" using these same fields.
        this.$fragment.teacherId = teacherId;
        this.$fragment.livingId = livingId;
        this.$fragment.getViewModel().liveOperate(this.$fragment.livingId, "1", this.$fragment.teacherId);
        return Unit.INSTANCE;
    }
}
