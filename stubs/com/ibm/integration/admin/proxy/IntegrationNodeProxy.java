// Stand-in for the Integration API's IntegrationNodeProxy.
package com.ibm.integration.admin.proxy;

public class IntegrationNodeProxy {
	private final String url;

	/**
	 * Credentials and useSSL are ignored, unlike the real proxy.
	 */
	public IntegrationNodeProxy(String host, int port, String user, String password, boolean useSSL) {
		url = "http://" + host + ":" + port + "/apiv2/servers/";
	}

	public IntegrationServerProxy getIntegrationServerByName(String name) {
		IntegrationServerProxy server = new IntegrationServerProxy(url + name);
		return server.send(null, 0).statusCode() == 200 ? server : null;
	}
}
