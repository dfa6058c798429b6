// Stand-in for the Integration API's DeployResult.
package com.ibm.integration.admin.model.server;

import com.ibm.integration.admin.model.common.LogEntry;

public class DeployResult {
	private final LogEntry[] logEntry;

	public DeployResult(LogEntry[] logEntry) {
		this.logEntry = logEntry;
	}

	public LogEntry[] getLogEntry() {
		return logEntry;
	}
}
