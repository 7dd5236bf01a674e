/*
 * Stand-in for the RSS parser library's feed item (see Parser).
 */
package com.prof.rssparser;

import java.util.List;

/**
 * Holds a feed item's title, link, date, image and categories, all set once.
 */
public class Article {
    private final String title;
    private final String link;
    private final String pubDate;
    private final String image;
    private final List<String> categories;

    public Article(String title, String link, String pubDate, String image, List<String> categories) {
        this.title = title;
        this.link = link;
        this.pubDate = pubDate;
        this.image = image;
        this.categories = categories;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getImage() {
        return image;
    }

    public List<String> getCategories() {
        return categories;
    }
}
