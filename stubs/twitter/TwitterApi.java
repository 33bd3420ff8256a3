// Stand-in for the Twitter API: a bearer token, then folder/NAME.json as NAME's timeline.
package twitter;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class TwitterApi {

	public static HttpServer start(Path folder) throws IOException {
		String token = "" + System.nanoTime();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		// This endpoint hands out a token without checking the Basic credentials or grant_type,
		// unlike the real Twitter API, which rejects invalid consumer credentials.
		server.createContext("/oauth2/token", exchange -> answer(exchange, 200, ("{\"token_type\":\"bearer\",\"access_token\":\"" + token + "\"}").getBytes()));
		server.createContext("/1.1/statuses/user_timeline.json", exchange -> {
			Path file = folder.resolve(exchange.getRequestURI().getQuery().split("=")[1] + ".json");
			boolean bearer = ("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"));
			if (bearer && Files.exists(file)) {
				answer(exchange, 200, Files.readAllBytes(file));
			} else {
				answer(exchange, bearer ? 404 : 401, new byte[0]);
			}
		});
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
