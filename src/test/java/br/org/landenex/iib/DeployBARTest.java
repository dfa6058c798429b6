/*
 * Starts IntegrationNode in-process serving only IS1, then runs DeployBAR in a child JVM against
 * localhost:4414 and checks its exit status and output for a valid BAR, an unknown server and a
 * non-zip file.
 */
package br.org.landenex.iib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import node.IntegrationNode;
import org.junit.Test;

public class DeployBARTest {

	@Test
	public void deploysToKnownServersOnly() throws Exception {
		IntegrationNode.main(new String[] { "IS1" });
		String bar = "src/test/resources/App.bar";
		assertTrue(deploy(0, "IS1", bar).contains("Result = 200\nDeploy log entry: Deployed App.appzip to IS1\nDeploy log entry: Deployed META-INF/broker.xml to IS1\n"));
		assertTrue(deploy(1, "IS2", bar).contains("Integration server not found"));
		// pom.xml yields no zip entries, so the node replies 400.
		assertTrue(deploy(1, "IS1", "pom.xml").contains("Http response error: 400"));
	}

	private static String deploy(int status, String server, String bar) throws Exception {
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
				DeployBAR.class.getName(), "localhost", "4414", server, bar).start();
		String text = new String(process.getInputStream().readAllBytes());
		// The output is the failure message, so a wrong exit code shows what was printed.
		assertEquals(text, status, process.waitFor());
		return text;
	}
}
