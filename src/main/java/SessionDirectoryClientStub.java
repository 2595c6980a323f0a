import java.io.IOException;

import rvs.roi.ArrayValue;
import rvs.roi.Call;
import rvs.roi.NetworkHandler;
import rvs.roi.ObjectRef;
import rvs.roi.Parameter;
import rvs.roi.Referenceable;
import rvs.roi.StringValue;

/**
 * Client-side proxy: each method packs its arguments into a Call on m_ref and sends it through
 * m_net. Nothing is computed locally.
 */
public class SessionDirectoryClientStub implements Referenceable, SessionDirectory
{
    ObjectRef m_ref;
    NetworkHandler m_net;
    /** creates a stub that forwards calls to the session directory behind <B>ref</B> */
	public SessionDirectoryClientStub(NetworkHandler net, ObjectRef ref)
	{
		m_ref = ref;
		m_net = net;
	}
    /** starts all listeners */
	public void startAllListeners()
	{
		// The last Call argument is the parameter count and must match the number of setParameter
		// calls that follow; here it is 0.
		Call call = new Call(m_ref, 0, "startAllListeners", 0);
        try
        {
            m_net.send(call);
        }
        catch (IOException e)
        {
            // Send failures are only printed, so callers of the void methods get no sign that the
            // call was lost.
            System.out.println("IOException while send.");
            e.printStackTrace();
        }
        
	}
    /** stops all listeners */
	public void stopAllListeners()
	{
		Call call = new Call(m_ref, 0, "stopAllListeners", 0);
        try
        {
            m_net.send(call);
        }
        catch (IOException e)
        {
            System.out.println("IOException while send.");
            e.printStackTrace();
        }
        
	}
    /** starts the listener for the given <i>scope</i> */
	public void startListener(SAP_Scope scope)
	{
		Call call = new Call(m_ref, 0, "startListener", 1);
		// The type and name strings given to Parameter mirror the Java parameter, and the index
		// matches its position in the Call.
		call.setParameter(0, new Parameter(m_net, "SAP_Scope", "scope", (short) 0, scope));
        try
        {
            m_net.send(call);
        }
        catch (IOException e)
        {
            System.out.println("IOException while send.");
            e.printStackTrace();
        }
        
	}
    /** stops the listener for the given <i>scope</i> */
	public void stopListener(SAP_Scope scope)
	{
		Call call = new Call(m_ref, 0, "stopListener", 1);
		call.setParameter(0, new Parameter(m_net, "SAP_Scope", "scope", (short) 0, scope));
        try
        {
            m_net.send(call);
        }
        catch (IOException e)
        {
            System.out.println("IOException while send.");
            e.printStackTrace();
        }
        
	}
    /** getSession returns the session description with the given key, or null if sending fails */
	public SDPSessionDescription getSession(String key)
	{
		Call call = new Call(m_ref, 0, "getSession", 1);
		// Strings are wrapped in StringValue before sending, while scope and description objects
		// are passed as they are.
		call.setParameter(0, new Parameter(m_net, "String", "key", (short) 0, new StringValue(key)));
        try
        {
            // The reply's return value is cast to the declared result type; a reply of any other
            // type throws ClassCastException here rather than returning null.
            return (SDPSessionDescription) m_net.send(call).m_returnValue.m_value;
        }
        catch (IOException e)
        {
            System.out.println("IOException while send.");
            e.printStackTrace();
            return null;
        }
	}
    /** getSessions returns all session descriptions, or null if sending fails */
	public SDPSessionDescription[] getSessions()
	{
		Call call = new Call(m_ref, 0, "getSessions", 0);
        try
        {
            // Array results arrive as an ArrayValue, and its value() is cast to the array type.
            return (SDPSessionDescription[])((ArrayValue) m_net.send(call).m_returnValue.m_value).value();
        }
        catch (IOException e)
        {
            System.out.println("IOException while send.");
            e.printStackTrace();
            return null;
        }
	}
    /** joins the session with the given key */
	public void join(String key)
	{
		Call call = new Call(m_ref, 0, "join", 1);
		call.setParameter(0, new Parameter(m_net, "String", "key", (short) 0, new StringValue(key)));
        try
        {
            m_net.send(call);
        }
        catch (IOException e)
        {
            System.out.println("IOException while send.");
            e.printStackTrace();
        }
        
	}
    /** getScopes returns all scopes, or null if sending fails */
	public SAP_Scope[] getScopes()
	{
		Call call = new Call(m_ref, 0, "getScopes", 0);
        try
        {
            return (SAP_Scope[])((ArrayValue) m_net.send(call).m_returnValue.m_value).value();
        }
        catch (IOException e)
        {
            System.out.println("IOException while send.");
            e.printStackTrace();
            return null;
        }
	}
    /** getScope returns the scope with the given name, or null if sending fails */
	public SAP_Scope getScope(String scopeName)
	{
		Call call = new Call(m_ref, 0, "getScope", 1);
		call.setParameter(0, new Parameter(m_net, "String", "scopeName", (short) 0, new StringValue(scopeName)));
        try
        {
            return (SAP_Scope) m_net.send(call).m_returnValue.m_value;
        }
        catch (IOException e)
        {
            System.out.println("IOException while send.");
            e.printStackTrace();
            return null;
        }
	}
    /** announce allows to announce a new SessionDescription 
*/
	public void announce(SDPSessionDescription des, SAP_Scope scope)
	{
		// Two parameters: indices 0 and 1 follow the order of the Java signature, so des comes
		// before scope.
		Call call = new Call(m_ref, 0, "announce", 2);
		call.setParameter(0, new Parameter(m_net, "SDPSessionDescription", "des", (short) 0, des));
		call.setParameter(1, new Parameter(m_net, "SAP_Scope", "scope", (short) 0, scope));
        try
        {
            m_net.send(call);
        }
        catch (IOException e)
        {
            System.out.println("IOException while send.");
            e.printStackTrace();
        }
        
	}
    /** allows external deleting of a SessionDescription with primary
key <B>key</B> */
	public void deleteEntry(String key)
	{
		Call call = new Call(m_ref, 0, "deleteEntry", 1);
		call.setParameter(0, new Parameter(m_net, "String", "key", (short) 0, new StringValue(key)));
        try
        {
            m_net.send(call);
        }
        catch (IOException e)
        {
            System.out.println("IOException while send.");
            e.printStackTrace();
        }
        
	}
	/* This method is necessary for the Referenceable Interface.
	 * It returns the objectreference of the implementing RoiObject.
	 */
	public ObjectRef getObjectRef()
	{
		return m_ref;
	}
}
