/*
 * Keeps a WebSocket to the server's realtime-messaging endpoint while its ChatActivity is active,
 * with polling as a fallback. activate cancels any previous socket and timer, starts a timer that
 * calls loadMessages every five seconds while not connected, and connects; each connect also loads
 * messages once. On open it registers with the auth token, CHAT server messages go to
 * onNewMessage, and a close or failure of the current socket reconnects until deactivate clears
 * active.
 */
package com.drateno.app.screens.chats;

import com.drateno.app.common.AppContext;
import com.drateno.app.json.JsonHelper;
import com.drateno.common.models.websocket.ClientMessage;
import com.drateno.common.models.websocket.ClientMessageType;
import com.drateno.common.models.websocket.RegisterMessage;
import com.drateno.common.models.websocket.ServerMessage;
import com.drateno.common.models.websocket.ServerMessageType;
import com.drateno.common.models.websocket.WSChatMessage;
import com.drateno.infra.netio.DataRequest;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class ChatWebSocketListener extends WebSocketListener {
    private final ChatActivity chatActivity;
    /**
     * active gates every connect; connected is true only from onOpen until a closing, close or
     * failure, and while true the timer skips polling.
     */
    private boolean active = false, connected = false;
    /**
     * One client for the listener's lifetime; each connect opens a new socket from it.
     */
    private final OkHttpClient httpClient;
    private Timer timer;
    private WebSocket webSocket;

    public ChatWebSocketListener(ChatActivity chatActivity) {
        super();
        this.chatActivity = chatActivity;
        httpClient = new OkHttpClient();
    }

    private void connect() {
        if(!active) return;
        connected = false;
        // replace swaps every "http" in the base URL, so https becomes wss and http becomes ws;
        // the path is appended directly to the base.
        String url = DataRequest.getBaseUrl().replace("http", "ws")+"realtime-messaging";
        Request request = new Request.Builder().url(url).build();
        // Storing the new socket first makes callbacks from any older socket fail the identity
        // checks below.
        webSocket = httpClient.newWebSocket(request, this);
        // Loads once per connect attempt, reconnects included, so messages missed while
        // disconnected are fetched.
        chatActivity.loadMessages();
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        connected = true;
        super.onOpen(webSocket, response);
        // A REGISTER client message carrying the auth token is sent as JSON as soon as the socket
        // opens.
        RegisterMessage registerMessage = new RegisterMessage();
        registerMessage.setToken(AppContext.getInstance().getAuthToken());
        ClientMessage clientMessage = new ClientMessage();
        clientMessage.setType(ClientMessageType.REGISTER);
        clientMessage.setMessage(registerMessage);
        webSocket.send(JsonHelper.INSTANCE.getGson().toJson(clientMessage));
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        ServerMessage serverMessage = JsonHelper.INSTANCE.getGson().fromJson(text, ServerMessage.class);
        if (ServerMessageType.CHAT.equals(serverMessage.getType())) {
            // A JSON round trip turns the payload object Gson produced into a WSChatMessage; other
            // server message types are ignored.
            String chatMessageStr = JsonHelper.INSTANCE.getGson().toJson(serverMessage.getMessage());
            WSChatMessage chatMessage = JsonHelper.INSTANCE.getGson().fromJson(chatMessageStr, WSChatMessage.class);
            chatActivity.onNewMessage(chatMessage);
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Clearing the flag lets the timer resume polling while the socket winds down.
        connected = false;
        super.onClosing(webSocket, code, reason);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // A socket that a later connect has replaced, such as one cancelled by activate, is let
        // go: only the current socket reconnects.
        if(webSocket!=this.webSocket) return;
        connected = false;
        super.onClosed(webSocket, code, reason);
        // Reconnects at once with no delay; connect returns early once deactivated.
        connect();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // Same identity guard as onClosed: only a failure of the current socket reconnects.
        if(webSocket!=this.webSocket) return;
        connected = false;
        super.onFailure(webSocket, t, response);
        connect();
    }

    public void activate() {
        // A cancelled Timer cannot schedule again, so a new one is made on every activation.
        if(timer!=null) timer.cancel();
        if(webSocket!=null) webSocket.cancel();
        // The timer runs on its own thread, first at once and then every 5000 ms, and calls
        // loadMessages from that thread.
        timer = new Timer();
        // Poll for messages while the socket is not connected
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(!connected) chatActivity.loadMessages();
            }
        }, 0, 5000);
        // active must be set before connect, which returns early otherwise.
        active = true;
        connect();
    }

    public void deactivate() {
        // Clearing active first means the failure callback of the cancelled socket reaches connect
        // and stops there instead of reconnecting.
        active = false;
        if(timer!=null) timer.cancel();
        if(webSocket!=null) webSocket.cancel();
    }
}
