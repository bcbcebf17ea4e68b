/*
 * Prints what the app shows at launch. It resolves the launcher activity through the package
 * manager, builds it with setup, and reports the class, the title, the navigation list with its
 * selected entry, the WebView's URL and the visible text of the loaded asset. It asserts nothing,
 * so it passes whenever the start does not throw.
 */
package com.torvonor.com.spie_cruscotto_auto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does, under Robolectric: the manifest's MAIN/LAUNCHER activity is
 * resolved through the package manager, built and shown, and what it shows is printed. Not a
 * test: run it with the README's run command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	private static final String ASSETS = "file:///android_asset/";

	@Test
	public void start() throws Exception {
		final Context app = RuntimeEnvironment.getApplication();
		final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		final Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		final Activity page = Robolectric.buildActivity(launcher, launch).setup().get();

		final Spinner list = TestPages.navigationList(page);
		final List<String> entries = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			entries.add(String.valueOf(list.getItemAtPosition(i)));
		}
		final String url = TestPages.webView(page).getUrl();
		String text;
		// Cutting the asset URL prefix leaves a path such as Custompage308354/index.html, which
		// the AssetManager opens directly.
		try (InputStream in = page.getAssets().open(url.substring(ASSETS.length()))) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// (?s) lets the head match span lines; the head is dropped, every remaining tag becomes a
		// space and runs of whitespace fold to one, so <p>A</p><p>B</p> prints as A B.
		text = text.replaceAll("(?s)<head>.*</head>", "").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();

		System.out.println("Page:  " + launcher.getName());
		System.out.println("Title: " + page.getTitle());
		System.out.println("List:  " + String.join(", ", entries) + " (selected: " + list.getSelectedItem() + ")");
		System.out.println("URL:   " + url);
		System.out.println("Text:  " + text);
	}
}
