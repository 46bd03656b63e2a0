/*
 * Checks the player screens under Robolectric. Each web screen must load its own site. The local
 * video screen must list the Movies folder sorted, play the tapped file, and show a Toast when
 * there is nothing to list.
 */
package com.jalmeria.computer.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.IOException;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.example.tutor.R;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {

	/**
	 * Builds the screen and returns the last URL its web view was asked to load, read through the
	 * WebView shadow.
	 */
	static String loaded(Class<? extends Activity> screen) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
	}

	@Test
	public void siteScreensLoadTheirSites() {
		assertEquals("http://www.tudou.com", loaded(TuDou.class));
		assertEquals("http://www.youku.com", loaded(YouKu.class));
		assertEquals("http://www.iqiyi.com", loaded(AiQiYi.class));
	}

	@Test
	public void localVideoListsMoviesAndPlaysTheTappedOne() throws IOException {
		File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
		movies.mkdirs();
		// b.mp4 is created before a.mp4, so the expected order must come from sorting and not from
		// creation.
		new File(movies, "b.mp4").createNewFile();
		new File(movies, "a.mp4").createNewFile();
		LocalActivity activity = Robolectric.buildActivity(LocalActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.show_local_list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("a.mp4", list.getAdapter().getItem(0));

		list.performItemClick(null, 1, 1);
		Intent play = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		assertEquals("video/*", play.getType());
		assertEquals(Uri.fromFile(new File(movies, "b.mp4")), play.getData());
	}

	@Test
	public void noLocalVideoGivesAToast() {
		// No files are created here, so the Movies folder yields no names and the screen must show
		// the no-video Toast.
		Robolectric.buildActivity(LocalActivity.class).setup();
		assertEquals("没有本地视频", ShadowToast.getTextOfLatestToast());
	}
}
