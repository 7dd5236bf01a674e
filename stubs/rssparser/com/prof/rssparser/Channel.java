/*
 * Stand-in for the RSS parser library's parsed feed (see Parser).
 */
package com.prof.rssparser;

import java.util.ArrayList;
import java.util.List;

public class Channel {
    private final ArrayList<Article> articles;

    public Channel(List<Article> articles) {
        this.articles = new ArrayList<>(articles);
    }

    public ArrayList<Article> getArticles() {
        return articles;
    }
}
