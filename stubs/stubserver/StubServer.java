// Stand-in for the app's REST backend: one HTTPS server on this machine that answers every endpoint
// of Common.kt for the main, news., comments., users. and profileimg. hosts. This class is the
// plumbing: routing by path (and Host), form and multipart parsing, the ResultModelBase envelope,
// the accessToken check (HS512 with TOKEN_DEV_KEY), generated logo images and the start/stop/main.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The app's default time zone (AppPreferences.getTimeZone defaults to 3 hours): used for dates that carry no zone. */
    static final ZoneOffset DISPLAY_ZONE = ZoneOffset.ofHours(3);
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Endpoints the app calls without an accessToken. */
    static final Set<String> NO_TOKEN = Set.of("checkApiStatus.php", "times_n.php");
    static final int APP_VERSION = 520;

    private final HttpsServer http;
    private final ExecutorService pool;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final byte[] tokenKey;
    final Football football;
    final Matches matches;
    final NewsComments news;
    final Users users;
    private final List<Map<String, Object>> timeZones;

    private StubServer(HttpsServer http, File seedDir) {
        this.http = http;
        String key = System.getenv("TOKEN_DEV_KEY");
        tokenKey = key == null || key.isEmpty() ? null : key.getBytes(StandardCharsets.UTF_8);
        football = new Football(seedDir);
        matches = new Matches(seedDir, football);
        users = new Users(seedDir, football, matches);
        news = new NewsComments(seedDir, football, matches, users);
        football.matches = matches;
        football.users = users;
        matches.users = users;
        matches.news = news;
        timeZones = read(seedDir, "timezones.json", new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() {}.getType());
        football.routes(routes);
        matches.routes(routes);
        news.routes(routes);
        users.routes(routes);
        routes.put("checkApiStatus.php", r -> ok(obj("app_version", Math.max(APP_VERSION, r.num("app_version", 0)), "status", 1,
                "message", "ok", "app_link", "", "user_message", "", "user_message_en", "")));
        routes.put("times_n.php", r -> ok(timeZones));
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public static StubServer start(int port, File keyStore, String password, File seedDir) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, password.toCharArray());
        }
        // The JDK's own TLS, also when the app's JVM (Robolectric) puts another provider first.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer http = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(ssl));
        StubServer server = new StubServer(http, seedDir);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * Starts the server in a JVM of its own (the app's JVM under Robolectric puts a TLS provider
     * first that the JDK's server side cannot run on) on a free port, and returns that process;
     * its port is {@link #port(Process)}. The server ends with the JVM that started it.
     */
    public static Process spawn(File keyStore, String password, File seedDir) throws IOException {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), StubServer.class.getName(),
                "0", keyStore.getPath(), password, seedDir.getPath()).redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        return process;
    }

    /** Reads the port that a spawned server prints when it is ready. */
    public static int port(Process process) throws IOException {
        java.io.BufferedReader out = new java.io.BufferedReader(new java.io.InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        for (String line; (line = out.readLine()) != null; ) {
            if (line.startsWith("stub server on https://stub.test:")) {
                Thread drain = new Thread(() -> {
                    try {
                        while (out.readLine() != null) {
                            // the server's later output is not needed
                        }
                    } catch (IOException ignored) {
                    }
                });
                drain.setDaemon(true);
                drain.start();
                return Integer.parseInt(line.substring(line.lastIndexOf(':') + 1));
            }
        }
        throw new IOException("the stub server did not start");
    }

    /** args: port keystore password seedDir. Runs until System.in reaches end of stream (the parent closed the pipe). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File keyStore = new File(args.length > 1 ? args[1] : "target/stub-server.p12");
        String password = args.length > 2 ? args[2] : "changeit";
        File seed = new File(args.length > 3 ? args[3] : "stubs/stubserver/seed");
        StubServer server = start(port, keyStore, password, seed);
        System.out.println("stub server on https://stub.test:" + server.port());
        System.out.flush();
        while (System.in.read() != -1) {
            // keep serving until the parent closes our standard input
        }
        server.stop();
        System.exit(0);
    }

    // ---------------------------------------------------------------- request handling

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = Req.parse(ex);
            String path = ex.getRequestURI().getPath();
            if (r.host.startsWith("profileimg.")) {
                Users.Part image;
                synchronized (this) {
                    image = users.image(path.substring(path.lastIndexOf('/') + 1));
                }
                if (image == null) throw new ApiError(404, "no such image");
                send(ex, 200, image.contentType, image.bytes);
                return;
            }
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", logo(path));
                return;
            }
            if (path.startsWith("/embed/")) {
                String id = r.str("video_id", path.substring("/embed/".length()));
                boolean known;
                synchronized (this) {
                    known = matches.videoByCode(id) != null;
                }
                send(ex, known ? 200 : 404, "text/html; charset=utf-8",
                        ("<html><body>" + (known ? "embeddable video " + id : "video unavailable") + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.startsWith("/api-v3.4.520/api/") ? path.substring("/api-v3.4.520/api/".length())
                    : path.startsWith("/api/") ? path.substring("/api/".length()) : null;
            Function<Req, Object> route = name == null ? null : routes.get(name);
            if (route == null) throw new ApiError(404, "unknown endpoint " + path);
            if (!NO_TOKEN.contains(name)) checkToken(r);
            Object answer;
            synchronized (this) {
                answer = route.apply(r);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (ApiError e) {
            send(ex, e.code, "application/json; charset=utf-8", GSON.toJson(fail(e.getMessage())).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(fail("server error: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Verifies the HS512 signature when TOKEN_DEV_KEY is set and takes the device id (the token's issuer) for per-device data. */
    private void checkToken(Req r) {
        String token = r.str("accessToken", "");
        if (tokenKey != null) {
            try {
                Jwts.parserBuilder().setSigningKey(Keys.hmacShaKeyFor(tokenKey)).build().parseClaimsJws(token);
            } catch (Exception e) {
                throw new ApiError(401, "invalid accessToken");
            }
        }
        String issuer = null;
        String[] parts = token.split("\\.");
        if (parts.length >= 2) {
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                if (claims.has("iss")) issuer = claims.get("iss").getAsString();
            } catch (Exception ignored) {
                // not a JWT: no device id from it
            }
        }
        r.device = issuer != null ? issuer : r.str("fcm_token", "anonymous");
    }

    /** /img/{kind}/{id}.png: a plain round badge in the item's colour (team colour from the seed, else one made from the id). */
    private byte[] logo(String path) throws IOException {
        synchronized (images) {
            byte[] cached = images.get(path);
            if (cached != null) return cached;
        }
        String[] p = path.split("/");
        String kind = p.length > 2 ? p[2] : "";
        int id = 0;
        try {
            id = Integer.parseInt(p.length > 3 ? p[3].replace(".png", "") : "0");
        } catch (NumberFormatException ignored) {
        }
        String colour = football.colourOf(kind, id);
        Color c = colour != null ? Color.decode(colour) : Color.getHSBColor((id * 37 % 360) / 360f, 0.6f, 0.8f);
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(c);
        if (kind.equals("news") || kind.equals("video")) {
            g.fillRect(0, 0, 96, 96);
            g.setColor(c.darker());
            g.fillRect(0, 64, 96, 32);
        } else {
            g.fillOval(4, 4, 88, 88);
            g.setColor(c.darker());
            g.fillRect(20, 42, 56, 12);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        synchronized (images) {
            images.put(path, out.toByteArray());
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers shared by the data classes

    static <T> T read(File dir, String file, Type type) {
        try (Reader in = new FileReader(new File(dir, file), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, type);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + file + " in " + dir, e);
        }
    }

    /** A JSON object with its keys in the given order: obj("a", 1, "b", "x"). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The ResultModelBase envelope. */
    static Map<String, Object> envelope(boolean status, String message, Object items) {
        return obj("status", status, "message", message, "message_to_present", "", "user_message", "", "user_message_en", "",
                "current_date", ZonedDateTime.now(DISPLAY_ZONE).format(DATE_TIME), "pages_count", 0, "count", 0,
                "items", items, "shall_show_news", 0, "is_en_news_enabled", true);
    }

    static Map<String, Object> ok(Object items) {
        Map<String, Object> m = envelope(true, "ok", items);
        if (items instanceof List) m.put("count", ((List<?>) items).size());
        return m;
    }

    static Map<String, Object> fail(String message) {
        return envelope(false, message, null);
    }

    /** A failure the user should read: the app shows user_message / user_message_en in a snack bar. */
    static Map<String, Object> tell(String message) {
        Map<String, Object> m = fail(message);
        m.put("user_message", message);
        m.put("user_message_en", message);
        return m;
    }

    /** A refused search: the message the user reads, and no items, as an empty list that the app reads. */
    static Map<String, Object> refuseSearch(String message) {
        Map<String, Object> m = tell(message);
        m.put("items", new ArrayList<>());
        return m;
    }

    /** One page (0-based) of a list; pages_count and count are filled when withCount is set. */
    static Map<String, Object> page(List<?> all, int page, int size, boolean withCount) {
        int from = Math.min(Math.max(page, 0) * size, all.size());
        Map<String, Object> m = ok(new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))));
        m.put("pages_count", withCount ? (all.size() + size - 1) / size : 0);
        m.put("count", withCount ? all.size() : ((List<?>) m.get("items")).size());
        return m;
    }

    /** Address of a generated image on the main host. */
    static String img(Req r, String kind, int id) {
        return "https://" + r.base + "/img/" + kind + "/" + id + ".png";
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its form (or multipart, or query) fields, uploaded files, host and device. */
    static final class Req {
        final Map<String, String> f = new HashMap<>();
        final Map<String, Users.Part> files = new HashMap<>();
        String host = "";
        /** The host without the service prefix, e.g. "stub.test:8443". */
        String base = "";
        String device = "anonymous";

        static Req parse(HttpExchange ex) throws IOException {
            Req r = new Req();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host == null ? "stub.test" : host.toLowerCase();
            r.base = r.host;
            for (String prefix : new String[]{"news.", "comments.", "users.", "profileimg.", "www."}) {
                if (r.base.startsWith(prefix)) r.base = r.base.substring(prefix.length());
            }
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) form(query, r.f);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
            } else if (body.length > 0) {
                form(new String(body, StandardCharsets.UTF_8), r.f);
            }
            return r;
        }

        private static void form(String s, Map<String, String> into) {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private static void multipart(byte[] body, String boundary, Req r) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name");
                String filename = attr(head, "filename");
                if (name != null) {
                    if (filename != null) {
                        String ct = "application/octet-stream";
                        for (String line : head.split("\r\n")) {
                            if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                        }
                        r.files.put(name, new Users.Part(filename, ct, content));
                    } else {
                        r.f.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            int i = head.indexOf("; " + key + "=\"");
            if (i < 0) return null;
            int s = i + key.length() + 4;
            return head.substring(s, head.indexOf('"', s));
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
                return i;
            }
            return -1;
        }

        String str(String key, String def) {
            String v = f.get(key);
            return v == null ? def : v;
        }

        /** The first of several field names that is present and not empty. */
        String any(String... keys) {
            for (String k : keys) {
                String v = f.get(k);
                if (v != null && !v.isEmpty()) return v;
            }
            return "";
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(f.get(key).trim());
            } catch (Exception e) {
                try {
                    return (int) Double.parseDouble(f.get(key).trim());
                } catch (Exception e2) {
                    return def;
                }
            }
        }

        int need(String key) {
            int v = num(key, Integer.MIN_VALUE);
            if (v == Integer.MIN_VALUE) throw new ApiError(200, "missing or bad field " + key);
            return v;
        }

        /** using_timezone in hours; the app may send hours (3.0) or milliseconds (10800000.0). Default: 3. */
        double tz() {
            try {
                double v = Double.parseDouble(f.get("using_timezone").trim());
                if (Math.abs(v) > 24 * 60) return v / 3_600_000.0;
                if (Math.abs(v) > 24) return v / 60.0;
                return v;
            } catch (Exception e) {
                return 3;
            }
        }
    }
}
