// Stand-in for the unpublished rvs.roi middleware: an object that has a remote reference.
package rvs.roi;

public interface Referenceable
{
	ObjectRef getObjectRef();
}
