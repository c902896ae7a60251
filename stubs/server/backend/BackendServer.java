package backend;

/*
 * Stand-in for the app's backend server (not available): a small HTTP server (JDK
 * com.sun.net.httpserver) with the endpoints the app calls, answering from an in-memory store
 * that is seeded at each start from stubs/server/backend/seed.json ("{base}" in its strings
 * becomes this server's base URL). Paths follow WSConstants, JSON names the app's response
 * classes (snake_case); images are plain generated PNGs. Run: BackendServer.main([port]) (default 8080).
 */

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer {
    public static final String SEED_FILE = System.getProperty("backend.seed", "stubs/server/backend/seed.json");
    private static final Pattern CHECK_IN = Pattern.compile("/v3/venues/([^/]+)/checkin");
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final JsonObject store;

    private BackendServer(HttpServer server) throws IOException {
        this.server = server;
        String seed = new String(Files.readAllBytes(Paths.get(SEED_FILE)), StandardCharsets.UTF_8);
        store = JsonParser.parseString(seed.replace("{base}", baseUrl())).getAsJsonObject();
        server.createContext("/", this::handle);
        server.createContext("/weather", new WeatherHandler());
        // Each area's handler: server.createContext(path, new XxxHandler(store)), synchronized on the store.
        // navigation, hotels, conventions
        server.createContext("/v3/navigations", new NavigationHandler(store));
        server.createContext("/v3/venues/group", new NavigationHandler(store));
        server.createContext("/v3/conventions", new NavigationHandler(store));

        // activities
        ActivitiesHandler activities = new ActivitiesHandler(store);
        server.createContext("/v3/activities", activities);
        server.createContext("/v3/activity_availabilities", activities);
        server.createContext("/v3/interests", activities);
        server.createContext("/v3/convention_activity", activities);
        server.createContext("/v3/pc_caddie_login", activities);
        server.createContext("/v3/pccaddiepage", activities);

        // details
        server.createContext("/v3/nodes", new DetailsHandler(store));
        server.createContext("/v3/offers", new DetailsHandler(store));
        server.createContext("/pages/", new DetailsHandler(store));

        // account
        AccountHandler account = new AccountHandler(store);
        server.createContext(AccountHandler.LOGIN_PATH, account);
        server.createContext(AccountHandler.LOGOUT_PATH, account);
        server.createContext(AccountHandler.UPDATE_PATH, account);

        // buffet voting
        server.createContext("/v3/votings", new BuffetHandler(store));

        // bookings
        server.createContext("/v3/bookings", new BookingsHandler(store));
        // booking form (POST v3/bookings reaches it through BookingsHandler)
        server.createContext("/v3/bookings/new", new BookingFormHandler(store));

        // door keys
        server.createContext("/v3/doorlocks", new DoorLockHandler(store));

        // pinboard
        server.createContext(PinboardHandler.PATH, new PinboardHandler(store));

        // kids club
        KidsClubHandler kidsClub = new KidsClubHandler(store);
        server.createContext(KidsClubHandler.KIDS_CLUB_PATH, kidsClub);
        server.createContext(KidsClubHandler.STAYS_PATH, kidsClub);

        // shopping cart
        server.createContext("/v3/catalogs", new ShoppingCartHandler(store));

        server.setExecutor(executor);
    }

    /**
     * Starts the server on 127.0.0.1 at port (0: any free port).
     */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        backend.server.start();
        return backend;
    }

    /**
     * "http://127.0.0.1:PORT/", the form of BrandsConfig.BASE_URL.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Matcher checkIn = CHECK_IN.matcher(path);
        synchronized (store) {
            if (method.equals("GET") && path.equals("/v3/brand_info")) {
                sendJson(exchange, 200, success("directory_folder", store.get("directory_folder")));
            } else if (method.equals("GET") && path.equals("/v3/apps/android")) {
                JsonObject answer = store.getAsJsonObject("application_info").deepCopy();
                answer.addProperty("status", "success");
                sendJson(exchange, 200, answer);
            } else if (method.equals("GET") && path.equals("/v3/users/show")) {
                sendJson(exchange, 200, success("user", store.get("user")));
            } else if (method.equals("POST") && checkIn.matches()) {
                JsonObject hotel = hotel(store, checkIn.group(1));
                if (hotel == null) {
                    sendJson(exchange, 404, error("Unknown hotel " + checkIn.group(1)));
                } else {
                    store.getAsJsonObject("user").add("checked_hotel_id", hotel.get("id"));
                    sendJson(exchange, 200, success("hotel", hotel));
                }
            } else if (method.equals("GET") && path.equals("/v3/deeplinks/resolve")) {
                String link = param(exchange.getRequestURI().getRawQuery(), "url");
                JsonElement target = link == null ? null : store.getAsJsonObject("deeplinks").get(link);
                if (target == null) {
                    sendJson(exchange, 404, error("Unknown link " + link));
                } else {
                    JsonObject answer = target.getAsJsonObject().deepCopy();
                    answer.addProperty("status", "success");
                    sendJson(exchange, 200, answer);
                }
            } else if (method.equals("GET") && path.startsWith("/images/") && path.endsWith(".png")) {
                sendImage(exchange, path);
            } else if (method.equals("GET") && path.equals("/imprint")) {
                String html = "<html><body><h1>Imprint</h1><p>" + store.get("imprint").getAsString() + "</p></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", html);
            } else {
                sendJson(exchange, 404, error("No endpoint " + method + " " + path));
            }
        }
    }

    static JsonObject hotel(JsonObject store, String id) {
        for (JsonElement hotel : store.getAsJsonArray("hotels")) {
            if (hotel.getAsJsonObject().get("id").getAsString().equals(id)) {
                return hotel.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's checked hotel; null when none is checked in. */
    static JsonObject checkedHotel(JsonObject store) {
        JsonElement id = store.getAsJsonObject("user").get("checked_hotel_id");
        return id == null ? null : hotel(store, id.getAsString());
    }

    /**
     * A plain 8x4 image in a colour computed from its name.
     */
    private static void sendImage(HttpExchange exchange, String path) throws IOException {
        BufferedImage image = new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(path.hashCode() & 0xFFFFFF));
        graphics.fillRect(0, 0, 8, 4);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    static JsonObject success(String name, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.add(name, value);
        return answer;
    }

    static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "error");
        answer.addProperty("message", message);
        return answer;
    }

    static void sendJson(HttpExchange exchange, int code, JsonObject body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", GSON.toJson(body));
    }

    static void send(HttpExchange exchange, int code, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The request's body as text. */
    static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A query string or form body as its decoded (name, value) pairs in order; names repeat. */
    static List<Map.Entry<String, String>> pairs(String encoded) {
        List<Map.Entry<String, String>> pairs = new ArrayList<>();
        if (encoded == null || encoded.isEmpty()) return pairs;
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            pairs.add(new AbstractMap.SimpleEntry<>(
                    URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8),
                    equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8)));
        }
        return pairs;
    }

    /** Each name of a query string or form body with all its values, in order. */
    static Map<String, List<String>> params(String encoded) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        for (Map.Entry<String, String> pair : pairs(encoded)) {
            params.computeIfAbsent(pair.getKey(), k -> new ArrayList<>()).add(pair.getValue());
        }
        return params;
    }

    /** The first value of the name in a query string or form body; null without one. */
    static String param(String encoded, String name) {
        return first(params(encoded), name);
    }

    /** The first of the name's values; null without one. */
    static String first(Map<String, List<String>> params, String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in serving " + backend.baseUrl());
    }
}
