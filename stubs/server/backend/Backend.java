// Stand-in backend: a small in-memory replacement of the doctor app's HTTP server (shared/api.md), 127.0.0.1 only.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.*;

public class Backend {
    interface H { Object on(Req q); }

    /** A business refusal: answered as HTTP 200 with this code and message. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: query, form and JSON body merged into p; path parameters in v. */
    static final class Req {
        final Map<String, String> v = new HashMap<>();
        final JsonObject p = new JsonObject();
        JsonElement body;
        JsonObject me;
        /** Uploaded multipart files: {part name, file name, bytes}. */
        final List<Object[]> files = new ArrayList<>();
        String s(String k) { JsonElement e = p.get(k); return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
        String need(String k, String msg) { String x = s(k); if (x == null || x.isBlank()) throw new Fail(500, msg); return x; }
        int i(String k, int d) { String x = s(k); try { return x == null || x.isEmpty() ? d : Integer.parseInt(x); } catch (NumberFormatException e) { return d; } }
    }

    record Route(String method, Pattern path, List<String> names, boolean open, H h) {}

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final List<Route> routes = new ArrayList<>();
    final Map<String, List<JsonObject>> db = new LinkedHashMap<>();
    final Map<String, Long> ids = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>(), refresh = new HashMap<>();
    final Map<String, String> sms = new HashMap<>(), lastSms = new HashMap<>(), resets = new HashMap<>(), sigs = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Set<String> imOnline = new HashSet<>(), kicked = new HashSet<>();
    final Random rnd = new Random();
    private final HttpServer http;

    private Backend(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        seed();
        Routes.all(this);
    }

    public static Backend start(int port) {
        try { Backend b = new Backend(port); b.http.start(); return b; }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    /** The last SMS code sent to phone (any type), or null. */
    public synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }

    /** Marks an IM user as logged in elsewhere: /stub-im/state answers kicked until the user logs in again. */
    public synchronized void kick(String userId) { kicked.add(userId); imOnline.remove(userId); }

    /** Puts in a patient's text message on a conversation (a patient's IM id, "c2c_" + it, or a chat's group id). */
    public synchronized JsonObject patientSends(String conversation, String text) {
        String id = conversation.replaceFirst("^c2c_", ""), sender = "patient";
        for (JsonObject p : table("patient")) if (eq(p, "userId", id)) sender = id;
        for (JsonObject c : table("chat")) if (eq(c, "groupId", conversation)) sender = str(c, "userId");
        return Routes.imStore(this, conversation, sender, "text", text, null);
    }

    // ---- routing -------------------------------------------------------------------------------------------

    /** Registers a route that needs a login token; "*" as method takes any method. */
    void on(String method, String path, H h) { add(method, path, false, h); }
    /** Registers a route open without a token. */
    void pub(String method, String path, H h) { add(method, path, true, h); }

    private void add(String method, String path, boolean open, H h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder rx = new StringBuilder();
        int last = 0;
        while (m.find()) {
            rx.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        rx.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(rx.toString()), names, open, h));
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        int code = 200; String msg = "操作成功"; Object data = null;
        byte[] raw = null; String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            Route hit = null; Matcher m = null;
            for (Route r : routes) {
                m = r.path.matcher(path);
                if (m.matches() && (r.method.equals("*") || r.method.equals(method))) { hit = r; break; }
            }
            if (hit == null) throw new Fail(404, "接口不存在: " + method + " " + path);
            Req q = new Req();
            for (int i = 0; i < hit.names.size(); i++) q.v.put(hit.names.get(i), dec(m.group(i + 1)));
            form(q, ex.getRequestURI().getRawQuery());
            byte[] in = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) Routes.multipart(this, q, ct, in);
            else if (in.length > 0) {
                String text = new String(in, StandardCharsets.UTF_8).trim();
                if (ct.contains("json") || text.startsWith("{") || text.startsWith("[")) {
                    q.body = JsonParser.parseString(text);
                    if (q.body.isJsonObject()) q.body.getAsJsonObject().entrySet().forEach(e -> q.p.add(e.getKey(), e.getValue()));
                } else form(q, text);
            }
            if (!hit.open) {
                for (List<String> vals : ex.getRequestHeaders().values())
                    for (String val : vals) {
                        Long id = tokens.get(val.replaceFirst("(?i)^bearer\\s+", "").trim());
                        if (id != null) q.me = row("doctor", id);
                    }
                if (q.me == null) throw new Fail(401, "登录已过期，请重新登录");
            }
            data = hit.h.on(q);
            if (data instanceof byte[] b) { raw = b; type = "image/png"; }
            else if (data instanceof Object[] f) { raw = (byte[]) f[1]; type = (String) f[0]; }
            else if (data instanceof Done d) { msg = d.msg; data = d.data; }
        } catch (Fail f) {
            code = f.code; msg = f.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500; msg = "服务器错误: " + e;
        }
        if (raw == null) {
            JsonObject out = new JsonObject();
            out.addProperty("code", code);
            out.addProperty("message", msg);
            out.add("data", GSON.toJsonTree(data));
            raw = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, raw.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(raw); }
    }

    /** A success answer with its own message. */
    record Done(String msg, Object data) {}

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static void form(Req q, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i)), val = i < 0 ? "" : dec(kv.substring(i + 1));
            q.p.add(k, prim(val));
        }
    }

    /** Short integer strings become numbers, so stored rows read back as the app's Int fields. */
    static JsonPrimitive prim(String s) {
        return s.matches("0|-?[1-9]\\d{0,8}") ? new JsonPrimitive(Long.parseLong(s)) : new JsonPrimitive(s);
    }

    // ---- table store ---------------------------------------------------------------------------------------

    private void seed() {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}/", "http://127.0.0.1:" + http.getAddress().getPort() + "/");
            Matcher m = Pattern.compile("\\{date([+-]\\d+)?}").matcher(text);
            text = m.replaceAll(r -> java.time.LocalDate.now().plusDays(r.group(1) == null ? 0 : Integer.parseInt(r.group(1))).toString());
            for (Map.Entry<String, JsonElement> t : JsonParser.parseString(text).getAsJsonObject().entrySet())
                for (JsonElement r : t.getValue().getAsJsonArray()) insert(t.getKey(), r.getAsJsonObject());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** Back to the seed data, with no sessions, codes or uploads (tests start each case from here). */
    public synchronized void reset() {
        for (Map<?, ?> m : List.of(db, ids, tokens, refresh, sms, lastSms, resets, sigs, uploads)) m.clear();
        imOnline.clear();
        kicked.clear();
        seed();
    }

    /** The live rows of a table (tests may read or change them). */
    public synchronized List<JsonObject> rows(String t) { return table(t); }

    List<JsonObject> table(String t) { return db.computeIfAbsent(t, k -> new ArrayList<>()); }

    /** Stores r in table t, giving it the next id unless it has one. */
    public synchronized JsonObject insert(String t, JsonObject r) {
        long id = r.has("id") && !r.get("id").getAsString().isEmpty() && !r.get("id").getAsString().equals("0") ? r.get("id").getAsLong() : 0;
        long next = Math.max(ids.getOrDefault(t, 0L), id);
        if (id == 0) r.addProperty("id", id = next + 1);
        ids.put(t, Math.max(next, id));
        table(t).add(r);
        return r;
    }

    JsonObject row(String t, Object id) {
        if (id == null) return null;
        for (JsonObject r : table(t)) if (r.get("id").getAsString().equals(String.valueOf(id))) return r;
        return null;
    }

    JsonObject need(String t, Object id, String what) {
        JsonObject r = row(t, id);
        if (r == null) throw new Fail(500, what + "不存在");
        return r;
    }

    List<JsonObject> find(String t, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(t)) if (f.test(r)) out.add(r);
        return out;
    }

    static String str(JsonObject r, String k) { JsonElement e = r.get(k); return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }

    static boolean eq(JsonObject r, String k, Object v) { return Objects.equals(str(r, k), v == null ? null : String.valueOf(v)); }

    /** Rows of t owned by the caller (doctorId). */
    List<JsonObject> mine(String t, Req q) { return find(t, r -> eq(r, "doctorId", str(q.me, "id"))); }

    /** {"list":[…],"total":N} for page (1-based) and limit of the request. */
    static JsonObject page(List<JsonObject> all, Req q) {
        int limit = Math.max(1, q.i("limit", 10)), from = (Math.max(1, q.i("page", 1)) - 1) * limit;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", all.size());
        return o;
    }

    /** Copies the request's fields into r (leaving out the given keys). */
    static JsonObject merge(JsonObject r, Req q, String... skip) {
        Set<String> no = new HashSet<>(Arrays.asList(skip));
        q.p.entrySet().forEach(e -> { if (!no.contains(e.getKey())) r.add(e.getKey(), e.getValue()); });
        return r;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String now() { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
}
