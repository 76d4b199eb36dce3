/*
 * Owns at most one OkHttp WebSocket at a time, plus the url and keepAlive flag that decide whether
 * to reconnect. initSocket replaces any old connection and connects; closeSocket clears keepAlive,
 * cancels a pending reconnect and closes the socket. Every method that touches this state is
 * synchronized on the instance. Listener callbacks run on OkHttp threads and compare their socket
 * with the current one, so a replaced or closed socket can neither deliver messages nor schedule a
 * reconnect.
 */
package com.landavan.smarthome.utils;

import android.os.Handler;
import android.os.Looper;

import com.landavan.smarthome.app.ServerSetting;

import org.simple.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 全局唯一的 WebSocket 连接（OkHttp）。收到的每条文本消息都在主线程以
 * EventBus 标签 "webSocketMessage" 发出；连接异常断开后每隔 5 秒重连，
 * 直到 closeSocket 被调用或换成新的地址。
 */
public class WebSocketUtils {

    public static final String TAG_MESSAGE = "webSocketMessage";
    private static final long RECONNECT_DELAY = 5000;
    private static final int NORMAL_CLOSURE = 1000;

    private static volatile WebSocketUtils instance;

    private final OkHttpClient client;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebSocket webSocket;
    private String url;
    /**
     * 是否需要保持连接（initSocket 后为 true，closeSocket 后为 false）
     */
    private boolean keepAlive;

    private final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            connect();
        }
    };

    private WebSocketUtils() {
        // A read timeout of 0 disables it, since a socket may stay quiet for long periods; the
        // 30-second ping keeps checking the connection and fails it if no pong arrives.
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .pingInterval(30, TimeUnit.SECONDS)
                .addInterceptor(new ServerSetting())
                .build();
    }

    public static WebSocketUtils getInstance() {
        if (instance == null) {
            synchronized (WebSocketUtils.class) {
                if (instance == null) {
                    instance = new WebSocketUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 连接到 url；已有连接时先关闭旧连接
     */
    public synchronized void initSocket(String url) {
        // closeSocket sets webSocket to null first, so callbacks from the old socket fail the
        // identity check and cannot reconnect to the old url.
        closeSocket();
        this.url = url;
        keepAlive = true;
        connect();
    }

    /**
     * 关闭连接并停止重连
     */
    public synchronized void closeSocket() {
        keepAlive = false;
        handler.removeCallbacks(reconnectRunnable);
        if (webSocket != null) {
            webSocket.close(NORMAL_CLOSURE, "close");
            webSocket = null;
        }
    }

    private synchronized void connect() {
        // Checked again here because the delayed runnable may already be waiting for the lock when
        // closeSocket runs.
        if (!keepAlive || url == null) {
            return;
        }
        Request request = new Request.Builder().url(url).build();
        // The field is set while the lock is held, so even a failure callback that fires at once
        // waits in onSocketLost until webSocket refers to this socket.
        webSocket = client.newWebSocket(request, new SocketListener());
    }

    private synchronized void onSocketLost(WebSocket socket) {
        // 只处理当前连接；被替换或主动关闭的旧连接不再重连
        if (socket != webSocket) {
            return;
        }
        // Clearing the field makes any later callback for this same socket a no-op.
        webSocket = null;
        if (keepAlive) {
            // Removing first keeps at most one reconnect queued on the main-thread handler.
            handler.removeCallbacks(reconnectRunnable);
            handler.postDelayed(reconnectRunnable, RECONNECT_DELAY);
        }
    }

    private synchronized boolean isCurrent(WebSocket socket) {
        return socket == webSocket;
    }

    private class SocketListener extends WebSocketListener {

        @Override
        public void onMessage(WebSocket socket, final String text) {
            if (!isCurrent(socket)) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(text, TAG_MESSAGE);
                }
            });
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            // Answers the server's close frame so the close handshake completes and onClosed
            // follows, which leads into the reconnect path.
            socket.close(NORMAL_CLOSURE, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            onSocketLost(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            // Failures include failed handshakes, so an unreachable server is retried every 5
            // seconds for as long as keepAlive stays true.
            onSocketLost(socket);
        }
    }
}
