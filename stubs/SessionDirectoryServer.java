// Stand-in for the session directory server, which can't be had here: it keeps the directory in memory.
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import rvs.roi.RoiConnectionDispatcher;

public class SessionDirectoryServer implements SessionDirectory
{
	SAP_Scope[] m_scopes = { new SAP_Scope("global"), new SAP_Scope("local") };
	Map<String, Boolean> m_listeners = new LinkedHashMap<>();
	Map<String, SDPSessionDescription> m_sessions = new LinkedHashMap<>();

	public SessionDirectoryServer()
	{
		for (SAP_Scope scope : m_scopes)
			m_listeners.put(scope.m_name, false);
	}

	public synchronized void startAllListeners()
	{
		m_listeners.replaceAll((name, running) -> true);
	}

	public synchronized void stopAllListeners()
	{
		m_listeners.replaceAll((name, running) -> false);
	}

	public synchronized void startListener(SAP_Scope scope)
	{
		m_listeners.replace(scope.m_name, true);
	}

	public synchronized void stopListener(SAP_Scope scope)
	{
		m_listeners.replace(scope.m_name, false);
	}

	public synchronized SDPSessionDescription getSession(String key)
	{
		return m_sessions.get(key);
	}

	public synchronized SDPSessionDescription[] getSessions()
	{
		return m_sessions.values().toArray(new SDPSessionDescription[0]);
	}

	/** stands in for starting the session's media tools */
	public synchronized void join(String key)
	{
		System.out.println((m_sessions.containsKey(key) ? "Joined session " : "No session ") + key);
	}

	public SAP_Scope[] getScopes()
	{
		return m_scopes;
	}

	public SAP_Scope getScope(String scopeName)
	{
		for (SAP_Scope scope : m_scopes)
			if (scope.m_name.equals(scopeName))
				return scope;
		return null;
	}

	/** enters the description under its key if the scope's listener runs */
	public synchronized void announce(SDPSessionDescription des, SAP_Scope scope)
	{
		if (m_listeners.getOrDefault(scope.m_name, false))
			m_sessions.put(des.m_name, des);
	}

	public synchronized void deleteEntry(String key)
	{
		m_sessions.remove(key);
	}

	public static void main(String[] args) throws IOException
	{
		new RoiConnectionDispatcher().startServer(4567, new SessionDirectoryServer());
		System.out.println("Session directory listening on port 4567.");
	}
}
