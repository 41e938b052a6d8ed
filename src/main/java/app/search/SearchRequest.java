package app.search;

import java.util.List;

/**
 * One search: the URL to fetch, the URL before any rewriting, the keyword and the filters it was
 * built from.
 */
public class SearchRequest {
    public final String url;
    public final String originalUrl;
    public final String keyword;
    public final List<String> contentFilter;
    public final String sortFilter;

    public SearchRequest(String url, String originalUrl, String keyword, List<String> contentFilter, String sortFilter) {
        this.url = url;
        this.originalUrl = originalUrl;
        this.keyword = keyword;
        this.contentFilter = contentFilter;
        this.sortFilter = sortFilter;
    }
}
