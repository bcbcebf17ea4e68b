/*
 * Decides each link by its scheme, compared without regard to case, so HTTPS links also stay.
 * Returning false lets the WebView load the URL itself, and true means the link was handed to
 * another app.
 */
package com.torvonor.com.spie_cruscotto_auto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps http, https and file links in the WebView and hands any other scheme (mailto:, tel:,
 * market:, ...) to the app that views it.
 */
class PageWebViewClient extends WebViewClient {

	private final Activity page;

	PageWebViewClient(final Activity page) {
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		// A URL without a scheme gives null here, matches none of the three schemes and is handed
		// off as well.
		final String scheme = Uri.parse(url).getScheme();
		if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) || "file".equalsIgnoreCase(scheme)) {
			return false;
		}
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}
}
