// Stand-in for the unpublished rvs.roi middleware: a string passed in a call.
package rvs.roi;

import java.io.Serializable;

public class StringValue implements Serializable
{
	String m_value;

	public StringValue(String value)
	{
		m_value = value;
	}

	public Object value()
	{
		return m_value;
	}
}
