/*
 * Ties PageChromeClient to one Custompage308357 by writing and reading that page's fields
 * directly; the flag is stored before showProgress or hideProgress runs, so both see the new
 * value.
 */
package com.torvonor.com.spie_cruscotto_auto;

/**
 * Custompage308357's progress, kept in progressPending, and its geolocationEnabled.
 */
final class PageChromeClient308357 extends PageChromeClient {

	private final Custompage308357 page;

	PageChromeClient308357(final Custompage308357 page) {
		this.page = page;
	}

	@Override
	protected void setLoading(final boolean loading) {
		page.progressPending = loading;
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
