// Stand-in for an Xtream-style provider server: player_api.php and the stream paths, served from a JSON data file on 127.0.0.1.
package provider;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Serves the data file's sections: {@code users} (user_info objects with their password),
 * {@code live_categories}, {@code live_streams}, {@code vod_categories}, {@code vod_streams},
 * {@code series_categories}, {@code series}, {@code vod_info} and {@code series_info} (keyed by id).
 * A wrong user name or password gets {@code {"user_info":{"auth":0}}}, as a provider answers.
 * Stream paths {@code /live|movie|series/<user>/<pass>/<id>.<ext>} give MPEG-TS null packets;
 * {@code /__down?bytes=N} gives N bytes for the speed test.
 * Start: {@code java -cp target/classes:<kotlinx-serialization-json and kotlin-stdlib jars> provider.ProviderServer [port] [data file]}.
 */
public final class ProviderServer implements Closeable {
    private static final Pattern STREAM = Pattern.compile("^/(live|movie|series)/([^/]+)/([^/]+)/(\\d+)(\\.\\w+)?$");
    private final HttpServer server;
    private final JsonObject data;

    public ProviderServer(int port, Path dataFile) throws IOException {
        data = (JsonObject) Json.Default.parseToJsonElement(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        // This server listens only on the loopback address, so only this machine can reach it,
        // while a provider answers over the network. A port of 0 takes a free port, which port()
        // and baseUrl() then report.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static void main(String[] args) throws IOException {
        ProviderServer server = new ProviderServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : "stubs/provider/provider-data.json"));
        System.out.println("Provider stand-in on " + server.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (path.endsWith("/player_api.php")) {
                api(exchange, query);
                return;
            }
            Matcher m = STREAM.matcher(path);
            if (path.equals("/__down")) {
                // The speed test's download address (the setting speedtest.base points it here): N zero bytes.
                send(exchange, 200, "application/octet-stream", new byte[Integer.parseInt(query.getOrDefault("bytes", "0"))]);
            } else if (!m.matches()) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else if (user(m.group(2), m.group(3)) == null) {
                send(exchange, 401, "text/plain", new byte[0]);
            } else if (!streamIds(m.group(1)).contains(m.group(4))) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                // A provider's live path keeps sending, and its movie and episode paths send the
                // title's video. Here the body is a fixed run of null packets and then the
                // response ends. The count is stream_packets from the data file, or 1000 by
                // default, so the body is 1000 × 188 = 188000 bytes.
                send(exchange, 200, "video/mp2t", nullPackets(intOr(data.get("stream_packets"), 1000)));
            }
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonObject user = user(query.get("username"), query.get("password"));
        JsonElement body;
        if (user == null) {
            body = object("user_info", object("auth", JsonElementKt.JsonPrimitive(0)));
        } else {
            String action = query.getOrDefault("action", "");
            switch (action) {
                case "":
                    Map<String, JsonElement> info = new LinkedHashMap<>(user);
                    info.put("auth", JsonElementKt.JsonPrimitive(1));
                    Map<String, JsonElement> server = new LinkedHashMap<>();
                    server.put("url", JsonElementKt.JsonPrimitive("127.0.0.1"));
                    server.put("port", JsonElementKt.JsonPrimitive(String.valueOf(port())));
                    server.put("https_port", JsonElementKt.JsonPrimitive(String.valueOf(port())));
                    server.put("server_protocol", JsonElementKt.JsonPrimitive("http"));
                    server.put("timestamp_now", JsonElementKt.JsonPrimitive(System.currentTimeMillis() / 1000));
                    body = new JsonObject(Map.of("user_info", new JsonObject(info), "server_info", new JsonObject(server)));
                    break;
                case "get_vod_info":
                    body = byId("vod_info", query.get("vod_id"));
                    break;
                case "get_series_info":
                    body = byId("series_info", query.get("series_id"));
                    break;
                default:
                    JsonElement section = action.startsWith("get_") ? data.get(action.substring(4)) : null;
                    body = section instanceof JsonArray ? section : new JsonArray(List.of());
            }
        }
        send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The user_info of the account with this name and password, or null. */
    private JsonObject user(String username, String password) {
        JsonElement users = data.get("users");
        if (username == null || password == null || !(users instanceof JsonArray)) return null;
        for (JsonElement e : (JsonArray) users) {
            JsonObject u = (JsonObject) e;
            if (username.equals(text(u.get("username"))) && password.equals(text(u.get("password")))) return u;
        }
        return null;
    }

    /** An unknown id gets an empty object. */
    private JsonElement byId(String section, String id) {
        JsonElement all = data.get(section);
        JsonElement found = all instanceof JsonObject && id != null ? ((JsonObject) all).get(id) : null;
        return found != null ? found : new JsonObject(Map.of());
    }

    /** The ids the stream paths of one kind may name: live and movie stream ids, episode ids. */
    private java.util.Set<String> streamIds(String kind) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        if (kind.equals("series")) {
            JsonElement all = data.get("series_info");
            if (all instanceof JsonObject) {
                for (JsonElement series : ((JsonObject) all).values()) {
                    JsonElement episodes = series instanceof JsonObject ? ((JsonObject) series).get("episodes") : null;
                    if (!(episodes instanceof JsonObject)) continue;
                    for (JsonElement season : ((JsonObject) episodes).values()) {
                        for (JsonElement ep : (JsonArray) season) ids.add(text(((JsonObject) ep).get("id")));
                    }
                }
            }
        } else {
            JsonElement list = data.get(kind.equals("live") ? "live_streams" : "vod_streams");
            if (list instanceof JsonArray) {
                for (JsonElement s : (JsonArray) list) ids.add(text(((JsonObject) s).get("stream_id")));
            }
        }
        return ids;
    }

    private static byte[] nullPackets(int count) {
        byte[] bytes = new byte[count * 188];
        java.util.Arrays.fill(bytes, (byte) 0xFF);
        for (int i = 0; i < bytes.length; i += 188) {
            bytes[i] = 0x47;
            bytes[i + 1] = 0x1F;
            bytes[i + 2] = (byte) 0xFF;
            bytes[i + 3] = 0x10;
        }
        return bytes;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(code, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject object(String key, JsonElement value) {
        return new JsonObject(Map.of(key, value));
    }

    private static String text(JsonElement e) {
        return e instanceof JsonPrimitive ? ((JsonPrimitive) e).getContent() : null;
    }

    private static int intOr(JsonElement e, int fallback) {
        String t = text(e);
        return t == null ? fallback : Integer.parseInt(t);
    }
}
