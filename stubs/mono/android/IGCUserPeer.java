// Stand-in for the .NET for Android runtime's IGCUserPeer: the reference calls the runtime's
// garbage collector makes on each Java peer.
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference(Object obj);

	void monodroidClearReferences();
}
