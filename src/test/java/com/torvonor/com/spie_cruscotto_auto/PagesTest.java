/*
 * Checks how each page chooses and restores what its WebView shows: the launcher resolves to
 * Custompage308354, each page loads index.html from an asset folder named after its class, the
 * NAVIGATION_PAGE extra picks another asset, saved history wins over the default on recreate, and
 * back walks the history before closing the page. Every check reads the URL the WebView reports.
 */
package com.torvonor.com.spie_cruscotto_auto;

import static com.torvonor.com.spie_cruscotto_auto.TestPages.ALL;
import static com.torvonor.com.spie_cruscotto_auto.TestPages.NAVIGATION_PAGE;
import static com.torvonor.com.spie_cruscotto_auto.TestPages.content;
import static com.torvonor.com.spie_cruscotto_auto.TestPages.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Jobs 1 to 4 and 7: start, each page's content, the NAVIGATION_PAGE extra, recreate and back.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void launcherResolvesToTheFirstPageShowingItsContent() {
		final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The manifest's launcher entry must name the first page.
		assertEquals(Custompage308354.class.getName(), launch.getComponent().getClassName());

		final Activity page = Robolectric.buildActivity(Custompage308354.class, launch).setup().get();
		// content gives index.html inside the page's asset folder, for example
		// Custompage308354/index.html.
		assertEquals(content(Custompage308354.class), webView(page).getUrl());
		assertTrue(webView(page).isShown());
	}

	@Test
	public void everyPageLoadsItsOwnContentInItsLayout() throws Exception {
		for (Class<? extends SherlockActivity> page : ALL) {
			final Activity activity = Robolectric.buildActivity(page).setup().get();
			assertNotNull(activity.findViewById(R.id.contentLayout));
			assertEquals(content(page), webView(activity).getUrl());
			// Opening and closing the asset shows that the file is really packaged, not only that
			// the URL was set.
			activity.getAssets().open(page.getSimpleName() + "/index.html").close();
		}
	}

	@Test
	public void navigationPageExtraLoadsThatAssetAndAnEmptyOneFallsBack() {
		for (Class<? extends SherlockActivity> page : ALL) {
			final Intent deep = new Intent(app, page).putExtra(NAVIGATION_PAGE, "/other.html");
			// The extra's value, leading slash included, is appended to the page's folder name
			// under the asset root.
			assertEquals("file:///android_asset/" + page.getSimpleName() + "/other.html",
					webView(Robolectric.buildActivity(page, deep).setup().get()).getUrl());

			final Intent empty = new Intent(app, page).putExtra(NAVIGATION_PAGE, "");
			// An empty extra is treated like no extra, and the page's index.html loads.
			assertEquals(content(page), webView(Robolectric.buildActivity(page, empty).setup().get()).getUrl());
		}
	}

	@Test
	public void recreateRestoresTheSavedHistoryUnlessTheExtraNamesAPage() {
		for (Class<? extends SherlockActivity> page : ALL) {
			final String visited = "file:///android_asset/" + page.getSimpleName() + "/visited.html";

			final ActivityController<? extends SherlockActivity> plain = Robolectric.buildActivity(page).setup();
			// Pushing a history entry makes visited.html the WebView's current URL.
			shadowOf(webView(plain.get())).pushEntryToHistory(visited);
			final Bundle saved = new Bundle();
			plain.saveInstanceState(saved);
			assertNotNull("the window's views are saved too", saved.getBundle("android:viewHierarchyState"));
			plain.recreate();
			// After recreate, the WebView comes back at the visited entry, not at index.html.
			assertEquals(visited, webView(plain.get()).getUrl());

			final Intent deep = new Intent(app, page).putExtra(NAVIGATION_PAGE, "/index.html");
			final ActivityController<? extends SherlockActivity> extra = Robolectric.buildActivity(page, deep).setup();
			shadowOf(webView(extra.get())).pushEntryToHistory(visited);
			// With a NAVIGATION_PAGE extra in the intent, the named asset wins over the saved
			// history, so index.html loads again.
			extra.recreate();
			assertEquals(content(page), webView(extra.get()).getUrl());
		}
	}

	@Test
	public void backStepsThroughTheHistoryThenClosesThePage() {
		for (Class<? extends SherlockActivity> page : ALL) {
			final Activity activity = Robolectric.buildActivity(page).setup().get();
			shadowOf(webView(activity)).pushEntryToHistory(content(page));
			// Two entries are pushed so that the first back press has an entry to return to.
			shadowOf(webView(activity)).pushEntryToHistory("file:///android_asset/next.html");

			pressBack(activity);
			assertEquals(content(page), webView(activity).getUrl());
			assertFalse(activity.isFinishing());

			pressBack(activity);
			// With one entry left, the WebView cannot go back, so back finishes the activity.
			assertTrue(activity.isFinishing());
		}
	}

	private static void pressBack(final Activity activity) {
		// Sends a whole key press, down then up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
