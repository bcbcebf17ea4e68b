/*
 * Makes every WebView in the process accept cookies, through the one shared CookieManager.
 */
package com.torvonor.com.spie_cruscotto_auto;

import android.app.Activity;
import android.webkit.CookieManager;

/**
 * App-wide setup that every page runs on create.
 */
public final class AppSetup {

	private AppSetup() {
	}

	public static void init(final Activity activity) {
		CookieManager.getInstance().setAcceptCookie(true);
	}
}
