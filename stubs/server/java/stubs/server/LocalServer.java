/*
 * Local server: stands in for the app's back end (no real service is called). The app reaches it
 * only through its own host overrides (HostMapper.hostOverrides, set on the debug screen), each
 * placeholder origin pointed at http://127.0.0.1:<port>. It answers the business protocol
 * (protobuf, X-Protocol-Id, see ProtoApi) and the JSON api (see JsonApi) from the data set in
 * stubs/server/data. Plain JDK com.sun.net.httpserver; bound to the loopback address only.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class LocalServer {

    public static final String PROTOBUF = "application/x-protobuf-v3";

    private static HttpServer server;
    private static ExecutorService executor;
    private static MarketData data;
    private static ProtoApi protoApi;
    private static JsonApi jsonApi;
    private static UserData userData;

    /** Answers that a test asked for once: key = protocol id ("2000") or path ("/right/list/all"). */
    private static final Map<String, int[]> forced = new ConcurrentHashMap<>();

    private LocalServer() {
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 picks a free one) and returns the port. The data
     * folder is the system property stubs.server.data, else stubs/server/data found from the
     * working directory upwards. A server already running is stopped first.
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        data = MarketData.load(dataDir());
        Quotes quotes = new Quotes(data);
        userData = new UserData(data, quotes);
        protoApi = new ProtoApi(data, quotes, userData);
        jsonApi = new JsonApi(quotes, userData, content(dataDir()));
        forced.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", LocalServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    /** The origin to put in the app's host overrides, e.g. http://127.0.0.1:8800. */
    public static synchronized String origin() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The placeholder origins of the back end that the app calls (business, secure business, api, JSON hosts). */
    public static final String[] BACKEND_ORIGINS = {
            "http://mobile.service.example", "https://secure.service.example", "https://api.service.example",
            "https://api.example", "https://api.app.example", "https://api.stock.example", "https://api.backend.example",
            "https://backend.example", "https://service.example", "https://api.vendor.example", "https://api.lessons.example",
            "https://api.finapp.example", "https://api.stockapp.example", "https://api.quotes.example",
            "https://api.video-courses.example", "https://api.tvchannels.example", "https://ads-api.example",
            "https://data.fundapp.example", "https://static.app.example", "https://update.example",
            "tcp://im-server.example", "https://static.service.example",
            // The one real host that the code names: mapped here too, so that no run calls it.
            "https://yktapi.yicaiykt.com",
    };

    /** The parameter under which the request's ykt-viewState header (the paging state this server gave) reaches JsonApi. */
    static final String VIEW_STATE_PARAM = "\u0000viewState";

    /** Each back-end origin mapped to this server, in the form HostMapper.hostOverrides takes. */
    public static synchronized Map<String, String> hostOverrides() {
        Map<String, String> map = new HashMap<>();
        String origin = origin();
        if (origin != null) {
            for (String backend : BACKEND_ORIGINS) map.put(backend, origin);
        }
        return map;
    }

    /**
     * The next request for this protocol id or path gets this HTTP status (e.g. 401, 403, 406)
     * or, when httpStatus is 200, this result code (e.g. 22208, 22218) with no detail.
     */
    public static void answerNext(String key, int httpStatus, int resultCode) {
        forced.put(key.toLowerCase(Locale.ROOT), new int[]{httpStatus, resultCode});
    }

    /** The SMS code the stand-in made for this phone (no SMS is sent). */
    public static String smsCode(String phone) {
        return jsonApi == null ? null : jsonApi.smsCodes.get(phone);
    }

    /** Places an unpaid order (goods name, amount in yuan) for the session of this token, as a purchase page would; its id. */
    public static String placeOrder(String token, String goodsName, double amount) {
        return jsonApi.mineApi.placeOrder(jsonApi.signedInUid(token), goodsName, amount).get("orderId").getAsString();
    }

    /** Stamps the simulated accounts' later orders and trades this many days on (a test's trades on later days). */
    public static void passDays(int days) {
        userData.later += days * 86_400_000L;
    }

    /** The JSON api of the running server (sessions: who a token is). */
    static JsonApi json() {
        return jsonApi;
    }

    public static MarketData data() {
        return data;
    }

    private static com.google.gson.JsonObject content(File dir) throws IOException {
        File file = new File(dir, "content.json");
        if (!file.isFile()) return null;
        return com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static File dataDir() {
        String prop = System.getProperty("stubs.server.data");
        if (prop != null) return new File(prop);
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            File candidate = new File(dir, "stubs/server/data");
            if (new File(candidate, "securities.csv").isFile()) return candidate;
            dir = dir.getParentFile();
        }
        throw new UncheckedIOException(new IOException("stubs/server/data not found; set -Dstubs.server.data"));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readBody(exchange);
            String contentType = header(exchange, "Content-Type");
            String protocolId = header(exchange, "X-Protocol-Id");
            String path = exchange.getRequestURI().getPath().toLowerCase(Locale.ROOT);
            // A path written with "//" (host + "//upload/image") reads as an authority: keep it as the app wrote it.
            if (exchange.getRequestURI().getRawAuthority() != null) path = ("//" + exchange.getRequestURI().getRawAuthority() + path).toLowerCase(Locale.ROOT);
            if (contentType.startsWith("application/x-protobuf") && protocolId.matches("\\d+")) {
                int[] force = forced.remove(protocolId);
                if (force != null && force[0] != 200) {
                    send(exchange, force[0], "text/plain", new byte[0]);
                } else if (force != null) {
                    send(exchange, 200, PROTOBUF, ProtoApi.wrap(force[1], "forced by the test", null));
                } else {
                    send(exchange, 200, PROTOBUF, protoApi.answer(Integer.parseInt(protocolId), body));
                }
                return;
            }
            if (contentType.startsWith("application/json") && protocolId.equals(String.valueOf(UserData.OPTIONAL_OPERATE))) {
                // The watchlist operation goes over the business transport with a JSON body.
                send(exchange, 200, "application/json; charset=utf-8", userData.watchlistOperation(body, jsonApi::signedInUid).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (contentType.startsWith("application/json") && ConnectFlow.isGoodsList(protocolId)) {
                // The fund-flow goods lists go over the business transport with a JSON body.
                send(exchange, 200, "application/json; charset=utf-8",
                        protoApi.connect.goodsList(Integer.parseInt(protocolId), body).getBytes(StandardCharsets.UTF_8));
                return;
            }
            int[] force = forced.remove(path);
            if (force != null && force[0] != 200) {
                send(exchange, force[0], "application/json", JsonApi.result(force[0], "forced by the test", null).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (force != null) {
                send(exchange, 200, "application/json", JsonApi.result(force[1], "forced by the test", null).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(params(new String(body, StandardCharsets.UTF_8)));
            } else if (contentType.startsWith("application/json") && body.length > 0) {
                // A JSON object body: its top-level values become parameters.
                try {
                    com.google.gson.JsonElement json = com.google.gson.JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (json.isJsonObject()) {
                        for (Map.Entry<String, com.google.gson.JsonElement> e : json.getAsJsonObject().entrySet()) {
                            com.google.gson.JsonElement v = e.getValue();
                            params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                        }
                    }
                } catch (RuntimeException ignored) {
                    // not JSON: no parameters from the body
                }
            }
            String viewState = header(exchange, "ykt-viewState");
            if (!viewState.isEmpty()) params.put(VIEW_STATE_PARAM, viewState);
            String json = jsonApi.answer(path, params, header(exchange, "Ykt-Token"));
            if (json == null) {
                // HTTP 200 with a failing result: an HTTP error would count toward the app's
                // network-error limit, which stops its quote engine.
                send(exchange, 200, "application/json; charset=utf-8",
                        JsonApi.result(JsonApi.NOT_FOUND, path + " is not served by the local server", null).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(header(exchange, "Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value.trim();
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8800);
        System.out.println("local server on http://127.0.0.1:" + port + " (stand-in for the app's back end)");
    }
}
