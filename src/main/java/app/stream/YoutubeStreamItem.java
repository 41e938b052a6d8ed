package app.stream;

import app.exception.ParsingException;

import org.jsoup.nodes.Element;

/**
 * One video entry of a results page (the element that holds its div.yt-lockup-video). Each
 * getter reads its value from the markup and throws ParsingException when it is missing.
 */
public class YoutubeStreamItem implements StreamItem {
    public static final String BASE_URL = "https://www.youtube.com";
    public static final int NO_AGE_LIMIT = 0;
    public static final int ADULT_AGE_LIMIT = 18;

    public final Element document;
    /** Set by loadDetails: the description snippet, "" when the entry has none. */
    public String description;
    /** Set by loadThumbnail: the absolute thumbnail URL. */
    public String thumbnailUrl;

    public YoutubeStreamItem(Element document) {
        this.document = document;
    }

    private Element titleLink() {
        Element link = document.select("div.yt-lockup-video h3 a").first();
        if (link == null) {
            throw new ParsingException("no title link");
        }
        return link;
    }

    /** The watch URL of the entry, absolute on the site's address. */
    public String getUrl() {
        String href = titleLink().attr("href");
        if (href.isEmpty()) {
            throw new ParsingException("no video link");
        }
        return href.startsWith("/") ? BASE_URL + href : href;
    }

    /** The video id, the v parameter of the watch URL. */
    public String getVideoId() {
        String url = getUrl();
        int start = url.indexOf("v=");
        if (start < 0) {
            throw new ParsingException("no video id in " + url);
        }
        start += 2;
        int end = url.indexOf('&', start);
        return end < 0 ? url.substring(start) : url.substring(start, end);
    }

    public StreamType getStreamType() {
        return document.select("span.yt-badge-live").isEmpty() ? StreamType.VIDEO_STREAM : StreamType.LIVE_STREAM;
    }

    /** The views in the meta line, e.g. "1,234 views" gives 1234. */
    public long getViewCount() {
        for (Element li : document.select("ul.yt-lockup-meta-info li")) {
            String text = li.text();
            if (text.toLowerCase().contains("view")) {
                String digits = text.replaceAll("[^0-9]", "");
                return digits.isEmpty() ? 0 : Long.parseLong(digits);
            }
        }
        throw new ParsingException("no view count");
    }

    public void loadDetails() {
        Element snippet = document.select("div.yt-lockup-description").first();
        description = snippet == null ? "" : snippet.text();
    }

    /** The length in seconds, from span.video-time such as "4:13" or "1:02:03". */
    public long getDuration() {
        Element time = document.select("span.video-time").first();
        if (time == null) {
            throw new ParsingException("no duration");
        }
        long seconds = 0;
        try {
            for (String part : time.text().trim().split(":")) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (NumberFormatException e) {
            throw new ParsingException("bad duration " + time.text(), e);
        }
        return seconds;
    }

    public int getAgeLimit() {
        return document.select("span.age-restricted").isEmpty() ? NO_AGE_LIMIT : ADULT_AGE_LIMIT;
    }

    /** The absolute thumbnail URL (data-thumb when present, else src). */
    public String loadThumbnail() {
        Element img = document.select("div.yt-lockup-thumbnail img").first();
        if (img == null) {
            throw new ParsingException("no thumbnail");
        }
        String url = img.hasAttr("data-thumb") ? img.absUrl("data-thumb") : img.absUrl("src");
        if (url.isEmpty()) {
            url = img.hasAttr("data-thumb") ? img.attr("data-thumb") : img.attr("src");
        }
        if (url.startsWith("//")) {
            url = "https:" + url;
        }
        thumbnailUrl = url;
        return url;
    }
}
