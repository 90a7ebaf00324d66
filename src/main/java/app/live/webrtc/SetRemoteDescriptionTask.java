/*
 * Sets a remote session description on the manager's current peer connection, passing the peer as
 * the SDP observer. It then flushes the ICE candidates that AddIceCandidateTask queued while no
 * description was set. The remoteDescriptionSet flag is raised as soon as the call is issued, so
 * candidates arriving afterwards are added directly.
 */
package app.live.webrtc;

import android.util.Log;

import org.webrtc.SessionDescription;

public class SetRemoteDescriptionTask implements Runnable {
    public final WebRtcLiveManager manager;
    public final SessionDescription sessionDescription;

    public SetRemoteDescriptionTask(WebRtcLiveManager manager, SessionDescription sessionDescription) {
        this.manager = manager;
        this.sessionDescription = sessionDescription;
    }

    @Override
    public void run() {
        PeerClient peer = manager.peer;
        if (peer != null) {
            if (peer.peerConnection != null) {
                Log.d(peer.tag, "setRemoteDescription:");
                peer.peerConnection.setRemoteDescription(peer, sessionDescription);
                peer.remoteDescriptionSet = true;
                // Candidates that arrived before the remote description are applied now
                if (peer.queuedRemoteCandidates.size() > 0) {
                    Log.d(peer.tag, "queuedRemoteCandidates:" + peer.queuedRemoteCandidates.size());
                    for (int i = 0; i < peer.queuedRemoteCandidates.size(); i++) {
                        peer.peerConnection.addIceCandidate(peer.queuedRemoteCandidates.get(i));
                    }
                    // Clearing after the loop stops queued candidates from being added a second
                    // time if this task runs again.
                    peer.queuedRemoteCandidates.clear();
                }
            }
        }
    }
}
