/*
 * Binds PageWebViewClient to a Custompage308361; all link handling is inherited.
 */
package com.torvonor.com.spie_cruscotto_auto;

final class ViewClient308361 extends PageWebViewClient {

	ViewClient308361(final Custompage308361 page) {
		super(page);
	}
}
