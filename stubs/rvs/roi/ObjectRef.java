// Stand-in for the unpublished rvs.roi middleware: the base of remote references.
package rvs.roi;

import java.io.Serializable;

public abstract class ObjectRef implements Serializable
{
}
