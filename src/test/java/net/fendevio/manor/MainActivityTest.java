/*
 * Robolectric tests that drive MainActivity through its WebView. They cover the start page and the
 * JavaScript setting, tel links sent out as ACTION_VIEW intents while localhost links load in
 * place, and long presses being consumed.
 */
package net.fendevio.manor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit builds a fresh instance for each test, so each test gets its own activity.
	 */
	MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
	WebView wv = a.findViewById(R.id.wv);

	@Test
	public void start() {
		assertEquals("http://localhost:8080/", shadowOf(wv).getLastLoadedUrl());
		assertTrue(wv.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void links() {
		WebViewClient c = shadowOf(wv).getWebViewClient();
		// The slashes in this tel link are dropped from the intent data checked below.
		assertTrue(c.shouldOverrideUrlLoading(wv, "tel://0123/456"));
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("tel:0123456", i.getDataString());
		assertTrue(c.shouldOverrideUrlLoading(wv, "http://localhost:8080/a"));
		assertEquals("http://localhost:8080/a", shadowOf(wv).getLastLoadedUrl());
		assertNull(shadowOf(a).getNextStartedActivity());
		// From here on, an intent that no activity can resolve makes startActivity throw, yet the
		// tel link must still count as handled.
		shadowOf(a.getApplication()).checkActivities(true);
		assertTrue(c.shouldOverrideUrlLoading(wv, "tel:1"));
	}

	@Test
	public void longPress() {
		assertTrue(shadowOf(wv).getOnLongClickListener().onLongClick(wv));
	}
}
