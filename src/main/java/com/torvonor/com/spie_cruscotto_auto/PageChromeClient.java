/*
 * Turns two WebView callbacks into yes-or-no questions that each page's subclass answers. Progress
 * below 100 counts as loading, so 10 or 50 shows progress and 100 ends it, and every update calls
 * setLoading again, even with an unchanged value.
 */
package com.torvonor.com.spie_cruscotto_auto;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows a page's loading progress and answers its location requests; each page's subclass says
 * how, through its own fields.
 */
abstract class PageChromeClient extends WebChromeClient {

	@Override
	public void onProgressChanged(final WebView view, final int newProgress) {
		setLoading(newProgress < 100);
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin,
			final GeolocationPermissions.Callback callback) {
		// The final false means the answer is not retained, so the origin's next request is asked
		// again.
		callback.invoke(origin, isGeolocationEnabled(), false);
	}

	/**
	 * Shows the progress view while loading is true, else the plain refresh item.
	 */
	protected abstract void setLoading(boolean loading);

	protected abstract boolean isGeolocationEnabled();
}
