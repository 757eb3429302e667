// Stand-in for the app's backend (which cannot be had): a small in-memory server on 127.0.0.1:8787.
// Core: start/stop/reset, routing, envelope {code,msg,data} (1 = success, 0 = failure), login by `token`,
// form/query/JSON/multipart parsing, static files (uploads, pages, images). Areas: Members, Trade, Finance,
// Shop, Content. Seed data: stubs/server/standin/seed.json (read relative to the working directory).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    public static final int PORT = 8787;
    public static final String HOST = "http://127.0.0.1:" + PORT;
    public static final String SEED = "stubs/server/standin/seed.json";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Map<String, Function<Req, Object>> ROUTES = new HashMap<>();
    /** Static files by path: uploads, pages of config texts and messages, images, the APK. */
    public static final Map<String, byte[]> FILES = new HashMap<>();
    private static final String STOPPER = "standin.server.stop";
    private static HttpServer server;
    private static int seq;

    static {
        Members.routes();
        Trade.routes();
        Finance.routes();
        Shop.routes();
        Content.routes();
    }

    /** Starts the server once (back to the seed); a copy left running by another class loader is stopped first. */
    public static synchronized void start() {
        if (server != null) return;
        reset();
        Object old = System.getProperties().get(STOPPER);
        if (old instanceof Runnable) ((Runnable) old).run();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException("port " + PORT, e);
        }
        server.createContext("/", StandInServer::handle);
        server.start();
        final HttpServer s = server;
        System.getProperties().put(STOPPER, (Runnable) () -> s.stop(0));
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
        System.getProperties().remove(STOPPER);
    }

    /** Back to the seed: every area drops what users did. */
    public static synchronized void reset() {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed " + Paths.get(SEED).toAbsolutePath(), e);
        }
        seq = 1000;
        FILES.clear();
        Members.reset(seed);
        Trade.reset(seed);
        Finance.reset(seed);
        Shop.reset(seed);
        Content.reset(seed);
    }

    public static synchronized String lastSmsCode(String phone) {
        return Members.sms.get(phone);
    }

    public static synchronized Members.Member member(String phone) {
        return Members.byPhone(phone);
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("[standin] listening on " + HOST + " (seed " + SEED + ")");
        Thread.currentThread().join();
    }

    // ---- routing and envelope ----

    static void on(String path, Function<Req, Object> handler) {
        ROUTES.put(path, handler);
    }

    private static void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath();
            synchronized (StandInServer.class) {
                Function<Req, Object> h = ROUTES.get(path);
                byte[] file = FILES.get(path);
                if (h != null) {
                    Req r = new Req(ex);
                    Map<String, Object> env = new LinkedHashMap<>();
                    try {
                        Object data = h.apply(r);
                        env.put("code", 1);
                        env.put("msg", r.msg);
                        env.put("data", data);
                    } catch (Fail f) {
                        env.put("code", 0);
                        env.put("msg", f.getMessage());
                        env.put("data", null);
                    }
                    out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
                } else if (file != null) {
                    out = file;
                    String t = URLConnection.guessContentTypeFromName(path);
                    type = t == null ? "application/octet-stream" : t.startsWith("text/") ? t + "; charset=utf-8" : t;
                } else {
                    status = 404;
                    out = "{\"code\":0,\"msg\":\"接口不存在\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = "{\"code\":0,\"msg\":\"服务器错误\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A failure: the envelope gets code 0 and this Chinese message. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg, null, false, false);
        }
    }

    static void check(boolean ok, String msg) {
        if (!ok) throw new Fail(msg);
    }

    /** One request: its parameters (query + form/JSON/multipart fields), uploaded files and the success message. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final String token;
        String msg = "操作成功";

        Req(HttpExchange ex) throws IOException {
            form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.contains("multipart/form-data")) {
                Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
                if (b.find()) multipart(body, b.group(1));
            } else if (ct.contains("json") && body.length > 0) {
                JsonElement j = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (j.isJsonObject()) for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet())
                    if (!e.getValue().isJsonNull()) p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } else {
                form(new String(body, StandardCharsets.UTF_8));
            }
            String t = ex.getRequestHeaders().getFirst("token");
            token = t != null && !t.isEmpty() ? t : p.get("token");
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }

        private static String dec(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        private void multipart(byte[] b, String boundary) {
            byte[] d = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int i = indexOf(b, d, 0);
            while (i >= 0 && i + d.length + 2 <= b.length && b[i + d.length] != '-') {
                int he = indexOf(b, crlf2, i + d.length);
                int next = he < 0 ? -1 : indexOf(b, d, he + 4);
                if (next < 0) return;
                String head = new String(b, i + d.length, he - i - d.length, StandardCharsets.UTF_8);
                byte[] part = Arrays.copyOfRange(b, he + 4, Math.max(he + 4, next - 2));
                String name = attr(head, "name"), fn = attr(head, "filename");
                if (name != null && fn != null) {
                    files.put(name, part);
                    fileNames.put(name, fn);
                } else if (name != null) {
                    p.put(name, new String(part, StandardCharsets.UTF_8));
                }
                i = next;
            }
        }

        private static String attr(String head, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        /** The first of these parameters that was sent (it may be empty), or null. */
        String get(String... keys) {
            for (String k : keys) if (p.get(k) != null) return p.get(k);
            return null;
        }

        String getOr(String key, String def) {
            String v = p.get(key);
            return v == null ? def : v;
        }

        /** The first non-empty one of these parameters (trimmed), or a failure with msg. */
        String need(String msg, String... keys) {
            for (String k : keys) if (p.get(k) != null && !p.get(k).trim().isEmpty()) return p.get(k).trim();
            throw new Fail(msg);
        }

        /** A positive number, or a failure with msg. */
        double amount(String key, String msg) {
            try {
                double d = Double.parseDouble(getOr(key, "").trim());
                check(d > 0 && !Double.isInfinite(d), msg);
                return d;
            } catch (NumberFormatException e) {
                throw new Fail(msg);
            }
        }

        /** The logged-in member (by the `token` header or field), or a failure "请先登录". */
        Members.Member user() {
            String id = token == null ? null : Members.sessions.get(token);
            Members.Member m = id == null ? null : Members.byId(id);
            check(m != null, "请先登录");
            return m;
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(getOr(key, "").trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    // ---- helpers shared by the areas ----

    static String nextId() {
        return String.valueOf(++seq);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A time in seconds as text, "" for none. */
    static String ts(long t) {
        return t == 0 ? "" : String.valueOf(t);
    }

    /** A number as plain text with at most 2 decimals ("100", "12.5"). */
    static String fmt(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The slice of `page` (1-based) of `page_size` rows (20 by default); [] past the end. */
    static <T> List<T> page(List<T> all, Req r) {
        int size = Math.max(1, r.num("page_size", 20)), from = (Math.max(1, r.num("page", 1)) - 1) * size;
        return from >= all.size() ? Collections.<T>emptyList() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Stores a static file and returns its absolute URL. */
    static String putFile(String path, byte[] data) {
        FILES.put(path, data);
        return HOST + path;
    }

    static String htmlPage(String path, String title, String html) {
        return putFile(path, ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + html + "</body></html>")
                .getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
