// Stand-in for the app's catalogue file server (not to be had here): serves the files under a
// root folder (default stubs/catalogue) at /files/Rustedwarfare/<relative path> on 127.0.0.1.
// In .json files the token ${BASE_URL} becomes this server's base URL.
package catalogue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class CatalogueServer {
    private static final String PATH = "/files/Rustedwarfare/";

    private final HttpServer server;
    private final File root;

    private CatalogueServer(HttpServer server, File root) {
        this.server = server;
        this.root = root;
    }

    public static CatalogueServer start(File root, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        CatalogueServer catalogue = new CatalogueServer(server, root);
        server.createContext(PATH, catalogue::handle);
        server.start();
        return catalogue;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PATH.length());
        File file = new File(root, name);
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        String type = "application/octet-stream";
        if (name.endsWith(".json")) {
            type = "application/json";
            body = new String(body, StandardCharsets.UTF_8).replace("${BASE_URL}", baseUrl())
                    .getBytes(StandardCharsets.UTF_8);
        } else if (name.endsWith(".png")) {
            type = "image/png";
        } else if (name.endsWith(".zip")) {
            type = "application/zip";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Usage: java stubs/java/catalogue/CatalogueServer.java [port]  (default 8089; run from the repository root)
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        CatalogueServer catalogue = start(new File("stubs/catalogue"), port);
        System.out.println(catalogue.baseUrl());
    }
}
