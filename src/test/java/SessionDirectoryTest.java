/*
 * Runs the session directory over a real local TCP connection: before each test a
 * SessionDirectoryServer is served on port 4567 and reached through the client stub, and after it
 * connections are dropped and the server shut so the next test can bind the port again. Standard
 * output is redirected into m_printed during each test, so tests check what join and miniclient
 * print as well as returned values.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import rvs.roi.RoiConnectionDispatcher;
import rvs.roi.RoiTcpObjectRef;

public class SessionDirectoryTest
{
	RoiConnectionDispatcher m_disp = new RoiConnectionDispatcher();
	SessionDirectoryClientStub m_stub;
	PrintStream m_out = System.out;
	ByteArrayOutputStream m_printed = new ByteArrayOutputStream();

	@Before
	public void start() throws Exception
	{
		m_disp.startServer(4567, new SessionDirectoryServer());
		m_stub = new SessionDirectoryClientStub(m_disp, new RoiTcpObjectRef("localhost", 4567, "SessionDirectory", 0L));
		// Redirected only after setup, and with autoflush, so m_printed holds each printed line as
		// soon as the test prints it.
		System.setOut(new PrintStream(m_printed, true));
	}

	@After
	public void stop() throws Exception
	{
		System.setOut(m_out);
		m_disp.dropAllConnections();
		m_disp.shutdownAllServers();
	}

	void announce(String... names)
	{
		for (String name : names)
			m_stub.announce(new SDPSessionDescription(name), m_stub.getScope("global"));
	}

	@Test
	public void miniclientListsSessions()
	{
		m_stub.startListener(m_stub.getScope("global"));
		announce("Seminar", "Lecture");
		miniclient.main(new String[] { "localhost" });
		assertTrue(m_printed.toString().contains("2 announcements received.\nSession #0: Seminar\nSession #1: Lecture\n"));
		miniclient.main(new String[] { "nohost.invalid" });
		assertTrue(m_printed.toString().endsWith("Exception caught: \n"));
	}

	@Test
	public void listenersGateAnnouncements()
	{
		announce("before");
		m_stub.startListener(m_stub.getScope("global"));
		announce("started");
		m_stub.stopListener(m_stub.getScope("global"));
		announce("stopped");
		m_stub.startAllListeners();
		announce("all started");
		m_stub.stopAllListeners();
		announce("all stopped");
		SDPSessionDescription[] sessions = m_stub.getSessions();
		// Only announcements made while the global listener ran are kept: before, stopped and all
		// stopped are dropped.
		assertEquals(2, sessions.length);
		assertEquals("started", sessions[0].m_name);
		assertEquals("all started", sessions[1].m_name);
	}

	@Test
	public void sessionsFoundJoinedAndDeletedByKey()
	{
		m_stub.startAllListeners();
		announce("Seminar");
		assertEquals("Seminar", m_stub.getSession("Seminar").m_name);
		m_stub.join("Seminar");
		m_stub.join("Talk");
		// Talk was never announced, so join reports no session instead of joining.
		assertEquals("Joined session Seminar\nNo session Talk\n", m_printed.toString());
		m_stub.deleteEntry("Seminar");
		assertNull(m_stub.getSession("Seminar"));
	}

	@Test
	public void scopesByName()
	{
		SAP_Scope[] scopes = m_stub.getScopes();
		assertEquals("global", scopes[0].m_name);
		assertEquals("local", scopes[1].m_name);
		// An unknown scope name gives null rather than an exception.
		assertNull(m_stub.getScope("nowhere"));
	}

	@Test
	public void miniclientReportsStoppedServer() throws Exception
	{
		m_disp.shutdownAllServers();
		miniclient.main(new String[] { "localhost" });
		assertTrue(m_printed.toString().endsWith("IOException while send.\n"));
	}
}
