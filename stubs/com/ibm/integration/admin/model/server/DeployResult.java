// Stand-in for the Integration API's DeployResult.
package com.ibm.integration.admin.model.server;

import com.ibm.integration.admin.model.common.LogEntry;

public record DeployResult(LogEntry[] getLogEntry) {
}
