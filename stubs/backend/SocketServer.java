// Stand-in for the app's cloud backend: its WebSocket server (port 7127 in the app's code), which pushes device events to the app.
package backend;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Loopback WebSocket server. The app connects to "/&lt;userId&gt;_index" and only listens; every
 * text pushed to a user goes to each of that user's open connections.
 */
final class SocketServer extends WebSocketServer {

    private final Map<WebSocket, Integer> users = new ConcurrentHashMap<>();
    /** Connections to one device's channel ("/&lt;deviceNo&gt;&lt;deviceCode&gt;" of a 645 meter). */
    private final Map<WebSocket, String> channels = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    SocketServer() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
    }

    /** Starts it and waits until it listens. */
    SocketServer begin() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("WebSocket server did not start");
        }
        return this;
    }

    void push(int userId, String text) {
        for (Map.Entry<WebSocket, Integer> e : users.entrySet()) {
            if (e.getValue() == userId && e.getKey().isOpen()) {
                e.getKey().send(text);
            }
        }
    }

    /** Pushes a text to every open connection of this device channel. */
    void push(String channel, String text) {
        for (Map.Entry<WebSocket, String> e : channels.entrySet()) {
            if (e.getValue().equals(channel) && e.getKey().isOpen()) {
                e.getKey().send(text);
            }
        }
    }

    /** Whether the user has an open connection. */
    boolean connected(int userId) {
        return users.containsValue(userId);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        if (!path.endsWith("_index")) {
            channels.put(conn, path.substring(path.lastIndexOf('/') + 1));
            return;
        }
        try {
            users.put(conn, Integer.parseInt(path.substring(path.lastIndexOf('/') + 1).replace("_index", "")));
        } catch (NumberFormatException e) {
            conn.close(1008, "unknown path " + path);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        users.remove(conn);
        channels.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        // the app sends nothing
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn != null) {
            users.remove(conn);
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
