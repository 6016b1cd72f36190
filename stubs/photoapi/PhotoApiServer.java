package photoapi;

import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.APIClient;
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.UnsplashAPIClient;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stands in for the Unsplash API (GET photos, GET search/photos, GET photos/{id}/download) and the Pixabay API
 * (GET api/), which can't be had here: a small local HTTP server that answers the same paths and query
 * parameters from 45 photos of its own, paged and filtered for real, and serves their images (img/{id}/{size}.png)
 * and its 5 uploaders' profile pictures (users/{n}.png) as small solid-colour PNGs that it makes. start() runs it
 * once per JVM and points the app's clients at it.
 */
public final class PhotoApiServer {
    private static final String[][] SUBJECTS = {
        {"rose", "Red rose bouquet", "wedding", "fashion"}, {"rings", "Gold rings", "wedding", "fashion"},
        {"cake", "Cake with candles", "birthday"}, {"balloons", "Party balloons", "birthday", "fashion"},
        {"lilies", "White lilies", "wedding", "fashion"}, {"sunset", "Beach sunset", "wedding"},
        {"gift", "Wrapped gift box", "birthday", "fashion"}, {"confetti", "Confetti on a table", "birthday"},
        {"lace", "Lace on a veil", "wedding", "fashion"}, {"champagne", "Champagne glasses", "wedding", "fashion"},
        {"tulips", "Pink tulips", "wedding", "fashion"}, {"lanterns", "Paper lanterns", "wedding"},
        {"lake", "Mountain lake", "wedding"}, {"ribbon", "Silk ribbon", "wedding", "fashion"}, {"arch", "Flower arch", "wedding"}};
    private static final String[] COLOURS = {"#c0392b", "#d4ac0d", "#f5cba7", "#8e44ad", "#fdfefe", "#e67e22",
        "#2e86c1", "#f1948a", "#eaeded", "#f9e79f", "#ec7063", "#f39c12", "#1abc9c", "#a569bd", "#58d68d"};
    /** Photo i's uploader is user i % 5; each has a dark profile picture of its own. */
    private static final String[] USER_COLOURS = {"#1b2631", "#4a235a", "#0b5345", "#6e2c00", "#7b241c"};
    public static final int COUNT = 45;
    private static String base;

    private PhotoApiServer() {}

    /** Starts the server (once per JVM), points UnsplashAPIClient and APIClient at it and returns its URL. */
    public static synchronized String start() throws IOException {
        if (base == null) base = System.getProperty("photoapi.base.url");
        if (base == null) {
            // The server binds only the loopback address on a free port, so the URL differs each
            // run unless photoapi.base.url is already set.
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", PhotoApiServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "photo-api");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            System.setProperty("photoapi.base.url", base);
        }
        System.setProperty("unsplash.base.url", base);
        System.setProperty("pixabay.base.url", base);
        UnsplashAPIClient.baseUrl = base;
        APIClient.baseUrl = base;
        return base;
    }

    /** Photo i (0..44): id, words it is found by, colour, size. */
    static String id(int i) { return String.format(Locale.US, "ph%02d-%s", i + 1, SUBJECTS[i % 15][0]); }
    static String description(int i) { return SUBJECTS[i % 15][1] + " for a " + SUBJECTS[i % 15][2] + ", no. " + (i / 15 + 1); }
    /** What a search matches: the description, the subject and, for some, "fashion" (the Pixabay grid's first query). */
    static String tags(int i) {
        String[] s = SUBJECTS[i % 15];
        return (description(i) + ", " + s[0] + (s.length > 3 ? ", " + s[3] : "")).toLowerCase(Locale.ROOT);
    }
    static String colour(int i) { return COLOURS[(i + i / 15) % 15]; }
    static int width(int i) { return i % 2 == 0 ? 4000 : 3000; }
    static int height(int i) { return i % 3 == 0 ? 6000 : 3000; }

    static List<Integer> matching(String query) {
        List<Integer> found = new ArrayList<>();
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        for (int i = 0; i < COUNT; i++) {
            // The whole trimmed query must appear as one substring of the tags, so "rose bouquet"
            // finds ph01-rose but "bouquet rose" finds nothing, whereas Unsplash and Pixabay match
            // the search words separately.
            if (tags(i).contains(q)) found.add(i);
        }
        return found;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                String[] parts = path.substring(5, path.length() - 4).split("/");
                int i = indexOf(parts[0]);
                if (i < 0) { send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8)); return; }
                int w = "thumb".equals(parts[1]) ? 20 : "small".equals(parts[1]) ? 40 : 80;
                // The image is one colour and at most 80 pixels wide (photo 0, full size: 80 x
                // 80*6000/4000 = 120), though the JSON reports 3000 or 4000 pixels; Unsplash and
                // Pixabay serve the actual photo.
                send(ex, 200, "image/png", png(w, w * height(i) / width(i), colour(i)));
                return;
            }
            if (path.matches("/users/[0-4]\\.png")) {
                send(ex, 200, "image/png", png(40, 40, USER_COLOURS[path.charAt(7) - '0']));
                return;
            }
            if (path.equals("/api/")) { pixabay(ex, q); return; }
            // Only the client_id query parameter authorizes here, so a request carrying just an
            // Authorization Client-ID header gets 401, which Unsplash would accept.
            if (isBlank(q.get("client_id"))) {
                json(ex, 401, "{\"errors\":[\"OAuth error: The access token is invalid\"]}");
                return;
            }
            int page = Math.max(1, num(q.get("page"), 1));
            int perPage = Math.min(30, Math.max(1, num(q.get("per_page"), 10)));
            // Unsplash parameters other than page, per_page and query, such as order_by,
            // orientation and color, are ignored here, while Unsplash applies them.
            if (path.equals("/photos")) {
                List<Integer> all = matching("");
                ex.getResponseHeaders().add("X-Total", String.valueOf(all.size()));
                json(ex, 200, unsplashArray(all, page, perPage));
            } else if (path.equals("/search/photos")) {
                if (isBlank(q.get("query"))) { json(ex, 400, "{\"errors\":[\"query is missing\"]}"); return; }
                List<Integer> found = matching(q.get("query"));
                json(ex, 200, "{\"total\":" + found.size() + ",\"total_pages\":" + (found.size() + perPage - 1) / perPage
                        + ",\"results\":" + unsplashArray(found, page, perPage) + "}");
            } else if (path.startsWith("/photos/") && path.endsWith("/download") && indexOf(path.split("/")[2]) >= 0) {
                json(ex, 200, "{\"url\":\"" + base + "img/" + path.split("/")[2] + "/full.png\"}");
            } else {
                json(ex, 404, "{\"errors\":[\"Couldn't find Photo\"]}");
            }
        } finally {
            ex.close();
        }
    }

    private static void pixabay(HttpExchange ex, Map<String, String> q) throws IOException {
        if (isBlank(q.get("key"))) {
            send(ex, 400, "text/plain", "[ERROR 400] \"key\" is a required parameter.".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int perPage = Math.min(200, Math.max(3, num(q.get("per_page"), 20)));
        int page = num(q.get("page"), 1);
        // Pixabay filters such as image_type, orientation, category, order and safesearch are
        // ignored here; only q selects the photos.
        List<Integer> found = matching(q.get("q"));
        if (page < 1 || (page - 1) * perPage >= Math.max(1, found.size())) {
            send(ex, 400, "text/plain", "[ERROR 400] \"page\" is out of valid range.".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder hits = new StringBuilder();
        for (int i : found.subList((page - 1) * perPage, Math.min(found.size(), page * perPage))) {
            String img = base + "img/" + id(i) + "/";
            hits.append(hits.length() == 0 ? "" : ",").append("{\"id\":").append(1000 + i)
                .append(",\"pageURL\":\"").append(base).append("photos/").append(id(i)).append("\",\"type\":\"photo\"")
                .append(",\"tags\":\"").append(tags(i)).append("\"")
                .append(",\"previewURL\":\"").append(img).append("thumb.png\",\"previewWidth\":20,\"previewHeight\":")
                .append(20 * height(i) / width(i)).append(",\"webformatURL\":\"").append(img)
                .append("regular.png\",\"webformatWidth\":80,\"webformatHeight\":").append(80 * height(i) / width(i))
                .append(",\"imageWidth\":").append(width(i)).append(",\"imageHeight\":").append(height(i))
                .append(",\"views\":").append(100 * i).append(",\"downloads\":").append(10 * i)
                .append(",\"likes\":").append(i).append(",\"favorites\":0,\"comments\":0,\"user_id\":").append(500 + i % 5)
                .append(",\"user\":\"photographer").append(i % 5).append("\",\"userImageURL\":\"").append(base)
                .append("users/").append(i % 5).append(".png\"}");
        }
        json(ex, 200, "{\"total\":" + found.size() + ",\"totalHits\":" + found.size() + ",\"hits\":[" + hits + "]}");
    }

    private static String unsplashArray(List<Integer> items, int page, int perPage) {
        StringBuilder out = new StringBuilder("[");
        for (int k = (page - 1) * perPage; k < Math.min(items.size(), page * perPage); k++) {
            int i = items.get(k);
            String img = base + "img/" + id(i) + "/";
            out.append(out.length() == 1 ? "" : ",").append("{\"id\":\"").append(id(i))
                .append("\",\"created_at\":\"2024-01-").append(String.format(Locale.US, "%02d", i % 28 + 1))
                .append("T10:00:00Z\",\"width\":").append(width(i)).append(",\"height\":").append(height(i))
                .append(",\"color\":\"").append(colour(i)).append("\",\"description\":\"").append(description(i))
                .append("\",\"alt_description\":\"").append(description(i).toLowerCase(Locale.ROOT))
                .append("\",\"urls\":{\"raw\":\"").append(img).append("full.png\",\"full\":\"").append(img)
                .append("full.png\",\"regular\":\"").append(img).append("regular.png\",\"small\":\"").append(img)
                .append("small.png\",\"thumb\":\"").append(img).append("thumb.png\"},\"links\":{\"self\":\"")
                .append(base).append("photos/").append(id(i)).append("\",\"download_location\":\"").append(base)
                .append("photos/").append(id(i)).append("/download\"},\"likes\":").append(i)
                .append(",\"user\":{\"id\":\"u").append(i % 5).append("\",\"username\":\"photographer").append(i % 5)
                .append("\",\"name\":\"Photographer ").append(i % 5).append("\"}}");
        }
        return out.append("]").toString();
    }

    private static int indexOf(String id) {
        for (int i = 0; i < COUNT; i++) if (id(i).equals(id)) return i;
        return -1;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static boolean isBlank(String s) { return s == null || s.trim().isEmpty(); }

    private static int num(String s, int fallback) {
        try { return s == null ? fallback : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return fallback; }
    }

    private static void json(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** A w x h PNG of one colour (#rrggbb): 8-bit RGB, each row filter 0. */
    static byte[] png(int w, int h, String colour) throws IOException {
        int rgb = Integer.parseInt(colour.substring(1), 16);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) { z.write(rgb >> 16); z.write(rgb >> 8); z.write(rgb); }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[] {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[] {(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[] {(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
