// Stands in for the app's backend server: the JSON API behind SingleApiService and SoaApiService
// (POST api/v1/..., HttpResult envelope), the H5 pages (h5/...), game and app apks (apk/...),
// images (img/...) and uploaded files (files/...). Plain JDK HTTP server + Gson, state in memory.
package xm.xxg.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

public class StubServer {

    /** Request header that carries the login token. */
    public static final String TOKEN_HEADER = "token";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private HttpServer http;
    private StubApi api;

    /** Binds the loopback address on {@code port} (0 = any free port) and returns the bound port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        InetSocketAddress address = http.getAddress();
        String base = "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
        api = new StubApi(loadSeed().replace("{base}", base), base);
        http.createContext("/", this::handle);
        http.start();
        return address.getPort();
    }

    /** "http://host:port/": the base of every API path, "h5/" for the pages. */
    public String baseUrl() {
        return api.base;
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** The seed next to this class on the classpath, else the file in stubs/ (or -Dstub.seed=path). */
    private static String loadSeed() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of(System.getProperty("stub.seed", "stubs/xm/xxg/stub/server/seed.json")));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("api/v1/") && "POST".equals(ex.getRequestMethod())) {
                Map<String, Object> result = api.call(path.substring(7),
                        ex.getRequestHeaders().getFirst(TOKEN_HEADER),
                        ex.getRequestHeaders().getFirst("Content-Type"), body);
                if (result == null) send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
            } else {
                StubApi.Resource r = api.resource(path);
                if (r == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else {
                    // apks carry their md5 as Content-MD5 (base64, URL-encoded: the app url-decodes it
                    // before comparing it with the md5 the download API reported)
                    if (path.startsWith("apk/")) ex.getResponseHeaders().set("Content-MD5",
                            URLEncoder.encode(Base64.getEncoder().encodeToString(md5(r.bytes())), StandardCharsets.UTF_8));
                    // ranges ("bytes=a-" / "bytes=a-b"), as download servers take them for resuming
                    String range = ex.getRequestHeaders().getFirst("Range");
                    if (path.startsWith("apk/") && range != null && range.startsWith("bytes=")) {
                        String[] ab = range.substring(6).split("-", -1);
                        int total = r.bytes().length, from = Integer.parseInt(ab[0].trim());
                        int to = ab.length > 1 && !ab[1].isBlank() ? Math.min(Integer.parseInt(ab[1].trim()), total - 1) : total - 1;
                        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + total);
                        send(ex, 206, r.type(), Arrays.copyOfRange(r.bytes(), from, to + 1));
                    } else send(ex, 200, r.type(), r.bytes());
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the server alone: {@code java -cp <classes>:<gson.jar> xm.xxg.stub.server.StubServer [port]}. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("StubServer listening on " + server.baseUrl());
    }
}
