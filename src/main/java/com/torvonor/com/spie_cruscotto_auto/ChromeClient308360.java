/*
 * Ties PageChromeClient to one Custompage308360 by writing and reading that page's fields
 * directly; the flag is stored before showProgress or hideProgress runs, so both see the new
 * value.
 */
package com.torvonor.com.spie_cruscotto_auto;

/**
 * Custompage308360's progress, kept in progressVisible, and its geolocationEnabled.
 */
final class ChromeClient308360 extends PageChromeClient {

	private final Custompage308360 page;

	ChromeClient308360(final Custompage308360 page) {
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
