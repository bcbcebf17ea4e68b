/*
 * Binds PageDownloadListener to a Custompage308354; all behaviour is inherited.
 */
package com.torvonor.com.spie_cruscotto_auto;

final class PageDownloadListener308354 extends PageDownloadListener {

	PageDownloadListener308354(final Custompage308354 page) {
		super(page);
	}
}
