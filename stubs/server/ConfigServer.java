// Stand-in for the app's own server, which can't be had here. It serves on 127.0.0.1:
//   POST /app-config  the splash's config request (ApiClient): answers status true with
//                     config.json as data when the form field "key" matches the key it was
//                     started with, else status false with a message;
//   GET  /daily       the daily statuses (DailyNew): statuses.json, a JSON array.
// Run from the repository root: java stubs/server/ConfigServer.java PORT KEY [DATA_DIR]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ConfigServer {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String key = args[1];
        Path dataDir = Path.of(args.length > 2 ? args[2] : "stubs/server");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app-config", exchange -> {
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"status\":false,\"message\":\"Use POST\"}");
            } else if (key.equals(form.get("key"))) {
                String config = Files.readString(dataDir.resolve("config.json"));
                send(exchange, 200, "{\"status\":true,\"message\":\"ok\",\"data\":" + config + "}");
            } else {
                send(exchange, 200, "{\"status\":false,\"message\":\"Invalid app key\"}");
            }
        });
        server.createContext("/daily", exchange ->
                send(exchange, 200, Files.readString(dataDir.resolve("statuses.json"))));
        server.start();
        System.out.println("config server on http://127.0.0.1:" + port + "/");
    }

    static Map<String, String> parseForm(String body) {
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

    static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
