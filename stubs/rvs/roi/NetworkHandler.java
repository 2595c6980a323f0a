// Stand-in for the unpublished rvs.roi middleware: sends a call and returns it answered.
package rvs.roi;

import java.io.IOException;

public interface NetworkHandler
{
	Call send(Call call) throws IOException;
}
