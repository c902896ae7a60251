package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * Stands in for the hotel backend's weather endpoint (the URL the app gets as the hotel's weather
 * URL). GET answers {"status","weather":{updated_at,current,hourly_forecast,forecast}} in the form
 * ro.dralato.weather's WSWeatherManager parses, computed for the moment of the request (server time
 * zone) from the seed stubs/server/backend/weather.json: an hour's temperature is the hour's base
 * value plus its day's shift, its symbol the day's (day or night) symbol.
 */
public class WeatherHandler implements HttpHandler {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
    private final JsonObject seed;

    public WeatherHandler() {
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get("stubs/server/backend/weather.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("weather seed not readable", e);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        byte[] body = new Gson().toJson(response(ZonedDateTime.now(ZoneId.systemDefault()))).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject response(ZonedDateTime now) {
        ZonedDateTime hour = now.truncatedTo(ChronoUnit.HOURS);
        JsonObject current = new JsonObject();
        String symbol = symbol(hour);
        current.addProperty("symbol", symbol);
        current.addProperty("temperature", temperature(hour));
        current.addProperty("summary", seed.getAsJsonObject("summaries").get(symbol).getAsString());

        JsonArray hourly = new JsonArray();
        for (int i = 0; i < seed.get("hourly_count").getAsInt(); i++) {
            ZonedDateTime time = hour.plusHours(i);
            JsonObject item = new JsonObject();
            item.addProperty("time", DATE_TIME.format(time));
            item.addProperty("symbol", symbol(time));
            item.addProperty("temperature", temperature(time));
            item.addProperty("precip_probability", day(time.toLocalDate()).get("precip_probability").getAsDouble());
            hourly.add(item);
        }

        JsonArray forecast = new JsonArray();
        for (int i = 1; i <= seed.get("forecast_days").getAsInt(); i++) {
            ZonedDateTime date = now.toLocalDate().plusDays(i).atStartOfDay(now.getZone());
            int max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
            for (int h = 0; h < 24; h++) {
                max = Math.max(max, temperature(date.plusHours(h)));
                min = Math.min(min, temperature(date.plusHours(h)));
            }
            JsonObject item = new JsonObject();
            item.addProperty("date", date.toLocalDate().toString());
            item.addProperty("symbol", day(date.toLocalDate()).get("symbol").getAsString());
            item.addProperty("max", max);
            item.addProperty("min", min);
            forecast.add(item);
        }

        JsonObject weather = new JsonObject();
        weather.addProperty("updated_at", DATE_TIME.format(now));
        weather.add("current", current);
        weather.add("hourly_forecast", hourly);
        weather.add("forecast", forecast);
        JsonObject response = new JsonObject();
        response.addProperty("status", "ok");
        response.add("weather", weather);
        return response;
    }

    private JsonObject day(LocalDate date) {
        JsonArray days = seed.getAsJsonArray("days");
        return days.get(Math.floorMod(date.toEpochDay(), days.size())).getAsJsonObject();
    }

    private int temperature(ZonedDateTime time) {
        return seed.getAsJsonArray("hours").get(time.getHour()).getAsInt() + day(time.toLocalDate()).get("shift").getAsInt();
    }

    private String symbol(ZonedDateTime time) {
        JsonArray daylight = seed.getAsJsonArray("daylight");
        boolean day = time.getHour() >= daylight.get(0).getAsInt() && time.getHour() <= daylight.get(1).getAsInt();
        return day(time.toLocalDate()).get(day ? "symbol" : "night_symbol").getAsString();
    }
}
