/*
 * Applies one remote ICE candidate to the manager's current peer connection when run. It works
 * under the peer's lock. If a remote description is already set, the candidate goes straight to
 * the connection. Otherwise it joins the peer's queue, which SetRemoteDescriptionTask drains once
 * it sets the description.
 */
package app.live.webrtc;

import android.util.Log;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

public class AddIceCandidateTask implements Runnable {
    public final WebRtcLiveManager manager;
    public final IceCandidate candidate;

    public AddIceCandidateTask(WebRtcLiveManager manager, IceCandidate candidate) {
        this.manager = manager;
        this.candidate = candidate;
    }

    @Override
    public void run() {
        // The peer is read once into a local, so a later replacement does not affect this run; a
        // null peer or connection drops the candidate without logging.
        PeerClient peer = manager.peer;
        if (peer != null) {
            synchronized (peer) {
                Log.d(peer.tag, "addRemoteIceCandidate");
                PeerConnection peerConnection = peer.peerConnection;
                if (peerConnection != null) {
                    // Queue the candidate until the remote description has been set
                    if (peer.remoteDescriptionSet) {
                        peerConnection.addIceCandidate(candidate);
                    } else {
                        peer.queuedRemoteCandidates.add(candidate);
                    }
                }
            }
        }
    }
}
