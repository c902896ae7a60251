/*
 * Serves the account endpoints from the shared JSON seed, locking that object for each request and
 * in the constructor, which copies each hotel's entry from enabled_locales onto hotels that have
 * one. A provider is looked up by slug in the user's login_providers. A login matches the posted
 * email and password against the credentials for that slug, marks the provider logged and copies
 * the credential's account onto the user. A logout removes the account only once no provider is
 * left with logged true. A profile update keeps the earlier name when none is posted, answers 422
 * while the name is empty, and records only an image URL built from the decoded byte count.
 */
package backend;

/*
 * Account part of the backend stand-in (the providers' login pages are not rebuilt): a plain login
 * form per provider that checks the seeded credentials and redirects back to the app, the logout
 * of a provider, and the user's pinboard profile.
 *   GET  /logins/<slug>?...&redirect_back_to=<url>  HTML form (email, password, redirect_back_to)
 *   POST /logins/<slug>   right credentials: provider logged, account set, 302 to
 *                         <redirect>?status=success; else 302 to <redirect>?status=failure&message=...
 *   DELETE /v3/logins/<slug>  the provider logged off (account gone when none is left): {user}
 *   PUT    /v3/users/update   user[name], user[email], user[image] (Base64): stored, registered,
 *                             the image served under /images/: {user}
 *   DELETE /v3/users/update   the pinboard profile cleared: {user}
 * Seed: "user" (login_providers, pinboard_profile), "credentials" ([{provider, email, password,
 * account}]), "enabled_locales" (hotel id -> language identifiers, given to the hotels).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AccountHandler implements HttpHandler {
    static final String LOGIN_PATH = "/logins/";
    static final String LOGOUT_PATH = "/v3/logins/";
    static final String UPDATE_PATH = "/v3/users/update";

    private final JsonObject store;

    public AccountHandler(JsonObject store) {
        this.store = store;
        synchronized (store) {
            JsonObject locales = store.getAsJsonObject("enabled_locales");
            if (locales != null) {
                for (JsonElement hotel : store.getAsJsonArray("hotels")) {
                    JsonElement enabled = locales.get(hotel.getAsJsonObject().get("id").getAsString());
                    if (enabled != null) hotel.getAsJsonObject().add("enabled_locales", enabled);
                }
            }
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        synchronized (store) {
            if (path.startsWith(LOGIN_PATH) && method.equals("GET")) {
                loginForm(exchange, path.substring(LOGIN_PATH.length()));
            } else if (path.startsWith(LOGIN_PATH) && method.equals("POST")) {
                login(exchange, path.substring(LOGIN_PATH.length()));
            } else if (path.startsWith(LOGOUT_PATH) && method.equals("DELETE")) {
                logout(exchange, path.substring(LOGOUT_PATH.length()));
            } else if (path.equals(UPDATE_PATH) && method.equals("PUT")) {
                updateProfile(exchange);
            } else if (path.equals(UPDATE_PATH) && method.equals("DELETE")) {
                user().remove("pinboard_profile");
                BackendServer.sendJson(exchange, 200, BackendServer.success("user", user()));
            } else {
                BackendServer.sendJson(exchange, 404, BackendServer.error("No endpoint " + method + " " + path));
            }
        }
    }

    private JsonObject user() {
        return store.getAsJsonObject("user");
    }

    private JsonObject provider(String slug) {
        for (JsonElement provider : user().getAsJsonArray("login_providers")) {
            if (provider.getAsJsonObject().get("slug").getAsString().equals(slug)) return provider.getAsJsonObject();
        }
        return null;
    }

    private void loginForm(HttpExchange exchange, String slug) throws IOException {
        JsonObject provider = provider(slug);
        if (provider == null) {
            BackendServer.send(exchange, 404, "text/html; charset=utf-8", "<html><body>Unknown provider</body></html>");
            return;
        }
        String redirect = Objects.requireNonNullElse(BackendServer.param(exchange.getRequestURI().getRawQuery(), "redirect_back_to"), "");
        String html = "<html><body><h1>" + provider.get("name").getAsString() + "</h1>"
                + "<form method=\"post\" action=\"" + LOGIN_PATH + slug + "\">"
                + "<input type=\"hidden\" name=\"redirect_back_to\" value=\"" + redirect.replace("\"", "&quot;") + "\">"
                + "<input type=\"email\" name=\"email\"><input type=\"password\" name=\"password\">"
                + "<input type=\"submit\" value=\"Login\"></form></body></html>";
        BackendServer.send(exchange, 200, "text/html; charset=utf-8", html);
    }

    private void login(HttpExchange exchange, String slug) throws IOException {
        String form = BackendServer.body(exchange);
        String redirect = Objects.requireNonNullElse(BackendServer.param(form, "redirect_back_to"), "");
        JsonObject provider = provider(slug);
        JsonObject credential = null;
        for (JsonElement element : store.getAsJsonArray("credentials")) {
            JsonObject candidate = element.getAsJsonObject();
            if (candidate.get("provider").getAsString().equals(slug)
                    && candidate.get("email").getAsString().equals(BackendServer.param(form, "email"))
                    && candidate.get("password").getAsString().equals(BackendServer.param(form, "password"))) {
                credential = candidate;
            }
        }
        String location;
        if (provider == null || credential == null) {
            location = redirect + "?status=failure&message=" + URLEncoder.encode("Wrong e-mail or password", "UTF-8");
        } else {
            provider.addProperty("logged", true);
            user().add("account", credential.get("account").deepCopy());
            location = redirect + "?status=success";
        }
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private void logout(HttpExchange exchange, String slug) throws IOException {
        JsonObject provider = provider(slug);
        if (provider == null) {
            BackendServer.sendJson(exchange, 404, BackendServer.error("Unknown login provider " + slug));
            return;
        }
        provider.addProperty("logged", false);
        boolean anyLogged = false;
        for (JsonElement other : user().getAsJsonArray("login_providers")) {
            anyLogged |= other.getAsJsonObject().has("logged") && other.getAsJsonObject().get("logged").getAsBoolean();
        }
        if (!anyLogged) user().remove("account");
        BackendServer.sendJson(exchange, 200, BackendServer.success("user", user()));
    }

    private void updateProfile(HttpExchange exchange) throws IOException {
        Map<String, List<String>> form = BackendServer.params(BackendServer.body(exchange));
        JsonObject profile = user().has("pinboard_profile") ? user().getAsJsonObject("pinboard_profile") : new JsonObject();
        if (form.containsKey("user[name]")) profile.addProperty("name", BackendServer.first(form, "user[name]"));
        if (form.containsKey("user[email]")) profile.addProperty("email", BackendServer.first(form, "user[email]"));
        String name = profile.has("name") ? profile.get("name").getAsString() : "";
        if (name.isEmpty()) {
            BackendServer.sendJson(exchange, 422, BackendServer.error("Name missing"));
            return;
        }
        if (form.containsKey("user[image]")) {
            byte[] image = java.util.Base64.getDecoder().decode(BackendServer.first(form, "user[image]"));
            profile.addProperty("image_url", baseUrl(exchange) + "images/profile-" + image.length + ".png");
        }
        profile.addProperty("is_registered", true);
        user().add("pinboard_profile", profile);
        BackendServer.sendJson(exchange, 200, BackendServer.success("user", user()));
    }

    private static String baseUrl(HttpExchange exchange) {
        return "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/";
    }
}
