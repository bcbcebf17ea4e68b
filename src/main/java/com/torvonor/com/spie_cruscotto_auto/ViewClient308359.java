/*
 * Binds PageWebViewClient to a Custompage308359; all link handling is inherited.
 */
package com.torvonor.com.spie_cruscotto_auto;

final class ViewClient308359 extends PageWebViewClient {

	ViewClient308359(final Custompage308359 page) {
		super(page);
	}
}
