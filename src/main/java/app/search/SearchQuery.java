package app.search;

/**
 * What a SearchExtractor answers: the request whose URL gives the first results page.
 */
public class SearchQuery {
    public final SearchRequest request;

    public SearchQuery(SearchRequest request) {
        this.request = request;
    }

    public String getUrl() {
        return request.url;
    }
}
