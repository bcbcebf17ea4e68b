/*
 * Ties PageChromeClient to one Custompage308361 by writing and reading that page's fields
 * directly; the flag is stored before showProgress or hideProgress runs, so both see the new
 * value.
 */
package com.torvonor.com.spie_cruscotto_auto;

/**
 * Custompage308361's progress, kept in progressVisible, and its geolocationEnabled.
 */
final class ChromeClient308361 extends PageChromeClient {

	private final Custompage308361 page;

	ChromeClient308361(final Custompage308361 page) {
		this.page = page;
	}

	@Override
	protected void setLoading(final boolean loading) {
		page.progressVisible = loading;
		if (loading) {
			page.showProgress();
		} else {
			page.hideProgress();
		}
	}

	@Override
	protected boolean isGeolocationEnabled() {
		return page.geolocationEnabled;
	}
}
