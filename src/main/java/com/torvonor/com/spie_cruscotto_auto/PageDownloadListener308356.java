/*
 * Binds PageDownloadListener to a Custompage308356; all behaviour is inherited.
 */
package com.torvonor.com.spie_cruscotto_auto;

final class PageDownloadListener308356 extends PageDownloadListener {

	PageDownloadListener308356(final Custompage308356 page) {
		super(page);
	}
}
