// Stand-in for the unpublished rvs.roi middleware: a reference to an object served at a TCP host and port.
package rvs.roi;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public class RoiTcpObjectRef extends ObjectRef
{
	InetSocketAddress m_address;

	public RoiTcpObjectRef(String host, int port, String name, long id) throws UnknownHostException
	{
		m_address = new InetSocketAddress(InetAddress.getByName(host), port);
	}
}
