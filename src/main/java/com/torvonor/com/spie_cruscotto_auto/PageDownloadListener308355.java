/*
 * Binds PageDownloadListener to a Custompage308355; all behaviour is inherited.
 */
package com.torvonor.com.spie_cruscotto_auto;

final class PageDownloadListener308355 extends PageDownloadListener {

	PageDownloadListener308355(final Custompage308355 page) {
		super(page);
	}
}
