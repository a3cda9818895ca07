/*
 * Runs under Robolectric so that a real Bitmap can be built, and checks that one icon callback
 * records exactly one call.
 */
package mono.com.tencent.smtt.export.external.interfaces;

@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class IconListenerImplementorTest
{
	@org.junit.Test
	public void receivedIconReachesItsHandlerWithTheSameBitmap ()
	{
		mono.android.TypeManager.calls.clear ();
		android.graphics.Bitmap icon = android.graphics.Bitmap.createBitmap (2, 2, android.graphics.Bitmap.Config.ARGB_8888);
		new IconListenerImplementor ().onReceivedIcon ("https://example.com/", icon);
		org.junit.Assert.assertEquals (1, mono.android.TypeManager.calls.size ());
		mono.com.tencent.smtt.sdk.ListenerPeersTest.assertCall (0, "Com.Tencent.Smtt.Export.External.Interfaces.IIconListenerImplementor, TBSSdkBinding", "GetOnReceivedIcon_Ljava_lang_String_Landroid_graphics_Bitmap_Handler", "https://example.com/", icon);
		// assertCall compares with equals, so this also proves the recorded element is the same
		// Bitmap object rather than an equal one.
		org.junit.Assert.assertSame (icon, mono.android.TypeManager.calls.get (0).args[1]);
	}
}
