// Stand-in for the cross-promotion server that AppController calls through APIInterface, which
// cannot be reached here: an HTTP server on this machine's loopback. It answers the record path
// with stubs/promo/mainad.json, where {base} becomes its own address, and serves the app's
// drawables under logo/ as the promoted apps' logos.
package promo;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class PromoServer {
    static final String RECORD = "/example_sdk/SDK-2/Web-services/Displayrecord.php";

    private PromoServer() {
    }

    /** Serves on the loopback port of baseUrl; port 0 takes a free one. */
    public static HttpServer start(String baseUrl) throws IOException {
        int port = URI.create(baseUrl).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Math.max(port, 0)), 0);
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = null;
            String type = "image/png";
            if (path.equals(RECORD)) {
                String json = new String(Files.readAllBytes(Paths.get("stubs/promo/mainad.json")), StandardCharsets.UTF_8);
                body = json.replace("{base}", base).getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            } else if (path.startsWith("/logo/")) {
                Path logo = Paths.get("src/main/res/drawable", path.substring("/logo/".length()));
                if (Files.isRegularFile(logo)) {
                    body = Files.readAllBytes(logo);
                }
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", type);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
