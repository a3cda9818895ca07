/*
 * Relays three int-valued download and install callbacks to managed code. The static block
 * registers all three native methods under one managed type, and the constructor activates the
 * peer. Each interface method forwards its int to the matching native method.
 */
package mono.com.tencent.smtt.sdk;

public class TbsListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.tencent.smtt.sdk.TbsListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onDownloadFinish:(I)V:GetOnDownloadFinish_IHandler:Com.Tencent.Smtt.Sdk.ITbsListenerInvoker, TBSSdkBinding\n" +
			"n_onDownloadProgress:(I)V:GetOnDownloadProgress_IHandler:Com.Tencent.Smtt.Sdk.ITbsListenerInvoker, TBSSdkBinding\n" +
			"n_onInstallFinish:(I)V:GetOnInstallFinish_IHandler:Com.Tencent.Smtt.Sdk.ITbsListenerInvoker, TBSSdkBinding\n" +
			"";
		mono.android.Runtime.register ("Com.Tencent.Smtt.Sdk.ITbsListenerImplementor, TBSSdkBinding", TbsListenerImplementor.class, __md_methods);
	}


	public TbsListenerImplementor ()
	{
		super ();
		if (getClass () == TbsListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Tencent.Smtt.Sdk.ITbsListenerImplementor, TBSSdkBinding", "", this, new java.lang.Object[] {  });
	}


	public void onDownloadFinish (int p0)
	{
		n_onDownloadFinish (p0);
	}

	private native void n_onDownloadFinish (int p0);


	public void onDownloadProgress (int p0)
	{
		n_onDownloadProgress (p0);
	}

	private native void n_onDownloadProgress (int p0);


	public void onInstallFinish (int p0)
	{
		// Forwards the int unchanged; no range check is done on the Java side.
		n_onInstallFinish (p0);
	}

	private native void n_onInstallFinish (int p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
