// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that keeps every request (path, body), appends it to the file named by the system property backend.log, and answers 200 {}.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendServer {
    private final HttpServer server;
    private final List<Map.Entry<String, String>> received = new CopyOnWriteArrayList<>();

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    // Starts on the given port of 127.0.0.1 (0: any free port)
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(http);
        http.createContext("/", backend::handle);
        http.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // Every request so far, in order: key = path (with query), value = body
    public List<Map.Entry<String, String>> received() {
        return new ArrayList<>(received);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String path = exchange.getRequestURI().toString();
        received.add(new AbstractMap.SimpleImmutableEntry<>(path, body));
        String log = System.getProperty("backend.log");
        if (log != null && !log.isEmpty()) {
            synchronized (BackendServer.class) {
                try (Writer w = new FileWriter(log, StandardCharsets.UTF_8, true)) {
                    w.write(exchange.getRequestMethod() + " " + path + " " + body.replace('\n', ' ') + "\n");
                }
            }
        }
        byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    // Usage: BackendServer [port]; prints the url to post to, then serves until stopped
    public static void main(String[] args) throws Exception {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.url());
        System.out.flush();
        Thread.currentThread().join();
    }
}
