import java.io.Serializable;

/** a scope in which sessions are announced */
public class SAP_Scope implements Serializable
{
	/** the scope's name, by which getScope finds it */
	public String m_name;

	public SAP_Scope(String name)
	{
		m_name = name;
	}
}
