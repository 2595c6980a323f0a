// Example: announces sessions through the stub, used as a library.
import rvs.roi.RoiConnectionDispatcher;
import rvs.roi.RoiTcpObjectRef;

class Announce
{
	public static void main(String[] args) throws Exception
	{
		RoiConnectionDispatcher disp = new RoiConnectionDispatcher();
		// Port 4567 is where the session directory server listens; the first argument names its
		// host.
		SessionDirectoryClientStub obj = new SessionDirectoryClientStub(disp, new RoiTcpObjectRef(args[0], 4567, "SessionDirectory", 0L));
		SAP_Scope scope = obj.getScope(args[1]);
		// Started first, since announcements to a scope whose listener is stopped are dropped.
		obj.startListener(scope);
		for (int k = 2; k < args.length; k++)
			obj.announce(new SDPSessionDescription(args[k]), scope);
		disp.dropAllConnections();
	}
}
