package com.drateno.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/**
 * Stands in for the app's REST backend and its chat socket, which can't be had here: one in-memory
 * server on 127.0.0.1 answering every call of the app's API interfaces under {@link #baseUrl()},
 * plus the socket at {@code <base>realtime-messaging}. Seed data comes from /seed.json.
 * <p>
 * Sign-in: login/firebase and profile/validate-firebase-otp take the sign-in stand-in's ID token,
 * the plain string {@code stub-id-token:<uid>:<phone>} (phone as typed, e.g. "+919876543210", may
 * be empty). Other calls carry "Authorization: Bearer <token>" with the token login returned;
 * "Bearer null" is an anonymous caller.
 */
public class Backend {

    static final Gson GSON = new GsonBuilder().registerTypeAdapter(Date.class, new UtcDateAdapter().nullSafe()).create();
    static final int PAGE_SIZE = 5;
    static final String TOKEN_PREFIX = "stub-id-token:";
    /** Held so the quieter level stays set: MockWebServer logs every request otherwise. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    /** One received request, as it reached the server. */
    public static class Req {
        public final String method, path, authorization;
        public final Headers headers;
        /** The body as UTF-8 text, or "<n bytes>" for a binary upload. */
        public final String body;

        Req(String method, String path, Headers headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.authorization = headers.get("Authorization");
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path;
        }
    }

    /** What a handler sees of a request. */
    static class Call {
        final RecordedRequest request;
        final Matcher path;
        final byte[] body;
        /** The signed-in caller, or null for an anonymous one. */
        final Store.User user;

        Call(RecordedRequest request, Matcher path, byte[] body, Store.User user) {
            this.request = request;
            this.path = path;
            this.body = body;
            this.user = user;
        }

        String path(int group) {
            return path.group(group);
        }

        String query(String name) {
            return request.getRequestUrl().queryParameter(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonObject json() {
            JsonElement e = JsonParser.parseString(text());
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** A String body, JSON-quoted or sent as it is. */
        String string() {
            String text = text().trim();
            return text.startsWith("\"") ? GSON.fromJson(text, String.class) : text;
        }
    }

    interface Handler {
        MockResponse handle(Call call) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final boolean needsUser;
        final Handler handler;

        Route(String method, String path, boolean needsUser, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path);
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final String baseUrl;
    public final Store store;
    /** Every request received, oldest first; paths are relative to the base URL. */
    public final List<Req> requests = Collections.synchronizedList(new ArrayList<>());
    /** Open chat sockets by the user id they registered with. */
    public final Map<String, Set<WebSocket>> sockets = new ConcurrentHashMap<>();
    /** While set, chat socket handshakes get no answer, as when the socket server can't be reached. */
    public volatile boolean socketDown;

    private Backend() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return Backend.this.dispatch(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        baseUrl = "http://127.0.0.1:" + server.getPort() + "/api/";
        store = new Store(baseUrl);
        new AccountsAndAds(this).register();
        new Community(this).register();
    }

    /** Binds 127.0.0.1 on a free port and loads the seed. */
    public static Backend start() throws IOException {
        SERVER_LOG.setLevel(Level.WARNING);
        return new Backend();
    }

    /** "http://127.0.0.1:<port>/api/" */
    public String baseUrl() {
        return baseUrl;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /**
     * Signs a user in as login/firebase does (creating the user on first use) and returns the auth
     * token for "Authorization: Bearer <token>".
     */
    public String login(String uid, String phone) {
        synchronized (store) {
            return signIn(uid, phone, null, null, null).get("token").getAsString();
        }
    }

    /** The user with this id, for reading or setting profile fields; null if unknown. */
    public Store.User user(String id) {
        return store.users.get(id);
    }

    /** Adds a staff reply to the user's support thread. */
    public Store.SupportMessage staffReply(String userId, String text) {
        synchronized (store) {
            Store.SupportMessage m = new Store.SupportMessage();
            m.id = store.newNumber();
            m.userId = userId;
            m.type = "admin";
            m.message = text;
            m.sentOn = new Date();
            store.supportMessages.add(m);
            return m;
        }
    }

    /** Requests whose path (after the base URL, with query) starts with the given text. */
    public List<Req> requests(String method, String pathPrefix) {
        List<Req> found = new ArrayList<>();
        synchronized (requests) {
            for (Req r : requests)
                if (r.method.equals(method) && r.path.startsWith(pathPrefix)) found.add(r);
        }
        return found;
    }

    void route(String method, String path, boolean needsUser, Handler handler) {
        routes.add(new Route(method, path, needsUser, handler));
    }

    /** Finds or creates the user of a sign-in token; answers a LoginResponse. */
    JsonObject signIn(String uid, String phone, String language, String deviceToken, String referralCode) {
        Store.User user = store.users.get(uid);
        boolean registered = user != null && isProfileComplete(user);
        if (user == null) {
            user = new Store.User();
            user.id = uid;
            user.mobile = mobileOf(phone);
            user.type = user.mobile != null ? "Mobile" : "Google";
            user.language = language;
            user.referredBy = referralCode;
            user.refCode = String.format("%06X", random.nextInt(0x1000000));
            store.users.put(uid, user);
        }
        if (deviceToken != null) user.deviceToken = deviceToken;
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        store.tokens.put(token, uid);
        JsonObject result = new JsonObject();
        result.addProperty("registered", registered);
        result.addProperty("token", token);
        result.addProperty("type", user.type);
        return result;
    }

    /** The same rule the app uses before it lets a user past registration. */
    static boolean isProfileComplete(Store.User user) {
        return user.mobile != null && user.mobile > 0 && user.name != null && !user.name.trim().isEmpty() && user.location != null;
    }

    /** "+919876543210" -> 9876543210: the last ten digits, as the app dials "+91" before it. */
    static Long mobileOf(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.isEmpty()) return null;
        return Long.parseLong(digits.length() > 10 ? digits.substring(digits.length() - 10) : digits);
    }

    /** Stores a "data:<type>;base64,..." URL and returns the URL it is served under; other values stay. */
    String storeDataUrl(String value) {
        if (value == null || !value.startsWith("data:")) return value;
        int comma = value.indexOf(',');
        String contentType = value.substring(5, value.indexOf(';'));
        byte[] bytes = Base64.getMimeDecoder().decode(value.substring(comma + 1));
        return fileUrl(store.putFile(contentType, bytes), contentType.equals("image/png") ? ".png" : ".jpg");
    }

    String fileUrl(String fileId, String extension) {
        return baseUrl + "files/" + fileId + extension;
    }

    private MockResponse dispatch(RecordedRequest request) {
        byte[] body = request.getBody().readByteArray();
        String path = request.getPath().startsWith("/api/") ? request.getPath().substring(5) : request.getPath();
        String contentType = request.getHeader("Content-Type");
        requests.add(new Req(request.getMethod(), path, request.getHeaders(),
                contentType != null && contentType.contains("octet-stream") ? "<" + body.length + " bytes>" : new String(body, StandardCharsets.UTF_8)));
        String plainPath = path.contains("?") ? path.substring(0, path.indexOf('?')) : path;
        if (plainPath.equals("realtime-messaging")) return socketDown ? new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)
                : new MockResponse().withWebSocketUpgrade(new SocketListener());
        synchronized (store) {
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(plainPath);
                if (!route.method.equals(request.getMethod()) || !m.matches()) continue;
                String auth = request.getHeader("Authorization");
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
                Store.User user = store.userOf(token);
                if (route.needsUser && user == null) {
                    // A logged-out app sends "Bearer null": not an invalid session, only no user.
                    return "null".equals(token) ? error(401, "login-required") : error(401, "invalid-token");
                }
                try {
                    return route.handler.handle(new Call(request, m, body, user));
                } catch (Exception e) {
                    e.printStackTrace();
                    return error(400, "bad-request");
                }
            }
        }
        return error(404, "not-found");
    }

    static MockResponse json(Object value) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(value instanceof JsonElement ? value.toString() : GSON.toJson(value));
    }

    static MockResponse ok() {
        return new MockResponse();
    }

    static MockResponse error(int code, String reason) {
        return new MockResponse().setStatus("HTTP/1.1 " + code + " " + reason);
    }

    static MockResponse bytes(String contentType, byte[] bytes) {
        return new MockResponse().setHeader("Content-Type", contentType).setBody(new Buffer().write(bytes));
    }

    /** Builds a JSON object from name/value pairs; Gson writes null values as absent. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e instanceof JsonNull ? null : e.getAsString();
    }

    /** Sends a server message to every socket the user registered. */
    void push(String userId, String type, Object message) {
        Set<WebSocket> userSockets = sockets.get(userId);
        if (userSockets == null) return;
        String text = GSON.toJson(obj("type", type, "message", message));
        for (WebSocket socket : userSockets) socket.send(text);
    }

    /** Server side of the chat socket: REGISTER ties the socket to the user of the raw auth token. */
    private class SocketListener extends WebSocketListener {
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            if (!"REGISTER".equals(str(message, "type"))) return;
            synchronized (store) {
                Store.User user = store.userOf(str(message.getAsJsonObject("message"), "token"));
                if (user == null) {
                    webSocket.close(4001, "invalid-token");
                    return;
                }
                sockets.computeIfAbsent(user.id, k -> new CopyOnWriteArraySet<>()).add(webSocket);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            forget(webSocket);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            forget(webSocket);
        }

        private void forget(WebSocket webSocket) {
            for (Set<WebSocket> set : sockets.values()) set.remove(webSocket);
        }
    }

    /** java.util.Date as the app's JSON dates: "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" in UTC. */
    static class UtcDateAdapter extends TypeAdapter<Date> {
        private static SimpleDateFormat format() {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format;
        }

        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            out.value(format().format(value));
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            try {
                return format().parse(in.nextString());
            } catch (ParseException e) {
                throw new IOException(e);
            }
        }
    }
}
