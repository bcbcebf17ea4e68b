/*
 * Looks the array up by name at run time through getIdentifier in the app's own package; a name
 * with no such array gives id 0, and getStringArray then throws.
 */
package com.torvonor.com.spie_cruscotto_auto;

import android.content.Context;
import android.content.res.Resources;

/**
 * Reads the action bar's settings from the app's resources.
 */
public class ActionBarSettings {

	/**
	 * Returns the string-array resource of the given name.
	 */
	public String[] getValue(final Context context, final String name) {
		final Resources resources = context.getResources();
		return resources.getStringArray(resources.getIdentifier(name, "array", context.getPackageName()));
	}
}
