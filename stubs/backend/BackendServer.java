/*
 * A stand-in for the app's backend, used by the tests (src/test) and the start command.
 * It serves the 54 /v1/... endpoints the app's api interfaces call (survey s6 §H) from real state kept in
 * memory (Store), seeded from stubs/backend/seed.json on the class path, and PUT|GET /storage/<path>
 * (bytes and content type kept in memory) for the Firebase Storage stand-in.
 * Success bodies are {server_time, add_points?, data} or {total, has_noread?, server_time, data};
 * errors answer HTTP <code/100> with {error_code, error_msg, data}.
 * Start: BackendServer.start(0) in a test (any free port), or main(port), default 8765.
 */
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The JSON codec: plain maps, lists, strings, numbers and booleans; a null stays in as null. */
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    /** An answer with an error body; the HTTP status is the code's first three digits (40302 → 403). */
    static final class ApiError extends RuntimeException {
        final int code;
        final int status;

        ApiError(int code, String message) {
            this(code, code / 100, message);
        }

        ApiError(int code, int status, String message) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    private record Stored(byte[] bytes, String contentType) { }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Stored> storage = new ConcurrentHashMap<>();
    private final Store store;
    private final Endpoints endpoints;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(baseUrl());
        endpoints = new Endpoints(store);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts a server on the port (0 = any free port) with fresh state from the seed file. */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs a change on the state behind the endpoints between requests; for set-up code in this package (the tests'). */
    void change(java.util.function.Consumer<Store> change) {
        synchronized (endpoints) {
            change.accept(store);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("backend stand-in at " + server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/storage/")) {
                storage(ex, method, URLDecoder.decode(path.substring("/storage/".length()), StandardCharsets.UTF_8));
                return;
            }
            Object answer;
            int status = 200;
            try {
                int v1 = path.indexOf("/v1/");
                if (v1 < 0) throw new ApiError(40006, 404, "no such path: " + path);
                // Both path forms of the api interfaces end in /v1/..., whatever the base URL's path.
                String route = method + " " + path.substring(v1).replaceAll("/+$", "");
                byte[] raw = ex.getRequestBody().readAllBytes();
                Object body = raw.length == 0 ? null : JSON.fromJson(new String(raw, StandardCharsets.UTF_8));
                if (body != null && !(body instanceof Map)) throw new ApiError(40002, "body is not a JSON object");
                @SuppressWarnings("unchecked") Map<String, Object> bodyMap = (Map<String, Object>) body;
                answer = endpoints.call(route, query(ex.getRequestURI().getRawQuery()), bodyMap == null ? Map.of() : bodyMap,
                        ex.getRequestHeaders().getFirst("authorization"), ex.getRequestHeaders().getFirst("device-id"));
            } catch (ApiError e) {
                status = e.status;
                answer = errorBody(e.code, e.getMessage());
            } catch (IOException | RuntimeException e) {
                status = e instanceof IOException ? 400 : 500;
                answer = errorBody(status == 400 ? 40002 : 50099, String.valueOf(e));
            }
            send(ex, status, JSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
    }

    private static Map<String, Object> errorBody(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error_code", code);
        m.put("error_msg", message == null ? "" : message);
        return m;
    }

    private void storage(HttpExchange ex, String method, String objectPath) throws IOException {
        switch (method) {
            case "PUT", "POST" -> {
                byte[] bytes;
                try (InputStream in = ex.getRequestBody()) {
                    bytes = in.readAllBytes();
                }
                String type = ex.getRequestHeaders().getFirst("content-type");
                storage.put(objectPath, new Stored(bytes, type == null ? "application/octet-stream" : type));
                send(ex, 200, JSON.toJson(Map.of("path", objectPath, "size", bytes.length)).getBytes(StandardCharsets.UTF_8),
                        "application/json; charset=utf-8");
            }
            case "GET", "HEAD" -> {
                Stored s = storage.get(objectPath);
                if (s == null) send(ex, 404, new byte[0], "text/plain");
                else send(ex, 200, method.equals("HEAD") ? null : s.bytes(), s.contentType());
            }
            default -> send(ex, 405, new byte[0], "text/plain");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String contentType) throws IOException {
        ex.getResponseHeaders().set("content-type", contentType);
        if (bytes == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> query(String raw) {
        Map<String, Object> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
