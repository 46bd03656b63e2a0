package com.jalmeria.computer.player;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.tutor.R;

/**
 * Web screen showing the TuDou video site.
 */
public class TuDou extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showSite(this, "http://www.tudou.com");
	}

	/**
	 * Shows the site in the web layout, with JavaScript on and links kept in the view.
	 */
	static void showSite(Activity activity, String url) {
		activity.setContentView(R.layout.web);
		WebView webView = (WebView) activity.findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);
	}
}
