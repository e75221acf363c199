// Stand-in for the app's settings server (api.example), on the JDK's own HTTP server. It serves
// select.php: the app_id of the query is looked up in apps.tsv beside this file, and that app's row
// is answered as a JSON array of one row; an unknown app_id gets an empty array. The app reaches it
// through the JVM's http.proxyHost and http.proxyPort, so the request line holds the full address.
package settings;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class SettingsServer {
    public static final Path DATA = Path.of("stubs", "settings", "apps.tsv");

    private final HttpServer server;

    /** Starts on the loopback address at the given port (0 takes a free one). */
    public SettingsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/select.php", this::select);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Points this JVM's HTTP at this server. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void select(HttpExchange exchange) throws IOException {
        String appId = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals("app_id")) {
                appId = URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        StringBuilder json = new StringBuilder("[");
        List<String> lines = Files.readAllLines(DATA, StandardCharsets.UTF_8);
        String[] keys = lines.get(0).split("\t");
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t");
            if (values[0].equals(appId)) {
                json.append('{');
                for (int i = 1; i < keys.length; i++) {
                    json.append(i > 1 ? "," : "").append(quote(keys[i])).append(':').append(quote(values[i]));
                }
                json.append('}');
                break;
            }
        }
        byte[] body = json.append(']').toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
