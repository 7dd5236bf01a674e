/*
 * The college website's pages that the app shows, served by the college server stand-in (see
 * CollegeServer): the news feed as RSS, a page at a time, and the results page.
 */
package collegeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import collegeserver.CollegeServer.Reply;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

final class Site {

    private Site() {
    }

    static void register(CollegeServer s) {
        // The feed's items, newest first, in pages of newsPageSize; a page past the last is not found.
        s.route("feed", r -> {
            JsonArray news = s.data().getAsJsonArray("news");
            int size = s.data().get("newsPageSize").getAsInt();
            int page = r.param("paged") == null ? 1 : Integer.parseInt(r.param("paged"));
            int from = (page - 1) * size;
            if (page < 1 || from >= news.size()) return new Reply(404, "text/plain", "no such page");
            StringBuilder rss = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>"
                    + "<title>College news</title><link>" + s.siteUrl() + "</link><description>News</description>");
            for (int i = from; i < Math.min(from + size, news.size()); i++) {
                JsonObject item = news.get(i).getAsJsonObject();
                rss.append("<item><title>").append(escape(item.get("title").getAsString())).append("</title>")
                        .append("<link>").append(s.siteUrl()).append("news/").append(i + 1).append("</link>")
                        .append("<pubDate>").append(DateTimeFormatter.RFC_1123_DATE_TIME.format(
                                Instant.parse(item.get("date").getAsString()).atOffset(ZoneOffset.UTC))).append("</pubDate>");
                for (JsonElement category : item.getAsJsonArray("categories")) {
                    rss.append("<category>").append(escape(category.getAsString())).append("</category>");
                }
                rss.append("</item>");
            }
            return new Reply(200, "application/rss+xml; charset=utf-8", rss.append("</channel></rss>").toString());
        });

        s.route("examinations-and-results", r ->
                new Reply(200, "text/html; charset=utf-8", s.data().get("resultsPage").getAsString()));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
