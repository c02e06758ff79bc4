/*
 * Shows a single WebView that loads a URL taken from string resources, with JavaScript, wide
 * viewport and default caching turned on. A nested WebViewClient keeps every link inside the same
 * view, except tel: links, which it hands to the system as a view intent. Long presses on the page
 * are swallowed.
 */
package net.fendevio.manor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MainActivity extends Activity {
	WebView wv_xitajie;
	LinearLayout lnr_weberror;
	TextView tv_werror;
	boolean err_flag = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		wv_xitajie = findViewById(R.id.wv);
		init();

	}

	/**
	 * 初始化
	 */

	@SuppressLint("SetJavaScriptEnabled")
	private void init() {
		// 设置WebView属性,能够执行Javascript脚本
		WebSettings set = wv_xitajie.getSettings();
		// 设置加载进来的页面自适应手机屏幕
		set.setUseWideViewPort(true);
		set.setLoadWithOverviewMode(true);
		set.setJavaScriptEnabled(true);
		set.setJavaScriptCanOpenWindowsAutomatically(true);
		// 设置开启缓存模式
		set.setAppCacheEnabled(true);
		// 设置缓存模式
		set.setCacheMode(WebSettings.LOAD_DEFAULT);
		wv_xitajie.setWebViewClient(new MyWebViewClient());
		wv_xitajie.setWebChromeClient(new WebChromeClient());
		// The clients are set before this load, so the first page and every later link already go
		// through MyWebViewClient.
		wv_xitajie.loadUrl(getString(R.string.app_url1));
		wv_xitajie.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View arg0) {
				// Returning true consumes the long press, so the WebView's own text selection or
				// context handling never starts.
				return true;
			}
		});
	}

	class MyWebViewClient extends WebViewClient {
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (url.startsWith("tel:")) {// 用于识别页面中电话并直接拨打
				try {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse(url.replace("/", ""))));
				} catch (ActivityNotFoundException e) {
				}
			} else {
				view.loadUrl(url);
			}
			// True tells the WebView the URL is handled here, so any non-tel link is reloaded
			// through loadUrl in this view rather than opened elsewhere.
			return true;
		}
	}

}
