package com.zenveto.gjc.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prof.rssparser.Channel;
import com.prof.rssparser.OnTaskCompleted;
import com.prof.rssparser.Parser;
import com.zenveto.gjc.R;
import com.zenveto.gjc.databinding.FragmentRssfeedBinding;
import com.zenveto.gjc.view.adapter.ArticleAdapter;

/**
 * Lists the articles of the RSS feed at the "url" argument, one page at a time. The next page is
 * asked for when the last row is shown, and a pull starts again from the first page.
 */
public class RSSFeedFragment extends BaseFragment implements ArticleAdapter.ArticlesListEventsListener {

    private FragmentRssfeedBinding _binding;
    private ArticleAdapter adapter;
    private String url;
    private int jPageIndex = 0;
    private Parser loading;
    private boolean lastPageReached = false;

    public static RSSFeedFragment newInstance(Bundle args) {
        RSSFeedFragment fragment = new RSSFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RSSFeedFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentRssfeedBinding.inflate(inflater, container, false);
        url = getArguments() == null ? null : getArguments().getString("url");
        adapter = new ArticleAdapter(R.layout.feed_row, getContext(), this);
        _binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        _binding.list.setAdapter(adapter);
        _binding.container.setColorSchemeResources(R.color.color_refresh1);
        _binding.container.setOnRefreshListener(this::refresh);
        refresh();
        return _binding.getRoot();
    }

    private void refresh() {
        jPageIndex = 0;
        lastPageReached = false;
        loading = null;
        adapter.clearData();
        adapter.notifyDataSetChanged();
        loadMore();
    }

    @Override
    public void loadMore() {
        if (loading != null || lastPageReached || url == null) return;
        _binding.container.setRefreshing(true);
        final int page = jPageIndex + 1;
        // Only the page asked for last is shown; one that a pull has overtaken is dropped.
        Parser parser = new Parser.Builder().build();
        loading = parser;
        parser.onFinish(new OnTaskCompleted() {
            @Override
            public void onTaskCompleted(Channel channel) {
                if (_binding == null || loading != parser) return;
                loading = null;
                _binding.container.setRefreshing(false);
                jPageIndex = page;
                if (channel.getArticles().isEmpty()) {
                    lastPageReached = true;
                    return;
                }
                adapter.add(channel.getArticles());
            }

            @Override
            public void onError(Exception e) {
                if (_binding == null || loading != parser) return;
                // A page that cannot be had ends the list; a pull tries again.
                loading = null;
                lastPageReached = true;
                _binding.container.setRefreshing(false);
            }
        });
        parser.execute(url + (url.contains("?") ? "&" : "?") + "paged=" + page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _binding = null;
    }
}
