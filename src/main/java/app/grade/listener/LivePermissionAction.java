/*
 * Six-argument callback that starts a live session flow. It stores the session details on the
 * fragment and then asks for camera and microphone permission through the fragment's permission
 * launcher.
 */
package app.grade.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LivePermissionAction extends Lambda implements Function6 {
    public final TeacherCourseFragment fragment;

    public LivePermissionAction(TeacherCourseFragment teacherCourseFragment) {
        super(6);
        this.fragment = teacherCourseFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        String str4 = (String) obj4;
        String str5 = (String) obj5;
        String str6 = (String) obj6;
        // Only the first five arguments are null-checked, and a null in any of them throws before
        // any field is written. The sixth, the lesson id, may be null, in which case an empty
        // string is stored.
        Intrinsics.checkNotNullParameter(str, "mType");
        Intrinsics.checkNotNullParameter(str2, "mUserId");
        Intrinsics.checkNotNullParameter(str3, "mRoomId");
        Intrinsics.checkNotNullParameter(str4, "mUserName");
        Intrinsics.checkNotNullParameter(str5, "mTeacherCode");
        this.fragment.lessonId = str6 == null ? "" : str6;
        this.fragment.liveType = str;
        this.fragment.roomId = str3;
        this.fragment.userId = str2;
        this.fragment.userName = str4;
        this.fragment.teacherCode = str5;
        // Every field is written before the request is launched, so the values are already on the
        // fragment when the launcher is called. The two manifest permission strings are requested
        // together in one call.
        this.fragment.permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
        return Unit.INSTANCE;
    }
}
