// Stand-in for the embedded HTTP server library's server class (obfuscated d.a.a.b_2): a() binds
// the port and starts the listener thread k on the server socket i; each connection's request line
// and headers are read into a session k, a(session) serves it, and the response m is written as
// HTTP/1.1 with Content-Type and Content-Length, then the connection is closed. b() stops.
package d.a.a;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class b_2 {
    private static final int SOCKET_READ_TIMEOUT_MS = 5000;

    private final int port;
    private final Set<Socket> open = Collections.synchronizedSet(new HashSet<>());
    /** The server socket while started. */
    public volatile ServerSocket i;
    /** The thread accepting connections while started. */
    public volatile Thread k;

    public b_2(int port) {
        this.port = port;
    }

    /** start(): binds the port (all interfaces) and starts accepting on a daemon thread. */
    public void a() throws IOException {
        final ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(port));
        i = socket;
        Thread listener = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    open.add(client);
                    Thread worker = new Thread(() -> handle(client), "page-server-request");
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    if (!socket.isClosed()) {
                        Log.w("PageServer", "accept failed", e);
                    }
                }
            }
        }, "page-server-" + port);
        listener.setDaemon(true);
        k = listener;
        listener.start();
    }

    /** stop(): closes the server socket and open connections, and waits for the listener. */
    public void b() {
        ServerSocket socket = i;
        Thread listener = k;
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        synchronized (open) {
            for (Socket client : open) {
                try {
                    client.close();
                } catch (IOException ignored) {
                }
            }
            open.clear();
        }
        if (listener != null) {
            try {
                listener.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** serve(session): the response for a request; subclasses answer, this one says not found. */
    public m a(k session) {
        return new m(404, "Not Found", "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
    }

    /** newFixedLengthResponse(html): 200 OK, text/html, the text in UTF-8. */
    public static m b(String html) {
        return new m(200, "OK", "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void handle(Socket client) {
        try (Socket s = client) {
            s.setSoTimeout(SOCKET_READ_TIMEOUT_MS);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            OutputStream out = s.getOutputStream();
            String requestLine = in.readLine();
            if (requestLine == null) {
                return;
            }
            String[] parts = requestLine.trim().split("\\s+");
            if (parts.length < 2) {
                write(out, "GET", new m(400, "Bad Request", "text/plain", "Bad Request".getBytes(StandardCharsets.UTF_8)));
                return;
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
                }
            }
            String length = headers.get("content-length");
            if (length != null) {
                try {
                    in.skip(Long.parseLong(length));
                } catch (NumberFormatException ignored) {
                }
            }
            String target = parts[1];
            int query = target.indexOf('?');
            String path = query >= 0 ? target.substring(0, query) : target;
            k session = new k(parts[0].toUpperCase(Locale.US), URLDecoder.decode(path, "UTF-8"), headers);
            m response;
            try {
                response = a(session);
            } catch (RuntimeException e) {
                Log.w("PageServer", "serve failed", e);
                response = null;
            }
            if (response == null) {
                response = new m(500, "Internal Server Error", "text/plain",
                        "SERVER INTERNAL ERROR: serve returned no response.".getBytes(StandardCharsets.UTF_8));
            }
            write(out, session.method, response);
        } catch (IOException e) {
            // The client went away or timed out; nothing more to send.
        } finally {
            open.remove(client);
        }
    }

    private static void write(OutputStream out, String method, m response) throws IOException {
        String head = "HTTP/1.1 " + response.status + " " + response.reason + "\r\n"
                + "Content-Type: " + response.mimeType + "\r\n"
                + "Content-Length: " + response.body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        if (!"HEAD".equals(method)) {
            out.write(response.body);
        }
        out.flush();
    }

    /** The request being served: method, decoded path and headers (names in lower case). */
    public static final class k {
        public final String method;
        public final String uri;
        public final Map<String, String> headers;

        k(String method, String uri, Map<String, String> headers) {
            this.method = method;
            this.uri = uri;
            this.headers = Collections.unmodifiableMap(headers);
        }
    }

    /** A response: status, content type and body. */
    public static class m {
        final int status;
        final String reason;
        final String mimeType;
        final byte[] body;

        protected m(int status, String reason, String mimeType, byte[] body) {
            this.status = status;
            this.reason = reason;
            this.mimeType = mimeType;
            this.body = body;
        }
    }
}
