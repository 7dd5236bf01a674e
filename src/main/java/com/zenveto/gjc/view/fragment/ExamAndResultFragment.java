/*
 * Shows an exam or result page in a web view, taking the address from the "url" argument.
 * onCreateView configures the web view first, then loads the page only when an address is present
 * and a network is connected; otherwise it shows a short no-connection toast. A page may open new
 * windows, and each is backed by a child web view whose navigations are handed to an external app.
 * The progress bar is hidden once a page finishes, and the web view is destroyed along with the
 * fragment's view.
 */
package com.zenveto.gjc.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenveto.gjc.R;

public class ExamAndResultFragment extends Fragment{
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * The fragment reads only the "url" key from these arguments.
     */
    public static ExamAndResultFragment newInstance(Bundle args) {
        ExamAndResultFragment fragment = new ExamAndResultFragment();
        fragment.setArguments(args);

        return fragment;
    }


    public ExamAndResultFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView =  inflater.inflate(R.layout.fragment_result, container, false);
        webView = rootView.findViewById(R.id.webView);
        progressBar = rootView.findViewById(R.id.progressbar);

        // Settings and clients must be in place before loadUrl below, so that the first page
        // already uses them.
        setupWebView();

        Bundle bundle = getArguments();
        String url = null;
        if (bundle != null){
            url = getArguments().getString("url", null);
        }
        // A missing address and an offline device lead to the same toast, and nothing is loaded.
        if (url != null && isNetworkAvailable()){
            webView.loadUrl(url);
        } else{
            showNoInternetConnectivityMessage();
        }

        return rootView;
    }


    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Multiple-window support is what makes the WebChromeClient's onCreateWindow run when a
        // page asks for a new window.
        webSettings.setSupportMultipleWindows(true);

        webView.setWebViewClient(new WebViewClient() {   // To handle html navigation events(like links)
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hidden after a page finishes; nothing in this fragment makes it visible again.
                progressBar.setVisibility(View.GONE);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {  // To handle UI events(like new window creation)
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

                WebView newWebView = new WebView(view.getContext());
                view.addView(newWebView);

                // The new web view must be put into the message's transport and the message sent,
                // or the page's request for a new window gets no target.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();

                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                });
                return true;
            }
        });

    }

    private boolean isNetworkAvailable() {
        // With no attached context, the device is treated as offline.
        if (getContext() == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only a connected active network counts; a null manager or no active network both give
        // false.
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void showNoInternetConnectivityMessage() {
        Toast.makeText(getActivity(), R.string.err_no_internet_connection, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // Guarded because onCreateView may not have run to set webView.
        if (webView != null ){
            webView.destroy();
        }
        super.onDestroyView();
    }
}
