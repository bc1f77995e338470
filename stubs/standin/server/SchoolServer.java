/*
 * Stand-in of the school's server, for runs and tests (not part of the app): an HTTP proxy-form
 * server on 127.0.0.1. The JVM's proxy properties point every HTTP(S) request of the app at it,
 * whatever host the code names; it answers plain requests in proxy form (GET http://host/path) and
 * CONNECT host:443 (200, then TLS on the same socket with the key pair in the PKCS12 key store
 * named by the system property standin.keyStore, password changeit), and hands each request to
 * Routes, which answers by host and path on the data of Store.
 */
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Locale;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class SchoolServer {

    private static final char[] PASSWORD = "changeit".toCharArray();

    private static SchoolServer sRunning;

    private final ServerSocket mServerSocket;
    private final Store mStore;
    private final Routes mRoutes;
    private SSLContext mSslContext;

    private SchoolServer(int port) throws IOException {
        mStore = Store.load();
        mRoutes = new Routes(mStore);
        mServerSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "stand-in school server :" + port);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * Starts the stand-in on 127.0.0.1:port once; later calls return the running one.
     */
    public static synchronized SchoolServer start(int port) throws IOException {
        if (sRunning == null) {
            sRunning = new SchoolServer(port);
        }
        return sRunning;
    }

    /** The data the stand-in keeps (read by tests, e.g. the stored log uploads). */
    public Store store() {
        return mStore;
    }

    private void acceptLoop() {
        while (!mServerSocket.isClosed()) {
            try {
                Socket socket = mServerSocket.accept();
                Thread worker = new Thread(() -> serve(socket), "stand-in connection");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket plain = socket) {
            String remote = plain.getInetAddress().getHostAddress();
            InputStream in = plain.getInputStream();
            String line = readLine(in);
            if (line == null || line.isEmpty()) {
                return;
            }
            String[] requestLine = line.split(" ");
            if ("CONNECT".equals(requestLine[0])) {
                readHeaders(in);
                String[] target = requestLine[1].split(":");
                OutputStream out = plain.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                try (SSLSocket tls = (SSLSocket) sslContext().getSocketFactory()
                        .createSocket(plain, target[0], Integer.parseInt(target[1]), true)) {
                    tls.setUseClientMode(false);
                    tls.startHandshake();
                    InputStream tlsIn = tls.getInputStream();
                    String inner = readLine(tlsIn);
                    if (inner != null && !inner.isEmpty()) {
                        answer(inner.split(" "), tlsIn, tls.getOutputStream(), "https", remote);
                    }
                }
            } else {
                answer(requestLine, in, plain.getOutputStream(), "http", remote);
            }
        } catch (Exception e) {
            System.err.println("stand-in school server: " + e);
        }
    }

    /** Reads one request (its line already read) and writes the answer; the connection then closes. */
    private void answer(String[] requestLine, InputStream in, OutputStream out, String scheme, String remote)
            throws IOException {
        Request request = new Request();
        request.method = requestLine[0];
        request.remoteAddress = remote;
        request.headers = readHeaders(in);
        String target = requestLine[1];
        String host = request.headers.get("host");
        if (target.startsWith("http://") || target.startsWith("https://")) {
            int pathStart = target.indexOf('/', target.indexOf("//") + 2);
            host = pathStart < 0 ? target.substring(target.indexOf("//") + 2)
                    : target.substring(target.indexOf("//") + 2, pathStart);
            target = pathStart < 0 ? "/" : target.substring(pathStart);
        }
        request.scheme = scheme;
        request.host = host == null ? "" : host.toLowerCase(Locale.ROOT);
        int query = target.indexOf('?');
        request.path = query < 0 ? target : target.substring(0, query);
        if (query >= 0) {
            Request.parseForm(target.substring(query + 1), request.params);
        }
        String length = request.headers.get("content-length");
        request.body = length == null ? new byte[0] : readBytes(in, Integer.parseInt(length.trim()));
        request.parseBody();

        Reply reply = mRoutes.dispatch(request);
        byte[] body = reply.bytes();
        String head = "HTTP/1.1 " + reply.status + (reply.status == 200 ? " OK" : " Error") + "\r\n"
                + "Content-Type: " + reply.contentType + "\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + (reply.etag != null ? "ETag: \"" + reply.etag + "\"\r\n" : "")
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        if (!"HEAD".equals(request.method)) {
            out.write(body);
        }
        out.flush();
    }

    private synchronized SSLContext sslContext() throws Exception {
        if (mSslContext == null) {
            // No provider is named: under Robolectric, Conscrypt comes first and must stay usable.
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream keys = new FileInputStream(System.getProperty("standin.keyStore"))) {
                keyStore.load(keys, PASSWORD);
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            mSslContext = context;
        }
        return mSslContext;
    }

    private static java.util.Map<String, String> readHeaders(InputStream in) throws IOException {
        java.util.Map<String, String> headers = new java.util.HashMap<>();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(bytes, read, length - read);
            if (n < 0) {
                throw new IOException("body ended after " + read + " of " + length + " bytes");
            }
            read += n;
        }
        return bytes;
    }
}
