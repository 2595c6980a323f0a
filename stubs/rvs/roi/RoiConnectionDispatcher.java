// Stand-in for the unpublished rvs.roi middleware: sends calls over TCP with Java serialization, and serves objects.
package rvs.roi;

import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RoiConnectionDispatcher implements NetworkHandler
{
	Map<InetSocketAddress, ObjectOutputStream> m_outputs = new HashMap<>();
	Map<InetSocketAddress, ObjectInputStream> m_inputs = new HashMap<>();
	List<Closeable> m_served = new CopyOnWriteArrayList<>();

	/** sends the call to its reference's host and port, and returns it answered */
	public synchronized Call send(Call call) throws IOException
	{
		InetSocketAddress address = ((RoiTcpObjectRef) call.m_ref).m_address;
		if (!m_inputs.containsKey(address))
		{
			Socket socket = new Socket(address.getAddress(), address.getPort());
			m_outputs.put(address, new ObjectOutputStream(socket.getOutputStream()));
			m_inputs.put(address, new ObjectInputStream(socket.getInputStream()));
		}
		m_outputs.get(address).writeObject(call);
		m_outputs.get(address).flush();
		try
		{
			return (Call) m_inputs.get(address).readObject();
		}
		catch (ClassNotFoundException e)
		{
			throw new IOException(e);
		}
	}

	/** closes all connections that send opened */
	public synchronized void dropAllConnections() throws IOException
	{
		close(m_outputs.values());
		m_inputs.clear();
	}

	/** serves the calls to <B>target</B> on <B>port</B>, a thread a connection */
	public void startServer(int port, Object target) throws IOException
	{
		ServerSocket server = new ServerSocket(port);
		Thread acceptor = new Thread(() ->
		{
			try
			{
				while (true)
				{
					Socket socket = server.accept();
					m_served.add(socket);
					new Thread(() -> serve(socket, target)).start();
				}
			}
			catch (IOException e)
			{
				// the server was shut down
			}
		});
		acceptor.start();
		m_served.add(() ->
		{
			server.close();
			try
			{
				acceptor.join(); // the port is free once accept has returned
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		});
	}

	/** closes all that startServer opened */
	public void shutdownAllServers() throws IOException
	{
		close(m_served);
	}

	void serve(Socket socket, Object target)
	{
		try (ObjectOutputStream output = new ObjectOutputStream(socket.getOutputStream()))
		{
			output.flush();
			ObjectInputStream input = new ObjectInputStream(socket.getInputStream());
			while (true)
			{
				Call call = (Call) input.readObject();
				Object[] arguments = new Object[call.m_parameters.length];
				for (int i = 0; i < arguments.length; i++)
				{
					Object value = call.m_parameters[i].m_value;
					arguments[i] = value instanceof StringValue ? ((StringValue) value).value() : value;
				}
				Object result = null;
				for (Method method : target.getClass().getMethods())
					if (method.getName().equals(call.m_method) && method.getParameterCount() == arguments.length)
						result = method.invoke(target, arguments);
				call.m_returnValue = new Parameter(this, "Object", "return", (short) 0, result != null && result.getClass().isArray() ? new ArrayValue(result) : result);
				output.writeObject(call);
				output.flush();
			}
		}
		catch (IOException e)
		{
			// the connection was closed
		}
		catch (ReflectiveOperationException e)
		{
			e.printStackTrace();
		}
	}

	static void close(Collection<? extends Closeable> opened) throws IOException
	{
		for (Closeable closeable : opened)
			closeable.close();
		opened.clear();
	}
}
