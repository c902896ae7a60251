package backend;

/*
 * Backend stand-in endpoints of the kids club registration and the user's stays (part of
 * BackendServer), on the seed section "kids_club" (forms, texts, messages, the responsibilities'
 * URL; the guardians, kids and consents registered are kept there too):
 *   GET    v3/kids_club/consent      {kids_club: consents' times, the stay's starts_on/ends_on,
 *                                    responsibilities_url, texts, guardians/kids as {id, name}}
 *   POST   v3/kids_club/consent      responsibilities, gdpr, gdpr_kids = 1/0: all three given, a
 *                                    guardian, a kid and a kids club stay at the checked hotel
 *                                    -> the times are now; else 422 with one message per missing part
 *   DELETE v3/kids_club/consent      the consents are withdrawn
 *   GET    v3/kids_club/{guardians|kids}/new, .../{id}/edit   {fields} (edit: with the values)
 *   POST   v3/kids_club/{guardians|kids}, PUT .../{id}   guardian[<field>] / guardian[<field>][]
 *                                    (kid[...]): mandatory fields and dates are checked -> 422 with
 *                                    the fields (errors, posted values); else stored (name: first
 *                                    and last name) and {fields}
 *   DELETE v3/kids_club/{guardians|kids}/{id}   unknown id: 404
 *   GET    v3/stays/new, POST v3/stays   stay[arrival], stay[departure] (yyyy-MM-dd, departure not
 *                                    before arrival): the user's stay at the checked hotel gets the
 *                                    dates and kids_club_stay_valid (seen by users/show)
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class KidsClubHandler implements HttpHandler {
    static final String KIDS_CLUB_PATH = "/v3/kids_club/";
    static final String STAYS_PATH = "/v3/stays";
    private static final Pattern OBJECTS = Pattern.compile("/v3/kids_club/(guardians|kids)(?:/(new|\\d+)(?:/(edit))?)?/?");
    private static final String[] CONSENTS = {"responsibilities", "gdpr", "gdpr_kids"};

    private final JsonObject store;

    KidsClubHandler(JsonObject store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        synchronized (store) {
            Matcher objects = OBJECTS.matcher(path);
            if (path.equals(KIDS_CLUB_PATH + "consent")) {
                consent(exchange, method);
            } else if (objects.matches()) {
                objects(exchange, method, objects.group(1), objects.group(2), objects.group(3) != null);
            } else if (path.equals(STAYS_PATH + "/new") && method.equals("GET")) {
                BackendServer.sendJson(exchange, 200, BackendServer.success("fields", form("stay", null)));
            } else if (path.equals(STAYS_PATH) && method.equals("POST")) {
                saveStay(exchange);
            } else {
                BackendServer.sendJson(exchange, 404, BackendServer.error("No endpoint " + method + " " + path));
            }
        }
    }

    private JsonObject section() {
        return store.getAsJsonObject("kids_club");
    }

    // consent

    private void consent(HttpExchange exchange, String method) throws IOException {
        JsonObject consents = section().getAsJsonObject("consents");
        if (method.equals("GET")) {
            BackendServer.sendJson(exchange, 200, BackendServer.success("kids_club", kidsClub()));
        } else if (method.equals("POST")) {
            Map<String, List<String>> form = BackendServer.params(BackendServer.body(exchange));
            JsonArray messages = new JsonArray();
            JsonObject texts = section().getAsJsonObject("messages");
            for (String consent : CONSENTS) {
                if (!"1".equals(BackendServer.first(form, consent))) messages.add(texts.get(consent));
            }
            if (section().getAsJsonArray("guardians").size() == 0) messages.add(texts.get("guardian"));
            if (section().getAsJsonArray("kids").size() == 0) messages.add(texts.get("kid"));
            JsonObject stay = checkedStay();
            if (stay == null || !stay.has("kids_club_stay_valid") || !stay.get("kids_club_stay_valid").getAsBoolean()) {
                messages.add(texts.get("stay"));
            }
            if (messages.size() > 0) {
                JsonObject answer = BackendServer.error(texts.get("title").getAsString());
                answer.add("messages", messages);
                BackendServer.sendJson(exchange, 422, answer);
                return;
            }
            String now = OffsetDateTime.now().withNano(0).toString();
            for (String consent : CONSENTS) consents.addProperty(consent + "_consented_at", now);
            BackendServer.sendJson(exchange, 200, BackendServer.success("kids_club", kidsClub()));
        } else if (method.equals("DELETE")) {
            for (String consent : CONSENTS) consents.remove(consent + "_consented_at");
            BackendServer.sendJson(exchange, 200, BackendServer.success("kids_club", kidsClub()));
        } else {
            BackendServer.sendJson(exchange, 405, BackendServer.error("No endpoint " + method + " consent"));
        }
    }

    private JsonObject kidsClub() {
        JsonObject kidsClub = section().getAsJsonObject("consents").deepCopy();
        kidsClub.add("responsibilities_url", section().get("responsibilities_url"));
        JsonObject stay = checkedStay();
        if (stay != null) {
            kidsClub.add("starts_on", stay.get("arrival"));
            kidsClub.add("ends_on", stay.get("departure"));
        }
        kidsClub.add("texts", section().get("texts"));
        kidsClub.add("guardians", names(section().getAsJsonArray("guardians")));
        kidsClub.add("kids", names(section().getAsJsonArray("kids")));
        return kidsClub;
    }

    private static JsonArray names(JsonArray objects) {
        JsonArray names = new JsonArray();
        for (JsonElement element : objects) {
            JsonObject name = new JsonObject();
            name.add("id", element.getAsJsonObject().get("id"));
            name.add("name", element.getAsJsonObject().get("name"));
            names.add(name);
        }
        return names;
    }

    // guardians and kids

    private void objects(HttpExchange exchange, String method, String objects, String idOrNew, boolean edit) throws IOException {
        String formName = objects.equals("guardians") ? "guardian" : "kid";
        JsonArray stored = section().getAsJsonArray(objects);
        if (method.equals("GET") && "new".equals(idOrNew) && !edit) {
            BackendServer.sendJson(exchange, 200, BackendServer.success("fields", form(formName, null)));
            return;
        }
        if (method.equals("POST") && idOrNew == null) {
            save(exchange, formName, stored, null);
            return;
        }
        JsonObject object = idOrNew == null || idOrNew.equals("new") ? null : find(stored, idOrNew);
        boolean known = object != null;
        if (method.equals("GET") && edit && known) {
            BackendServer.sendJson(exchange, 200, BackendServer.success("fields", form(formName, object.getAsJsonObject("values"))));
        } else if (method.equals("PUT") && !edit && known) {
            save(exchange, formName, stored, object);
        } else if (method.equals("DELETE") && !edit && known) {
            stored.remove(object);
            BackendServer.sendJson(exchange, 200, BackendServer.success("id", object.get("id")));
        } else if (idOrNew != null && !idOrNew.equals("new") && !known) {
            BackendServer.sendJson(exchange, 404, BackendServer.error("Unknown " + formName + " " + idOrNew));
        } else {
            BackendServer.sendJson(exchange, 404, BackendServer.error("No endpoint " + method + " " + exchange.getRequestURI().getPath()));
        }
    }

    private static JsonObject find(JsonArray stored, String id) {
        for (JsonElement element : stored) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    /**
     * Checks the posted form; stores it as a new object (object null) or into object.
     */
    private void save(HttpExchange exchange, String formName, JsonArray stored, JsonObject object) throws IOException {
        JsonObject values = posted(formName, BackendServer.params(BackendServer.body(exchange)));
        JsonArray fields = form(formName, values);
        if (!validate(fields)) {
            JsonObject answer = BackendServer.error(section().getAsJsonObject("messages").get("form").getAsString());
            answer.add("fields", fields);
            BackendServer.sendJson(exchange, 422, answer);
            return;
        }
        if (object == null) {
            object = new JsonObject();
            int id = section().get("next_id").getAsInt();
            section().addProperty("next_id", id + 1);
            object.addProperty("id", id);
            stored.add(object);
        }
        object.add("values", values);
        object.addProperty("name", (text(values, "first_name") + " " + text(values, "last_name")).trim());
        BackendServer.sendJson(exchange, 200, BackendServer.success("fields", fields));
    }

    // stays

    private void saveStay(HttpExchange exchange) throws IOException {
        JsonObject values = posted("stay", BackendServer.params(BackendServer.body(exchange)));
        JsonArray fields = form("stay", values);
        boolean valid = validate(fields);
        if (valid) {
            LocalDate arrival = LocalDate.parse(text(values, "arrival"));
            LocalDate departure = LocalDate.parse(text(values, "departure"));
            if (departure.isBefore(arrival)) {
                addError(fields, "departure", section().getAsJsonObject("messages").get("departure").getAsString());
                valid = false;
            }
        }
        JsonElement hotelId = store.getAsJsonObject("user").get("checked_hotel_id");
        if (!valid || hotelId == null) {
            JsonObject answer = BackendServer.error(section().getAsJsonObject("messages").get(valid ? "hotel" : "form").getAsString());
            answer.add("fields", fields);
            BackendServer.sendJson(exchange, 422, answer);
            return;
        }
        JsonObject stay = checkedStay();
        if (stay == null) {
            stay = new JsonObject();
            for (JsonElement element : store.getAsJsonArray("hotels")) {
                JsonObject hotel = element.getAsJsonObject();
                if (hotel.get("id").getAsString().equals(hotelId.getAsString())) {
                    stay.add("hotel_id", hotel.get("id"));
                    stay.add("hotel_name", hotel.get("title"));
                    stay.add("hotel_slug", hotel.get("slug"));
                }
            }
            store.getAsJsonObject("user").getAsJsonArray("stays").add(stay);
        }
        stay.addProperty("arrival", text(values, "arrival"));
        stay.addProperty("departure", text(values, "departure"));
        stay.addProperty("kids_club_stay_valid", true);
        BackendServer.sendJson(exchange, 200, BackendServer.success("fields", fields));
    }

    /**
     * The user's stay at the hotel checked in to, null when none.
     */
    private JsonObject checkedStay() {
        JsonObject user = store.getAsJsonObject("user");
        JsonElement hotelId = user.get("checked_hotel_id");
        if (hotelId == null || !user.has("stays")) return null;
        for (JsonElement stay : user.getAsJsonArray("stays")) {
            if (stay.getAsJsonObject().get("hotel_id").getAsString().equals(hotelId.getAsString())) return stay.getAsJsonObject();
        }
        return null;
    }

    // forms

    /**
     * The seeded form's fields, with the values (and none where values lack one).
     */
    private JsonArray form(String formName, JsonObject values) {
        JsonArray fields = section().getAsJsonObject("forms").getAsJsonArray(formName).deepCopy();
        for (JsonElement element : fields) {
            JsonObject field = element.getAsJsonObject();
            JsonElement value = values == null ? null : values.get(field.get("id").getAsString());
            field.add("value", value == null ? JsonNull.INSTANCE : value);
            if (value != null && value.isJsonArray() && field.has("options")) {
                for (JsonElement option : field.getAsJsonArray("options")) {
                    option.getAsJsonObject().addProperty("selected", value.getAsJsonArray().contains(option.getAsJsonObject().get("id")));
                }
            }
            field.add("errors", new JsonArray());
        }
        return fields;
    }

    /**
     * The values posted as name[field] (text) and name[field][] (list).
     */
    private static JsonObject posted(String formName, Map<String, List<String>> form) {
        JsonObject values = new JsonObject();
        Pattern key = Pattern.compile(Pattern.quote(formName) + "\\[([^\\]]+)\\](\\[\\])?");
        for (Map.Entry<String, List<String>> entry : form.entrySet()) {
            Matcher matcher = key.matcher(entry.getKey());
            if (!matcher.matches()) continue;
            if (matcher.group(2) != null) {
                JsonArray list = new JsonArray();
                entry.getValue().forEach(list::add);
                values.add(matcher.group(1), list);
            } else {
                values.addProperty(matcher.group(1), entry.getValue().get(entry.getValue().size() - 1));
            }
        }
        return values;
    }

    /**
     * Adds the errors of missing mandatory values and of dates that are none (yyyy-MM-dd); true
     * when there are none.
     */
    private boolean validate(JsonArray fields) {
        JsonObject messages = section().getAsJsonObject("messages");
        boolean valid = true;
        for (JsonElement element : fields) {
            JsonObject field = element.getAsJsonObject();
            JsonElement value = field.get("value");
            boolean empty = value.isJsonNull() || (value.isJsonArray() && value.getAsJsonArray().size() == 0)
                    || (value.isJsonPrimitive() && value.getAsString().isEmpty());
            String id = field.get("id").getAsString();
            if (empty && field.has("mandatory") && field.get("mandatory").getAsBoolean()) {
                addError(fields, id, messages.get("mandatory").getAsString());
                valid = false;
            } else if (!empty && field.get("type").getAsString().equals("date")) {
                try {
                    LocalDate.parse(value.getAsString());
                } catch (DateTimeParseException | UnsupportedOperationException | IllegalStateException e) {
                    addError(fields, id, messages.get("date").getAsString());
                    valid = false;
                }
            }
        }
        return valid;
    }

    private static void addError(JsonArray fields, String id, String message) {
        for (JsonElement element : fields) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                element.getAsJsonObject().getAsJsonArray("errors").add(new JsonPrimitive(message));
            }
        }
    }

    private static String text(JsonObject values, String id) {
        JsonElement value = values.get(id);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }
}
