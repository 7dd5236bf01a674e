/*
 * Hosts a web view showing a news feed page plus Prev/Next buttons backed by a news presenter, and
 * also starts an RSS parse of one feed page. onCreateView builds the presenter over a web API
 * repository, configures and loads the web view and starts the parse; onViewCreated then requests
 * the first news page. Prev and Next change a zero-based page index and request that page, and the
 * presenter's onDestroy runs when the view is destroyed. The host context must implement the news
 * listener interface.
 */
package com.zenveto.gjc.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.prof.rssparser.Channel;
import com.prof.rssparser.OnTaskCompleted;
import com.prof.rssparser.Parser;
import com.zenveto.gjc.databinding.FragmentNewsBinding;
import com.zenveto.gjc.interactors.NewsInteractor;
import com.zenveto.gjc.presenters.NewsPesenter;
import com.zenveto.gjc.repository.WebApiDataRepository;
import com.zenveto.gjc.view.INewsView;
import com.zenveto.gjc.view.MyWebViewClient;

import org.json.JSONObject;

public class NewsFragment extends BaseFragment implements INewsView {
    private NewsPesenter presenter;
    private FragmentNewsBinding _binding;
    private OnNewsFragmentInteractionListener mListener;

    /**
     * Starts at zero, and Prev never takes it below zero.
     */
    private int jPageIndex = 0;

    public static NewsFragment newInstance(Bundle args) {
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public NewsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        System.out.println("oncreateview news");
        // Inflate the layout for this fragment
        presenter = new NewsPesenter(this, new NewsInteractor(new WebApiDataRepository(getContext())));

        _binding = FragmentNewsBinding.inflate(inflater, container, false);

        WebSettings webSettings = _binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        _binding.webView.setWebViewClient(new MyWebViewClient(getContext()));
        // JavaScript and the client are set above, so they already apply to this first load.
        _binding.webView.loadUrl("http://campus.example/feed/");
        // The parse starts while the view is being created and is separate from the presenter's
        // page requests.
        parseFeed();
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first request uses the current page index, which is 0 for a new fragment.
        presenter.getNews(jPageIndex);

        _binding.btnNext.setOnClickListener(this::onBtnNextClicked);
        _binding.btnPrev.setOnClickListener(this::onBtnPrevClicked);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws when the host lacks the listener interface, so attaching to such a host fails at
        // once.
        if (context instanceof OnNewsFragmentInteractionListener) {
            mListener = (OnNewsFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void showNews(JSONObject jsonObject) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(int messageResId) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onInvalidSession() {

    }


    public void onBtnPrevClicked(View v) {
        if (jPageIndex > 0) {
            // Page 0 is the lower bound; a Prev tap there sends nothing.
            jPageIndex--;
            presenter.getNews(jPageIndex);
        }
    }

    public void onBtnNextClicked(View v) {
        jPageIndex++;
        // No upper bound is checked; for example, from page 1 a tap requests page 2.
        presenter.getNews(jPageIndex);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the presenter built in onCreateView, so each view lifetime ends its own
        // presenter.
        presenter.onDestroy();
    }

    private void parseFeed(){

        OnTaskCompleted listener = new OnTaskCompleted() {
            @Override
            public void onTaskCompleted(Channel channel) {
            }

            @Override
            public void onError(Exception e) {
            }
        };

        // A parser with the builder's default settings is built on each call, so each creation of
        // the view starts its own parse.
        Parser parser = new Parser.Builder()
                .build();

        parser.execute("http://campus.example/feed/?cat=24&paged=1");

        parser.onFinish(listener);

    }

    public interface OnNewsFragmentInteractionListener {

        void onNewsFragmentInteraction();

    }
}
