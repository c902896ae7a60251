package backend;

/*
 * Pinboard part of the backend stand-in: the guests' posts and their answers.
 *   GET  /v3/posts/all    every post, newest first (post_updated_date): {posts}
 *   GET  /v3/posts/my     the user's posts (user_token), newest first: {posts}
 *   GET  /v3/posts/<id>   the post with its answers, oldest first: {post}; unknown: 404 + message
 *   POST /v3/posts        post[title], post[text] (a post) or post[parent_id], post[text] (an
 *                         answer, which also dates its post): stored under the user's pinboard name
 *                         and image at the current time: {post}; empty text, no registered
 *                         pinboard profile, unknown parent: error + message
 * Seed: "pinboard" {"posts": [{id, title, text, profile_name, profile_image_url, post_updated_date,
 * user_token, answers: [...]}]}.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class PinboardHandler implements HttpHandler {
    static final String PATH = "/v3/posts";

    private final JsonObject store;

    public PinboardHandler(JsonObject store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        synchronized (store) {
            if (method.equals("GET") && path.equals(PATH + "/all")) {
                BackendServer.sendJson(exchange, 200, BackendServer.success("posts", list(false)));
            } else if (method.equals("GET") && path.equals(PATH + "/my")) {
                BackendServer.sendJson(exchange, 200, BackendServer.success("posts", list(true)));
            } else if (method.equals("GET") && path.startsWith(PATH + "/")) {
                String id = path.substring(PATH.length() + 1);
                JsonObject post = find(id);
                if (post == null) {
                    BackendServer.sendJson(exchange, 404, BackendServer.error("Unknown post " + id));
                } else {
                    BackendServer.sendJson(exchange, 200, BackendServer.success("post", withAnswers(post)));
                }
            } else if (method.equals("POST") && (path.equals(PATH) || path.equals(PATH + "/"))) {
                create(exchange);
            } else {
                BackendServer.sendJson(exchange, 404, BackendServer.error("No endpoint " + method + " " + path));
            }
        }
    }

    private JsonArray posts() {
        return store.getAsJsonObject("pinboard").getAsJsonArray("posts");
    }

    private JsonObject user() {
        return store.getAsJsonObject("user");
    }

    private JsonObject find(String id) {
        for (JsonElement post : posts()) {
            if (post.getAsJsonObject().get("id").getAsString().equals(id)) return post.getAsJsonObject();
        }
        return null;
    }

    private static Instant date(JsonObject post) {
        return Instant.parse(post.get("post_updated_date").getAsString());
    }

    /** The posts (only the user's when mine) without answers, newest first. */
    private JsonArray list(boolean mine) {
        String token = user().get("user_token").getAsString();
        List<JsonObject> selected = new ArrayList<>();
        for (JsonElement element : posts()) {
            JsonObject post = element.getAsJsonObject();
            if (!mine || token.equals(post.get("user_token").getAsString())) selected.add(post);
        }
        selected.sort(Comparator.comparing(PinboardHandler::date).reversed());
        JsonArray answer = new JsonArray();
        for (JsonObject post : selected) {
            JsonObject copy = post.deepCopy();
            copy.remove("answers");
            copy.remove("user_token");
            answer.add(copy);
        }
        return answer;
    }

    private static JsonObject withAnswers(JsonObject post) {
        JsonObject copy = post.deepCopy();
        copy.remove("user_token");
        List<JsonObject> answers = new ArrayList<>();
        for (JsonElement answer : copy.getAsJsonArray("answers")) answers.add(answer.getAsJsonObject());
        answers.sort(Comparator.comparing(PinboardHandler::date));
        JsonArray sorted = new JsonArray();
        for (JsonObject answer : answers) {
            answer.remove("user_token");
            sorted.add(answer);
        }
        copy.add("answers", sorted);
        return copy;
    }

    private void create(HttpExchange exchange) throws IOException {
        String form = BackendServer.body(exchange);
        String text = Objects.requireNonNullElse(BackendServer.param(form, "post[text]"), "").trim();
        JsonObject profile = user().has("pinboard_profile") ? user().getAsJsonObject("pinboard_profile") : null;
        boolean registered = profile != null && profile.has("is_registered") && profile.get("is_registered").getAsBoolean();
        String parentId = BackendServer.param(form, "post[parent_id]");
        JsonObject parent = parentId == null ? null : find(parentId);
        if (!registered) {
            BackendServer.sendJson(exchange, 403, BackendServer.error("Please register a pinboard profile first"));
        } else if (text.isEmpty()) {
            BackendServer.sendJson(exchange, 422, BackendServer.error("Please write a text"));
        } else if (parentId != null && parent == null) {
            BackendServer.sendJson(exchange, 404, BackendServer.error("Unknown post " + parentId));
        } else {
            String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
            JsonObject post = new JsonObject();
            post.addProperty("id", nextId());
            if (parent == null) post.addProperty("title", Objects.requireNonNullElse(BackendServer.param(form, "post[title]"), "").trim());
            post.addProperty("text", text);
            post.add("profile_name", profile.get("name"));
            post.add("profile_image_url", profile.get("image_url"));
            post.addProperty("post_updated_date", now);
            post.add("user_token", user().get("user_token"));
            post.add("answers", new JsonArray());
            if (parent == null) {
                posts().add(post);
            } else {
                parent.getAsJsonArray("answers").add(post);
                parent.addProperty("post_updated_date", now);
            }
            JsonObject answer = post.deepCopy();
            answer.remove("user_token");
            BackendServer.sendJson(exchange, 200, BackendServer.success("post", answer));
        }
    }

    private int nextId() {
        int max = 0;
        for (JsonElement element : posts()) {
            JsonObject post = element.getAsJsonObject();
            max = Math.max(max, post.get("id").getAsInt());
            for (JsonElement answer : post.getAsJsonArray("answers")) max = Math.max(max, answer.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }
}
