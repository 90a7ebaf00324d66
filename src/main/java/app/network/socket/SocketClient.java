package app.network.socket;

import java.net.URI;
import java.util.Collections;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.protocols.Protocol;

/**
 * All client setup happens in the constructor, including the values passed to Draft_6455.
 */
public class SocketClient extends WebSocketClient {

    public SocketClient(URI uri) {
        super(uri, new Draft_6455(Collections.emptyList(),
                Collections.singletonList(new Protocol("")), Integer.MAX_VALUE));
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
    }

    /**
     * The body is empty, so every message is ignored.
     */
    @Override
    public void onMessage(String s) {

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception e) {
    }
}
