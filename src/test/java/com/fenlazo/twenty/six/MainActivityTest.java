/*
 * Drives the main screen under Robolectric, pressing each button and checking which activity
 * starts and what it shows. The click helper builds MainActivity, presses a button, asserts the
 * started intent's target class, then builds that activity from the same intent so its extras
 * carry over. The twitter test points the app at a local fake API.
 */
package com.fenlazo.twenty.six;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenlazo.twenty.six.twitter.TwitterActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import twitter.TwitterApi;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private <T extends Activity> T click(int buttonId, Class<T> type) {
		Activity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(buttonId).performClick();
		var intent = shadowOf(main).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void aboutUs() throws Exception {
		var text = click(R.id.btn_about_us, TextActivity.class);
		assertEquals("About Us", text.<TextView>findViewById(R.id.tv_title).getText());
		// The shown text must equal the raw resource file exactly, read by a path relative to the
		// module directory.
		assertEquals(Files.readString(Path.of("src/main/res/raw/about_us.txt")), text.<TextView>findViewById(R.id.tv_text).getText());
		text.findViewById(R.id.btn_back).performClick();
		assertTrue(text.isFinishing());
	}

	@Test
	public void instagram() {
		var web = click(R.id.btn_instagram, WebViewActivity.class);
		assertEquals("Instagram Latest Coupons", web.getTitle());
		assertEquals("https://instagram.com/example_profile", shadowOf((WebView) shadowOf(web).getContentView()).getLastLoadedUrl());
	}

	@Test
	public void twitter() throws Exception {
		var folder = Files.createTempDirectory(null);
		System.setProperty("twitter.api", "http://localhost:" + TwitterApi.start(folder).getAddress().getPort());
		// AsyncTask background work now runs directly on the calling thread instead of on an
		// executor.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// No example_profile.json exists yet, so the fake API answers 404, the fetch fails and the
		// list stays empty.
		assertTrue(click(R.id.btn_twitter, TwitterActivity.class).getListAdapter().isEmpty());
		// Once the file exists, the next launch gets both tweets in file order.
		Files.writeString(folder.resolve("example_profile.json"), "[{\"text\":\"First\"},{\"text\":\"Second\"}]");
		var tweets = click(R.id.btn_twitter, TwitterActivity.class).getListAdapter();
		assertEquals("First Second", tweets.getItem(0) + " " + tweets.getItem(1));
	}
}
