package app.search;

import java.util.List;

/**
 * Builds the query for a keyword on one site.
 */
public abstract class SearchExtractor {
    public abstract SearchQuery search(String keyword, List<String> contentFilter, String sortFilter);
}
