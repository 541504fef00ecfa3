/*
 * Stand-in for the Readium SDK launcher (org.readium.sdk.android.launcher.util.EpubServer): a small
 * HTTP server on this machine that answers GET requests with the package's resources.
 */
package org.readium.sdk.android.launcher.util;

import android.util.Log;

import org.readium.sdk.android.ManifestItem;
import org.readium.sdk.android.Package;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class EpubServer {
    private final String host;
    private final int port;
    private final Package pckg;
    private final boolean quiet;
    private ServerSocket serverSocket;

    public EpubServer(String host, int port, Package pckg, boolean quiet) {
        this.host = host;
        this.port = port;
        this.pckg = pckg;
        this.quiet = quiet;
    }

    public synchronized void startServer() {
        try {
            serverSocket = new ServerSocket(port, 50, InetAddress.getByName(host));
        } catch (IOException e) {
            Log.e("EpubServer", "Could not start on " + host + ":" + port, e);
            return;
        }
        final ServerSocket socket = serverSocket;
        Thread acceptor = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    serve(client);
                } catch (IOException e) {
                    if (!socket.isClosed() && !quiet) {
                        Log.w("EpubServer", "Request failed", e);
                    }
                }
            }
        }, "EpubServer");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public synchronized void stopServer() {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
            serverSocket = null;
        }
    }

    private void serve(Socket client) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
        String requestLine = reader.readLine();
        OutputStream out = client.getOutputStream();
        String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
        if (parts.length < 2 || !parts[0].equals("GET")) {
            out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        String path = URLDecoder.decode(parts[1].split("\\?")[0], "UTF-8");
        InputStream resource = pckg.getInputStream(path);
        if (resource == null) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        ManifestItem item = pckg.getManifestItem(path);
        String type = item != null ? item.getMediaType() : "application/octet-stream";
        // Only the request line is read, so a Range header is ignored and the whole resource
        // always comes back as 200 with no Content-Length; the Readium SDK server answers ranges
        // with 206.
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        try (InputStream in = resource) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        }
    }
}
