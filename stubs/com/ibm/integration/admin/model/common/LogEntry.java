// Stand-in for the Integration API's LogEntry.
package com.ibm.integration.admin.model.common;

public record LogEntry(String getDetailedText) {
}
