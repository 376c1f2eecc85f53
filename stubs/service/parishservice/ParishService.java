/*
 * Stand-in for the parish web service at http://parish.example/, which can't be had here: a small
 * loopback server (JDK com.sun.net.httpserver) that answers only the calls the app makes, under
 * /testapp/retrieveThoughts.asmx/, from the JSON data it is given:
 *   {"Thought": [{"thought"}], "Sermons": [{"title", "Father", "Date", "audio"}],
 *    "VideoGallery": [{"id", "title"}], "VideoGalleryVideos": [{"id", "title", "link"}]}
 * The app's URLs stay as they are: start() points the JVM's http.proxyHost and http.proxyPort at
 * this server, so HttpURLConnection sends it every plain HTTP request.
 */
package parishservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParishService implements HttpHandler {

	private static final String BASE = "/testapp/retrieveThoughts.asmx/";

	private final JSONObject data;
	private final HttpServer server;

	private ParishService(JSONObject data) throws IOException {
		this.data = data;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this);
		server.start();
	}

	/** Serves the given data on a free loopback port and sends the JVM's HTTP requests to it. */
	public static ParishService start(String json) throws IOException, JSONException {
		ParishService service = new ParishService(new JSONObject(json));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(service.server.getAddress().getPort()));
		return service;
	}

	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String answer = null;
		try {
			if (path.equals(BASE + "GetData")) {
				answer = new JSONObject().put("Thought", list("Thought")).toString();
			} else if (path.equals(BASE + "GetSermons")) {
				answer = list("Sermons").toString();
			} else if (path.equals(BASE + "GetVideoGallery")) {
				answer = list("VideoGallery").toString();
			} else if (path.equals(BASE + "GetVideoGalleryVideo")) {
				String id = query(exchange.getRequestURI().getQuery(), "id");
				JSONArray all = list("VideoGalleryVideos"), videos = new JSONArray();
				for (int i = 0; i < all.length(); i++) {
					if (all.getJSONObject(i).optString("id").equals(id)) {
						videos.put(all.getJSONObject(i));
					}
				}
				answer = new JSONObject().put("VideoGalleryVideos", videos).toString();
			}
		} catch (JSONException e) {
			answer = null;
		}
		System.out.println("ParishService: " + exchange.getRequestURI() + (answer == null ? " -> 404" : " -> 200"));
		byte[] body = (answer == null ? "Not found" : answer).getBytes("UTF-8");
		exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private JSONArray list(String key) {
		JSONArray list = data.optJSONArray(key);
		return list == null ? new JSONArray() : list;
	}

	private static String query(String query, String name) {
		if (query != null) {
			for (String pair : query.split("&")) {
				if (pair.startsWith(name + "=")) {
					return pair.substring(name.length() + 1);
				}
			}
		}
		return null;
	}
}
