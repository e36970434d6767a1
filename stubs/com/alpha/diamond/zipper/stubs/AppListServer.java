// Stand-in for the publisher's app-list server, which can't be had here. It serves, on this
// machine, stubs/applist/app_list.json in the form AppListLoader reads, with each icon_url made
// absolute, and the icons it names from stubs/applist/icons.
package com.alpha.diamond.zipper.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AppListServer {

    private static final Path ROOT = Paths.get("stubs", "applist");
    private final HttpServer server;

    /**
     * Starts on a free port of the loopback address.
     */
    public AppListServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            Path file = ROOT.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body;
            if (file.equals(ROOT.resolve("app_list.json"))) {
                body = new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                        .replace("\"icons/", "\"" + baseUrl() + "icons/").getBytes(StandardCharsets.UTF_8);
            } else if (file.startsWith(ROOT.resolve("icons")) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /**
     * The address of the list, for WebRequest's setting.
     */
    public String listUrl() {
        return baseUrl() + "app_list.json";
    }

    public void stop() {
        server.stop(0);
    }
}
