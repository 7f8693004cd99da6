// Stand-in for the translation service's general text API (api/trans/vip/translate at the host
// BaseApplication.initBaseRequestUrl() names), which tests and tries cannot reach: a loopback HTTP
// server answering in the service's JSON shape. It does not translate: each line of q comes back
// marked with the target language, "[to] line". A missing q, from or to gets the error answer.
package com.norrimex.scanningking.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class NewTranslateServer {
    private final HttpServer server;

    public NewTranslateServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/trans/vip/translate", this::translate);
    }

    /**
     * Starts serving and returns the base URL to put in Constants.BASE_REQUEST_URL.
     */
    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void translate(HttpExchange exchange) throws IOException {
        // The app sends its parameters as a form body.
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String q = params.get("q");
        String from = params.get("from");
        String to = params.get("to");
        JsonObject answer = new JsonObject();
        if (isBlank(q) || isBlank(from) || isBlank(to)) {
            answer.addProperty("error_code", "54000");
            answer.addProperty("error_msg", "PARAM_FROM_TO_OR_Q_EMPTY");
        } else {
            answer.addProperty("from", from);
            answer.addProperty("to", to);
            JsonArray result = new JsonArray();
            for (String line : q.split("\n")) {
                JsonObject pair = new JsonObject();
                pair.addProperty("src", line);
                pair.addProperty("dst", "[" + to + "] " + line);
                result.add(pair);
            }
            answer.add("trans_result", result);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
