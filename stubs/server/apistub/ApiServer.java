/*
 * Stand-in for the company's API server, for runs and tests on this machine: it answers
 * GET /webapi/homepage/counts with the response body it is given at start.
 *
 * Start: java stubs/server/apistub/ApiServer.java PORT 'BODY'
 */
package apistub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ApiServer {

    private final HttpServer server;
    private volatile String lastAuthorization;

    /**
     * Listens on 127.0.0.1:port (0 for any free port).
     */
    public ApiServer(int port, String countsBody) throws IOException {
        final byte[] body = countsBody.getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/webapi/homepage/counts", exchange -> {
            lastAuthorization = exchange.getRequestHeaders().getFirst("Authorization");
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /**
     * The address to give the app as hgjf.apiUrl.
     */
    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/webapi/";
    }

    /**
     * The Authorization header of the last counts request, or null when it had none.
     */
    public String lastAuthorization() {
        return lastAuthorization;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("API stand-in at " + server.apiUrl());
    }
}
