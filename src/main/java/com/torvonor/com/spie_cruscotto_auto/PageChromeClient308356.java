/*
 * Ties PageChromeClient to one Custompage308356 by writing and reading that page's fields
 * directly; the flag is stored before showProgress or hideProgress runs, so both see the new
 * value.
 */
package com.torvonor.com.spie_cruscotto_auto;

/**
 * Custompage308356's progress, kept in progressPending, and its geolocationEnabled.
 */
final class PageChromeClient308356 extends PageChromeClient {

	private final Custompage308356 page;

	PageChromeClient308356(final Custompage308356 page) {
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
