/*
 * Ignores the user agent, disposition, MIME type and length, and starts an ACTION_VIEW intent
 * carrying the URL alone, which leaves the choice of handling app to the system.
 */
package com.torvonor.com.spie_cruscotto_auto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the system as a view of its URL.
 */
class PageDownloadListener implements DownloadListener {

	private final Activity page;

	PageDownloadListener(final Activity page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
			final String mimetype, final long contentLength) {
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
