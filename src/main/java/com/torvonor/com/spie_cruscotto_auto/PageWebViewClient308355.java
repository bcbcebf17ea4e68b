/*
 * Binds PageWebViewClient to a Custompage308355; all link handling is inherited.
 */
package com.torvonor.com.spie_cruscotto_auto;

final class PageWebViewClient308355 extends PageWebViewClient {

	PageWebViewClient308355(final Custompage308355 page) {
		super(page);
	}
}
