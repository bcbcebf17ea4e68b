/*
 * Gives every page the same action bar: configure stores the entry names in one static array,
 * setupNavigation builds the drop-down from that array and links entry i to PAGES.get(i), and
 * addMenuItems with handleMenuItem supply the About item. configure must run before
 * setupNavigation, because the adapter is built from whatever array is stored at that moment, and
 * that array is empty until configure runs.
 */
package com.torvonor.com.spie_cruscotto_auto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;
import java.util.List;

/**
 * Sets up the pages' action bar: the drop-down list that moves between the pages and the shared
 * About item.
 */
public final class ActionBarHelper {

	/**
	 * The pages in the order of the list's entries.
	 */
	private static final List<Class<? extends Activity>> PAGES = Arrays.<Class<? extends Activity>>asList(
			Custompage308354.class, Custompage308355.class, Custompage308356.class, Custompage308357.class,
			Custompage308358.class, Custompage308359.class, Custompage308360.class, Custompage308361.class);

	/**
	 * The entries that configure was given, shown by the list that setupNavigation connects.
	 */
	private static String[] entries = new String[0];

	private ActionBarHelper() {
	}

	/**
	 * The context is not consulted, so every page gets list mode, which it then passes to
	 * setupNavigation or updateNavigationMode.
	 */
	public static int getNavigationMode(final Context context) {
		return ActionBar.NAVIGATION_MODE_LIST;
	}

	/**
	 * Shows or hides the title and makes the entries the navigation list's items.
	 */
	public static void configure(final ActionBar bar, final boolean showTitle, final String[] listEntries) {
		bar.setDisplayShowTitleEnabled(showTitle);
		// Only the reference is stored, and one static field serves every page, so the latest
		// configure call decides the entries for all later setupNavigation calls.
		entries = listEntries;
	}

	/**
	 * Sets the mode, selects the activity's own entry and opens the page of any other entry chosen.
	 */
	public static void setupNavigation(final Activity activity, final ActionBar bar, final int mode) {
		// The bar's themed context gives the spinner rows the action bar's theme rather than the
		// activity's.
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(bar.getThemedContext(),
				R.layout.sherlock_spinner_item, entries);
		adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		bar.setNavigationMode(mode);
		bar.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener() {
			@Override
			public boolean onNavigationItemSelected(final int itemPosition, final long itemId) {
				// The position indexes PAGES directly, so the entries must not outnumber the eight
				// pages; choosing entry 2 starts Custompage308356.
				final Class<? extends Activity> page = PAGES.get(itemPosition);
				// Choosing the open page's own entry starts nothing and reports the event as
				// unhandled.
				if (page == activity.getClass()) {
					return false;
				}
				activity.startActivity(new Intent(activity, page));
				return true;
			}
		});
		// Selects the entry at the activity's place in PAGES; Custompage308355, for example,
		// selects entry 1.
		bar.setSelectedNavigationItem(PAGES.indexOf(activity.getClass()));
	}

	public static void updateNavigationMode(final ActionBar bar, final int mode) {
		bar.setNavigationMode(mode);
	}

	/**
	 * Adds the items that every page shares: About.
	 */
	public static void addMenuItems(final MenuInflater menuInflater, final Menu menu) {
		menuInflater.inflate(R.menu.about_menu, menu);
	}

	/**
	 * Handles the shared items; About shows dialog 0. Returns false for any other item.
	 */
	public static boolean handleMenuItem(final Activity activity, final MenuItem item) {
		if (item.getItemId() == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
