// Stand-in for the unpublished rvs.roi middleware: a remote method call, its parameters and its return value.
package rvs.roi;

import java.io.Serializable;

public class Call implements Serializable
{
	ObjectRef m_ref;
	String m_method;
	Parameter[] m_parameters;
	public Parameter m_returnValue;

	public Call(ObjectRef ref, int id, String method, int parameterCount)
	{
		m_ref = ref;
		m_method = method;
		m_parameters = new Parameter[parameterCount];
	}

	public void setParameter(int index, Parameter parameter)
	{
		m_parameters[index] = parameter;
	}
}
