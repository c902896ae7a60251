package backend;

/*
 * Backend stand-in endpoints of the user's bookings (part of BackendServer): GET
 * v3/bookings?filter=future|cancelled|past (computed per request from the stored bookings: future
 * and past are the not cancelled ones that have not started / have started, by start), POST
 * v3/bookings/{id}/confirm and POST v3/bookings/{id}/cancel (change the stored state; unknown id
 * 404, cancelled or started 422). The seed ("bookings") gives start and confirmation-request
 * times as minute offsets from the server's start; the answers carry them in the checked hotel's
 * time zone (its offset).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class BookingsHandler implements HttpHandler {
    private static final Pattern ACTION = Pattern.compile("/v3/bookings/(\\d+)/(confirm|cancel)");
    private static final String BOOKED = "booked";
    private static final String CONFIRMED = "confirmed";
    private static final String CANCELLED = "cancelled";

    private final JsonObject store;

    BookingsHandler(JsonObject store) {
        this.store = store;
        synchronized (store) {
            OffsetDateTime now = OffsetDateTime.now();
            for (JsonElement element : items()) {
                JsonObject booking = element.getAsJsonObject();
                booking.addProperty("start", iso(now.plusMinutes(booking.remove("start_offset_minutes").getAsLong())));
                JsonElement ask = booking.remove("ask_offset_minutes");
                if (ask != null && !ask.isJsonNull()) {
                    booking.addProperty("ask_for_confirmation_at", iso(now.plusMinutes(ask.getAsLong())));
                }
            }
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        synchronized (store) {
            Matcher action = ACTION.matcher(path);
            if (method.equals("GET") && path.equals("/v3/bookings")) {
                String filter = BackendServer.param(exchange.getRequestURI().getRawQuery(), "filter");
                JsonArray answer = new JsonArray();
                list(filter).forEach(booking -> answer.add(toJson(store, booking)));
                BackendServer.sendJson(exchange, 200, BackendServer.success("bookings", answer));
            } else if (method.equals("POST") && path.equals("/v3/bookings")) {
                new BookingFormHandler(store).create(exchange);
            } else if (method.equals("POST") && action.matches()) {
                act(exchange, Long.parseLong(action.group(1)), action.group(2));
            } else {
                BackendServer.sendJson(exchange, 404, BackendServer.error("Not found"));
            }
        }
    }

    private void act(HttpExchange exchange, long id, String action) throws IOException {
        JsonObject booking = find(id);
        if (booking == null) {
            BackendServer.sendJson(exchange, 404, BackendServer.error("Unknown booking"));
        } else if (CANCELLED.equals(state(booking))) {
            BackendServer.sendJson(exchange, 422, BackendServer.error("This booking is already cancelled."));
        } else if (started(booking)) {
            BackendServer.sendJson(exchange, 422, BackendServer.error("This booking has already started."));
        } else {
            booking.addProperty("state", action.equals("confirm") ? CONFIRMED : CANCELLED);
            BackendServer.sendJson(exchange, 200, BackendServer.success("booking", toJson(store, booking)));
        }
    }

    private List<JsonObject> list(String filter) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : items()) {
            JsonObject booking = element.getAsJsonObject();
            boolean cancelled = CANCELLED.equals(state(booking));
            boolean matches = "cancelled".equals(filter) ? cancelled
                    : "past".equals(filter) ? !cancelled && started(booking)
                    : !cancelled && !started(booking);
            if (matches) result.add(booking);
        }
        result.sort(Comparator.comparing(BookingsHandler::start));
        return result;
    }

    /** A booking as the app reads it (Booking: snake_case names), times in the hotel's zone. */
    static JsonObject toJson(JsonObject store, JsonObject booking) {
        String state = state(booking);
        ZoneId zone = zone(store);
        JsonObject json = new JsonObject();
        json.addProperty("id", booking.get("id").getAsLong());
        json.addProperty("code", booking.get("code").getAsString());
        json.addProperty("state_for_display", state.substring(0, 1).toUpperCase() + state.substring(1));
        json.addProperty("time_for_display", iso(start(booking).atZoneSameInstant(zone).toOffsetDateTime()));
        json.addProperty("cancellable", !CANCELLED.equals(state) && !started(booking));
        JsonElement ask = booking.get("ask_for_confirmation_at");
        json.addProperty("ask_for_confirmation_at", CONFIRMED.equals(state) || ask == null ? null
                : iso(OffsetDateTime.parse(ask.getAsString()).atZoneSameInstant(zone).toOffsetDateTime()));
        json.add("convention_code", booking.get("convention_code"));
        json.add("bookable", booking.get("bookable").deepCopy());
        return json;
    }

    private JsonArray items() {
        return store.getAsJsonObject("bookings").getAsJsonArray("items");
    }

    private JsonObject find(long id) {
        for (JsonElement element : items()) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        return null;
    }

    /** The checked hotel's time zone; none checked in: the server's. */
    private static ZoneId zone(JsonObject store) {
        JsonObject hotel = BackendServer.checkedHotel(store);
        return hotel == null ? ZoneId.systemDefault() : ZoneId.of(hotel.get("timezone").getAsString());
    }

    private static String state(JsonObject booking) {
        return booking.get("state").getAsString();
    }

    private static OffsetDateTime start(JsonObject booking) {
        return OffsetDateTime.parse(booking.get("start").getAsString());
    }

    private static boolean started(JsonObject booking) {
        return !start(booking).isAfter(OffsetDateTime.now());
    }

    private static String iso(OffsetDateTime time) {
        return time.withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }
}
