/*
 * Binds PageWebViewClient to a Custompage308354; all link handling is inherited.
 */
package com.torvonor.com.spie_cruscotto_auto;

final class PageWebViewClient308354 extends PageWebViewClient {

	PageWebViewClient308354(final Custompage308354 page) {
		super(page);
	}
}
