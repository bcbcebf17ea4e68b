/*
 * Binds PageDownloadListener to a Custompage308359; all behaviour is inherited.
 */
package com.torvonor.com.spie_cruscotto_auto;

final class DownloadListener308359 extends PageDownloadListener {

	DownloadListener308359(final Custompage308359 page) {
		super(page);
	}
}
