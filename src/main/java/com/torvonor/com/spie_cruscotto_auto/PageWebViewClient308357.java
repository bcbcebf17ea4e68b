/*
 * Binds PageWebViewClient to a Custompage308357; all link handling is inherited.
 */
package com.torvonor.com.spie_cruscotto_auto;

final class PageWebViewClient308357 extends PageWebViewClient {

	PageWebViewClient308357(final Custompage308357 page) {
		super(page);
	}
}
