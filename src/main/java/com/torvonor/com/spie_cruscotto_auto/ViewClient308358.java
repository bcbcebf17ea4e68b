/*
 * Binds PageWebViewClient to a Custompage308358; all link handling is inherited.
 */
package com.torvonor.com.spie_cruscotto_auto;

final class ViewClient308358 extends PageWebViewClient {

	ViewClient308358(final Custompage308358 page) {
		super(page);
	}
}
