/**
 * Declares operations on a directory of session descriptions keyed by string: listener control per
 * scope or for all scopes, lookup, joining, announcing in a scope, and deletion.
 */
public interface SessionDirectory {
	void startAllListeners();
	void stopAllListeners();
		
	void startListener(SAP_Scope scope);
	void stopListener(SAP_Scope scope);
	
	SDPSessionDescription getSession(String key);
	SDPSessionDescription[] getSessions();
			
	void join(String key);
	
	SAP_Scope[] getScopes();
	SAP_Scope getScope(String scopeName);
	
	void announce(SDPSessionDescription des, SAP_Scope scope);
	
	void deleteEntry(String key);
}
