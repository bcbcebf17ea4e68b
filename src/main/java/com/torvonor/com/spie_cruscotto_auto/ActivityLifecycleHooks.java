/*
 * Writes one info line under the PageLifecycle tag for each event a page reports, as the event
 * name, a space and the page's simple class name, for example onPause Custompage308357.
 * onPageCreated takes no page and logs its name alone.
 */
package com.torvonor.com.spie_cruscotto_auto;

import android.app.Activity;
import android.util.Log;

/**
 * Logs the pages' lifecycle events, each with the page's class name.
 */
public final class ActivityLifecycleHooks {

	/**
	 * The tests read the log back under this exact tag.
	 */
	private static final String TAG = "PageLifecycle";

	private ActivityLifecycleHooks() {
	}

	public static void onPageCreated() {
		Log.i(TAG, "onPageCreated");
	}

	public static void onStart(final Activity page) {
		log("onStart", page);
	}

	public static void onResume(final Activity page) {
		log("onResume", page);
	}

	public static void onPause(final Activity page) {
		log("onPause", page);
	}

	public static void onStop(final Activity page) {
		log("onStop", page);
	}

	public static void onDestroy(final Activity page) {
		log("onDestroy", page);
	}

	public static void onBackPressed(final Activity page) {
		log("onBackPressed", page);
	}

	private static void log(final String event, final Activity page) {
		Log.i(TAG, event + " " + page.getClass().getSimpleName());
	}
}
