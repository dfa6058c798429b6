/*
 * Deploys a BAR file to a named integration server on an integration node through the IBM
 * Integration admin proxy API and prints the outcome. main starts from built-in defaults and lets
 * arguments replace the host, port, server and file, and optionally the timeout; user and password
 * always keep their defaults. deployBAR connects, looks up the server, deploys, checks the last
 * HTTP status and prints any log entries.
 */
package br.org.landenex.iib;

import com.ibm.integration.admin.model.common.LogEntry;
import com.ibm.integration.admin.model.server.DeployResult;
import com.ibm.integration.admin.proxy.IntegrationAdminException;
import com.ibm.integration.admin.proxy.IntegrationNodeProxy;
import com.ibm.integration.admin.proxy.IntegrationServerProxy;

public class DeployBAR {

	public static void main(String[] args) {
		String brokerHostName = "integration-node.example";
		int brokerPort = 4414;
		String executionGroupName = "IS_Extracao_Dados";
		String barFileName = "C:\\BARRAMENTO\\GIT\\testeACE\\assembly\\AppEcmV1\\AppEcmV1.bar";
		String user = "nodeadmin";
		String password = "<PASSWORD>";
		int timeoutSecs = 5000;
		
		// One to three arguments print usage and exit with status 1, while zero arguments keep
		// every default; a non-numeric port or timeout throws an uncaught NumberFormatException.
		if (args.length > 0) {
			if (args.length < 4) {
				System.err.println("Usage: StartDeployBAR [<hostname> <port> <integrationServer> <barFile> [<timeoutSecs>]]");
				System.exit(1);
			} else {
				brokerHostName = args[0];
				brokerPort = Integer.parseInt(args[1]);
				executionGroupName = args[2];
				barFileName = args[3];

				if (args.length > 4) {
					// Only the fifth argument is read here; any further arguments are ignored.
					timeoutSecs = Integer.parseInt(args[4]);
				}
			}
		}
		
		deployBAR(brokerHostName, brokerPort, executionGroupName, barFileName, user, password, timeoutSecs);
	}
	
	private static void deployBAR(String brokerHostName, int brokerPort, String executionGroupName, String barFileName, 
			String user, String password, int timeoutSecs) {
		try {
			
			System.out.println("Connecting to the integration node running at " + brokerHostName + ":" + brokerPort + "...");
			IntegrationNodeProxy nodeProxy = new IntegrationNodeProxy(brokerHostName, brokerPort, user, password, false);

			System.out.println("Discovering integration server '" + executionGroupName + "'...");
			IntegrationServerProxy intServerProxy = nodeProxy.getIntegrationServerByName(executionGroupName);
			// A null proxy means no server with that name exists on the node.
			if (intServerProxy == null) {
				System.out.println("Integration server not found");
				System.exit(1);
			} else {
				System.out.println("Deploying " + barFileName + "...");
				
				DeployResult result = intServerProxy.deploy(barFileName, timeoutSecs); 				
				
				// The status is read right after deploy so that it reflects the deploy request.
				int deployStatus = intServerProxy.getLastHttpResponse().getStatusCode();
				System.out.println("Result = " + deployStatus);
				
				// Any 4xx or 5xx status exits here with status 1 without printing the deploy log entries.
				if(deployStatus >= 400){
					System.out.println("Http response error: " + deployStatus);
					System.exit(1);
				}
				LogEntry[] logEntries = result.getLogEntry();
				// Without log entries nothing more is printed and the method returns normally.
				if(logEntries != null){
					for (LogEntry logEntry : logEntries) {
						System.out.println("Deploy log entry: " + logEntry.getDetailedText());
					}
				}
			}
		} catch (IntegrationAdminException e) {
			// Admin API failures from connecting, lookup or deploy all end here with exit status
			// 1.
			System.out.println("Error deploying: " + e);
			System.exit(1);
		}
	}

}
