/*
 * Runnable that reports play-URL info to the object DWLive.k returns for the owner's outer DWLive,
 * and does nothing when that object is null. It signals stream start first, then sends the audio
 * mode, quality list and line lists. When the list from DWLive.C is non-empty, its first quality
 * picks which video lines are sent; otherwise only audio lines are sent, and only if there are
 * any. The old-style video and audio line params are passed last on every non-null path.
 */
package live.callback;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLive$c;
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveLineVideoParams;
import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;

import java.util.List;

public class PlayUrlNotifier implements Runnable {

    public final DWLive$c mOwner;
    public final LivePlayUrlInfo mPlayUrlInfo;

    public PlayUrlNotifier(DWLive$c owner, LivePlayUrlInfo livePlayUrlInfo) {
        this.mOwner = owner;
        this.mPlayUrlInfo = livePlayUrlInfo;
    }

    @Override
    public void run() {
        if (DWLive.k(mOwner.this$0) != null) {
            DWLive.k(mOwner.this$0).onStreamStart();

            List<LiveLineInfo> audioList = mPlayUrlInfo.getAudioLineList();
            // With a non-empty quality list, the audio mode shows whether any audio line exists;
            // for example, one audio line gives HAVE_AUDIO_LINE_TRUE.
            if (DWLive.C(mOwner.this$0).size() > 0) {
                DWLive.LiveAudio liveAudio = DWLive.LiveAudio.HAVE_AUDIO_LINE_FALSE;
                if (audioList.size() > 0) {
                    liveAudio = DWLive.LiveAudio.HAVE_AUDIO_LINE_TRUE;
                }
                DWLive.k(mOwner.this$0).onHDAudioMode(liveAudio);

                // Element 0 is taken as the selected quality, and the size check above guarantees
                // it exists.
                LiveQualityInfo qualityInfo = (LiveQualityInfo) DWLive.C(mOwner.this$0).get(0);
                DWLive.k(mOwner.this$0).onHDReceivedVideoQuality(DWLive.C(mOwner.this$0), qualityInfo);
                List<LiveLineInfo> lineList = mPlayUrlInfo.getVideoLineList(qualityInfo.getQuality());
                DWLive.k(mOwner.this$0).onHDReceivedVideoAudioLines(lineList, 0);
            } else if (audioList.size() > 0) {
                DWLive.k(mOwner.this$0).onHDReceivedVideoAudioLines(audioList, 0);
            }

            List<LiveLineVideoParams> videoParamsList = mPlayUrlInfo.getOldVideoLineList();
            List<LiveLineVideoParams> audioParamsList = mPlayUrlInfo.getOldAudioLineList();
            DWLive.k(mOwner.this$0).HDReceivedVideoAudioLines(videoParamsList, audioParamsList);
        }
    }
}
