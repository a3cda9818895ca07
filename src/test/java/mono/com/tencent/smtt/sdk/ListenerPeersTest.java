/*
 * Checks, for each listener peer, that every callback records one call with the expected managed
 * type, handler getter name and boxed arguments, in call order. All tests read the static
 * TypeManager.calls, which emptyCalls clears before each test so indices start at zero. The last
 * two tests also check that subclasses are not given a managed type and that added references keep
 * objects alive until cleared.
 */
package mono.com.tencent.smtt.sdk;

@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class ListenerPeersTest
{
	// Type names take the "Type, Assembly" form, and the + marks a nested managed type.
	static final java.lang.String PLAYER = "Com.Tencent.Smtt.Sdk.TbsMediaPlayer+ITbsMediaPlayerListenerImplementor, TBSSdkBinding";
	static final java.lang.String CACHE = "Com.Tencent.Smtt.Sdk.ITbsVideoCacheListenerImplementor, TBSSdkBinding";

	@org.junit.Before
	public void emptyCalls ()
	{
		mono.android.TypeManager.calls.clear ();
	}

	/** Checks the call at index that reached the managed side: managed type, handler getter and boxed arguments. */
	public static void assertCall (int index, java.lang.String managedType, java.lang.String handler, java.lang.Object... args)
	{
		// get throws if fewer calls were recorded, so a missing callback also fails here.
		mono.android.TypeManager.Call call = mono.android.TypeManager.calls.get (index);
		org.junit.Assert.assertEquals (managedType, call.managedType);
		org.junit.Assert.assertEquals (handler, call.handler);
		// Object[] equality compares each element with equals, which also tells Integer, Long and Float apart.
		org.junit.Assert.assertArrayEquals (args, call.args);
	}

	@org.junit.Test
	public void downloadStartReachesItsHandler ()
	{
		// 5000000000L exceeds the int range, so the expected boxed Long only matches if the length
		// is passed without narrowing.
		new DownloadListenerImplementor ().onDownloadStart ("u", "a", "c", "m", 5000000000L);
		org.junit.Assert.assertEquals (1, mono.android.TypeManager.calls.size ());
		assertCall (0, "Com.Tencent.Smtt.Sdk.IDownloadListenerImplementor, TBSSdkBinding", "GetOnDownloadStart_Ljava_lang_String_Ljava_lang_String_Ljava_lang_String_Ljava_lang_String_JHandler", "u", "a", "c", "m", 5000000000L);
	}

	@org.junit.Test
	public void tbsCallbacksReachTheirOwnHandlers ()
	{
		TbsListenerImplementor listener = new TbsListenerImplementor ();
		listener.onDownloadFinish (1);
		listener.onDownloadProgress (2);
		listener.onInstallFinish (3);
		java.lang.String type = "Com.Tencent.Smtt.Sdk.ITbsListenerImplementor, TBSSdkBinding";
		// The indices follow the call order finish, progress, install, so each value is tied to
		// its own handler and not merely recorded.
		assertCall (0, type, "GetOnDownloadFinish_IHandler", 1);
		assertCall (1, type, "GetOnDownloadProgress_IHandler", 2);
		assertCall (2, type, "GetOnInstallFinish_IHandler", 3);
	}

	@org.junit.Test
	public void mediaPlayerCallbacksReachTheirHandlers ()
	{
		// Neither class overrides equals, so these compare by identity and the recorded arguments
		// must be these very objects.
		java.lang.Object extra = new java.lang.Object ();
		java.lang.Throwable error = new java.lang.IllegalStateException ();
		TbsMediaPlayer_TbsMediaPlayerListenerImplementor listener = new TbsMediaPlayer_TbsMediaPlayerListenerImplementor ();
		listener.onBufferingUpdate (0.75f);
		listener.onPlayerCompleted ();
		listener.onPlayerError ("e", 1, 2, error);
		listener.onPlayerExtra (3, extra);
		listener.onPlayerInfo (4, 5);
		listener.onPlayerPaused ();
		listener.onPlayerPlaying ();
		listener.onPlayerPrepared (6000000000L, 7, 8, 9, 10);
		listener.onPlayerProgress (11L);
		listener.onPlayerSeeked (12L);
		listener.onPlayerSubtitle ("s");
		// 0.75f boxes to Float, and a Double or Integer arriving instead would not be equal.
		assertCall (0, PLAYER, "GetOnBufferingUpdate_FHandler", 0.75f);
		// With no trailing arguments the expected array is empty, so a recorded null args would
		// fail the comparison.
		assertCall (1, PLAYER, "GetOnPlayerCompletedHandler");
		assertCall (2, PLAYER, "GetOnPlayerError_Ljava_lang_String_IILjava_lang_Throwable_Handler", "e", 1, 2, error);
		assertCall (3, PLAYER, "GetOnPlayerExtra_ILjava_lang_Object_Handler", 3, extra);
		assertCall (4, PLAYER, "GetOnPlayerInfo_IIHandler", 4, 5);
		assertCall (5, PLAYER, "GetOnPlayerPausedHandler");
		assertCall (6, PLAYER, "GetOnPlayerPlayingHandler");
		// 6000000000L checks that the first parameter keeps its long width.
		assertCall (7, PLAYER, "GetOnPlayerPrepared_JIIIIHandler", 6000000000L, 7, 8, 9, 10);
		assertCall (8, PLAYER, "GetOnPlayerProgress_JHandler", 11L);
		assertCall (9, PLAYER, "GetOnPlayerSeeked_JHandler", 12L);
		assertCall (10, PLAYER, "GetOnPlayerSubtitle_Ljava_lang_String_Handler", "s");
	}

	@org.junit.Test
	public void videoCacheCallbacksReachTheirHandlers ()
	{
		// A TbsVideoCacheTask needs the SDK's engine, so the task is null.
		android.os.Bundle bundle = new android.os.Bundle ();
		TbsVideoCacheListenerImplementor listener = new TbsVideoCacheListenerImplementor ();
		listener.onVideoDownloadCompletion (null, 1L, 2L, bundle);
		listener.onVideoDownloadError (null, 3, "e", bundle);
		listener.onVideoDownloadInit (null, 4, "i", bundle);
		listener.onVideoDownloadProgress (null, 5, 6L, 7, bundle);
		listener.onVideoDownloadStart (null, bundle);
		// The null task becomes a null element, which equals only another null.
		assertCall (0, CACHE, "GetOnVideoDownloadCompletion_Lcom_tencent_smtt_sdk_TbsVideoCacheTask_JJLandroid_os_Bundle_Handler", null, 1L, 2L, bundle);
		assertCall (1, CACHE, "GetOnVideoDownloadError_Lcom_tencent_smtt_sdk_TbsVideoCacheTask_ILjava_lang_String_Landroid_os_Bundle_Handler", null, 3, "e", bundle);
		assertCall (2, CACHE, "GetOnVideoDownloadInit_Lcom_tencent_smtt_sdk_TbsVideoCacheTask_ILjava_lang_String_Landroid_os_Bundle_Handler", null, 4, "i", bundle);
		assertCall (3, CACHE, "GetOnVideoDownloadProgress_Lcom_tencent_smtt_sdk_TbsVideoCacheTask_IJILandroid_os_Bundle_Handler", null, 5, 6L, 7, bundle);
		assertCall (4, CACHE, "GetOnVideoDownloadStart_Lcom_tencent_smtt_sdk_TbsVideoCacheTask_Landroid_os_Bundle_Handler", null, bundle);
	}

	@org.junit.Test
	public void onlyAnExactInstanceIsActivated ()
	{
		// Calls alternate between a peer of the exact class and an anonymous subclass. Each still
		// records a call, but only the exact class gets a managed type, so every odd entry has
		// null.
		new mono.com.tencent.smtt.export.external.interfaces.IconListenerImplementor ().onReceivedIcon ("u", null);
		new mono.com.tencent.smtt.export.external.interfaces.IconListenerImplementor () {}.onReceivedIcon ("u", null);
		new DownloadListenerImplementor ().onDownloadStart ("u", "a", "c", "m", 1L);
		new DownloadListenerImplementor () {}.onDownloadStart ("u", "a", "c", "m", 1L);
		new TbsListenerImplementor ().onDownloadFinish (1);
		new TbsListenerImplementor () {}.onDownloadFinish (1);
		new TbsMediaPlayer_TbsMediaPlayerListenerImplementor ().onPlayerPaused ();
		new TbsMediaPlayer_TbsMediaPlayerListenerImplementor () {}.onPlayerPaused ();
		new TbsVideoCacheListenerImplementor ().onVideoDownloadStart (null, null);
		new TbsVideoCacheListenerImplementor () {}.onVideoDownloadStart (null, null);
		org.junit.Assert.assertEquals (10, mono.android.TypeManager.calls.size ());
		for (int i = 0; i < 10; i += 2) {
			org.junit.Assert.assertTrue (mono.android.TypeManager.calls.get (i).managedType.endsWith ("Implementor, TBSSdkBinding"));
			org.junit.Assert.assertNull (mono.android.TypeManager.calls.get (i + 1).managedType);
		}
	}

	@org.junit.Test
	public void referencesStayUntilCleared () throws java.lang.InterruptedException
	{
		mono.android.IGCUserPeer[] peers = {
			new mono.com.tencent.smtt.export.external.interfaces.IconListenerImplementor (),
			new DownloadListenerImplementor (),
			new TbsListenerImplementor (),
			new TbsMediaPlayer_TbsMediaPlayerListenerImplementor (),
			new TbsVideoCacheListenerImplementor (),
		};
		for (mono.android.IGCUserPeer peer : peers) {
			// Clearing first gives each peer the same empty starting set of references.
			peer.monodroidClearReferences ();
			// The weak reference is the test's only handle, so the object stays reachable only
			// through the peer.
			java.lang.ref.WeakReference<java.lang.Object> kept = new java.lang.ref.WeakReference<java.lang.Object> (new java.lang.Object ());
			peer.monodroidAddReference (kept.get ());
			// A few collections must leave the object alive while the peer holds it.
			collect (kept, 3);
			org.junit.Assert.assertNotNull (kept.get ());
			peer.monodroidClearReferences ();
			// System.gc is only a request, so up to 50 rounds with 10 ms pauses give the collector
			// time to free the object that is no longer held.
			org.junit.Assert.assertNull (collect (kept, 50));
		}
	}

	private static java.lang.Object collect (java.lang.ref.WeakReference<java.lang.Object> ref, int tries) throws java.lang.InterruptedException
	{
		// Stops early once the referent is gone, then returns it, or null if it was collected.
		for (int i = 0; i < tries && ref.get () != null; i++) {
			java.lang.System.gc ();
			java.lang.Thread.sleep (10);
		}
		return ref.get ();
	}
}
