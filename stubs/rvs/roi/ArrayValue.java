// Stand-in for the unpublished rvs.roi middleware: an array passed in a call.
package rvs.roi;

import java.io.Serializable;

public class ArrayValue implements Serializable
{
	Object m_array;

	public ArrayValue(Object array)
	{
		m_array = array;
	}

	public Object value()
	{
		return m_array;
	}
}
