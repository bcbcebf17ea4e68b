package com.torvonor.com.spie_cruscotto_auto;

/**
 * A page's load state.
 */
public enum LoadState {
	NONE
}
