// Stand-in for the EAN lookup web service: serves the files under stubs/ean.
package ean;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class EanServer {

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/api/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			Path file = Path.of("stubs/ean", path);
			if (!Files.isRegularFile(file)) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				byte[] body = Files.readAllBytes(file);
				exchange.getResponseHeaders().set("Content-Type", path.startsWith("/api/desc/") ? "application/json" : "image/png");
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(9000);
	}

}
