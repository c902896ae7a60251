package backend;

/*
 * Backend stand-in endpoints of the buffet voting (part of BackendServer), all under
 * v3/votings/{id}: GET config (next occurrence = now + the seeded offset; votable while the seed
 * allows it and the user has not voted every match), GET matches (items expanded), PUT matches
 * (the user's votes, one per match, a re-sent vote replaces the earlier one), GET statistics
 * ?filter=current (the seeded last result) | upcoming (each voted match's leader by votes, ties
 * broken by superlikes). The user is the request's utoken, "guest" without one.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class BuffetHandler implements HttpHandler {
    private static final Pattern PATH = Pattern.compile("/v3/votings/([^/]+)/(config|matches|statistics)");
    private final JsonObject store;

    BuffetHandler(JsonObject store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = method.equals("PUT") ? BackendServer.body(exchange) : "";
        Matcher matcher = PATH.matcher(path);
        synchronized (store) {
            JsonObject voting = matcher.matches() ? store.getAsJsonObject("votings").getAsJsonObject(matcher.group(1)) : null;
            String endpoint = matcher.matches() ? matcher.group(2) : "";
            String user = Objects.requireNonNullElse(BackendServer.param(query, "utoken"), "guest");
            if (!matcher.matches()) {
                BackendServer.sendJson(exchange, 404, BackendServer.error("No endpoint " + method + " " + path));
            } else if (voting == null) {
                BackendServer.sendJson(exchange, 404, BackendServer.error("There is no voting " + matcher.group(1) + "."));
            } else if (method.equals("GET") && endpoint.equals("config")) {
                BackendServer.sendJson(exchange, 200, BackendServer.success("config", config(voting, user)));
            } else if (method.equals("GET") && endpoint.equals("matches")) {
                BackendServer.sendJson(exchange, 200, BackendServer.success("matches", matches(voting)));
            } else if (method.equals("PUT") && endpoint.equals("matches")) {
                vote(exchange, voting, user, body);
            } else if (method.equals("GET") && endpoint.equals("statistics")) {
                statistics(exchange, voting, Objects.requireNonNullElse(BackendServer.param(query, "filter"), ""));
            } else {
                BackendServer.sendJson(exchange, 404, BackendServer.error("No endpoint " + method + " " + path));
            }
        }
    }

    private JsonObject config(JsonObject voting, String user) {
        JsonObject config = new JsonObject();
        config.add("start_page_html", voting.get("start_page_html"));
        String next = OffsetDateTime.now().plusMinutes(voting.get("next_occurrence_offset_minutes").getAsLong())
                .truncatedTo(ChronoUnit.SECONDS).toString();
        config.addProperty("next_occurrence", next);
        config.add("ranking_id", voting.get("ranking_id"));
        config.add("finished_text", voting.get("finished_text"));
        config.add("already_finished_text", voting.get("already_finished_text"));
        int userVotes = 0;
        for (JsonElement match : voting.getAsJsonArray("matches")) {
            if (vote(voting, user, match.getAsJsonObject().get("id").getAsLong()) != null) userVotes++;
        }
        boolean votable = voting.get("votable_by_user").getAsBoolean() && userVotes < voting.getAsJsonArray("matches").size();
        config.addProperty("votable_by_user", votable);
        config.add("info_sections", voting.get("info_sections"));
        return config;
    }

    private JsonArray matches(JsonObject voting) {
        JsonArray matches = new JsonArray();
        for (JsonElement element : voting.getAsJsonArray("matches")) {
            JsonObject match = element.getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.add("id", match.get("id"));
            answer.add("item_1", item(voting, match.get("item_1").getAsLong()));
            answer.add("item_2", item(voting, match.get("item_2").getAsLong()));
            matches.add(answer);
        }
        return matches;
    }

    /**
     * Stores the votes of the form (matches[][id], matches[][winner_id], matches[][superlike] per
     * match) once all of them name a match of the voting and one of its two items.
     */
    private void vote(HttpExchange exchange, JsonObject voting, String user, String body) throws IOException {
        List<JsonObject> votes = new ArrayList<>();
        for (Map.Entry<String, String> pair : BackendServer.pairs(body)) {
            String name = pair.getKey();
            String value = pair.getValue();
            if (name.equals("matches[][id]")) votes.add(new JsonObject());
            if (votes.isEmpty() || !name.startsWith("matches[][")) continue;
            votes.get(votes.size() - 1).addProperty(name.substring("matches[][".length(), name.length() - 1), value);
        }
        if (votes.isEmpty()) {
            BackendServer.sendJson(exchange, 422, BackendServer.error("No votes sent."));
            return;
        }
        for (JsonObject vote : votes) {
            JsonObject match = match(voting, number(vote, "id"));
            long winner = number(vote, "winner_id");
            if (match == null) {
                BackendServer.sendJson(exchange, 422, BackendServer.error("There is no match " + vote.get("id") + " in this voting."));
                return;
            }
            if (winner != match.get("item_1").getAsLong() && winner != match.get("item_2").getAsLong()) {
                BackendServer.sendJson(exchange, 422, BackendServer.error("Item " + vote.get("winner_id") + " is not in match " + vote.get("id") + "."));
                return;
            }
        }
        JsonArray stored = voting.getAsJsonArray("votes");
        for (JsonObject vote : votes) {
            long matchId = number(vote, "id");
            JsonObject old = vote(voting, user, matchId);
            if (old != null) stored.remove(old);
            JsonObject entry = new JsonObject();
            entry.addProperty("user", user);
            entry.addProperty("match_id", matchId);
            entry.addProperty("winner_id", number(vote, "winner_id"));
            entry.addProperty("superlike", vote.has("superlike") && vote.get("superlike").getAsString().equals("true"));
            stored.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        BackendServer.sendJson(exchange, 200, answer);
    }

    private void statistics(HttpExchange exchange, JsonObject voting, String filter) throws IOException {
        JsonArray statistics = new JsonArray();
        if (filter.equals("current")) {
            for (JsonElement element : voting.getAsJsonArray("last_result")) {
                JsonObject section = new JsonObject();
                section.add("section", element.getAsJsonObject().get("section"));
                JsonArray items = new JsonArray();
                for (JsonElement id : element.getAsJsonObject().getAsJsonArray("items")) items.add(item(voting, id.getAsLong()));
                section.add("items", items);
                statistics.add(section);
            }
        } else if (filter.equals("upcoming")) {
            JsonArray leaders = leaders(voting);
            if (leaders.size() > 0) {
                JsonObject section = new JsonObject();
                section.add("section", voting.get("upcoming_section"));
                section.add("items", leaders);
                statistics.add(section);
            }
        } else {
            BackendServer.sendJson(exchange, 422, BackendServer.error("Unknown filter " + filter + "."));
            return;
        }
        BackendServer.sendJson(exchange, 200, BackendServer.success("statistics", statistics));
    }

    /**
     * The leading item of every match with votes, most votes first (more superlikes first on
     * equal votes).
     */
    private JsonArray leaders(JsonObject voting) {
        List<long[]> leaders = new ArrayList<>(); // item id, votes, superlikes
        for (JsonElement element : voting.getAsJsonArray("matches")) {
            JsonObject match = element.getAsJsonObject();
            long[] first = tally(voting, match, match.get("item_1").getAsLong());
            long[] second = tally(voting, match, match.get("item_2").getAsLong());
            if (first[1] + second[1] == 0) continue;
            boolean firstLeads = first[1] > second[1] || (first[1] == second[1] && first[2] >= second[2]);
            leaders.add(firstLeads ? first : second);
        }
        leaders.sort(Comparator.<long[]>comparingLong(l -> -l[1]).thenComparingLong(l -> -l[2]));
        JsonArray items = new JsonArray();
        for (long[] leader : leaders) items.add(item(voting, leader[0]));
        return items;
    }

    private long[] tally(JsonObject voting, JsonObject match, long itemId) {
        long votes = 0, superlikes = 0;
        for (JsonElement element : voting.getAsJsonArray("votes")) {
            JsonObject vote = element.getAsJsonObject();
            if (vote.get("match_id").getAsLong() == match.get("id").getAsLong() && vote.get("winner_id").getAsLong() == itemId) {
                votes++;
                if (vote.get("superlike").getAsBoolean()) superlikes++;
            }
        }
        return new long[]{itemId, votes, superlikes};
    }

    private JsonObject vote(JsonObject voting, String user, long matchId) {
        for (JsonElement element : voting.getAsJsonArray("votes")) {
            JsonObject vote = element.getAsJsonObject();
            if (vote.get("user").getAsString().equals(user) && vote.get("match_id").getAsLong() == matchId) return vote;
        }
        return null;
    }

    private JsonObject match(JsonObject voting, long id) {
        for (JsonElement element : voting.getAsJsonArray("matches")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        return null;
    }

    private JsonObject item(JsonObject voting, long id) {
        for (JsonElement element : voting.getAsJsonArray("items")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        return null;
    }

    /** The field's number, -1 when it is missing or not a number. */
    private static long number(JsonObject form, String name) {
        try {
            return form.has(name) ? Long.parseLong(form.get(name).getAsString()) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
