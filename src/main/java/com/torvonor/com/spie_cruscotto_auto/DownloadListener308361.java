/*
 * Binds PageDownloadListener to a Custompage308361; all behaviour is inherited.
 */
package com.torvonor.com.spie_cruscotto_auto;

final class DownloadListener308361 extends PageDownloadListener {

	DownloadListener308361(final Custompage308361 page) {
		super(page);
	}
}
