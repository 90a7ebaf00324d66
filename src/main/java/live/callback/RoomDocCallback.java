/*
 * Callback for a room document request. On success the map is first passed to DWLive.a with the
 * owner's outer DWLive, then forwarded to the owner's val$a if it is set. On failure the code and
 * reason are logged and forwarded the same way.
 */
package live.callback;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLive$d;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.pojo.RoomDocInfo;

import java.util.HashMap;

public class RoomDocCallback implements com.bokecc.sdk.mobile.live.e.b.a.b<HashMap<String, RoomDocInfo>> {

    public final DWLive$d mOwner;

    public RoomDocCallback(DWLive$d owner) {
        this.mOwner = owner;
    }

    @Override
    public void onSuccess(HashMap<String, RoomDocInfo> roomDocInfoHashMap) {
        DWLive.a(mOwner.this$0, roomDocInfoHashMap);
        if (mOwner.val$a != null) {
            mOwner.val$a.onSuccess(roomDocInfoHashMap);
        }
    }

    @Override
    public void onFailure(int code, String reason) {
        // For reason timeout and code 500, the log text reads CCRoomDocRequest:timeout(500).
        ELog.e(DWLive.a(), "CCRoomDocRequest:" + reason + "(" + code + ")");
        if (mOwner.val$a != null) {
            mOwner.val$a.onFailure(code, reason);
        }
    }
}
