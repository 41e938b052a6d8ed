/*
 * Turns a YouTube result item into a VideoStreamInfo. Items that are unavailable, carry an ad
 * badge, or carry a premium badge with no text are rejected with ParsingException. The title is
 * required, and any failure to read it aborts with ExtractionException. View count, uploader,
 * duration, age limit and the detail and thumbnail loads are each attempted separately. Their
 * failures go into errors and leave the field at its default, so callers get a partial result plus
 * the collected exceptions.
 */
package app.stream;

import app.exception.ExtractionException;
import app.exception.ParsingException;
import app.extractor.ItemExtractor;

import org.jsoup.nodes.Element;

public class VideoStreamExtractor extends ItemExtractor<VideoStreamInfo, StreamItem> {
    public VideoStreamExtractor(int serviceId) {
        super(serviceId);
    }

    @Override
    public VideoStreamInfo extract(StreamItem item) {
        // A StreamItem that is not a YoutubeStreamItem throws ClassCastException here.
        item = (YoutubeStreamItem) item;

        boolean isUnavailable;
        boolean isPremiumExclusive;
        // A span whose class contains icon-not-available or yt-badge-ad marks the item as
        // unusable.
        if (((YoutubeStreamItem) item).document.select("span[class*=\"icon-not-available\"]").isEmpty() && ((YoutubeStreamItem) item).document.select("span[class*=\"yt-badge-ad\"]").isEmpty()) {
            isUnavailable = false;
        } else {
            isUnavailable = true;
        }
        Element premiumExclusive = ((YoutubeStreamItem) item).document.select("span[class=\"standalone-collection-badge-renderer-red-text\"]").first();
        if (premiumExclusive != null) {
            // only a badge without text rejects the item
            isPremiumExclusive = !premiumExclusive.hasText();
        } else {
            isPremiumExclusive = false;
        }
        if (isUnavailable || isPremiumExclusive) {
            throw new ParsingException("f");
        }
        String url = ((YoutubeStreamItem) item).getUrl();
        String name;
        try {
            // Each first() returns null when its element is missing, and the next select then
            // throws. That is rewrapped, so a missing title fails the whole extraction.
            name = ((YoutubeStreamItem) item).document.select("div[class*=\"yt-lockup-video\"]").first().select("h3").first().select("a").first().text();
        } catch (Exception e) {
            throw new ExtractionException("c", e);
        }
        VideoStreamInfo item1 = new VideoStreamInfo(
                serviceId,
                url,
                name,
                ((YoutubeStreamItem) item).getStreamType()

        );
        try {
            // viewCount stays -1 if getViewCount throws.
            item1.viewCount = ((YoutubeStreamItem) item).getViewCount();
        } catch (Exception e) {
            errors.add(e);
        }
        try {
            try {
                // On failure, the inner catch wraps the error in ExtractionException and the outer
                // catch records it, leaving uploaderName null.
                item1.uploaderName = ((YoutubeStreamItem) item).document.select("div[class=\"yt-lockup-byline\"]").first().select("a").first().text();
            } catch (Exception e) {
                throw new ExtractionException("c", e);
            }
        } catch (Exception e) {
            errors.add(e);
        }
        // A loadDetails failure is recorded, and the duration and age-limit getters still run
        // after it.
        try {
            ((YoutubeStreamItem) item).loadDetails();
        } catch (Exception e) {
            errors.add(e);
        }
        try {
            item1.duration = ((YoutubeStreamItem) item).getDuration();
        } catch (Exception e) {
            errors.add(e);
        }
        try {
            item1.ageLimit = ((YoutubeStreamItem) item).getAgeLimit();
        } catch (Exception e) {
            errors.add(e);
        }
        // The thumbnail load result is not stored in item1 here; only its failure is recorded.
        try {
            ((YoutubeStreamItem) item).loadThumbnail();
        } catch (Exception e) {
            errors.add(e);
        }
        return item1;
    }
}
