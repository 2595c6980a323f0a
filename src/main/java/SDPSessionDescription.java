import java.io.Serializable;

/** describes an announced multicast session */
public class SDPSessionDescription implements Serializable
{
	/** the session's name, SDP's s= field, by which the directory keys it */
	public String m_name;

	public SDPSessionDescription(String name)
	{
		m_name = name;
	}
}
