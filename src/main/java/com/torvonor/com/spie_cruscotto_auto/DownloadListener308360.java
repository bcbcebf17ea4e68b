/*
 * Binds PageDownloadListener to a Custompage308360; all behaviour is inherited.
 */
package com.torvonor.com.spie_cruscotto_auto;

final class DownloadListener308360 extends PageDownloadListener {

	DownloadListener308360(final Custompage308360 page) {
		super(page);
	}
}
