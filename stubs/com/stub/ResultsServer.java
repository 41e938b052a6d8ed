// Stand-in for the video site's search results pages (and their thumbnails): a small HTTP server
// with a catalogue of its own. GET /results?q=<words>[&sp=..][&page=N] answers a results page in
// the site's list markup (one li per video in ol.item-section) holding the catalogue entries whose
// titles contain every query word (case-insensitive), PAGE_SIZE per page, with an
// <a class="next-page"> link while more remain. GET /thumb/<id>.png answers a small solid-colour
// PNG made in memory. Start: java com.stub.ResultsServer [port] (default 8089); point the app at it
// with -Dfetch.base=http://127.0.0.1:<port>.
package com.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class ResultsServer {
    public static final int DEFAULT_PORT = 8089;
    public static final int PAGE_SIZE = 5;

    /** One catalogue video. */
    public static final class Entry {
        public final String id;
        public final String title;
        public final int seconds;
        public final String channel;
        public final long views;

        Entry(String id, String title, int seconds, String channel, long views) {
            this.id = id;
            this.title = title;
            this.seconds = seconds;
            this.channel = channel;
            this.views = views;
        }
    }

    public static final List<Entry> CATALOGUE = List.of(
            new Entry("aJzM0rn1ng1", "Morning Jazz Music for Work", 3725, "Blue Room", 182340),
            new Entry("L0f1Stdy2Tx", "Lo-fi Music to Study To", 5400, "Quiet Desk", 950211),
            new Entry("P1anoSl33p3", "Piano Music for Sleep", 2710, "Night Keys", 40213),
            new Entry("GtrL3ss0n04", "Guitar Lesson: First Chords", 612, "Six Strings", 12877),
            new Entry("Cl4ss1cHl05", "Classical Music Highlights", 1984, "Concert Hall", 77410),
            new Entry("Ra1nS0ft006", "Rain Sounds and Soft Music", 3600, "Calm Place", 230554),
            new Entry("C00kP4st407", "Cooking Pasta at Home", 487, "Home Kitchen", 5120),
            new Entry("SynthW4v308", "Synthwave Music Mix", 2455, "Neon Drive", 301998),
            new Entry("Ac0ust1cCf9", "Acoustic Cafe Music", 1530, "Corner Cafe", 66021),
            new Entry("C1tyW4lk010", "City Walk in the Evening", 1275, "Slow Steps", 9034),
            new Entry("DrumL00ps11", "Drum Practice Music Loops", 905, "Beat Lab", 18812),
            new Entry("MtnTr41lT12", "Mountain Trail Timelapse", 253, "High Views", 3377));

    private final HttpServer server;
    private final ExecutorService executor;

    public ResultsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "results-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/results", this::handleResults);
        server.createContext("/thumb/", this::handleThumb);
        server.createContext("/", exchange -> send(exchange, 404, "text/plain; charset=utf-8",
                "not found".getBytes(StandardCharsets.UTF_8)));
    }

    /** Makes a server on port (0 picks a free one) and starts it. */
    public static ResultsServer start(int port) throws IOException {
        ResultsServer s = new ResultsServer(port);
        s.start();
        return s;
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for -Dfetch.base. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ResultsServer s = start(port);
        System.out.println("Results server on " + s.getBaseUrl() + " (set -Dfetch.base=" + s.getBaseUrl() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    /** The catalogue entries whose titles hold every word of the query (all of them for none). */
    public static List<Entry> matching(String query) {
        List<String> words = new ArrayList<>();
        for (String w : (query == null ? "" : query).toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!w.isEmpty()) {
                words.add(w);
            }
        }
        List<Entry> found = new ArrayList<>();
        for (Entry e : CATALOGUE) {
            String title = e.title.toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) {
                if (!title.contains(w)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                found.add(e);
            }
        }
        return found;
    }

    // ---- handlers ----

    private void handleResults(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        String q = params.getOrDefault("q", "");
        // Here sp is only carried into the next-page link and never changes which entries match.
        // On the site, sp selects search filters.
        String sp = params.get("sp");
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
            // a bad page number reads as the first page
        }
        List<Entry> found = matching(q);
        int from = Math.min((page - 1) * PAGE_SIZE, found.size());
        int to = Math.min(from + PAGE_SIZE, found.size());
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = "127.0.0.1:" + getPort();
        }

        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>")
                .append(escape(q)).append(" - results</title></head><body>\n")
                .append("<div id=\"results\"><ol class=\"section-list\"><li><ol class=\"item-section\">\n");
        for (Entry e : found.subList(from, to)) {
            appendEntry(html, e, host);
        }
        html.append("</ol></li></ol></div>\n<div class=\"search-pager\">");
        if (to < found.size()) {
            html.append("<a class=\"next-page\" href=\"/results?q=").append(encode(q));
            if (sp != null) {
                html.append("&amp;sp=").append(encode(sp));
            }
            html.append("&amp;page=").append(page + 1).append("\">Next &raquo;</a>");
        }
        html.append("</div>\n</body></html>\n");
        send(exchange, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void appendEntry(StringBuilder html, Entry e, String host) {
        String title = escape(e.title);
        String time = time(e.seconds);
        // Every entry here reads "1 year ago", a fixed age, and its channel link reuses the video
        // id. The site shows each video's own upload age.
        html.append("<li><div class=\"yt-lockup yt-lockup-tile yt-lockup-video clearfix\" data-context-item-id=\"")
                .append(e.id).append("\"><div class=\"yt-lockup-dismissable\">")
                .append("<div class=\"yt-lockup-thumbnail\"><a href=\"/watch?v=").append(e.id).append("\">")
                .append("<span class=\"yt-thumb-simple\"><img src=\"http://").append(host).append("/thumb/")
                .append(e.id).append(".png\" width=\"120\" height=\"68\" alt=\"\"></span>")
                .append("<span class=\"video-time\">").append(time).append("</span></a></div>")
                .append("<div class=\"yt-lockup-content\"><h3 class=\"yt-lockup-title\"><a href=\"/watch?v=")
                .append(e.id).append("\" title=\"").append(title).append("\">").append(title).append("</a>")
                .append("<span class=\"accessible-description\"> - Duration: ").append(time).append(".</span></h3>")
                .append("<div class=\"yt-lockup-byline\"><a href=\"/channel/").append(e.id).append("\">")
                .append(escape(e.channel)).append("</a></div>")
                .append("<div class=\"yt-lockup-meta\"><ul class=\"yt-lockup-meta-info\"><li>1 year ago</li><li>")
                .append(String.format(Locale.ROOT, "%,d", e.views)).append(" views</li></ul></div>")
                .append("<div class=\"yt-lockup-description\">").append(title).append(" by ")
                .append(escape(e.channel)).append("</div>")
                .append("</div></div></div></li>\n");
    }

    private void handleThumb(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Entry entry = null;
        if (name.endsWith(".png")) {
            String id = name.substring(0, name.length() - 4);
            for (Entry e : CATALOGUE) {
                if (e.id.equals(id)) {
                    entry = e;
                }
            }
        }
        if (entry == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "no such thumbnail".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", thumbnail(entry.id));
    }

    /** A 120x68 PNG of one colour taken from the id. */
    public static byte[] thumbnail(String id) throws IOException {
        BufferedImage image = new BufferedImage(120, 68, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((id.hashCode() & 0xffff) / 65536f, 0.6f, 0.85f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- helpers ----

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> params(String rawQuery) {
        Map<String, String> map = new LinkedHashMap<>();
        if (rawQuery == null) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String time(int seconds) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s) : String.format(Locale.ROOT, "%d:%02d", m, s);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
