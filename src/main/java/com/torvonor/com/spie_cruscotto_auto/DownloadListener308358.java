/*
 * Binds PageDownloadListener to a Custompage308358; all behaviour is inherited.
 */
package com.torvonor.com.spie_cruscotto_auto;

final class DownloadListener308358 extends PageDownloadListener {

	DownloadListener308358(final Custompage308358 page) {
		super(page);
	}
}
