// Stand-in for the Integration API's IntegrationAdminException.
package com.ibm.integration.admin.proxy;

public class IntegrationAdminException extends RuntimeException {
	public IntegrationAdminException(Exception cause) {
		super(cause);
	}
}
