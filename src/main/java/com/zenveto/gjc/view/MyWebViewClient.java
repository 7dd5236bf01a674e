/*
 * Routes WebView link clicks by host. A link whose host is exactly college.example loads in place.
 * Any other URL, including subdomains and URLs with no host, opens through an ACTION_VIEW intent
 * started from the held context.
 */
package com.zenveto.gjc.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {
	private final Context context;
	
	public MyWebViewClient(Context context){
		this.context = context;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Uri uri = Uri.parse(url);
		
		if("college.example".equals(uri.getHost()))
			return false;
		
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(intent);
		return true;
	}
	
}
