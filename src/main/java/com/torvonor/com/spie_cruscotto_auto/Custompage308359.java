/*
 * Hosts a single web page in an activity. onCreate sets up the action bar, then builds a WebView
 * with its chrome, view and download clients. It loads one of three things: a bundled asset named
 * by the intent extra, the state saved by onSaveInstanceState, or a URL from a string resource.
 * The menu adds a refresh item that reloads the page, and that item can also hold a progress
 * spinner. The lifecycle callbacks pause and resume the WebView and cookie syncing, and forward
 * each event to ActivityLifecycleHooks.
 */
package com.torvonor.com.spie_cruscotto_auto;

import android.app.Dialog;
import android.content.Intent;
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

public class Custompage308359 extends SherlockActivity {
	/**
	 * Null until onCreateOptionsMenu finds the refresh item, so showProgress and hideProgress do
	 * nothing before the menu exists.
	 */
	private MenuItem menuRefresh;
	
	WebView webView;
	
	int navMode = -1;
	private int savedIndex = -1;
	/**
	 * Static, so one instance is shared by every activity of this class; onCreate reads its "list"
	 * value to configure the action bar.
	 */
	private static ActionBarSettings listLoader = new ActionBarSettings();
	boolean ready = true;
	
	// Calls a no-argument WebView method by reflection, ignoring failures
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}
	
	/**
	 * Read only in onCreateOptionsMenu: if true when the menu is built, the spinner goes onto the
	 * refresh item at once.
	 */
	boolean progressVisible = false;
	
	/**
	 * One switch for four WebView settings in onCreate: zoom controls, zoom support, overview mode
	 * and wide viewport all follow it together.
	 */
	private boolean zoomEnabled = true;
	/**
	 * False here, so onCreate leaves the geolocation setting at the WebView default.
	 */
	boolean geolocationEnabled = false;
	/**
	 * Swaps the refresh item's view for the indeterminate progress layout; hideProgress passes
	 * null to bring back the plain item.
	 */
	protected final void showProgress() {
		if (menuRefresh != null) {
			menuRefresh.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgress() {
		if (menuRefresh != null) {
			menuRefresh.setActionView(null);
		}
	}
	@Override
	public void onBackPressed() {
		// The hook runs before super, while the activity is still in place, because the default
		// back handling finishes the activity.
		ActivityLifecycleHooks.onBackPressed(this);
		super.onBackPressed();
		
	}
	


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage308359);			
		
		// -1 marks the mode as unset, so the helper default is fetched only then.
		if (navMode == -1) {
        	navMode = ActionBarHelper.getNavigationMode(this);
        }
		
		// The support action bar can be absent, so setup is skipped rather than failing; onStart
		// still passes it to updateNavigationMode.
		ActionBar actionBar = getSupportActionBar();
		
		if (actionBar != null) {
			ActionBarHelper.configure(actionBar, false, listLoader.getValue(this, "list"));
			ActionBarHelper.setupNavigation(this, actionBar, navMode);
		}
		
			
		// Must come before any CookieSyncManager.getInstance call, which onPause and onResume
		// make, since getInstance throws if no instance was created.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);
		
		webView.setWebChromeClient(new ChromeClient308359(this));
        
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		
		webView.setWebViewClient(new ViewClient308359(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// Plugin state is only set above API 7, because WebSettings.setPluginState first appeared
		// in API 8.
		if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}				
    	
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
    	webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
    	webView.getSettings().setUseWideViewPort(zoomEnabled);
    	
				
		webView.setDownloadListener(new DownloadListener308359(this));
		
		// getStringExtra returns null when the extra is missing, so the check below treats a null
		// extra the same as an empty one.
		String navigationPage = "";
		Intent intent = getIntent();
		if (intent != null) {		
			navigationPage = intent.getStringExtra("com.torvonor.com.spie_cruscotto_auto.NAVIGATION_PAGE");
		}
		
		if (navigationPage != null && !navigationPage.equals("")) {
            String customContent = "file:///android_asset/" + "Custompage308359" + navigationPage;
            webView.loadUrl(customContent);
		} else {
			// Without an extra, a recreated activity restores the history saved in
			// onSaveInstanceState, while a fresh start loads the URL from the string resource.
			if (savedInstanceState != null) {
	            webView.restoreState(savedInstanceState);
	        } else {
	        	String url = getString(R.string.Custompage308359_webview_content);
        		webView.loadUrl(url); 	
        	}
		}
		
		
		
				
		// Runs last, after the page load has been started.
		ActivityLifecycleHooks.onPageCreated();
		AppSetup.init(this);				
	}

	@Override
	protected Dialog onCreateDialog(int id) {
	    // Only dialog id 0 is built here, by DialogFactory; any other id falls back to the
	    // platform default.
	    switch(id) {
            case 0: 
                return DialogFactory.create(this);
            default:
                return super.onCreateDialog(id);
        }
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {		
		MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		// Shared items from ActionBarHelper go into the same menu after the page's own items.
		ActionBarHelper.addMenuItems(menuInflater, menu);
		
		// Kept so the progress methods can swap the item's view later.
		menuRefresh = menu.findItem(R.id.refresh);
		if (progressVisible) {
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
		// Back first walks the page history; returning true consumes the key, so the activity
		// handles Back only once the WebView has nowhere left to go back to.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		switch (item.getItemId()) {
		// Refresh counts as handled even when webView is null, so it never reaches the helper or
		// super.
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			handled = true;
			break;
		// Other items go to ActionBarHelper first and reach super only if the helper does not
		// handle them.
		default:
			handled = ActionBarHelper.handleMenuItem(this, item);

		   	if (!handled) {
		   		handled = super.onOptionsItemSelected(item);
		   	}
		}
		
						
		return handled;		
	}
	
	@Override
	protected void onPause() {
		// The hook runs before super here but after super in onResume, so it sits inside the span
		// in which the activity is active.
		ActivityLifecycleHooks.onPause(this);
		super.onPause();
		// WebView.onPause is looked up by name, so the call is skipped where WebView lacks it;
		// onResume resumes the WebView and restarts cookie syncing in the same order.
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
        // The WebView state goes into the bundle too; onCreate restores it when no navigation
        // extra is given.
        webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHooks.onStart(this);
		
		// Reapplies the navigation mode fixed in onCreate each time the activity becomes visible.
		ActionBarHelper.updateNavigationMode(getSupportActionBar(), navMode);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHooks.onStop(this);
	}
}
