/*
 * Stand-in for the managed runtime (.NET for Android), which cannot run here. register binds the
 * native methods that a peer lists in __md_methods; see monostub.c in stubs/.
 */
package mono.android;

public class Runtime
{
	static {
		java.lang.System.loadLibrary ("monostub");
	}

	public static native void register (java.lang.String managedType, java.lang.Class javaClass, java.lang.String methods);
}
