package com.net;

import java.io.IOException;
import java.net.URI;

import h.C;

/**
 * Fetches a page's text through the HTTP client. The request goes to the address in the URL,
 * unless the JVM system property "fetch.base" names a base URL (e.g. http://127.0.0.1:8089): then
 * it goes to that base plus the URL's path and query.
 */
public class HtmlFetcher {
    public static final String BASE_PROPERTY = "fetch.base";

    public final C client;

    public HtmlFetcher(C client) {
        this.client = client;
    }

    public String fetch(String url) throws IOException {
        return client.get(target(url));
    }

    /** The address a request for url is sent to. */
    public static String target(String url) {
        String base = System.getProperty(BASE_PROPERTY, "").trim();
        if (base.isEmpty()) {
            return url;
        }
        URI uri = URI.create(url);
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        String query = uri.getRawQuery();
        return base + path + (query != null ? "?" + query : "");
    }
}
