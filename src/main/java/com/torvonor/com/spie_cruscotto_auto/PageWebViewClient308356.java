/*
 * Binds PageWebViewClient to a Custompage308356; all link handling is inherited.
 */
package com.torvonor.com.spie_cruscotto_auto;

final class PageWebViewClient308356 extends PageWebViewClient {

	PageWebViewClient308356(final Custompage308356 page) {
		super(page);
	}
}
