package backend;

/*
 * Part of the backend stand-in (see BackendServer): the details area. The hotel's directory
 * (GET /v3/nodes), its offers (GET /v3/offers), both for the hotel the user checked in to, and the
 * plain web pages that website nodes point at (GET /pages/<slug>). Data: the "details" section of
 * seed.json.
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

class DetailsHandler implements HttpHandler {
    private final JsonObject store;

    DetailsHandler(JsonObject store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        synchronized (store) {
            JsonObject details = store.getAsJsonObject("details");
            if (!method.equals("GET")) {
                BackendServer.sendJson(exchange, 405, BackendServer.error("No endpoint " + method + " " + path));
            } else if (path.equals("/v3/nodes")) {
                sendOfCheckedHotel(exchange, details.getAsJsonObject("hotel_directories"), "directory_folder");
            } else if (path.equals("/v3/offers")) {
                sendOfCheckedHotel(exchange, details.getAsJsonObject("hotel_offer_folders"), "offer_folders");
            } else if (path.startsWith("/pages/")) {
                JsonElement page = details.getAsJsonObject("pages").get(path.substring("/pages/".length()));
                if (page == null) {
                    BackendServer.send(exchange, 404, "text/html; charset=utf-8", "<html><body><h1>Not found</h1></body></html>");
                } else {
                    JsonObject content = page.getAsJsonObject();
                    String html = "<html><head><title>" + content.get("title").getAsString() + "</title></head><body><h1>"
                            + content.get("title").getAsString() + "</h1>" + content.get("body").getAsString() + "</body></html>";
                    BackendServer.send(exchange, 200, "text/html; charset=utf-8", html);
                }
            } else {
                BackendServer.sendJson(exchange, 404, BackendServer.error("No endpoint " + method + " " + path));
            }
        }
    }

    /**
     * Answers the entry of the user's checked hotel under name; without a checked hotel, or for a
     * hotel without data, an error with a message.
     */
    private void sendOfCheckedHotel(HttpExchange exchange, JsonObject byHotel, String name) throws IOException {
        JsonElement hotelId = store.getAsJsonObject("user").get("checked_hotel_id");
        if (hotelId == null || hotelId.isJsonNull()) {
            BackendServer.sendJson(exchange, 409, BackendServer.error("Please check in to a hotel first."));
            return;
        }
        JsonElement content = byHotel.get(hotelId.getAsString());
        if (content == null) {
            BackendServer.sendJson(exchange, 404, BackendServer.error("No content for hotel " + hotelId.getAsString()));
            return;
        }
        BackendServer.sendJson(exchange, 200, BackendServer.success(name, content));
    }
}
