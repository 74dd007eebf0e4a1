/*
 * Stand-in for the remote v1 API, for the tests and the README's example: it serves the data of
 * its data file (stubs/data.json) and computes each reply from the request.
 */
package com.melnelix.wcl.stub;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * Answers WarcraftLogsApi's requests under /v1: 401 without a non-blank api_key, 404 for what it
 * does not hold.
 */
public class StubServer {

    private final JsonObject data;
    private final HttpServer server;

    /**
     * Starts serving the data file on localhost; port 0 takes a free one.
     */
    public StubServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile))) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/v1/", this::handle);
        server.start();
    }

    /**
     * The URL to set as wcl.endpoint.
     */
    public String getEndpoint() {
        return "http://localhost:" + server.getAddress().getPort() + "/v1";
    }

    /**
     * Arguments: the port and the data file.
     */
    public static void main(String[] args) throws IOException {
        System.out.println("Serving " + new StubServer(Integer.parseInt(args[0]), args[1]).getEndpoint());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(URLDecoder.decode(keyValue[0], "UTF-8"), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
        }
        // Any non-blank api_key counts as authorized here, whereas the public Warcraft Logs API
        // accepts only keys it has issued.
        boolean authorized = !query.getOrDefault("api_key", "").trim().isEmpty();
        Object reply = authorized ? reply(exchange.getRequestURI().getPath().substring(4).split("/"), query) : null;
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(!authorized ? 401 : reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The reply to the path after /v1/, split at "/"; null where it serves none.
     */
    private Object reply(String[] path, Map<String, String> query) {
        if (path.length == 5) {
            query.put("server", path[3]);
            query.put("region", path[4]);
        }
        int limit = Integer.parseInt(query.getOrDefault("limit", "100"));
        switch (path[0] + path.length + (path.length > 1 ? path[1] : "")) {
            case "zones1":
            case "classes1":
                return data.get(path[0]);
            case "rankings3encounter":
                query.put("encounter", path[2]);
                List<JsonObject> rows = rows("rankings", query, "encounter", "metric", "difficulty", "region", "size", "class", "spec", "bracket")
                        .sorted((a, b) -> Double.compare(b.get("total").getAsDouble(), a.get("total").getAsDouble()))
                        .collect(Collectors.toList());
                long skipped = (Integer.parseInt(query.getOrDefault("page", "1")) - 1L) * limit;
                return ImmutableMap.of("total", rows.size(), "rankings", rows.stream().skip(skipped).limit(limit).collect(Collectors.toList()));
            case "rankings5character":
                query.put("name", path[2]);
                return rows("rankings", query, "name", "server", "region", "zone", "metric", "bracket").limit(limit).map(row -> {
                    // Ranked among the rows of the same encounter, metric and difficulty.
                    List<JsonObject> peers = rows("rankings", query)
                            .filter(peer -> Stream.of("encounter", "metric", "difficulty").allMatch(key -> peer.get(key).equals(row.get(key))))
                            .collect(Collectors.toList());
                    JsonObject ranking = new JsonParser().parse(row.toString()).getAsJsonObject();
                    ranking.addProperty("rank", 1 + peers.stream().filter(peer -> peer.get("total").getAsDouble() > row.get("total").getAsDouble()).count());
                    ranking.addProperty("outOf", peers.size());
                    return ranking;
                }).collect(Collectors.toList());
            case "reports5guild":
                query.put("guild", path[2]);
                return reports(query);
            case "reports3user":
                query.put("owner", path[2]);
                return reports(query);
            case "report3fights":
                query.put("id", path[2]);
                return rows("reports", query, "id").findFirst().map(report -> ImmutableMap.of("fights", report.get("fights"))).orElse(null);
            default:
                return null;
        }
    }

    /**
     * The matching reports within start and end, when sent.
     */
    private List<JsonObject> reports(Map<String, String> query) {
        return rows("reports", query, "guild", "server", "region", "owner")
                .filter(report -> report.get("start").getAsLong() >= Long.parseLong(query.getOrDefault("start", "0"))
                        && report.get("end").getAsLong() <= Long.parseLong(query.getOrDefault("end", String.valueOf(Long.MAX_VALUE))))
                .collect(Collectors.toList());
    }

    /**
     * The rows of the data's array that equal the query on each key that the query holds.
     */
    private Stream<JsonObject> rows(String array, Map<String, String> query, String... keys) {
        return StreamSupport.stream(data.getAsJsonArray(array).spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(row -> Arrays.stream(keys).allMatch(key -> !query.containsKey(key) || query.get(key).equals(row.get(key).getAsString())));
    }
}
