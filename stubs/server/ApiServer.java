// Stand-in for the app's backend (/api/...) and the news service (/toutiao/index), which can't be
// reached here. It checks each request's sign and echoes its parameters (the query's, and the parts of a
// multipart/form-data body); it keeps no data.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talsalia.huikebao_hs.entity.Configure;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiServer {

    private final HttpServer server;

    public ApiServer(int port) throws IOException {
        // The server listens on loopback only, and a backlog of 0 takes the system default; port 0
        // lets the OS pick a free port, which getPort then reports.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // One context at the root sends every path to handle, which does its own dispatch.
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 closes at once, without waiting for open exchanges.
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            // Query values go in first, so a multipart part with the same name replaces them.
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            // Other body types, such as url-encoded forms, are never read. The boundary is
            // everything after the first '=', so "multipart/form-data; boundary=abc" gives "abc".
            if (type != null && type.startsWith("multipart/form-data; boundary=")) {
                parts(exchange.getRequestBody().readAllBytes(), type.substring(type.indexOf('=') + 1), params);
            }
            if (path.startsWith("/api/")) {
                answer(exchange, api(path.substring("/api/".length()), params));
            } else if (path.equals("/toutiao/index")) {
                answer(exchange, news(params));
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } catch (JSONException e) {
            // The finally below closes the exchange on every path, including the 404 and the 500.
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static JSONObject api(String path, Map<String, String> params) throws JSONException {
        // The action is the last path segment: "Trader/uploadAd" gives "uploadAd".
        String action = path.substring(path.lastIndexOf('/') + 1);
        // Which formula is used depends on whether login_name is present. A missing phone or
        // agent_id is concatenated as "null".
        String expected = params.containsKey("login_name")
                ? md5(action + params.get("login_name") + Configure.sign_key)
                : md5(action + params.get("phone") + Configure.sign_key + params.get("agent_id"));
        JSONObject result = new JSONObject();
        // A bad or missing sign still returns HTTP 200, and the failure is reported only as code 0
        // in the body.
        if (!expected.equals(params.get("sign"))) {
            return result.put("code", 0).put("msg", "sign error").put("path", path);
        }
        // data echoes every parameter, sign and parts included, so a test can see exactly what was
        // sent, or that a key such as "id" was left out.
        return result.put("code", 1).put("msg", "ok").put("path", path)
                .put("data", new JSONObject(params));
    }

    private static JSONObject news(Map<String, String> params) throws JSONException {
        JSONObject result = new JSONObject();
        if (!Configure.news_app_key.equals(params.get("key"))) {
            return result.put("error_code", 10001).put("reason", "key error");
        }
        return result.put("error_code", 0).put("reason", "ok")
                .put("result", new JSONObject().put("type", params.get("type")));
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        // A URL without a query gives an empty map.
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            // This skips the empty pieces left by "&&" or a trailing "&".
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                // A key without '=' maps to "", and a repeated key keeps its last value.
                params.put(URLDecoder.decode(pair, StandardCharsets.UTF_8), "");
            } else {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** Adds each part of a multipart/form-data body to params: its name and its content as text. */
    private static void parts(byte[] body, String boundary, Map<String, String> params) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        // The preamble and the closing "--\r\n" piece have no blank line or no name, so the check
        // below skips them.
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            // This finds the first name="..." in the part, which comes before any filename="...".
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (start >= 0 && name.find()) {
                // This drops the "\r\n" that precedes the next delimiter: a part ending in
                // "\r\n\r\nhi\r\n" yields "hi".
                String content = part.substring(start + 4, part.length() - 2);
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // Its own MD5, not the app's tools.MD5, so that a fault in the app's signing shows as a sign error.
    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the digest positive, and %032x pads leading zeros, so the result is
            // always 32 lowercase hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange exchange, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The exact length is sent first; the try-with-resources then closes the body stream after
        // writing.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
