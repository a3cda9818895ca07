/*
 * Passes video cache download events to managed code. The static block registers five native
 * methods under one managed listener type, and the constructor links the new instance to its
 * managed peer. Each callback forwards the task, its numeric and text values and the Bundle
 * unchanged. refList lets the peer keep other Java objects alive for as long as this object lives.
 */
package mono.com.tencent.smtt.sdk;

public class TbsVideoCacheListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.tencent.smtt.sdk.TbsVideoCacheListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onVideoDownloadCompletion:(Lcom/tencent/smtt/sdk/TbsVideoCacheTask;JJLandroid/os/Bundle;)V:GetOnVideoDownloadCompletion_Lcom_tencent_smtt_sdk_TbsVideoCacheTask_JJLandroid_os_Bundle_Handler:Com.Tencent.Smtt.Sdk.ITbsVideoCacheListenerInvoker, TBSSdkBinding\n" +
			"n_onVideoDownloadError:(Lcom/tencent/smtt/sdk/TbsVideoCacheTask;ILjava/lang/String;Landroid/os/Bundle;)V:GetOnVideoDownloadError_Lcom_tencent_smtt_sdk_TbsVideoCacheTask_ILjava_lang_String_Landroid_os_Bundle_Handler:Com.Tencent.Smtt.Sdk.ITbsVideoCacheListenerInvoker, TBSSdkBinding\n" +
			"n_onVideoDownloadInit:(Lcom/tencent/smtt/sdk/TbsVideoCacheTask;ILjava/lang/String;Landroid/os/Bundle;)V:GetOnVideoDownloadInit_Lcom_tencent_smtt_sdk_TbsVideoCacheTask_ILjava_lang_String_Landroid_os_Bundle_Handler:Com.Tencent.Smtt.Sdk.ITbsVideoCacheListenerInvoker, TBSSdkBinding\n" +
			"n_onVideoDownloadProgress:(Lcom/tencent/smtt/sdk/TbsVideoCacheTask;IJILandroid/os/Bundle;)V:GetOnVideoDownloadProgress_Lcom_tencent_smtt_sdk_TbsVideoCacheTask_IJILandroid_os_Bundle_Handler:Com.Tencent.Smtt.Sdk.ITbsVideoCacheListenerInvoker, TBSSdkBinding\n" +
			"n_onVideoDownloadStart:(Lcom/tencent/smtt/sdk/TbsVideoCacheTask;Landroid/os/Bundle;)V:GetOnVideoDownloadStart_Lcom_tencent_smtt_sdk_TbsVideoCacheTask_Landroid_os_Bundle_Handler:Com.Tencent.Smtt.Sdk.ITbsVideoCacheListenerInvoker, TBSSdkBinding\n" +
			"";
		// Registration happens once, when the class is initialized, so every instance shares the
		// same method table.
		mono.android.Runtime.register ("Com.Tencent.Smtt.Sdk.ITbsVideoCacheListenerImplementor, TBSSdkBinding", TbsVideoCacheListenerImplementor.class, __md_methods);
	}


	public TbsVideoCacheListenerImplementor ()
	{
		super ();
		// Activation runs only when the object is exactly this class, and it passes an empty
		// signature string with an empty argument array.
		if (getClass () == TbsVideoCacheListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Tencent.Smtt.Sdk.ITbsVideoCacheListenerImplementor, TBSSdkBinding", "", this, new java.lang.Object[] {  });
	}


	public void onVideoDownloadCompletion (com.tencent.smtt.sdk.TbsVideoCacheTask p0, long p1, long p2, android.os.Bundle p3)
	{
		n_onVideoDownloadCompletion (p0, p1, p2, p3);
	}

	private native void n_onVideoDownloadCompletion (com.tencent.smtt.sdk.TbsVideoCacheTask p0, long p1, long p2, android.os.Bundle p3);


	public void onVideoDownloadError (com.tencent.smtt.sdk.TbsVideoCacheTask p0, int p1, java.lang.String p2, android.os.Bundle p3)
	{
		n_onVideoDownloadError (p0, p1, p2, p3);
	}

	private native void n_onVideoDownloadError (com.tencent.smtt.sdk.TbsVideoCacheTask p0, int p1, java.lang.String p2, android.os.Bundle p3);


	public void onVideoDownloadInit (com.tencent.smtt.sdk.TbsVideoCacheTask p0, int p1, java.lang.String p2, android.os.Bundle p3)
	{
		n_onVideoDownloadInit (p0, p1, p2, p3);
	}

	private native void n_onVideoDownloadInit (com.tencent.smtt.sdk.TbsVideoCacheTask p0, int p1, java.lang.String p2, android.os.Bundle p3);


	public void onVideoDownloadProgress (com.tencent.smtt.sdk.TbsVideoCacheTask p0, int p1, long p2, int p3, android.os.Bundle p4)
	{
		// The two ints and the long go through in their declared order; changing the parameters
		// here would also require changing the matching signature in the method table.
		n_onVideoDownloadProgress (p0, p1, p2, p3, p4);
	}

	private native void n_onVideoDownloadProgress (com.tencent.smtt.sdk.TbsVideoCacheTask p0, int p1, long p2, int p3, android.os.Bundle p4);


	public void onVideoDownloadStart (com.tencent.smtt.sdk.TbsVideoCacheTask p0, android.os.Bundle p1)
	{
		n_onVideoDownloadStart (p0, p1);
	}

	private native void n_onVideoDownloadStart (com.tencent.smtt.sdk.TbsVideoCacheTask p0, android.os.Bundle p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Each call appends, even for an object already present, so the same object can be held
		// more than once until the list is cleared.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
