/*
 * Adapter callback fired when a live is started: it stores the channel user id, room id, user name
 * and teacher code on TeacherLivingFragment, then asks for camera and microphone permission.
 */
package app.live.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestPermissionsAction extends Lambda implements Function4 {
    public final TeacherLivingFragment this$0;

    public RequestPermissionsAction(TeacherLivingFragment teacherLivingFragment) {
        super(4);
        this.this$0 = teacherLivingFragment;
    }

    @Override // s.u.b.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        String str4 = (String) obj4;
        Intrinsics.checkNotNullParameter(str, "channelUserId");
        Intrinsics.checkNotNullParameter(str2, "mRoomId");
        Intrinsics.checkNotNullParameter(str3, "mUserName");
        Intrinsics.checkNotNullParameter(str4, "mTeacherCode");
        // The permission result arrives later in the callback registered in the fragment's
        // constructor, which is built with only the fragment, so these values must be on it before
        // the launch.
        this.this$0.channelUserId = str;
        this.this$0.roomId = str2;
        this.this$0.userName = str3;
        this.this$0.teacherCode = str4;
        this.this$0.permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
        return Unit.INSTANCE;
    }
}
