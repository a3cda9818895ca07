/*
 * Stand-in for the managed runtime (.NET for Android), which cannot run here: the interface through
 * which the runtime's collector asks a Java peer to keep or drop references.
 */
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
