/*
 * Holds a peer's user id, optional nickname and numeric type.
 */
package app.live.model;

public class PeerInfo {
    public String userId;

    public int type = 0;
    public String getDisplayName() {
        if (nickname != null) {
            return nickname;
        }
        return userId;
    }
    public String nickname = null;
}
