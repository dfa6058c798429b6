// Stand-in for the Integration API's LogEntry.
package com.ibm.integration.admin.model.common;

public class LogEntry {
	private final String detailedText;

	public LogEntry(String detailedText) {
		this.detailedText = detailedText;
	}

	public String getDetailedText() {
		return detailedText;
	}
}
