/*
 * Stand-in for the RSS parser library that the app imports, which no registry serves. It fetches
 * the feed for real and hands the parsing on to ROME; the result reaches the listener on the main
 * thread. Only the members that the app calls are here.
 */
package com.prof.rssparser;

import android.os.Handler;
import android.os.Looper;

import com.rometools.rome.feed.synd.SyndCategory;
import com.rometools.rome.feed.synd.SyndEnclosure;
import com.rometools.rome.feed.synd.SyndEntry;
import com.rometools.rome.feed.synd.SyndFeed;
import com.rometools.rome.io.SyndFeedInput;
import com.rometools.rome.io.XmlReader;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Parser {

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private volatile OnTaskCompleted listener;

    public static class Builder {
        public Parser build() {
            return new Parser();
        }
    }

    public void onFinish(OnTaskCompleted listener) {
        this.listener = listener;
    }

    /**
     * Fetches and parses the feed on a thread of its own. The listener is read when the result is
     * delivered, so onFinish may follow execute.
     */
    public void execute(String url) {
        new Thread(() -> {
            Channel channel = null;
            Exception error = null;
            try {
                channel = parse(url);
            } catch (Exception e) {
                error = e;
            }
            Channel result = channel;
            Exception failure = error;
            mainThread.post(() -> {
                OnTaskCompleted l = listener;
                if (l == null) return;
                if (failure != null) l.onError(failure);
                else l.onTaskCompleted(result);
            });
        }).start();
    }

    private static Channel parse(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            SyndFeed feed = new SyndFeedInput().build(new XmlReader(in));
            List<Article> articles = new ArrayList<>();
            for (SyndEntry entry : feed.getEntries()) {
                List<String> categories = new ArrayList<>();
                for (SyndCategory category : entry.getCategories()) categories.add(category.getName());
                String image = null;
                for (SyndEnclosure enclosure : entry.getEnclosures()) {
                    if (enclosure.getType() != null && enclosure.getType().startsWith("image/")) {
                        image = enclosure.getUrl();
                        break;
                    }
                }
                String date = entry.getPublishedDate() == null ? null : entry.getPublishedDate().toString();
                articles.add(new Article(entry.getTitle(), entry.getLink(), date, image, categories));
            }
            return new Channel(articles);
        } finally {
            connection.disconnect();
        }
    }
}
