package com.net.service;

import app.config.ApiKeys;
import com.net.HtmlFetcher;

/**
 * The shared page fetcher and keys, set by MainActivity before any fragment is added.
 */
public final class ServiceLocator {
    public static HtmlFetcher fetcher;
    public static ApiKeys keys;

    private ServiceLocator() {
    }
}
