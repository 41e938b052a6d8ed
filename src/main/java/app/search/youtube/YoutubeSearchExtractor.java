/*
 * Builds a YouTube results-page search URL from a keyword encoded as UTF-8. When the first content
 * filter is videos, it appends a fixed sp filter parameter. It then wraps the URL and the original
 * arguments in a SearchQuery, and makes no network request itself.
 */
package app.search.youtube;

import app.exception.ExtractionException;
import app.search.SearchExtractor;
import app.search.SearchQuery;
import app.search.SearchRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class YoutubeSearchExtractor extends SearchExtractor {
    public SearchQuery search(String keyword, List<String> contentFilter, String sortFilter) {
        String originalUrlString;
        try {
            originalUrlString = "https://www.youtube.com/results?q=" + URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The JVM always supports UTF-8, so this branch only rewraps a checked exception.
            throw new ExtractionException("c", e);
        }
        // Only the first filter is read. For example, ["videos"] adds &sp=, while an unknown
        // filter or an empty list leaves the URL without sp.
        if (contentFilter.size() > 0) {
            String filterSection = "";
            switch (contentFilter.get(0)) {
                case "videos":
                    filterSection = "EgIQAVAU";
                    break;
            }
            if (filterSection.length() != 0)
                originalUrlString = originalUrlString + "&sp=" + filterSection;
        }
        // finalUrl and originalUrlString are the same string, including any sp parameter, so
        // SearchRequest receives it twice.
        String finalUrl = originalUrlString;
        SearchRequest request = new SearchRequest(finalUrl, originalUrlString, keyword, contentFilter, sortFilter);
        return new SearchQuery(request);

    }

}
