package server;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;

/**
 * The backend's push socket (the app connects to ws://…/imserver/t_<teacher id>): a WebSocket
 * server beside the HTTP one, on its own port; {@link #notifyTeachers} sends a text to every
 * teacher socket that is open.
 */
final class SocketHub extends WebSocketServer {

    SocketHub() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
    }

    /** Starts it and waits until its port is known. */
    static SocketHub open() throws InterruptedException {
        SocketHub hub = new SocketHub();
        hub.start();
        hub.started.await();
        return hub;
    }

    private final java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);

    int port() {
        return getPort();
    }

    void notifyTeachers(String text) {
        for (WebSocket socket : getConnections()) {
            if (socket.getResourceDescriptor().startsWith("/imserver/t_") && socket.isOpen()) {
                socket.send(text);
            }
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
