/*
 * Connects to a remote session directory over TCP, using the first argument as host, fetches all
 * session descriptions through the client stub, prints their count and names, then closes the
 * dispatcher's connections and servers.
 */
import java.io.IOException;

import rvs.roi.RoiConnectionDispatcher;
import rvs.roi.RoiTcpObjectRef;

class miniclient
{
	public static void main ( String[] args )
	{

		RoiConnectionDispatcher disp = new RoiConnectionDispatcher();
		SessionDirectoryClientStub obj;
		RoiTcpObjectRef ref;

		try
		{
				ref = new RoiTcpObjectRef (args.length > 0 ? args[0] : "sdhost.example", 4567, "SessionDirectory", 0L);

				obj = new SessionDirectoryClientStub(disp, ref);
				System.out.println("Searching session announcements...");
				SDPSessionDescription[] sessions = obj.getSessions(); 

				// The stub returns null when sending fails, so nothing is printed then, but the
				// connections are still dropped below.
				if (sessions != null)
				{
					System.out.println(sessions.length+" announcements received.");
					for (int k=0; k<sessions.length; k++)
						System.out.println("Session #"+k+": "+sessions[k].m_name);
				}
				
				disp.dropAllConnections();
				disp.shutdownAllServers();
		}

		catch (IOException e)
		{ 
				System.out.println("Exception caught: ");
				return;
		}
	}
}
