// Stand-in for the image-search web service that ImageSearchClient calls: a small local HTTP
// server answering its two calls (latest photos, paged; search, paged) with photos built from the
// image files of one folder; search matches file names, photo URLs point back to this server.
// Run: java stubs/imagesearch/ImageSearchServer.java FOLDER [PORT]
package imagesearch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ImageSearchServer {
    public final File folder;
    public final HttpServer server;

    public ImageSearchServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/photos", this::latest);
        server.createContext("/search/photos", this::search);
        server.createContext("/files/", this::file);
    }

    public static void main(String[] args) throws IOException {
        ImageSearchServer server = new ImageSearchServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        server.start();
        System.out.println("Image search stand-in at " + server.baseUrl() + " serving " + server.folder);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The URL to give ImageSearchClient.baseUrl (system property imagesearch.baseUrl). */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    /** GET /photos?page&per_page&order_by: a JSON array of photos, "latest" = newest file first. */
    private void latest(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        List<File> images = images();
        if ("latest".equals(query.get("order_by"))) {
            images.sort(Comparator.comparingLong(File::lastModified).reversed());
        }
        send(exchange, 200, "application/json", photosJson(exchange, page(images, query)).getBytes(StandardCharsets.UTF_8));
    }

    /** GET /search/photos?query&page&per_page: a page of the photos whose file names contain the query. */
    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String words = query.get("query");
        if (words == null) {
            send(exchange, 400, "application/json", "{\"errors\":[\"query is missing\"]}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        List<File> matches = new ArrayList<>();
        for (File image : images()) {
            if (image.getName().toLowerCase(Locale.ROOT).contains(words.toLowerCase(Locale.ROOT))) {
                matches.add(image);
            }
        }
        String json = "{\"total\":" + matches.size() + ",\"results\":" + photosJson(exchange, page(matches, query)) + "}";
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** GET /files/NAME: the image file itself. */
    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        for (File image : images()) {
            if (image.getName().equals(name)) {
                send(exchange, 200, URLConnection.guessContentTypeFromName(name), Files.readAllBytes(image.toPath()));
                return;
            }
        }
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** The folder's image files, by name. */
    private List<File> images() {
        File[] files = folder.listFiles((dir, name) -> name.toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|gif|webp)"));
        List<File> images = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
        images.sort(Comparator.comparing(File::getName));
        return images;
    }

    private static List<File> page(List<File> files, Map<String, String> query) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int perPage = Integer.parseInt(query.getOrDefault("per_page", "10"));
        int from = Math.min(files.size(), (page - 1) * perPage);
        return files.subList(from, Math.min(files.size(), from + perPage));
    }

    private static String photosJson(HttpExchange exchange, List<File> files) throws UnsupportedEncodingException {
        String self = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
        StringBuilder json = new StringBuilder("[");
        for (File file : files) {
            String url = self + URLEncoder.encode(file.getName(), "UTF-8").replace("+", "%20");
            json.append(json.length() > 1 ? "," : "").append("{\"urls\":{\"url\":\"").append(url).append("\"}}");
        }
        return json.append("]").toString();
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
