package app.list;

import android.util.Log;

import app.model.PlayModel;
import app.search.youtube.YoutubeSearchExtractor;
import app.stream.VideoStreamExtractor;
import app.stream.VideoStreamInfo;
import app.stream.YoutubeStreamItem;

import com.net.service.ServiceLocator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The first results page of a keyword, as the source of SearchViewModel.search: builds the URL,
 * fetches the page, reads each video entry and returns the rows (emitted once). The page's
 * next-page link is kept in currentQuery for FilterCallable. A failed fetch gives no rows.
 */
public final class SearchCallable implements Callable<ArrayList<PlayModel>> {
    public static final String TAG = "SearchCallable";
    /** The service id the extractor records on each item. */
    public static final int SERVICE_ID = 0;

    public final SearchViewModel searchViewModel;
    public final String keyword;

    public SearchCallable(SearchViewModel searchViewModel, String keyword) {
        this.searchViewModel = searchViewModel;
        this.keyword = keyword;
    }

    @Override
    public ArrayList<PlayModel> call() {
        try {
            String url = new YoutubeSearchExtractor().search(keyword, Collections.singletonList("videos"), "").getUrl();
            return readPage(searchViewModel, url, 0, Collections.<String>emptySet());
        } catch (RuntimeException e) {
            Log.w(TAG, "search failed for " + keyword, e);
            searchViewModel.currentQuery = "";
            return new ArrayList<>();
        }
    }

    /**
     * Fetches one results page and turns its video entries into rows, skipping those whose id is
     * in skipIds. Keeps the page's next-page link (absolute, on the page's own address) in
     * currentQuery, or "" on the last page or when the fetch fails.
     */
    static ArrayList<PlayModel> readPage(SearchViewModel searchViewModel, String url, int firstIndex, Set<String> skipIds) {
        ArrayList<PlayModel> rows = new ArrayList<>();
        Document page;
        try {
            page = Jsoup.parse(ServiceLocator.fetcher.fetch(url), url);
        } catch (Exception e) {
            Log.w(TAG, "results page failed: " + url, e);
            searchViewModel.currentQuery = "";
            return rows;
        }
        Element next = page.select("a.next-page").first();
        searchViewModel.currentQuery = next != null ? next.absUrl("href") : "";

        VideoStreamExtractor extractor = new VideoStreamExtractor(SERVICE_ID);
        for (Element entry : page.select("ol.item-section > li")) {
            if (entry.select("div.yt-lockup-video").isEmpty()) {
                continue;
            }
            YoutubeStreamItem item = new YoutubeStreamItem(entry);
            VideoStreamInfo info;
            String videoId;
            try {
                info = extractor.extract(item);
                videoId = item.getVideoId();
            } catch (RuntimeException e) {
                // unavailable or unreadable entries are left out
                Log.w(TAG, "entry skipped", e);
                continue;
            }
            if (skipIds.contains(videoId)) {
                continue;
            }
            PlayModel row = new PlayModel();
            row.videoId = videoId;
            row.te = info.name;
            row.tl = item.thumbnailUrl != null ? item.thumbnailUrl : "";
            row.dn = info.duration >= 0 ? Long.valueOf(info.duration) : null;
            row.ix = String.valueOf(firstIndex + rows.size());
            rows.add(row);
        }
        return rows;
    }
}
