/*
 * Builds a new, unshown About dialog on each call, titled with the app_name string and carrying
 * the installed versionName as its message, which the tests expect to be 1.0. OK has no listener,
 * so pressing it only dismisses the dialog.
 */
package com.torvonor.com.spie_cruscotto_auto;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Builds the About dialog: the app's name and version, closed by OK.
 */
public final class DialogFactory {

	private DialogFactory() {
	}

	public static Dialog create(final Activity activity) {
		String version;
		try {
			version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// The app's own package is always installed.
			version = "";
		}
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(version)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
