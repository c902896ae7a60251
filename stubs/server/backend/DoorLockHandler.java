package backend;

/*
 * Door-key endpoints of the backend stand-in: POST /v3/doorlocks registers an activation code
 * (utoken) with its reservation number and answers the mobile-keys invitation code; POST
 * /v3/doorlocks/keys issues a key to a registered pair (counted in the pair's "keys_issued"). Pairs
 * come from the seed's "door_locks" section; a pair with a "blocked" message cannot get keys.
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

class DoorLockHandler implements HttpHandler {
    private final JsonObject store;

    DoorLockHandler(JsonObject store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!exchange.getRequestMethod().equals("POST")) {
            BackendServer.sendJson(exchange, 405, BackendServer.error("Use POST " + path));
            return;
        }
        String form = BackendServer.body(exchange);
        synchronized (store) {
            JsonObject pair = registration(BackendServer.param(form, "utoken"), BackendServer.param(form, "reservation_number"));
            if (path.equals("/v3/doorlocks")) {
                if (pair == null) {
                    BackendServer.sendJson(exchange, 404, BackendServer.error("No reservation with this activation code and reservation number."));
                } else {
                    pair.addProperty("registered", true);
                    JsonObject answer = new JsonObject();
                    answer.addProperty("status", "success");
                    answer.add("invitation_code", pair.get("invitation_code"));
                    BackendServer.sendJson(exchange, 200, answer);
                }
            } else if (path.equals("/v3/doorlocks/keys")) {
                if (pair == null || !pair.has("registered")) {
                    BackendServer.sendJson(exchange, 404, BackendServer.error("This reservation is not registered for door keys."));
                } else if (pair.has("blocked")) {
                    BackendServer.sendJson(exchange, 500, BackendServer.error(pair.get("blocked").getAsString()));
                } else {
                    int issued = pair.has("keys_issued") ? pair.get("keys_issued").getAsInt() + 1 : 1;
                    pair.addProperty("keys_issued", issued);
                    BackendServer.sendJson(exchange, 200, BackendServer.success("keys_issued", new com.google.gson.JsonPrimitive(issued)));
                }
            } else {
                BackendServer.sendJson(exchange, 404, BackendServer.error("No endpoint POST " + path));
            }
        }
    }

    private JsonObject registration(String utoken, String reservationNumber) {
        if (utoken == null || reservationNumber == null) return null;
        for (JsonElement element : store.getAsJsonObject("door_locks").getAsJsonArray("registrations")) {
            JsonObject pair = element.getAsJsonObject();
            if (pair.get("utoken").getAsString().equals(utoken) && pair.get("reservation_number").getAsString().equals(reservationNumber)) {
                return pair;
            }
        }
        return null;
    }
}
