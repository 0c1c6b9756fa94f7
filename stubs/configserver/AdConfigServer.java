// Stand-in for the ad configuration server that AdConfigLoader fetches from (its address in the
// code is a placeholder): serves one configuration file over HTTP on this machine.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class AdConfigServer {
    private final HttpServer server;
    private final Path file;
    private final java.util.concurrent.atomic.AtomicInteger answered = new java.util.concurrent.atomic.AtomicInteger();

    /** Serves file at /ads.json on a free port of the loopback address; any other path is 404. */
    public AdConfigServer(Path file) throws IOException {
        this.file = file;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "/ads.json".equals(exchange.getRequestURI().getPath()) && Files.exists(this.file)
                    ? Files.readAllBytes(this.file) : null;
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
            answered.incrementAndGet();
        });
        server.start();
    }

    /** The address to give AdConfigLoader (system property ads.config.url). */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/ads.json";
    }

    /** How many requests have been answered. */
    public int answered() {
        return answered.get();
    }

    public void stop() {
        server.stop(0);
    }
}
