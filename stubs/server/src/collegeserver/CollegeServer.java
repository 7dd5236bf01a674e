/*
 * Stand-in for the college's server (its API and its website), which cannot be had here. A small
 * HTTP server on 127.0.0.1 that computes each reply from its seed data (seed.json beside this
 * folder) and the request. Tests run it in-process; main() runs it on its own.
 */
package collegeserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class CollegeServer {

    private static final Path SEED = Paths.get("stubs/server/seed.json");

    /** One request: its query and form parameters together. */
    public static class Request {
        private final Map<String, String> params;

        Request(Map<String, String> params) {
            this.params = params;
        }

        public String param(String name) {
            return params.get(name);
        }
    }

    /** One reply: a status, a content type and a body. */
    public static class Reply {
        final int status;
        final String type;
        final String body;

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(JsonObject o) {
            return new Reply(200, "application/json; charset=utf-8", o.toString());
        }
    }

    private final HttpServer http;
    private final Map<String, Function<Request, Reply>> routes = new HashMap<>();
    /** Session id -> user id; the one place sessions live. */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** One-time codes, keyed by what they are for and whose they are, e.g. "activation:GJC1001". */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    private JsonObject data;

    public CollegeServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        Api.register(this);
        http.start();
    }

    /** Drops every session and change, and reads the seed data again. */
    public synchronized void reset() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(SEED), StandardCharsets.UTF_8)).getAsJsonObject();
        sessions.clear();
        codes.clear();
    }

    public synchronized JsonObject data() {
        return data;
    }

    /** The user id that a session belongs to, or null for an unknown session. */
    public String sessionUser(String session) {
        return session == null ? null : sessions.get(session);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public String siteUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    void route(String path, Function<Request, Reply> handler) {
        routes.put(path, handler);
    }

    // --- replies in the shape that the app reads ---

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    static Reply fail(String message, int errCode) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        o.addProperty("errCode", errCode);
        return Reply.json(o);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            try (InputStream in = exchange.getRequestBody()) {
                parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
            }
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Function<Request, Reply> handler = routes.get(path);
            synchronized (this) {
                reply = handler == null ? new Reply(404, "text/plain", "not found")
                        : handler.apply(new Request(params));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e));
        }
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        CollegeServer server = new CollegeServer(Integer.getInteger("gjc.server.port", 8080));
        System.out.println("College server stand-in: API " + server.apiUrl() + ", site " + server.siteUrl());
    }
}
