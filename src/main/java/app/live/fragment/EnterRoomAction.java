/*
 * Four-string callback that LivePushFragment's adapter fires through onLiveStart. It copies the
 * channel user id, room id, user name and teacher code onto the fragment and then requests the
 * camera and record-audio permissions.
 */
package app.live.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnterRoomAction extends Lambda<Unit> implements Function4<String, String, String, String, Unit> {
    public final LivePushFragment $fragment;
    
    public EnterRoomAction(final LivePushFragment $fragment) {
        super(4);
        this.$fragment = $fragment;
    }
    
    @Override
    public final Unit invoke(final String channelUserId, final String mRoomId, final String mUserName, final String mTeacherCode) {
        Intrinsics.checkNotNullParameter(channelUserId, "channelUserId");
        Intrinsics.checkNotNullParameter(mRoomId, "mRoomId");
        Intrinsics.checkNotNullParameter(mUserName, "mUserName");
        Intrinsics.checkNotNullParameter(mTeacherCode, "mTeacherCode");
        // The fields are written before the permission request is launched, so they are already in
        // place when the fragment's permission callback, ChatLoginCallback, runs.
        this.$fragment.channelUserId = channelUserId;
        this.$fragment.roomId = mRoomId;
        this.$fragment.userName = mUserName;
        this.$fragment.teacherCode = mTeacherCode;
        this.$fragment.permissionLauncher.launch(new String[] { "android.permission.CAMERA", "android.permission.RECORD_AUDIO" });
        return Unit.INSTANCE;
    }
}
