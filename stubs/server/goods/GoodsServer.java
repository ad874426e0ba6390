package goods;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the goods server that the app reads (the real one can't be had). It serves, as
 * JSON computed from the tab-separated data file beside it:
 *   GET /categories                      the category list
 *   GET /goods?cid=|tag=|keyword=&sort=   goods of a category id, of a tag, or whose title holds
 *                                         the keyword; sort is average (as stored), latest, sales
 *                                         or price
 *   GET /version                          the latest app version
 * and 404 for anything else. Run: java stubs/server/goods/GoodsServer.java [data file] [port]
 */
public class GoodsServer {
    private final HttpServer server;
    private final List<String[]> categories = new ArrayList<>();
    private final List<String[]> goods = new ArrayList<>();
    private String[] version;

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 0 ? args[0] : "stubs/server/goods/goods.tsv");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
        start(data, port);
        System.out.println("goods server on http://localhost:" + port + "/ serving " + data);
    }

    public static GoodsServer start(Path data, int port) throws IOException {
        return new GoodsServer(data, port);
    }

    private GoodsServer(Path data, int port) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] row = line.split("\t");
            switch (row[0]) {
                case "version": version = row; break;
                case "category": categories.add(row); break;
                case "goods": goods.add(row); break;
                default: break;
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String body;
        switch (exchange.getRequestURI().getPath()) {
            case "/categories": body = categories(); break;
            case "/goods": body = goods(query); break;
            case "/version":
                body = "{\"versionCode\":" + version[1] + ",\"versionName\":" + quote(version[2])
                        + ",\"url\":" + quote(version[3]) + "}";
                break;
            default: body = null;
        }
        byte[] bytes = (body == null ? "{\"error\":\"not found\"}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // category <cid> <name>
    private String categories() {
        List<String> items = new ArrayList<>();
        for (String[] row : categories) {
            items.add("{\"cid\":" + quote(row[1]) + ",\"name\":" + quote(row[2]) + "}");
        }
        return "{\"categories\":[" + String.join(",", items) + "]}";
    }

    // goods <id> <cid> <tag> <title> <price> <coupon> <sales> <listed yyyy-mm-dd>
    private String goods(Map<String, String> query) {
        List<String[]> found = new ArrayList<>();
        String keyword = query.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
        for (String[] row : goods) {
            if (query.containsKey("cid") && !row[2].equals(query.get("cid"))) continue;
            if (query.containsKey("tag") && !row[3].equals(query.get("tag"))) continue;
            if (!row[4].toLowerCase(Locale.ROOT).contains(keyword)) continue;
            found.add(row);
        }
        switch (query.getOrDefault("sort", "average")) {
            case "latest": found.sort(Comparator.comparing((String[] row) -> row[8]).reversed()); break;
            case "sales": found.sort(Comparator.comparingInt((String[] row) -> Integer.parseInt(row[7])).reversed()); break;
            case "price": found.sort(Comparator.comparingDouble(row -> Double.parseDouble(row[5]))); break;
            default: break;
        }
        List<String> items = new ArrayList<>();
        for (String[] row : found) {
            items.add("{\"id\":" + quote(row[1]) + ",\"title\":" + quote(row[4]) + ",\"price\":" + quote(row[5])
                    + ",\"coupon\":" + quote(row[6]) + ",\"sales\":" + row[7] + "}");
        }
        return "{\"total\":" + found.size() + ",\"goods\":[" + String.join(",", items) + "]}";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
