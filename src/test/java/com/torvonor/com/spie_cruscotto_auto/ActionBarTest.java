/*
 * Runs every page under Robolectric and checks the shared action bar behaviour: the navigation
 * spinner's entries, its selection and the page it starts; the About item and its dialog; and that
 * pause and resume reach the WebView and the PageLifecycle log. Each test loops over
 * TestPages.ALL, so a page left out of that list goes unchecked.
 */
package com.torvonor.com.spie_cruscotto_auto;

import static com.torvonor.com.spie_cruscotto_auto.TestPages.ALL;
import static com.torvonor.com.spie_cruscotto_auto.TestPages.navigationList;
import static com.torvonor.com.spie_cruscotto_auto.TestPages.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;
import android.webkit.CookieManager;
import android.widget.Spinner;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Jobs 5, 11 and 12: the navigation list, the About dialog, and pause and resume.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

	@Test
	public void listShowsThePageTitlesWithTheOpenOneSelectedAndOpensAnother() {
		for (int index = 0; index < ALL.size(); index++) {
			final SherlockActivity page = Robolectric.buildActivity(ALL.get(index)).setup().get();
			final Spinner list = navigationList(page);
			assertEquals(ALL.size(), list.getCount());
			// The entries are expected to read Page 1 to Page 8, so the entry at an index names
			// page index + 1.
			assertEquals("Page " + (index + 1), list.getItemAtPosition(index));
			assertEquals(index, list.getSelectedItemPosition());

			// The next page, wrapping round: from index 7 the other page is (7 + 1) % 8 = 0, the
			// first page.
			final int other = (index + 1) % ALL.size();
			list.setSelection(other);
			// Idling the main looper delivers the selection callback before the started activity
			// is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(ALL.get(other).getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

			// Robolectric's spinner reports each selection twice, so what it started is cleared.
			shadowOf(page).clearNextStartedActivities();
			list.setSelection(index);
			shadowOf(Looper.getMainLooper()).idle();
			// Selecting the open page's own entry must start no activity.
			assertNull(shadowOf(page).getNextStartedActivity());
		}
	}

	@Test
	public void aboutItemShowsTheNameAndVersionUntilOk() {
		for (Class<? extends SherlockActivity> type : ALL) {
			final SherlockActivity page = Robolectric.buildActivity(type).setup().get();
			final Menu menu = new RoboMenu(page);
			// Calling onCreateOptionsMenu directly fills a fake menu, so no real options panel has
			// to open.
			page.onCreateOptionsMenu(menu);
			assertEquals("About", menu.findItem(R.id.about).getTitle());

			assertTrue(page.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.about)));
			final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals("Spie Cruscotto Auto", shadowOf(dialog).getTitle());
			// The message is the package's versionName.
			assertEquals("1.0", shadowOf(dialog).getMessage());
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());

			// Any other id, here contentLayout, must fall through and be reported as unhandled.
			assertFalse(page.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.contentLayout)));
		}
	}

	@Test
	public void pauseAndResumeReachTheWebViewAndAreLogged() {
		for (Class<? extends SherlockActivity> type : ALL) {
			final ActivityController<? extends SherlockActivity> page = Robolectric.buildActivity(type).setup();
			// setup has already run resume, so the WebView's onResume is checked before any pause.
			assertTrue(shadowOf(webView(page.get())).wasOnResumeCalled());
			page.pause();
			assertTrue(shadowOf(webView(page.get())).wasOnPauseCalled());
			assertTrue(loggedFor("onResume " + type.getSimpleName()));
			assertTrue(loggedFor("onPause " + type.getSimpleName()));
		}
		// Checked once, after the loop, because the cookie setting is process-wide.
		assertTrue(CookieManager.getInstance().acceptCookie());
	}

	private static boolean loggedFor(final String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PageLifecycle")) {
			// Matches the whole message exactly, so the class name it contains tells which page
			// logged the event.
			if (item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}
}
