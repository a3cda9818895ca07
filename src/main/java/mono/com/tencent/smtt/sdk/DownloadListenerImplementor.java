/*
 * Forwards download-start callbacks to a managed peer. Class loading registers one native method
 * with the Mono runtime, and the constructor activates a peer for direct instances.
 * onDownloadStart passes its five arguments through unchanged.
 */
package mono.com.tencent.smtt.sdk;

public class DownloadListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.tencent.smtt.sdk.DownloadListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onDownloadStart:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;J)V:GetOnDownloadStart_Ljava_lang_String_Ljava_lang_String_Ljava_lang_String_Ljava_lang_String_JHandler:Com.Tencent.Smtt.Sdk.IDownloadListenerInvoker, TBSSdkBinding\n" +
			"";
		mono.android.Runtime.register ("Com.Tencent.Smtt.Sdk.IDownloadListenerImplementor, TBSSdkBinding", DownloadListenerImplementor.class, __md_methods);
	}


	public DownloadListenerImplementor ()
	{
		super ();
		// Only an instance of exactly this class activates its peer here, with no constructor
		// arguments; a subclass instance skips this call.
		if (getClass () == DownloadListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Tencent.Smtt.Sdk.IDownloadListenerImplementor, TBSSdkBinding", "", this, new java.lang.Object[] {  });
	}


	public void onDownloadStart (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, long p4)
	{
		n_onDownloadStart (p0, p1, p2, p3, p4);
	}

	private native void n_onDownloadStart (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, long p4);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Keeps a strong Java reference to obj in a list created on first use, so obj stays
		// reachable until monodroidClearReferences empties the list.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
