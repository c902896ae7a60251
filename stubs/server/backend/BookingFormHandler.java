package backend;

/*
 * Backend stand-in endpoints of the booking form (part of BackendServer): GET
 * v3/bookings/new?availability[id]=id (+ availability[fields][starts_at]=start) answers the stored
 * form of the availability ("booking_forms" in the seed) with the start field's times of the
 * chosen day (alternatives, "unavailable" when full: capacity less the stored bookings of that
 * time; the value's one selected, the value being the posted start or else the day's first free
 * time) and the other days' free times (suggestions); POST v3/bookings
 * with availability[id] and availability[fields][field id](/[]) checks the values (mandatory,
 * integer, start offered and not full): errors go back on the fields (422 with the booking form
 * echoing the values), else a booking is stored in the bookings' list (new code, start from
 * starts_at, confirmation asked a day before). Unknown availability: 404. The seed gives the
 * bookable days (from today) and the clock times in the hotel's time zone; times compare on the
 * hotel's clock.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class BookingFormHandler implements HttpHandler {
    static final String STARTS_AT = "starts_at";
    private static final String ID_KEY = "availability[id]";
    private static final String FIELD_KEY = "availability[fields][";

    private final JsonObject store;

    BookingFormHandler(JsonObject store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        synchronized (store) {
            if (method.equals("GET") && path.equals("/v3/bookings/new")) {
                Map<String, List<String>> params = BackendServer.params(exchange.getRequestURI().getRawQuery());
                JsonObject form = form(BackendServer.first(params, ID_KEY));
                if (form == null) {
                    BackendServer.sendJson(exchange, 404, BackendServer.error("Unknown availability"));
                } else {
                    JsonObject booking = bookingForm(form, params, false).booking;
                    BackendServer.sendJson(exchange, 200, BackendServer.success("booking", booking));
                }
            } else {
                BackendServer.sendJson(exchange, 404, BackendServer.error("Not found"));
            }
        }
    }

    /**
     * POST v3/bookings (BookingsHandler hands it here, under the store's lock).
     */
    void create(HttpExchange exchange) throws IOException {
        String body = BackendServer.body(exchange);
        Map<String, List<String>> params = BackendServer.params(body);
        JsonObject form = form(BackendServer.first(params, ID_KEY));
        if (form == null) {
            BackendServer.sendJson(exchange, 404, BackendServer.error("Unknown availability"));
            return;
        }
        Checked checked = bookingForm(form, params, true);
        if (checked.hasErrors) {
            JsonObject answer = BackendServer.error("Please check the marked fields.");
            answer.add("booking", checked.booking);
            BackendServer.sendJson(exchange, 422, answer);
            return;
        }
        JsonArray items = store.getAsJsonObject("bookings").getAsJsonArray("items");
        long id = 1;
        for (JsonElement item : items) id = Math.max(id, item.getAsJsonObject().get("id").getAsLong() + 1);
        ZonedDateTime start = ZonedDateTime.of(checked.start, zone(form));
        JsonObject stored = new JsonObject();
        stored.addProperty("id", id);
        stored.addProperty("code", "ALP-" + (2000 + id % 1000));
        stored.addProperty("state", "booked");
        stored.addProperty("start", start.toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        stored.addProperty("ask_for_confirmation_at", start.minusDays(1).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        stored.add("convention_code", null);
        stored.add("bookable", form.get("bookable").deepCopy());
        stored.addProperty("availability_id", form.get("id").getAsLong());
        stored.add("values", checked.values);
        items.add(stored);
        JsonObject booking = BookingsHandler.toJson(store, stored);
        JsonObject availability = new JsonObject();
        availability.addProperty("id", form.get("id").getAsLong());
        JsonObject texts = new JsonObject();
        texts.add("success", form.get("success"));
        availability.add("texts_for_display", texts);
        booking.add("availability", availability);
        BackendServer.sendJson(exchange, 200, BackendServer.success("booking", booking));
    }

    /** A form as answered, whether its values pass and the start they name. */
    private static class Checked {
        JsonObject booking;
        boolean hasErrors;
        LocalDateTime start;
        JsonObject values = new JsonObject();
    }

    /**
     * The booking with its form: posted values echoed (and checked when check), the start field's
     * times for the chosen day.
     */
    private Checked bookingForm(JsonObject form, Map<String, List<String>> params, boolean check) {
        Checked result = new Checked();
        List<LocalDateTime> slots = slots(form);
        JsonArray fields = new JsonArray();
        for (JsonElement element : form.getAsJsonArray("fields")) {
            JsonObject field = element.getAsJsonObject().deepCopy();
            String fieldId = field.get("id").getAsString();
            String type = field.get("type").getAsString();
            List<String> posted = params.get(FIELD_KEY + fieldId + "][]");
            if (posted == null) posted = params.get(FIELD_KEY + fieldId + "]");
            boolean multiple = field.has("options");
            JsonArray errors = new JsonArray();
            if (STARTS_AT.equals(field.has("semantic_type") ? field.get("semantic_type").getAsString() : null)) {
                LocalDateTime chosen = posted == null ? null : localDateTime(posted.get(0));
                LocalDate day = chosen != null ? chosen.toLocalDate() : firstFreeDay(form, slots);
                times(form, field, slots, day, check, chosen);
                if (check) {
                    if (chosen == null) {
                        errors.add("Please choose a start time.");
                    } else if (!slots.contains(chosen)) {
                        errors.add("Please choose one of the offered times.");
                    } else if (free(form, chosen) <= 0) {
                        errors.add("This time is fully booked.");
                    }
                    result.start = chosen;
                    field.addProperty("value", posted == null ? null : posted.get(0));
                }
            } else if (check && multiple) {
                for (JsonElement option : field.getAsJsonArray("options")) {
                    JsonObject o = option.getAsJsonObject();
                    o.addProperty("selected", posted != null && posted.contains(o.get("id").getAsString()));
                }
                if (type.equals("single_select") && posted != null) field.addProperty("value", posted.get(0));
                if (isMandatory(field) && posted == null) errors.add("Please choose at least one.");
            } else if (check) {
                String value = posted == null ? null : posted.get(0);
                boolean keep = type.equals("hidden") || type.equals("section_heading") || type.equals("section_separator");
                if (!keep) field.addProperty("value", value);
                boolean empty = value == null || value.trim().isEmpty() || (type.equals("boolean") && !value.equals("true"));
                if (isMandatory(field) && empty) {
                    errors.add("This field is required.");
                } else if (type.equals("integer") && value != null && !value.matches("-?\\d+")) {
                    errors.add("Please enter a number.");
                }
            }
            if (check && posted != null) {
                JsonArray values = new JsonArray();
                posted.forEach(values::add);
                result.values.add(fieldId, values);
            }
            if (errors.size() > 0) result.hasErrors = true;
            field.add("errors", errors);
            fields.add(field);
        }
        JsonObject availability = new JsonObject();
        availability.addProperty("id", form.get("id").getAsLong());
        JsonArray availabilityErrors = new JsonArray();
        if (firstFreeDay(form, slots) == null) availabilityErrors.add("Fully booked in the coming days.");
        availability.add("errors", availabilityErrors);
        availability.add("fields", fields);
        availability.add("actions", form.get("actions").deepCopy());
        JsonObject booking = new JsonObject();
        booking.add("bookable", form.get("bookable").deepCopy());
        booking.add("availability", availability);
        result.booking = booking;
        return result;
    }

    /**
     * The start field's value (the posted time; none posted: the chosen day's first free time),
     * alternatives (the chosen day's times, unavailable when full, the value's one selected) and
     * suggestions (the other days' free times).
     */
    private void times(JsonObject form, JsonObject field, List<LocalDateTime> slots, LocalDate day, boolean check, LocalDateTime chosen) {
        JsonArray suggestions = new JsonArray();
        JsonArray alternatives = new JsonArray();
        LocalDateTime value = chosen;
        for (LocalDateTime slot : slots) {
            boolean full = free(form, slot) <= 0;
            if (slot.toLocalDate().equals(day)) {
                if (!check && value == null && !full) value = slot;
                JsonObject alternative = new JsonObject();
                alternative.addProperty("value", iso(form, slot));
                alternative.addProperty("selected", slot.equals(value));
                alternative.addProperty("state", full ? "unavailable" : "available");
                alternatives.add(alternative);
            } else if (!full) {
                suggestions.add(iso(form, slot));
            }
        }
        field.addProperty("value", value == null ? null : iso(form, value));
        field.add("suggestions", suggestions);
        field.add("alternatives", alternatives);
    }

    /** The bookable times still to come: each day's clock times of the next days. */
    private static List<LocalDateTime> slots(JsonObject form) {
        ZoneId zone = zone(form);
        LocalDateTime now = LocalDateTime.now(zone);
        List<LocalDateTime> slots = new ArrayList<>();
        for (int day = 0; day < form.get("days").getAsInt(); day++) {
            for (JsonElement time : form.getAsJsonArray("times")) {
                LocalDateTime slot = LocalDateTime.of(now.toLocalDate().plusDays(day), LocalTime.parse(time.getAsString()));
                if (slot.isAfter(now)) slots.add(slot);
            }
        }
        return slots;
    }

    private LocalDate firstFreeDay(JsonObject form, List<LocalDateTime> slots) {
        for (LocalDateTime slot : slots) {
            if (free(form, slot) > 0) return slot.toLocalDate();
        }
        return null;
    }

    /** Places left at that time: capacity less the seeded and the stored bookings. */
    private int free(JsonObject form, LocalDateTime slot) {
        int taken = 0;
        LocalDate today = LocalDate.now(zone(form));
        if (form.has("booked")) {
            for (JsonElement element : form.getAsJsonArray("booked")) {
                JsonObject booked = element.getAsJsonObject();
                LocalDateTime at = LocalDateTime.of(today.plusDays(booked.get("day").getAsInt()), LocalTime.parse(booked.get("time").getAsString()));
                if (at.equals(slot)) taken += booked.get("count").getAsInt();
            }
        }
        for (JsonElement element : store.getAsJsonObject("bookings").getAsJsonArray("items")) {
            JsonObject booking = element.getAsJsonObject();
            if (booking.has("availability_id") && booking.get("availability_id").getAsLong() == form.get("id").getAsLong()
                    && !"cancelled".equals(booking.get("state").getAsString())
                    && OffsetDateTime.parse(booking.get("start").getAsString()).atZoneSameInstant(zone(form)).toLocalDateTime().equals(slot)) {
                taken++;
            }
        }
        return form.get("capacity").getAsInt() - taken;
    }

    private JsonObject form(String id) {
        if (id == null) return null;
        for (JsonElement element : store.getAsJsonObject("booking_forms").getAsJsonArray("availabilities")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    private static boolean isMandatory(JsonObject field) {
        return field.has("mandatory") && field.get("mandatory").getAsBoolean();
    }

    private static ZoneId zone(JsonObject form) {
        return ZoneId.of(form.get("timezone").getAsString());
    }

    private static String iso(JsonObject form, LocalDateTime slot) {
        return ZonedDateTime.of(slot, zone(form)).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** The hotel-clock date and time of an ISO date (a plain day: its midnight); null when unreadable. */
    private static LocalDateTime localDateTime(String value) {
        try {
            return OffsetDateTime.parse(value).toLocalDateTime().withSecond(0).withNano(0);
        } catch (RuntimeException e) {
            try {
                return LocalDate.parse(value.length() >= 10 ? value.substring(0, 10) : value).atStartOfDay();
            } catch (RuntimeException ignored) {
                return null;
            }
        }
    }
}
