/*
 * Shows one web page in a WebView under an action bar. onCreate sets up the action bar and the
 * WebView, then picks a start page: a bundled asset named by the launching intent, the saved
 * history, or a URL from a string resource. The lifecycle callbacks forward to
 * ActivityLifecycleHooks and pause or resume the WebView and cookie syncing. The refresh item in
 * the options menu doubles as a progress spinner through showProgress and hideProgress.
 */
package com.torvonor.com.spie_cruscotto_auto;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage308354 extends SherlockActivity {

	WebView webView;

	/**
	 * Stays -1 until onCreate asks ActionBarHelper for a mode, so a value set before onCreate is
	 * kept; onStart reapplies whatever value it holds.
	 */
	int navMode = -1;

	private int savedIndex = -1;

	boolean visible = true;

	/**
	 * Read only while the menu is built: if true then, the spinner appears at once, covering a
	 * progress request made before refreshItem existed.
	 */
	boolean progressPending = false;
	
	/**
	 * Null until onCreateOptionsMenu runs, and null again if the menu has no refresh item; both
	 * progress methods do nothing while it is null.
	 */
	private MenuItem refreshItem;
	
	boolean geolocationEnabled = false;
	
	private boolean zoomEnabled = true;
	
	private static ActionBarSettings actionBarSettings = new ActionBarSettings();


	/**
	 * Using reflection to call a WebView method (pause/resume) by name.
	 */
	private void invokeWebViewMethod(final String name) {
		// Looks up a public no-argument method by name and calls it; a missing method or a failing
		// call is swallowed, so the WebView simply stays as it was.
		if (webView != null) {
			try {
				Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
				// No such method. Ignore.
			} catch (IllegalAccessException e) {
				// Illegal access. Ignore. 
			} catch (InvocationTargetException e) {
				// Invocation target exception. Ignore.
			}
		}
	}
	

	protected final void showProgress() {
		if(refreshItem != null){
			// Swaps the refresh icon for the indeterminate progress layout; hideProgress passes
			// null to put the plain item back.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	

	protected final void hideProgress() {
		if(refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	
	
	@Override
	public void onBackPressed() {
		// The hook runs before super, because the default back handling may finish the activity.
		ActivityLifecycleHooks.onBackPressed(this);
		super.onBackPressed();
	}
	
	
	/** Called when the activity is first created. 
	 * @param savedInstanceState If the activity is being re-initialized after 
     * previously being shut down then this Bundle contains the data it most 
     * recently supplied in onSaveInstanceState(Bundle). <b>Note: Otherwise it 
     * is null.</b>
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage308354);
		
		if (navMode == -1) {
			navMode = ActionBarHelper.getNavigationMode(this);
		}
		
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.configure(actionBar, false, actionBarSettings.getValue(this, "list"));
			ActionBarHelper.setupNavigation(this, actionBar, navMode);
		}
		
		// Must run before onPause and onResume call CookieSyncManager.getInstance().
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new PageChromeClient308354(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new PageWebViewClient308354(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		
		// setPluginState exists only from the API level after ECLAIR_MR1, so older devices skip
		// it.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new PageDownloadListener308354(this));
		
		final Intent intent = getIntent();
		String page = "";
		if (intent != null) {
			page = intent.getStringExtra("com.torvonor.com.spie_cruscotto_auto.NAVIGATION_PAGE");
		}
		
		if ((page != null) && (!page.equals(""))) {
			page = "file:///android_asset/Custompage308354" + page;
			webView.loadUrl(page);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage308354_webview_content));
		}
		
		ActivityLifecycleHooks.onPageCreated();
		
		AppSetup.init(this);
		
	}
	

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		
		// Only id 0 is built here, by DialogFactory; every other id goes to the default handling.
		switch(id) {
			case 0: {
				dialog = DialogFactory.create(this);
				break;
			}
		
			default: {
				dialog = super.onCreateDialog(id);
				break;
			}
		}
		
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {	
		final MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		
		ActionBarHelper.addMenuItems(menuInflater, menu);
		
		refreshItem = menu.findItem(R.id.refresh);
		if (progressPending) {
			showProgress();
		}
		
		return super.onCreateOptionsMenu(menu);
	}

	
	@Override
	protected void onDestroy() {
		ActivityLifecycleHooks.onDestroy(this);
		super.onDestroy();
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		
		// Back first walks the WebView's own history; only when there is nothing to go back to
		// does the key reach the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		
		return handled;
	}

	

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean handled = false;
		
		switch (item.getItemId()) {
			
			// Refresh counts as handled even when there is no WebView to reload.
			case R.id.refresh: {
				if (webView != null) {
					webView.reload();
				}
				handled = true;
				break;
			}
			
			default: {
				if (ActionBarHelper.handleMenuItem(this, item)) {
					handled = true;
				} else {
					handled = super.onOptionsItemSelected(item);
				}
				break;
			}
		}
		
		return handled;
	}


	@Override
	protected void onPause() {
		// Hook, then super, then the WebView is paused and cookie syncing stops; onResume runs the
		// same steps in reverse order.
		ActivityLifecycleHooks.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHooks.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView's history into the bundle that onCreate later hands to restoreState.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHooks.onStart(this);
		ActionBarHelper.updateNavigationMode(getSupportActionBar(), navMode);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHooks.onStop(this);
	}
	
}
