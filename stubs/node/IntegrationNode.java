// Stand-in for the integration node: serves its admin REST API on localhost:4414.
package node;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class IntegrationNode {

	public static void main(String[] integrationServers) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 4414), 0);
		server.createContext("/apiv2/servers/", exchange -> {
			String[] path = exchange.getRequestURI().getPath().split("/");
			int status = List.of(integrationServers).contains(path[3]) ? 200 : 404;
			String body = "";
			if (status == 200 && path.length > 4) {
				ZipInputStream zip = new ZipInputStream(exchange.getRequestBody());
				for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
					// This only lists each BAR entry name, while a real integration node deploys
					// the contained applications.
					body += "Deployed " + entry.getName() + " to " + path[3] + "\n";
				}
				status = body.isEmpty() ? 400 : 200;
			}
			exchange.sendResponseHeaders(status, 0);
			exchange.getResponseBody().write(body.getBytes());
			exchange.close();
		});
		server.start();
	}
}
