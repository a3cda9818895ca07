package mono;

/**
 * Plays the host: creates each of the five peers as the managed runtime does when managed code
 * creates a listener, calls their callbacks as the SDK would, and prints each call that reached
 * the managed side of the runtime's stand-in.
 */
public class HostExample
{
	public static void main (java.lang.String[] args)
	{
		android.os.Bundle params = new android.os.Bundle ();
		params.putString ("url", "https://example.com/video.mp4");

		// A Bitmap can't be made on the plain JVM, so the icon is null here.
		new mono.com.tencent.smtt.export.external.interfaces.IconListenerImplementor ().onReceivedIcon ("https://example.com/", null);
		// 5000000000L does not fit in an int, so this shows the length arriving as a long.
		new mono.com.tencent.smtt.sdk.DownloadListenerImplementor ().onDownloadStart ("https://example.com/app.apk", "Mozilla/5.0 (Linux; Android 14)", "attachment; filename=app.apk", "application/vnd.android.package-archive", 5000000000L);

		mono.com.tencent.smtt.sdk.TbsListenerImplementor tbs = new mono.com.tencent.smtt.sdk.TbsListenerImplementor ();
		tbs.onDownloadProgress (42);
		tbs.onDownloadFinish (100);
		tbs.onInstallFinish (200);

		mono.com.tencent.smtt.sdk.TbsMediaPlayer_TbsMediaPlayerListenerImplementor player = new mono.com.tencent.smtt.sdk.TbsMediaPlayer_TbsMediaPlayerListenerImplementor ();
		// One long then four ints, matching the JIIII handler signature the tests expect.
		player.onPlayerPrepared (184000L, 1920, 1080, 0, 0);
		player.onBufferingUpdate (0.25f);
		player.onPlayerPlaying ();
		player.onPlayerProgress (1500L);
		player.onPlayerCompleted ();

		mono.com.tencent.smtt.sdk.TbsVideoCacheListenerImplementor cache = new mono.com.tencent.smtt.sdk.TbsVideoCacheListenerImplementor ();
		cache.onVideoDownloadStart (null, params);
		cache.onVideoDownloadProgress (null, 50, 1048576L, 2048, params);
		cache.onVideoDownloadCompletion (null, 2097152L, 4000L, params);

		// Entries appear in callback order, because deliver appends each one.
		for (mono.android.TypeManager.Call call : mono.android.TypeManager.calls)
			java.lang.System.out.println (call.managedType + " " + call.handler + " " + java.util.Arrays.toString (call.args));
	}
}
