/*
 * Binds PageDownloadListener to a Custompage308357; all behaviour is inherited.
 */
package com.torvonor.com.spie_cruscotto_auto;

final class PageDownloadListener308357 extends PageDownloadListener {

	PageDownloadListener308357(final Custompage308357 page) {
		super(page);
	}
}
