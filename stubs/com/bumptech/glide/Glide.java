// Stand-in for the image loader's Glide class: one per application, holding the memory cache of
// decoded bitmaps and the threads that fetch and decode images. get(ctx) gets it, clearMemory()
// clears the memory cache (low memory), trimMemory(level) trims it (onTrimMemory); with(fragment)
// gives a request manager for the fragment's images.
package com.bumptech.glide;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    private static final int TIMEOUT_MS = 2500;
    private static volatile Glide instance;

    final Context context;
    final LruCache<String, Bitmap> memoryCache;
    final ExecutorService executor;
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected Glide(Context context) {
        this.context = context;
        long maxBytes = Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE);
        this.memoryCache = new LruCache<String, Bitmap>((int) maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
        this.executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "image-loader");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** The one instance, made on first use from the application context. */
    public static Glide get(Context context) {
        if (instance == null) {
            synchronized (Glide.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new Glide(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    /**
     * This stub returns a fresh manager on each call that is tied to nothing, so requests are
     * never paused or cleared with the fragment's lifecycle. The library keeps one manager per
     * fragment and follows that fragment's lifecycle.
     */
    public static RequestManager with(android.support.v4.app.Fragment fragment) {
        return new RequestManager();
    }

    /** Drops every decoded bitmap held in memory. */
    public void clearMemory() {
        // This stub empties only the decoded-bitmap cache, and it may be called from any thread.
        // The library's clearMemory must run on the main thread, and it also clears its bitmap and
        // byte-array pools.
        memoryCache.evictAll();
    }

    /** Empties the cache in the background, halves it when the UI is hidden. */
    public void trimMemory(int level) {
        // These thresholds match the library's memory cache. The library's trimMemory also trims
        // its bitmap and byte-array pools and checks that it runs on the main thread, and this
        // stub does neither.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            memoryCache.evictAll();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            memoryCache.trimToSize(memoryCache.maxSize() / 2);
        }
    }

    /** Fetches and decodes the image at url; keepData keeps the fetched bytes in the cache dir. */
    Bitmap fetch(String url, boolean keepData) throws IOException {
        File cached = keepData ? diskFile(url) : null;
        byte[] data = null;
        if (cached != null && cached.isFile()) {
            data = Files.readAllBytes(cached.toPath());
        }
        if (data == null) {
            data = download(url);
            if (cached != null) {
                File dir = cached.getParentFile();
                if (dir != null && (dir.isDirectory() || dir.mkdirs())) {
                    try (FileOutputStream out = new FileOutputStream(cached)) {
                        out.write(data);
                    }
                }
            }
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            throw new IOException("Cannot decode the image at " + url);
        }
        memoryCache.put(url, bitmap);
        return bitmap;
    }

    private static byte[] download(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            if (connection instanceof HttpURLConnection) {
                int status = ((HttpURLConnection) connection).getResponseCode();
                if (status / 100 != 2) {
                    throw new IOException("HTTP " + status + " for " + url);
                }
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    private File diskFile(String url) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(new File(cacheDir, "image_manager_disk_cache"), name.toString());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
