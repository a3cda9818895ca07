/*
 * Bridges an icon callback from Java into managed code. Loading the class registers its one native
 * method with the Mono runtime, and the constructor binds a new instance to a managed peer.
 * onReceivedIcon then hands both of its arguments straight to that peer.
 */
package mono.com.tencent.smtt.export.external.interfaces;

public class IconListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.tencent.smtt.export.external.interfaces.IconListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry reads name:JNI signature:handler:managed type and ends in a newline;
		// "(Ljava/lang/String;Landroid/graphics/Bitmap;)V" takes a String and a Bitmap and returns
		// nothing.
		__md_methods = 
			"n_onReceivedIcon:(Ljava/lang/String;Landroid/graphics/Bitmap;)V:GetOnReceivedIcon_Ljava_lang_String_Landroid_graphics_Bitmap_Handler:Com.Tencent.Smtt.Export.External.Interfaces.IIconListenerInvoker, TBSSdkBinding\n" +
			"";
		mono.android.Runtime.register ("Com.Tencent.Smtt.Export.External.Interfaces.IIconListenerImplementor, TBSSdkBinding", IconListenerImplementor.class, __md_methods);
	}


	public IconListenerImplementor ()
	{
		super ();
		if (getClass () == IconListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Tencent.Smtt.Export.External.Interfaces.IIconListenerImplementor, TBSSdkBinding", "", this, new java.lang.Object[] {  });
	}


	public void onReceivedIcon (java.lang.String p0, android.graphics.Bitmap p1)
	{
		n_onReceivedIcon (p0, p1);
	}

	private native void n_onReceivedIcon (java.lang.String p0, android.graphics.Bitmap p1);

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
