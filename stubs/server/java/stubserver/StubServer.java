// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that serves every endpoint the
// app's Retrofit interfaces declare, keeping all state in memory. Not the real backend.
package stubserver;

import static stubserver.Store.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** One endpoint: computes the envelope's data from the request and the state. */
    interface Route {
        Object handle(Req r);
    }

    /** One multipart part. */
    static final class Part {
        final String name, fileName, contentType;
        final byte[] bytes;
        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name; this.fileName = fileName; this.contentType = contentType; this.bytes = bytes;
        }
    }

    /** What a client sent: query (and form) parameters, a JSON body or multipart parts, the token. */
    static final class Req {
        final Store s;
        final Map<String, String> query;
        final Object body;
        final Map<String, Part> parts;
        final String token;

        Req(Store s, Map<String, String> query, Object body, Map<String, Part> parts, String token) {
            this.s = s; this.query = query; this.body = body; this.parts = parts; this.token = token;
        }

        String q(String name) { return query.get(name); }

        String need(String name) {
            String v = query.get(name);
            if (v == null || v.isBlank()) throw new ApiError(400, "缺少参数：" + name);
            return v.trim();
        }

        int needInt(String name) {
            Integer v = intOf(need(name));
            if (v == null) throw new ApiError(400, "参数不是数字：" + name);
            return v;
        }

        Integer qInt(String name) { return intOf(query.get(name)); }

        boolean qBool(String name) { return "true".equalsIgnoreCase(query.get(name)) || "1".equals(query.get(name)); }

        @SuppressWarnings("unchecked")
        Map<String, Object> json() {
            if (body instanceof Map) return (Map<String, Object>) body;
            throw new ApiError(400, "请求体应为 JSON 对象");
        }

        /** The signed-in user, or null. */
        User viewer() {
            Integer id = token == null || token.isEmpty() ? null : s.tokens.get(token);
            return id == null ? null : s.liveUser(id);
        }

        /** The signed-in user; a missing or unknown token answers code 401. */
        User user() {
            User u = viewer();
            if (u == null) throw new ApiError(401, "登录已失效，请重新登录");
            return u;
        }
    }

    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    private StubServer() {
        Views v = new Views(store);
        UserRoutes.register(routes, store, v);
        JobRoutes.register(routes, store, v);
        MiscRoutes.register(routes, store, v);
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) {
        StubServer st = new StubServer();
        try {
            st.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        st.executor = Executors.newFixedThreadPool(4);
        st.server.setExecutor(st.executor);
        st.server.createContext("/", st::serve);
        st.server.start();
        st.store.baseUrl = st.url();
        return st;
    }

    /** The base URL, with a trailing slash, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- test-only hooks: never reachable over HTTP; the only way a paid state arises ----

    /** Adds coins to the user with this phone (made if needed), as a recharge would. */
    public void creditCoins(String phone, long coins) {
        synchronized (store) {
            User u = store.userByPhoneOrNew(phone);
            u.coin += coins;
            store.trade(u, "coin", "in", "recharge", "代币充值", String.valueOf(coins));
        }
    }

    /** Makes the user with this phone (made if needed) a VIP for 30 days, or ends the VIP. */
    public void setVip(String phone, boolean vip) {
        synchronized (store) {
            User u = store.userByPhoneOrNew(phone);
            if (vip) {
                u.vipStart = new Date();
                u.vipEnd = new Date(u.vipStart.getTime() + 30 * DAY_MS);
                u.vipName = "月度会员";
                u.freeCallsUsed = 0;
                store.trade(u, "vip", "in", "recharge", "开通会员", "30");
            } else {
                u.vipStart = null;
                u.vipEnd = null;
            }
        }
    }

    /** Adds points to the user with this phone (made if needed). */
    public void creditPoints(String phone, long points) {
        synchronized (store) {
            store.userByPhoneOrNew(phone).point += points;
        }
    }

    /** The last SMS code issued for this phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            String[] sent = store.smsCodes.get(phone);
            return sent == null ? null : sent[0];
        }
    }

    public static void main(String[] args) {
        StubServer st = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(st.url());
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            Route route = routes.get(path);
            Map<String, Object> envelope;
            if (route == null) {
                envelope = m("code", 404, "msg", "接口不存在：" + path);
            } else {
                envelope = call(route, ex);
            }
            send(ex, 200, "application/json; charset=utf-8", JSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> call(Route route, HttpExchange ex) throws IOException {
        Map<String, String> query = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), query);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        Object body = null;
        Map<String, Part> parts = new HashMap<>();
        try {
            if (type.startsWith("multipart/")) {
                parseMultipart(raw, type, ex.getRequestHeaders().getFirst("Content-Type"), parts, query);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(raw, StandardCharsets.UTF_8), query);
            } else if (raw.length > 0) {
                body = JSON.fromJson(new String(raw, StandardCharsets.UTF_8));
            }
        } catch (IOException | RuntimeException e) {
            return m("code", 400, "msg", "无法解析请求体：" + e.getMessage());
        }
        Req req = new Req(store, query, body, parts, ex.getRequestHeaders().getFirst("Authorization"));
        try {
            Object data;
            synchronized (store) {
                data = route.handle(req);
            }
            return m("code", 200, "msg", "请求成功", "data", data);
        } catch (ApiError e) {
            return m("code", e.code, "msg", e.getMessage());
        }
    }

    private void serveFile(HttpExchange ex, String id) throws IOException {
        StoredFile f;
        synchronized (store) {
            f = store.files.get(id);
        }
        if (f == null) {
            send(ex, 404, "text/plain; charset=utf-8", ("no such file: " + id).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, f.contentType, f.bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body; file parts go to parts, plain fields also to fields. */
    private static void parseMultipart(byte[] raw, String lowerType, String type, Map<String, Part> parts,
                                       Map<String, String> fields) throws IOException {
        int b = lowerType.indexOf("boundary=");
        if (b < 0) throw new IOException("multipart body without boundary");
        String boundary = type.substring(b + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delim, start);
            if (headEnd < 0 || next < 0) throw new IOException("truncated multipart body");
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(raw, headEnd + 4, Math.max(0, next - 2 - (headEnd + 4))); // minus CRLF before the delimiter
            String name = headerParam(head, "name"), fileName = headerParam(head, "filename"), ct = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) ct = line.substring(13).trim();
            }
            Part part = new Part(name, fileName, ct, content.toByteArray());
            if (name != null) parts.put(name, part);
            if (name != null && fileName == null) fields.put(name, new String(part.bytes, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return mt.find() ? mt.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
