/*
 * Ties PageChromeClient to one Custompage308355 by writing and reading that page's fields
 * directly; the flag is stored before showProgress or hideProgress runs, so both see the new
 * value.
 */
package com.torvonor.com.spie_cruscotto_auto;

/**
 * Custompage308355's progress, kept in progressPending, and its geolocationEnabled.
 */
final class PageChromeClient308355 extends PageChromeClient {

	private final Custompage308355 page;

	PageChromeClient308355(final Custompage308355 page) {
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
