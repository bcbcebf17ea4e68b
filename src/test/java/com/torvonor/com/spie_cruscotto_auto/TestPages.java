/*
 * Shared test lookups. ALL must list the pages in the same order as the action bar's PAGES,
 * because the tests compare list positions with ALL indexes. content builds the default asset URL
 * a page should load, webView finds the page's WebView by id, and navigationList searches the
 * window for the spinner.
 */
package com.torvonor.com.spie_cruscotto_auto;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The eight pages in list order, and the views that the tests and the start read.
 */
final class TestPages {

	static final List<Class<? extends SherlockActivity>> ALL = Arrays.<Class<? extends SherlockActivity>>asList(
			Custompage308354.class, Custompage308355.class, Custompage308356.class, Custompage308357.class,
			Custompage308358.class, Custompage308359.class, Custompage308360.class, Custompage308361.class);

	static final String NAVIGATION_PAGE = "com.torvonor.com.spie_cruscotto_auto.NAVIGATION_PAGE";

	private TestPages() {
	}

	static String content(final Class<?> page) {
		return "file:///android_asset/" + page.getSimpleName() + "/index.html";
	}

	static WebView webView(final Activity page) {
		return (WebView) page.findViewById(R.id.webView1);
	}

	/**
	 * The action bar's drop-down list, found in the window's views.
	 */
	static Spinner navigationList(final Activity page) {
		return find(page.getWindow().getDecorView());
	}

	/**
	 * Searches depth-first with children in order and returns the first Spinner found, or null
	 * when there is none, so if the window held two spinners, the earlier one in tree order would
	 * be returned.
	 */
	private static Spinner find(final View view) {
		if (view instanceof Spinner) {
			return (Spinner) view;
		}
		if (view instanceof ViewGroup) {
			final ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				final Spinner spinner = find(group.getChildAt(i));
				if (spinner != null) {
					return spinner;
				}
			}
		}
		return null;
	}
}
