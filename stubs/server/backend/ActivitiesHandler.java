/*
 * Answers the activity requests from the activities section of the shared JSON seed under one lock
 * on that object, reading any POST body before taking the lock. The PC CADDIE login and external
 * URL need no checked hotel. Every other request answers 409 when no hotel is checked in, and
 * otherwise reads the hotel's programme, which is an empty list when the seed has none for its id.
 * withDates turns a seed entry into a deep copy with start and end in ISO offset format, without
 * day, clock times and capacity; for example, an entry for day 1 running from 22:00 to 01:00 in
 * UTC ends at 01:00 two days after today. Availability gives a state per asked id that has a
 * capacity: zero or fewer seats left gives sold_out, and one or two gives few_places_left.
 */
package backend;

/*
 * Backend stand-in endpoints of the activities (part of BackendServer), for the user's checked
 * hotel: GET v3/activities (?days=n: the next n days), GET v3/activities/{id}, GET
 * v3/activity_availabilities?virtual_ids[]=id (state from the seats left: capacity less the stored
 * bookings), GET v3/interests, GET v3/convention_activity?convention_code=code, POST
 * v3/pc_caddie_login (user, password), GET v3/pccaddiepage/external_url?ext_id=id. The seed
 * gives each activity a day offset from today and clock times in the hotel's time zone; the
 * answers carry the computed ISO 8601 dates.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

class ActivitiesHandler implements HttpHandler {
    private static final int FEW_PLACES = 2;

    private final JsonObject store;

    ActivitiesHandler(JsonObject store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = method.equals("POST") ? BackendServer.body(exchange) : "";
        synchronized (store) {
            if (method.equals("POST") && path.equals("/v3/pc_caddie_login")) {
                pcCaddieLogin(exchange, BackendServer.param(body, "user"), BackendServer.param(body, "password"));
                return;
            }
            if (method.equals("GET") && path.equals("/v3/pccaddiepage/external_url")) {
                externalUrl(exchange, BackendServer.param(query, "ext_id"));
                return;
            }
            JsonObject hotel = BackendServer.checkedHotel(store);
            if (hotel == null) {
                BackendServer.sendJson(exchange, 409, BackendServer.error("No hotel checked in"));
            } else if (method.equals("GET") && path.equals("/v3/activities")) {
                String days = BackendServer.param(query, "days");
                BackendServer.sendJson(exchange, 200, BackendServer.success("activities",
                        activities(hotel, days == null ? Integer.MAX_VALUE : Integer.parseInt(days))));
            } else if (method.equals("GET") && path.startsWith("/v3/activities/")) {
                JsonObject activity = activity(hotel, path.substring("/v3/activities/".length()));
                if (activity == null) {
                    BackendServer.sendJson(exchange, 404, BackendServer.error("Activity not found"));
                } else {
                    BackendServer.sendJson(exchange, 200, BackendServer.success("activity", activity));
                }
            } else if (method.equals("GET") && path.equals("/v3/activity_availabilities")) {
                BackendServer.sendJson(exchange, 200, BackendServer.success("activity_availabilities",
                        availabilities(hotel, BackendServer.params(query).getOrDefault("virtual_ids[]", List.of()))));
            } else if (method.equals("GET") && path.equals("/v3/interests")) {
                BackendServer.sendJson(exchange, 200, BackendServer.success("interests", section().get("interests")));
            } else if (method.equals("GET") && path.equals("/v3/convention_activity")) {
                conventionActivities(exchange, hotel, BackendServer.param(query, "convention_code"));
            } else {
                BackendServer.sendJson(exchange, 404, BackendServer.error("No endpoint " + method + " " + path));
            }
        }
    }

    private JsonObject section() {
        return store.getAsJsonObject("activities");
    }

    private JsonArray programme(JsonObject hotel) {
        JsonElement programme = section().getAsJsonObject("programme").get(hotel.get("id").getAsString());
        return programme == null ? new JsonArray() : programme.getAsJsonArray();
    }

    /**
     * The activities of the first days (day offset below days), with their dates.
     */
    private JsonArray activities(JsonObject hotel, int days) {
        JsonArray answer = new JsonArray();
        for (JsonElement entry : programme(hotel)) {
            if (entry.getAsJsonObject().get("day").getAsInt() < days) {
                answer.add(withDates(hotel, entry.getAsJsonObject()));
            }
        }
        return answer;
    }

    private JsonObject activity(JsonObject hotel, String id) {
        for (JsonElement entry : programme(hotel)) {
            if (entry.getAsJsonObject().get("id").getAsString().equals(id)) {
                return withDates(hotel, entry.getAsJsonObject());
            }
        }
        return null;
    }

    /**
     * The seed entry as the app reads it: start and end computed from today + day offset and the
     * clock times in the hotel's zone (an end before the start is on the next day).
     */
    static JsonObject withDates(JsonObject hotel, JsonObject entry) {
        ZoneId zone = ZoneId.of(hotel.has("timezone") ? hotel.get("timezone").getAsString() : "UTC");
        LocalDate day = LocalDate.now(zone).plusDays(entry.get("day").getAsInt());
        LocalTime startTime = LocalTime.parse(entry.get("start_time").getAsString());
        LocalTime endTime = LocalTime.parse(entry.get("end_time").getAsString());
        ZonedDateTime start = ZonedDateTime.of(day, startTime, zone);
        ZonedDateTime end = ZonedDateTime.of(endTime.isBefore(startTime) ? day.plusDays(1) : day, endTime, zone);
        JsonObject activity = entry.deepCopy();
        activity.remove("day");
        activity.remove("start_time");
        activity.remove("end_time");
        activity.remove("capacity");
        activity.addProperty("start", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        activity.addProperty("end", end.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        return activity;
    }

    /**
     * One availability per asked activity: seats left = capacity less the stored bookings.
     */
    private JsonArray availabilities(JsonObject hotel, List<String> ids) {
        JsonObject bookings = section().getAsJsonObject("bookings");
        JsonArray answer = new JsonArray();
        for (String id : ids) {
            for (JsonElement element : programme(hotel)) {
                JsonObject entry = element.getAsJsonObject();
                if (!entry.get("id").getAsString().equals(id) || !entry.has("capacity")) continue;
                int booked = bookings.has(id) ? bookings.get(id).getAsInt() : 0;
                int left = entry.get("capacity").getAsInt() - booked;
                JsonObject availability = new JsonObject();
                availability.addProperty("id", entry.get("id").getAsLong());
                availability.addProperty("message_id", entry.get("id").getAsLong());
                availability.addProperty("availability_state",
                        left <= 0 ? "sold_out" : left <= FEW_PLACES ? "few_places_left" : "available");
                ShoppingCartHandler.linkCatalog(store, availability);
                answer.add(availability);
            }
        }
        return answer;
    }

    private void conventionActivities(HttpExchange exchange, JsonObject hotel, String code) throws IOException {
        JsonArray answer = new JsonArray();
        for (JsonElement entry : programme(hotel)) {
            JsonElement entryCode = entry.getAsJsonObject().get("convention_code");
            if (entryCode != null && entryCode.getAsString().equals(code)) {
                answer.add(withDates(hotel, entry.getAsJsonObject()));
            }
        }
        BackendServer.sendJson(exchange, 200, BackendServer.success("activities", answer));
    }

    private void pcCaddieLogin(HttpExchange exchange, String user, String password) throws IOException {
        if (user == null || user.isEmpty() || password == null || password.isEmpty()) {
            BackendServer.sendJson(exchange, 422, BackendServer.error("PC CADDIE user and password are required"));
            return;
        }
        section().addProperty("pc_caddie_user", user);
        BackendServer.sendJson(exchange, 200, BackendServer.success("user", store.get("user")));
    }

    private void externalUrl(HttpExchange exchange, String externalId) throws IOException {
        JsonElement user = section().get("pc_caddie_user");
        if (user == null) {
            BackendServer.sendJson(exchange, 401, BackendServer.error("Not logged in to PC CADDIE"));
        } else if (externalId == null || externalId.isEmpty()) {
            BackendServer.sendJson(exchange, 404, BackendServer.error("Unknown PC CADDIE activity"));
        } else {
            String url = section().get("pc_caddie_url").getAsString() + "?ext_id=" + URLEncoder.encode(externalId, StandardCharsets.UTF_8)
                    + "&user=" + URLEncoder.encode(user.getAsString(), StandardCharsets.UTF_8);
            BackendServer.sendJson(exchange, 200, BackendServer.success("external_url", new com.google.gson.JsonPrimitive(url)));
        }
    }
}
