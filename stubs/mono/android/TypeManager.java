/*
 * Stand-in for the managed runtime (.NET for Android), which cannot run here. Activate records the
 * managed type of a peer; each call that a bound native method hands on is delivered to the
 * peer's managed side, which here is one entry appended to calls.
 */
package mono.android;

public class TypeManager
{
	public static final class Call
	{
		public final java.lang.String managedType;
		public final java.lang.String handler;
		public final java.lang.Object[] args;

		Call (java.lang.String managedType, java.lang.String handler, java.lang.Object[] args)
		{
			this.managedType = managedType;
			this.handler = handler;
			this.args = args;
		}
	}

	public static final java.util.List<Call> calls = java.util.Collections.synchronizedList (new java.util.ArrayList<Call> ());

	private static final java.util.Map<java.lang.Object, java.lang.String> managedTypes = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<java.lang.Object, java.lang.String> ());

	public static void Activate (java.lang.String typeName, java.lang.String signature, java.lang.Object instance, java.lang.Object[] args)
	{
		// Records only the type name, weakly keyed by instance, and ignores signature and args,
		// whereas the runtime's Activate builds the managed peer from them.
		managedTypes.put (instance, typeName);
	}

	// Called from monostub.c with the handler getter's name and the boxed arguments.
	static void deliver (java.lang.Object instance, java.lang.String handler, java.lang.Object[] args)
	{
		calls.add (new Call (managedTypes.get (instance), handler, args));
	}
}
