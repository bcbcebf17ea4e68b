/*
 * Exercises the WebView clients that every page installs, reading them back from the shadow
 * WebView: progress toggling the refresh item, which links stay and which leave, downloads sent
 * out as views, and location prompts answered from the page's geolocationEnabled field. Every test
 * loops over TestPages.ALL.
 */
package com.torvonor.com.spie_cruscotto_auto;

import static com.torvonor.com.spie_cruscotto_auto.TestPages.ALL;
import static com.torvonor.com.spie_cruscotto_auto.TestPages.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Jobs 6, 8, 9 and 10: progress and refresh, links, downloads and geolocation, on every page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewClientsTest {

	@Test
	public void refreshShowsProgressWhileLoadingEvenFromBeforeTheMenuAndReloads() {
		for (Class<? extends SherlockActivity> type : ALL) {
			// Only create runs here, so the progress event below arrives before the options menu
			// exists.
			final ActivityController<? extends SherlockActivity> controller = Robolectric.buildActivity(type).create();
			final Activity page = controller.get();
			final WebChromeClient chrome = shadowOf(webView(page)).getWebChromeClient();
			chrome.onProgressChanged(webView(page), 10);
			// The rest of the lifecycle then runs, and the check that follows shows that the
			// loading state set before the menu existed still turns the refresh item into a
			// progress bar.
			controller.start().postCreate(null).resume().visible();
			assertTrue(page.findViewById(R.id.refresh) instanceof ProgressBar);

			chrome.onProgressChanged(webView(page), 100);
			// Progress 100 ends loading, so the refresh id no longer resolves to a ProgressBar.
			assertFalse(page.findViewById(R.id.refresh) instanceof ProgressBar);
			assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
			// Clicking refresh must reload the WebView exactly once.
			assertEquals(1, shadowOf(webView(page)).getReloadInvocations());

			chrome.onProgressChanged(webView(page), 50);
			// Any value under 100, here 50, shows progress again.
			assertTrue(page.findViewById(R.id.refresh) instanceof ProgressBar);
		}
	}

	@Test
	public void httpHttpsAndFileLinksStayAndOtherSchemesGoToTheirApp() {
		for (Class<? extends SherlockActivity> type : ALL) {
			final Activity page = Robolectric.buildActivity(type).setup().get();
			final WebView web = webView(page);
			final WebViewClient client = shadowOf(web).getWebViewClient();
			// The upper-case HTTPS checks that the scheme comparison ignores case.
			for (String url : new String[] {"http://example.org/", "HTTPS://example.org/", "file:///android_asset/a.html"}) {
				assertFalse(url, client.shouldOverrideUrlLoading(web, url));
			}
			// Links that stay must start no activity.
			assertNull(shadowOf(page).getNextStartedActivity());

			// A mailto link is handed off and reported as handled.
			assertTrue(client.shouldOverrideUrlLoading(web, "mailto:info@example.org"));
			assertViewed(page, "mailto:info@example.org");
		}
	}

	@Test
	public void downloadIsHandedToTheSystemAsAView() {
		for (Class<? extends SherlockActivity> type : ALL) {
			final Activity page = Robolectric.buildActivity(type).setup().get();
			final String url = "https://example.org/report.pdf";
			shadowOf(webView(page)).getDownloadListener().onDownloadStart(url, "agent", "attachment", "application/pdf", 10);
			assertViewed(page, url);
		}
	}

	@Test
	public void locationRequestIsAnsweredWithThePagesSetting() {
		for (Class<? extends SherlockActivity> type : ALL) {
			final Activity page = Robolectric.buildActivity(type).setup().get();
			final WebChromeClient chrome = shadowOf(webView(page)).getWebChromeClient();
			assertEquals(Boolean.FALSE, answer(chrome));
			// Setting the page's field by reflection shows that the chrome client reads it again
			// at each prompt instead of keeping a copy.
			ReflectionHelpers.setField(page, "geolocationEnabled", true);
			assertEquals(Boolean.TRUE, answer(chrome));
		}
	}

	private static Boolean answer(final WebChromeClient chrome) {
		// The one-element array lets the lambda store the callback's allow answer; it stays null
		// if the callback is never invoked.
		final Boolean[] allowed = new Boolean[1];
		chrome.onGeolocationPermissionsShowPrompt("https://example.org", (origin, allow, retain) -> allowed[0] = allow);
		return allowed[0];
	}

	private static void assertViewed(final Activity page, final String url) {
		// Takes the next started activity, whose action must be VIEW and whose data must be
		// exactly the given URL.
		final Intent viewed = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, viewed.getAction());
		assertEquals(Uri.parse(url), viewed.getData());
	}
}
