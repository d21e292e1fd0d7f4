// A stand-in for the app's API server (the product's own backend is not available), for tests and
// for trying the app by hand. It listens on loopback only and answers the endpoints the app calls,
// in the shapes the app reads; lists come from the data files under stubs/data (classpath
// "stubs/"). Point the app at it with the system property veltara.api.url = url().
package com.veltara.android.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Endpoints:
 * GET  v2/servers-list, v2/links, v3/country-list: the data files servers-list.json, links.json,
 *      country-list.json.
 * POST v2/wg-keys {"public_key": base64 of 32 bytes}: {"ip_address": "10.66.x.y/32"}, the same
 *      address again for a key already registered.
 * POST v2/verify-code/{pin}: always 403 {"message": ...}; no PIN passes.
 * POST v3/suggest-server-location (form device_id, country_code): {"message": ...}; a second vote
 *      of one device for one country gets 409 {"message": ...}.
 * Anything else: 404. After failAll(true) every answer is HTTP 500.
 */
public final class ApiServer {

    private static final Pattern PUBLIC_KEY = Pattern.compile("\"public_key\"\\s*:\\s*\"([^\"]*)\"");

    private HttpServer server;
    private volatile boolean failing;
    private final List<String> requests = new ArrayList<>();
    private final Map<String, String> addresses = new LinkedHashMap<>();
    private final Set<String> votes = new HashSet<>();

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public synchronized ApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** Stops without holding this object's lock, which a request being handled may wait for. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** The base URL, ending in "/", e.g. http://127.0.0.1:40123/ */
    public synchronized String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** While true, every request is answered with HTTP 500. */
    public void failAll(boolean fail) {
        failing = fail;
    }

    /** "METHOD path" of every request received so far, e.g. "GET /v2/servers-list". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Registered WireGuard public keys and the address each was given. */
    public synchronized Map<String, String> registeredKeys() {
        return new LinkedHashMap<>(addresses);
    }

    /** Recorded votes as "device_id,country_code". */
    public synchronized Set<String> votes() {
        return new HashSet<>(votes);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                requests.add(method + " " + path);
            }
            if (failing) {
                send(exchange, 500, message("Internal server error"));
            } else if (method.equals("GET") && path.equals("/v2/servers-list")) {
                send(exchange, 200, dataFile("servers-list.json"));
            } else if (method.equals("GET") && path.equals("/v2/links")) {
                send(exchange, 200, dataFile("links.json"));
            } else if (method.equals("GET") && path.equals("/v3/country-list")) {
                send(exchange, 200, dataFile("country-list.json"));
            } else if (method.equals("POST") && path.equals("/v2/wg-keys")) {
                registerKey(exchange, body);
            } else if (method.equals("POST") && path.startsWith("/v2/verify-code/")) {
                send(exchange, 403, message("Invalid PIN code"));
            } else if (method.equals("POST") && path.equals("/v3/suggest-server-location")) {
                vote(exchange, body);
            } else {
                send(exchange, 404, message("Not found"));
            }
        } finally {
            exchange.close();
        }
    }

    private void registerKey(HttpExchange exchange, String body) throws IOException {
        Matcher m = PUBLIC_KEY.matcher(body);
        if (!m.find() || !isKey(m.group(1))) {
            send(exchange, 400, message("A valid public_key is required"));
            return;
        }
        String address;
        synchronized (this) {
            address = addresses.get(m.group(1));
            if (address == null) {
                int n = addresses.size() + 2;
                address = "10.66." + (n / 256) + "." + (n % 256) + "/32";
                addresses.put(m.group(1), address);
            }
        }
        send(exchange, 200, "{\"ip_address\":\"" + address + "\"}");
    }

    private void vote(HttpExchange exchange, String body) throws IOException {
        Map<String, String> form = parseForm(body);
        String device = form.get("device_id");
        String country = form.get("country_code");
        if (device == null || device.isEmpty() || country == null || country.isEmpty()) {
            send(exchange, 400, message("device_id and country_code are required"));
            return;
        }
        boolean added;
        synchronized (this) {
            added = votes.add(device + "," + country);
        }
        if (added) {
            send(exchange, 200, message("Thank you, your vote for this location has been recorded"));
        } else {
            send(exchange, 409, message("Your vote for this location has already been recorded"));
        }
    }

    private static boolean isKey(String base64) {
        try {
            return java.util.Base64.getDecoder().decode(base64).length == 32;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String message(String text) {
        return "{\"message\":\"" + text + "\"}";
    }

    private static String dataFile(String name) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/stubs/" + name)) {
            if (in == null) {
                throw new IOException("stubs/" + name + " is not on the classpath");
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server by itself: java ... ApiServer [port]; prints its URL. */
    public static void main(String[] args) throws Exception {
        ApiServer apiServer = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(apiServer.url());
        Thread.currentThread().join();
    }
}
