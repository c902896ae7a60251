package backend;

/*
 * Backend stand-in endpoints of the shopping cart (part of BackendServer), for the catalogs of
 * the seed section "catalogs" (one linked to an activity availability by "availability_id"):
 * GET v3/catalogs/{id}/products (texts and the products by taxonomy), GET v3/catalogs/{id}
 * (order form fields, order label, button_disabled), POST v3/catalogs/{id}/orders/review (the
 * posted lines priced: product lines, then the catalog's service fee line; sold-out products
 * and lines without a product (the app's copy of the fee line) left out; unknown product 422) and POST v3/catalogs/{id}/orders (empty mandatory field: 422
 * with the fields' errors and the reviewed order; button_disabled and no product: 422; else the
 * order is stored and a booking of the availability made for the user). Prices are cents in
 * the seed and formatted "€ 4.50" in the answers.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ShoppingCartHandler implements HttpHandler {
    private static final Pattern PATH = Pattern.compile("/v3/catalogs/(\\d+)(/products|/orders|/orders/review)?");
    private static final String LINE = "order[line_items][]";
    private static final String FIELD = "order[fields][";

    private final JsonObject store;

    ShoppingCartHandler(JsonObject store) {
        this.store = store;
    }

    /**
     * Adds the catalog linked to the availability (shopping_cart_catalog_id, kids_club_enabled),
     * for the answers of v3/activity_availabilities.
     */
    static void linkCatalog(JsonObject store, JsonObject availability) {
        JsonObject section = store.getAsJsonObject("catalogs");
        if (section == null) return;
        for (JsonElement element : section.getAsJsonArray("items")) {
            JsonObject catalog = element.getAsJsonObject();
            if (catalog.has("availability_id") && catalog.get("availability_id").getAsLong() == availability.get("id").getAsLong()) {
                availability.addProperty("shopping_cart_catalog_id", catalog.get("id").getAsLong());
                availability.addProperty("kids_club_enabled", catalog.has("kids_club_enabled") && catalog.get("kids_club_enabled").getAsBoolean());
            }
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        Matcher matcher = PATH.matcher(exchange.getRequestURI().getPath());
        String body = method.equals("POST") ? BackendServer.body(exchange) : "";
        synchronized (store) {
            JsonObject catalog = matcher.matches() ? catalog(Long.parseLong(matcher.group(1))) : null;
            String part = matcher.matches() && matcher.group(2) != null ? matcher.group(2) : "";
            if (catalog == null) {
                BackendServer.sendJson(exchange, 404, BackendServer.error("Catalog not found"));
            } else if (method.equals("GET") && part.equals("/products")) {
                products(exchange, catalog);
            } else if (method.equals("GET") && part.isEmpty()) {
                JsonObject answer = BackendServer.success("fields", fields(catalog, new ArrayList<>()));
                answer.add("texts", texts(catalog, "order_button_label"));
                answer.addProperty("button_disabled", catalog.get("button_disabled").getAsBoolean());
                BackendServer.sendJson(exchange, 200, answer);
            } else if (method.equals("POST") && part.equals("/orders/review")) {
                review(exchange, catalog, BackendServer.pairs(body));
            } else if (method.equals("POST") && part.equals("/orders")) {
                order(exchange, catalog, BackendServer.pairs(body));
            } else {
                BackendServer.sendJson(exchange, 404, BackendServer.error("No endpoint " + method + " " + exchange.getRequestURI().getPath()));
            }
        }
    }

    private JsonObject catalog(long id) {
        for (JsonElement element : store.getAsJsonObject("catalogs").getAsJsonArray("items")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject texts(JsonObject catalog, String... names) {
        JsonObject texts = new JsonObject();
        for (String name : names) texts.add(name, catalog.getAsJsonObject("texts").get(name));
        return texts;
    }

    private static void products(HttpExchange exchange, JsonObject catalog) throws IOException {
        JsonArray taxonomies = new JsonArray();
        for (JsonElement element : catalog.getAsJsonArray("taxonomies")) {
            JsonObject taxonomy = new JsonObject();
            taxonomy.add("name", element.getAsJsonObject().get("name"));
            JsonArray products = new JsonArray();
            for (JsonElement product : element.getAsJsonObject().getAsJsonArray("products")) {
                JsonObject copy = product.getAsJsonObject().deepCopy();
                copy.addProperty("price", price(copy.remove("price_cents").getAsLong()));
                products.add(copy);
            }
            taxonomy.add("products", products);
            taxonomies.add(taxonomy);
        }
        JsonObject answer = BackendServer.success("taxonomies", taxonomies);
        answer.add("texts", texts(catalog, "title", "comment_hint", "order_button_label"));
        BackendServer.sendJson(exchange, 200, answer);
    }

    /**
     * The catalog's form fields; those named in errors get that error, typed values are echoed.
     */
    private static JsonArray fields(JsonObject catalog, List<String> errors) {
        JsonArray fields = new JsonArray();
        for (JsonElement field : catalog.getAsJsonArray("fields")) {
            JsonObject copy = field.getAsJsonObject().deepCopy();
            JsonArray fieldErrors = new JsonArray();
            if (errors.contains(copy.get("id").getAsString())) fieldErrors.add(catalog.getAsJsonObject("texts").get("mandatory_error"));
            copy.add("errors", fieldErrors);
            fields.add(copy);
        }
        return fields;
    }

    private void review(HttpExchange exchange, JsonObject catalog, List<Map.Entry<String, String>> form) throws IOException {
        JsonObject order = reviewedOrder(catalog, form);
        if (order == null) {
            BackendServer.sendJson(exchange, 422, BackendServer.error("This product is not in the catalog."));
            return;
        }
        JsonObject answer = BackendServer.success("order", order);
        answer.add("texts", texts(catalog, "order_button", "add_to_cart_button"));
        BackendServer.sendJson(exchange, 200, answer);
    }

    /**
     * The posted lines (product_id starts a line) priced from the catalog, then the service fee
     * line when a product is left; null for an unknown product.
     */
    private static JsonObject reviewedOrder(JsonObject catalog, List<Map.Entry<String, String>> form) {
        JsonArray lines = new JsonArray();
        JsonObject line = null;
        long subtotal = 0;
        for (Map.Entry<String, String> entry : form) {
            if (entry.getKey().equals(LINE + "[product_id]") && (entry.getValue().isEmpty() || entry.getValue().equals("null"))) {
                line = null; // the app's copy of the fee line: the fee is computed here
            } else if (entry.getKey().equals(LINE + "[product_id]")) {
                JsonObject product = product(catalog, entry.getValue());
                if (product == null) return null;
                line = new JsonObject();
                line.addProperty("product_id", product.get("id").getAsLong());
                line.add("name", product.get("name"));
                line.addProperty("quantity", 1);
                if (!product.has("sold_out") || !product.get("sold_out").getAsBoolean()) lines.add(line);
            } else if (line != null && entry.getKey().equals(LINE + "[quantity]")) {
                line.addProperty("quantity", Math.max(1, Integer.parseInt(entry.getValue())));
            } else if (line != null && entry.getKey().equals(LINE + "[comment]")) {
                line.addProperty("comment", entry.getValue().equals("null") ? "" : entry.getValue());
            }
        }
        for (JsonElement element : lines) {
            JsonObject priced = element.getAsJsonObject();
            long cents = product(catalog, priced.get("product_id").getAsString()).get("price_cents").getAsLong() * priced.get("quantity").getAsInt();
            priced.addProperty("price", price(cents));
            subtotal += cents;
        }
        long total = subtotal;
        if (lines.size() > 0 && catalog.has("service_fee")) {
            JsonObject fee = catalog.getAsJsonObject("service_fee");
            JsonObject feeLine = new JsonObject();
            feeLine.add("service_fee_id", fee.get("id"));
            feeLine.add("name", fee.get("name"));
            feeLine.addProperty("quantity", 1);
            feeLine.addProperty("price", price(fee.get("price_cents").getAsLong()));
            lines.add(feeLine);
            total += fee.get("price_cents").getAsLong();
        }
        JsonObject order = new JsonObject();
        order.add("line_items", lines);
        order.addProperty("subtotal", price(subtotal));
        order.addProperty("total", price(total));
        return order;
    }

    private static JsonObject product(JsonObject catalog, String id) {
        for (JsonElement taxonomy : catalog.getAsJsonArray("taxonomies")) {
            for (JsonElement product : taxonomy.getAsJsonObject().getAsJsonArray("products")) {
                if (product.getAsJsonObject().get("id").getAsString().equals(id)) return product.getAsJsonObject();
            }
        }
        return null;
    }

    private void order(HttpExchange exchange, JsonObject catalog, List<Map.Entry<String, String>> form) throws IOException {
        JsonObject order = reviewedOrder(catalog, form);
        if (order == null) {
            BackendServer.sendJson(exchange, 422, BackendServer.error("This product is not in the catalog."));
            return;
        }
        boolean hasProduct = false;
        for (JsonElement line : order.getAsJsonArray("line_items")) hasProduct |= line.getAsJsonObject().has("product_id");
        if (!hasProduct && catalog.get("button_disabled").getAsBoolean()) {
            BackendServer.sendJson(exchange, 422, BackendServer.error(catalog.getAsJsonObject("texts").get("products_required").getAsString()));
            return;
        }
        JsonObject values = new JsonObject();
        List<String> missing = new ArrayList<>();
        for (JsonElement element : catalog.getAsJsonArray("fields")) {
            JsonObject field = element.getAsJsonObject();
            String id = field.get("id").getAsString();
            JsonArray typed = new JsonArray();
            for (Map.Entry<String, String> entry : form) {
                if (entry.getKey().equals(FIELD + id + "]") || entry.getKey().equals(FIELD + id + "][]")) typed.add(entry.getValue());
            }
            if (typed.size() > 0) values.add(id, typed);
            if (field.has("mandatory") && field.get("mandatory").getAsBoolean() && typed.size() == 0) missing.add(id);
        }
        if (!missing.isEmpty()) {
            JsonArray fields = fields(catalog, missing);
            for (JsonElement field : fields) {
                JsonElement typed = values.get(field.getAsJsonObject().get("id").getAsString());
                if (typed != null) field.getAsJsonObject().add("value", typed.getAsJsonArray().size() == 1 ? typed.getAsJsonArray().get(0) : typed);
            }
            JsonObject answer = BackendServer.error(catalog.getAsJsonObject("texts").get("mandatory_error").getAsString());
            answer.add("fields", fields);
            answer.add("order", order);
            BackendServer.sendJson(exchange, 422, answer);
            return;
        }
        String availabilityId = value(form, "availability[id]");
        JsonObject booking = book(availabilityId);
        if (booking == null) {
            BackendServer.sendJson(exchange, 404, BackendServer.error("Availability not found"));
            return;
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("catalog_id", catalog.get("id").getAsLong());
        stored.addProperty("booking_id", booking.get("id").getAsLong());
        stored.add("fields", values);
        stored.add("order", order);
        store.getAsJsonObject("catalogs").getAsJsonArray("orders").add(stored);
        JsonObject answer = BackendServer.success("booking", BookingsHandler.toJson(store, booking));
        answer.add("texts", texts(catalog, "text"));
        answer.add("order", order);
        BackendServer.sendJson(exchange, 200, answer);
    }

    /**
     * A booking of the user for the activity of the availability (a seat taken), stored with the
     * bookings; its confirmation is asked two hours before the start.
     */
    private JsonObject book(String availabilityId) {
        if (availabilityId == null) return null;
        JsonObject activities = store.getAsJsonObject("activities");
        JsonObject hotel = null;
        for (JsonElement element : store.getAsJsonArray("hotels")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(store.getAsJsonObject("user").get("checked_hotel_id").getAsString())) {
                hotel = element.getAsJsonObject();
            }
        }
        JsonElement programme = hotel == null ? null : activities.getAsJsonObject("programme").get(hotel.get("id").getAsString());
        if (programme == null) return null;
        for (JsonElement element : programme.getAsJsonArray()) {
            JsonObject activity = element.getAsJsonObject();
            if (!activity.get("id").getAsString().equals(availabilityId)) continue;
            JsonObject dated = ActivitiesHandler.withDates(hotel, activity);
            JsonObject seats = activities.getAsJsonObject("bookings");
            seats.addProperty(availabilityId, (seats.has(availabilityId) ? seats.get(availabilityId).getAsInt() : 0) + 1);
            JsonArray items = store.getAsJsonObject("bookings").getAsJsonArray("items");
            long id = 9001;
            for (JsonElement item : items) id = Math.max(id, item.getAsJsonObject().get("id").getAsLong() + 1);
            OffsetDateTime start = OffsetDateTime.parse(dated.get("start").getAsString());
            JsonObject bookable = new JsonObject();
            bookable.addProperty("type", "activity");
            bookable.add("id", activity.get("id"));
            bookable.add("title", activity.get("title"));
            bookable.add("text", activity.get("text"));
            bookable.add("images", new JsonArray());
            bookable.add("place_name", activity.get("place_name"));
            JsonObject booking = new JsonObject();
            booking.addProperty("id", id);
            booking.addProperty("code", "ALP-" + id);
            booking.addProperty("state", "booked");
            booking.addProperty("start", start.toString());
            booking.addProperty("ask_for_confirmation_at", start.minusHours(2).toString());
            booking.add("convention_code", null);
            booking.add("bookable", bookable);
            items.add(booking);
            return booking;
        }
        return null;
    }

    private static String price(long cents) {
        return String.format(Locale.ROOT, "€ %d.%02d", cents / 100, cents % 100);
    }

    private static String value(List<Map.Entry<String, String>> form, String name) {
        for (Map.Entry<String, String> entry : form) if (entry.getKey().equals(name)) return entry.getValue();
        return null;
    }
}
