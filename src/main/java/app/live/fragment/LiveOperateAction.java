/*
 * Adapter callback for a live item's live button: it records the item's id and teacherId on
 * TeacherLivingFragment and asks the view model to run operation "1" for them.
 */
package app.live.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LiveOperateAction extends Lambda implements Function2 {
    public final TeacherLivingFragment this$0;

    public LiveOperateAction(TeacherLivingFragment teacherLivingFragment) {
        super(2);
        this.this$0 = teacherLivingFragment;
    }

    @Override // s.u.b.Function2
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "teacherId");
        // Stored on the fragment because onActivityResult later reuses livingId and teacherId to
        // send operation "2" for the same live.
        this.this$0.teacherId = str2;
        this.this$0.livingId = str;
        this.this$0.getViewModel().liveOperate(this.this$0.livingId, "1", this.this$0.teacherId);
        return Unit.INSTANCE;
    }
}
