package backend;

/*
 * Backend stand-in endpoints of the main navigation and the check-in (part of BackendServer):
 * GET v3/navigations (the stored menus, enabled types computed from the app menu), GET
 * v3/venues/group (the hotels grouped by city), GET/POST v3/conventions (the user's conventions,
 * log-in with a convention code).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

class NavigationHandler implements HttpHandler {
    private final JsonObject store;

    NavigationHandler(JsonObject store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = method.equals("POST") ? BackendServer.body(exchange) : "";
        synchronized (store) {
            if (method.equals("GET") && path.equals("/v3/navigations")) {
                sendNavigations(exchange);
            } else if (method.equals("GET") && path.equals("/v3/venues/group")) {
                BackendServer.sendJson(exchange, 200, BackendServer.success("hotels_groups", hotelsGroups()));
            } else if (method.equals("GET") && path.equals("/v3/conventions")) {
                BackendServer.sendJson(exchange, 200, BackendServer.success("conventions", userConventions()));
            } else if (method.equals("POST") && path.equals("/v3/conventions")) {
                logInConvention(exchange, BackendServer.param(body, "convention_code"));
            } else {
                BackendServer.sendJson(exchange, 404, BackendServer.error("No endpoint " + method + " " + path));
            }
        }
    }

    private JsonObject section() {
        return store.getAsJsonObject("navigation");
    }

    /**
     * The stored menus; a content area is enabled when the app menu lists its type.
     */
    private void sendNavigations(HttpExchange exchange) throws IOException {
        JsonObject navigations = section().getAsJsonObject("navigations");
        JsonObject types = new JsonObject();
        types.addProperty("activities_enabled", hasMenuEntry(navigations, "activities"));
        types.addProperty("bookings_enabled", hasMenuEntry(navigations, "bookings"));
        types.addProperty("directories_enabled", hasMenuEntry(navigations, "directories"));
        types.addProperty("offers_enabled", hasMenuEntry(navigations, "offers"));
        types.addProperty("kids_club_enabled", section().get("kids_club_enabled").getAsBoolean());
        JsonObject answer = BackendServer.success("navigations", navigations);
        answer.add("navigation_enabled_types", types);
        BackendServer.sendJson(exchange, 200, answer);
    }

    private static boolean hasMenuEntry(JsonObject navigations, String type) {
        for (JsonElement entry : navigations.getAsJsonArray("app_menu")) {
            if (type.equalsIgnoreCase(entry.getAsJsonObject().get("type").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The hotels in groups titled by their city, in the order the cities first appear.
     */
    private JsonArray hotelsGroups() {
        Map<String, JsonArray> byCity = new LinkedHashMap<>();
        for (JsonElement hotel : store.getAsJsonArray("hotels")) {
            JsonElement city = hotel.getAsJsonObject().get("city");
            String title = city == null || city.isJsonNull() ? "" : city.getAsString();
            byCity.computeIfAbsent(title, key -> new JsonArray()).add(hotel);
        }
        JsonArray groups = new JsonArray();
        byCity.forEach((title, hotels) -> {
            JsonObject group = new JsonObject();
            group.addProperty("title", title);
            group.add("hotels", hotels);
            groups.add(group);
        });
        return groups;
    }

    private JsonArray userConventionIds() {
        JsonObject user = store.getAsJsonObject("user");
        if (!user.has("convention_ids")) {
            user.add("convention_ids", new JsonArray());
        }
        return user.getAsJsonArray("convention_ids");
    }

    private JsonArray userConventions() {
        JsonArray ids = userConventionIds();
        JsonArray conventions = new JsonArray();
        for (JsonElement convention : section().getAsJsonArray("conventions")) {
            if (ids.contains(convention.getAsJsonObject().get("id"))) {
                conventions.add(convention);
            }
        }
        return conventions;
    }

    /**
     * The convention of the code (any case) is stored on the user and answered; an empty or
     * unknown code is a 404 with a message.
     */
    private void logInConvention(HttpExchange exchange, String code) throws IOException {
        if (code == null || code.trim().isEmpty()) {
            BackendServer.sendJson(exchange, 404, BackendServer.error("Please enter the code of your convention."));
            return;
        }
        for (JsonElement element : section().getAsJsonArray("conventions")) {
            JsonObject convention = element.getAsJsonObject();
            if (convention.get("code").getAsString().equalsIgnoreCase(code.trim())) {
                JsonArray ids = userConventionIds();
                if (!ids.contains(convention.get("id"))) {
                    ids.add(convention.get("id"));
                }
                BackendServer.sendJson(exchange, 200, BackendServer.success("convention", convention));
                return;
            }
        }
        BackendServer.sendJson(exchange, 404, BackendServer.error("No convention has the code " + code.trim() + "."));
    }
}
