/*
 * Binds PageWebViewClient to a Custompage308360; all link handling is inherited.
 */
package com.torvonor.com.spie_cruscotto_auto;

final class ViewClient308360 extends PageWebViewClient {

	ViewClient308360(final Custompage308360 page) {
		super(page);
	}
}
