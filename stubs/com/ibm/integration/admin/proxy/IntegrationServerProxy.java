// Stand-in for the Integration API's IntegrationServerProxy.
package com.ibm.integration.admin.proxy;

import com.ibm.integration.admin.model.common.LogEntry;
import com.ibm.integration.admin.model.server.DeployResult;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.time.Duration;

/**
 * Posts the bar file to the url plus /deploy, makes each reply-body line one log entry, and keeps
 * the reply for its status code.
 */
public class IntegrationServerProxy {
	private final String url;
	private HttpResponse<String> response;

	IntegrationServerProxy(String url) {
		this.url = url;
	}

	HttpResponse<String> send(String barFileName, int timeoutSecs) {
		try {
			HttpRequest.Builder request = barFileName == null ? HttpRequest.newBuilder(URI.create(url))
					: HttpRequest.newBuilder(URI.create(url + "/deploy")).timeout(Duration.ofSeconds(timeoutSecs)).POST(HttpRequest.BodyPublishers.ofFile(Path.of(barFileName)));
			response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
			return response;
		} catch (Exception e) {
			throw new IntegrationAdminException(e);
		}
	}

	public DeployResult deploy(String barFileName, int timeoutSecs) {
		return new DeployResult(send(barFileName, timeoutSecs).body().lines().map(LogEntry::new).toArray(LogEntry[]::new));
	}

	public Status getLastHttpResponse() {
		return new Status(response.statusCode());
	}

	public record Status(int getStatusCode) {
	}
}
