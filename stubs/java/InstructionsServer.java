/*
 * Stand-in for the maker's site, which this machine cannot reach: a small HTTP server on
 * localhost that answers the instructions page that Help > Instructions asks for, in English for
 * language=0 and in German for language=1, and every other path with 404. The program reaches it
 * through the JVM's proxy setting, so the server sees the absolute address and serves by its path
 * and query. Start: java -cp target/classes InstructionsServer PORT
 */
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

public class InstructionsServer {

	static final String PATH = "/pilation/of_desktop-applications/character_ex_change/tutorial";

	static final String ENGLISH = "<html><body><h1>Instructions</h1>"
		+ "<p>Type or open a text in the left pane and press a button: the right pane shows the"
		+ " text converted for the web. UNDO takes back the last conversion.</p></body></html>";

	static final String GERMAN = "<html><body><h1>Anleitung</h1>"
		+ "<p>Tippen oder laden Sie einen Text in das linke Feld und klicken Sie auf einen Knopf:"
		+ " das rechte Feld zeigt den f\u00fcr das Web umgewandelten Text. UNDO nimmt die letzte"
		+ " Umwandlung zur\u00fcck.</p></body></html>";

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			URI uri = exchange.getRequestURI();
			int status = PATH.equals(uri.getPath()) ? 200 : 404;
			String page = status == 404 ? "not found" : "language=1".equals(uri.getQuery()) ? GERMAN : ENGLISH;
			byte[] body = page.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
			exchange.sendResponseHeaders(status, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}
}
