package br.org.landenex.iib;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import node.IntegrationNode;
import org.junit.Test;

public class DeployBARTest {

	@Test
	public void deploysToKnownServersOnly() throws Exception {
		IntegrationNode.main(new String[] { "IS1" });
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out));
		String bar = "src/test/resources/App.bar";
		DeployBAR.main(new String[] { "localhost", "4414", "IS1", bar });
		DeployBAR.main(new String[] { "localhost", "4414", "IS2", bar });
		DeployBAR.main(new String[] { "localhost", "4414", "IS1", "pom.xml" });
		System.setOut(stdout);
		String text = out.toString();
		assertTrue(text, text.contains("Result = 200\nDeploy log entry: Deployed App.appzip to IS1\nDeploy log entry: Deployed META-INF/broker.xml to IS1\n"));
		assertTrue(text, text.contains("Integration server not found"));
		assertTrue(text, text.contains("Http response error: 400"));
	}
}
