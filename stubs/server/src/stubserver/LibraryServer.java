package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import stubserver.ServerState.Hold;
import stubserver.ServerState.Loan;
import stubserver.ServerState.Patron;

import static stubserver.ServerState.bool;
import static stubserver.ServerState.list;
import static stubserver.ServerState.num;
import static stubserver.ServerState.str;

/**
 * Stands in for the library's web services that the app talks to (configuration and library
 * locations, patron auth/profile/account/balance, catalog search, shelves, circulation, ILS gateway,
 * the older JSON-RPC service, bookmarks/reading positions, NFC tag decoding, trending, feedback,
 * recommendations and events, movies/magazines proxies and the audio engine API). No such server can
 * be had here: this one runs on the JDK's HttpsServer with the self-signed certificate of
 * stubs/server/keystore.p12 (trusted through stubs/server/truststore.jks) and answers from the
 * in-memory {@link ServerState}.
 *
 * Start/stop from code with {@link #start()} / {@link #stop()}; port = system property
 * "stubserver.port" (default 8443). Run alone: {@code java ... stubserver.LibraryServer [port]}.
 */
public final class LibraryServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static HttpsServer server;
    private static ExecutorService pool;
    static ServerState state;
    static int port;

    private final List<Route> routes = new ArrayList<>();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final Pattern methods;
        final Pattern path;
        final Handler handler;

        Route(String methods, String path, Handler handler) {
            this.methods = Pattern.compile(methods);
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    /** One request: verb, path groups, query (last value wins in q, all values in all), headers, body. */
    static final class Req {
        String method;
        String path;
        Matcher m;
        final Map<String, String> q = new LinkedHashMap<>();
        final List<String[]> all = new ArrayList<>();
        HttpExchange ex;
        String body;

        String g(int i) {
            return m.group(i);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonElement json() {
            try {
                return body == null || body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** A form or query value. */
        String form(String key) {
            if (q.containsKey(key)) {
                return q.get(key);
            }
            for (String[] kv : parse(body)) {
                if (kv[0].equals(key)) {
                    return kv[1];
                }
            }
            return null;
        }
    }

    static final class Resp {
        final int status;
        final String type;
        final byte[] body;

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    // ------------------------------------------------------------------ start / stop

    public static synchronized int start() throws Exception {
        if (server != null) {
            return port;
        }
        port = Integer.getInteger("stubserver.port", 8443);
        Path dir = home();
        state = new ServerState(dir.resolve("data.json"));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(dir.resolve("keystore.p12").toFile())) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        LibraryServer handlers = new LibraryServer();
        s.createContext("/", handlers::serve);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(pool);
        s.start();
        server = s;
        port = s.getAddress().getPort();
        return port;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
            state = null;
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("stubserver.port", args[0]);
        }
        System.out.println("stub server on https://localhost:" + start());
    }

    /** stubs/server, found from the property "stubserver.dir" or from the working directory upwards. */
    static Path home() {
        String dir = System.getProperty("stubserver.dir");
        if (dir != null) {
            return Paths.get(dir);
        }
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            if (Files.exists(p.resolve("stubs/server/data.json"))) {
                return p.resolve("stubs/server");
            }
        }
        throw new IllegalStateException("stubs/server/data.json not found; set -Dstubserver.dir");
    }

    static String host() {
        return "localhost:" + port;
    }

    static String base() {
        return "https://" + host();
    }

    // ------------------------------------------------------------------ dispatch

    private void route(String methods, String path, Handler h) {
        routes.add(new Route(methods, path, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            for (String[] kv : parse(ex.getRequestURI().getRawQuery())) {
                r.q.put(kv[0], kv[1]);
                r.all.add(kv);
            }
            try (InputStream in = ex.getRequestBody()) {
                r.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            resp = null;
            for (Route route : routes) {
                Matcher m = route.path.matcher(URLDecoder.decode(r.path.replace("+", "%2B"), "UTF-8"));
                if (m.matches() && route.methods.matcher(r.method).matches()) {
                    r.m = m;
                    resp = toResp(route.handler.handle(r));
                    break;
                }
            }
            if (resp == null) {
                resp = error(404, "No such endpoint: " + r.method + " " + r.path);
            }
        } catch (NotFound e) {
            resp = error(404, e.getMessage());
        } catch (Unauthorized e) {
            resp = error(401, "Unauthorized");
        } catch (IllegalStateException e) {
            resp = error(400, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            resp = error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.getResponseHeaders().set("x-content-size", String.valueOf(resp.body.length));
        boolean noBody = resp.status == 204 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(resp.status, noBody ? -1 : resp.body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(resp.body);
            }
        }
        ex.close();
    }

    static List<String[]> parse(String query) {
        List<String[]> out = new ArrayList<>();
        if (query == null || query.isEmpty() || query.trim().startsWith("{") || query.trim().startsWith("[")) {
            return out;
        }
        for (String part : query.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            try {
                out.add(new String[]{URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), "UTF-8")});
            } catch (Exception ignored) {
                // a malformed pair is skipped
            }
        }
        return out;
    }

    static Resp toResp(Object o) {
        if (o instanceof Resp) {
            return (Resp) o;
        }
        JsonElement e = o == null ? new JsonObject() : o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
        return json(200, e);
    }

    static Resp json(int status, JsonElement e) {
        return new Resp(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    static Resp error(int status, String message) {
        return json(status, obj("message", message, "Message", message, "code", status));
    }

    /** A JSON object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static String iso(Instant t) {
        return t == null ? null : DateTimeFormatter.ISO_INSTANT.format(t.truncatedTo(ChronoUnit.SECONDS));
    }

    static String day(Instant t) {
        return t == null ? null : DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC).format(t);
    }

    static Instant published(JsonObject item) {
        return Instant.parse(str(item, "published") + "T00:00:00Z");
    }

    // ------------------------------------------------------------------ routes

    private LibraryServer() {
        String pat = "/api/([^/]+)/patron/([^/]+)";
        // configuration service
        route("GET", "/api/LibraryLocation/Countries", this::countries);
        route("GET", "/api/LibraryLocation/CountrySubdivisions", this::subdivisions);
        route("GET", "/api/LibraryLocation/Libraries", this::libraries);
        route("GET", "/api/([^/]+)/LibraryConfiguration", this::configuration);
        route("GET", "/api/([^/]+)/Avatars", this::avatars);
        route("GET", "/eula/([^/]+)/(terms\\.html)?", this::legalPage);
        route("GET", "/tutorial/?", r -> page("tutorial.html"));
        route("POST", "/api/([^/]+)/patronauth", this::patronAuth);
        // patron profile / account / balance
        route("GET", pat + "/profile", r -> profile(patron(r)));
        route("PUT|POST|PATCH", pat + "/profile", this::updateProfile);
        route("PUT|POST|PATCH", pat + "/eula", this::eula);
        route("GET", pat + "/preferences", this::preferences);
        route("PUT|POST", pat + "/preferences", this::updatePreferences);
        route("GET|POST", pat + "/account/items", this::accountItems);
        route("GET|POST|PUT", pat + "/account/synchronize", r -> obj("patronId", patron(r).id(), "synchronized", true));
        route("PUT|POST|DELETE|PATCH", pat + "/account/item/(bag|favorite|read|save)/([^/]+)", this::mark);
        route("GET|POST", pat + "/account/summary", this::summary);
        route("GET|POST", pat + "/(?:account/)?balance", this::balance);
        // circulation and ILS gateway
        route("POST|PUT", pat + "/circulation/item/([^/]+)/(borrow|renew|return|hold|cancelhold|cancel)", this::circulate);
        route("GET", pat + "/circulation/items/sensitized", this::sensitized);
        route("POST|PUT|DELETE|PATCH", pat + "/circulation/items/sensitized/([^/]+)(?:/clear)?", this::clearSensitized);
        route("GET", "/api/([^/]+)/[Ii]tem/([^/]+)", this::ilsItem);
        // catalog and shelves
        route("GET|POST", "/api/([^/]+)/catalog/search", this::search);
        route("GET|POST", "/api/([^/]+)/catalog/suggest", this::suggest);
        route("GET|POST", "/api/([^/]+)/catalog/catalogitem", this::catalogItems);
        route("GET|POST", "/api/library/shelves", this::shelves);
        route("GET|POST", "/api/library/shelf", this::shelfContent);
        // older JSON-RPC service and its delivery
        route("POST", "(?:/.*)?/(?:json/)?rpc/?", this::rpc);
        route("GET", "(?:/.*)?/delivery/metadata", this::deliveryMetadata);
        route("GET", "/content/([^/]+)\\.(epub|pdf|acsm)", this::contentFile);
        // shared services: client-credentials token, recommendations, events
        route("POST|GET", "/shared/oauth/token", this::clientToken);
        route("GET|POST", "/shared/cl-([^/]+)/suggestions/recommendations", this::recommendations);
        route("GET", "/shared/cl-([^/]+)/social/events", this::events);
        // other services the configuration names
        route("GET", "/trending/reports/(ebooks|audiobooks)", this::trending);
        route("POST", "/nfc/api/tag/decode", this::decodeTag);
        route("POST|PUT", "/feedback(?:/.*)?", this::feedback);
        route("GET|POST|PUT|DELETE", "/mads/(lastreadingposition|bookmark|highlight|identifiers|migrate|userDevice)", this::mads);
        route("HEAD|GET", "/preview/previewable/([^/]+)", this::previewable);
        route("HEAD|GET", "/preview/preview/([^/]+)", this::preview);
        route("GET", pat + "/download/([^/]+)", this::pdfDownload);
        route("GET", "/images/cover/([^/.]+)(?:\\.png)?", r -> new Resp(200, "image/png", cover(r.g(1), "png")));
        route("GET", "/comicsproxy/api/sso", this::comicsSso);
        route("GET", "/comics/sso", this::comicsHome);
        route("GET|POST|PUT|DELETE", "/movies(?:proxy)?/(.*)", this::movies);
        route("GET|POST|PUT|DELETE", "/magazines(?:proxy)?/(.*)", this::magazines);
        // audio engine
        route("GET", "/audio/v4/accounts/([^/]+)/audiobooks", this::audiobooks);
        route("GET", "/audio/v4/accounts/([^/]+)/audiobooks/([^/]+)", r -> obj("audiobook", audioContent(item(r.g(2)))));
        route("GET", "/audio/v4/accounts/([^/]+)", r -> obj("id", r.g(1), "account_id", r.g(1)));
        route("GET", "/audio/v4/audiobooks/([^/]+)", r -> obj("audiobook", audioContent(item(r.g(1)))));
        route("GET", "/audio/v4/audiobooks", r -> audioList(null));
        route("POST", "/audio/v4/audiobooks/([^/]+)/playlists", this::playlist);
        route("GET|POST|PUT", "/audio/v4/checkouts(?:/([^/]+))?", this::checkouts);
        route("GET", "/audio/v4/audioKey", r -> obj("audio_key", "stubkey-" + UUID.nameUUIDFromBytes(host().getBytes()), "audio_date", iso(Instant.now())));
        route("GET", "/audio/files/([^/]+)/(\\d+)\\.wav", this::audioFile);
        route("POST", "/audio/(?:v4/)?(?:analytics|migrated)", r -> obj("success", true));
        route("POST|GET", "/audio/fulfillment(?:/.*)?", this::audioFulfillment);
    }

    // ------------------------------------------------------------------ configuration service

    private Object countries(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement c : state.data.getAsJsonArray("countries")) {
            String code = str(c.getAsJsonObject(), "code");
            String name = str(c.getAsJsonObject(), "name");
            out.add(obj("code", code, "countryCode", code, "value", code, "displayValue", name, "name", name));
        }
        return out;
    }

    private Object subdivisions(Req r) {
        String country = r.q.getOrDefault("countryCode", first(r));
        JsonArray out = new JsonArray();
        for (JsonElement c : state.data.getAsJsonArray("subdivisions")) {
            JsonObject s = c.getAsJsonObject();
            if (country == null || country.equalsIgnoreCase(str(s, "countryCode"))) {
                out.add(obj("code", str(s, "code"), "subdivisionCode", str(s, "code"), "value", str(s, "code"),
                        "countryCode", str(s, "countryCode"), "displayValue", str(s, "name"), "name", str(s, "name")));
            }
        }
        return out;
    }

    private Object libraries(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject lib : state.libraries.values()) {
            boolean country = r.all.stream().noneMatch(kv -> kv[0].toLowerCase(Locale.ROOT).contains("country"))
                    || r.all.stream().anyMatch(kv -> kv[1].equalsIgnoreCase(str(lib, "countryCode")));
            boolean sub = r.all.stream().noneMatch(kv -> kv[0].toLowerCase(Locale.ROOT).contains("subdivision"))
                    || r.all.stream().anyMatch(kv -> kv[1].equalsIgnoreCase(str(lib, "subdivisionCode")));
            if (country && sub) {
                out.add(obj("libraryId", str(lib, "libraryId"), "reaktorId", str(lib, "reaktorId"), "displayName", str(lib, "displayName"),
                        "name", str(lib, "displayName"), "branches", branches(lib)));
            }
        }
        return out;
    }

    private static String first(Req r) {
        return r.all.isEmpty() ? null : r.all.get(0)[1];
    }

    static JsonArray branches(JsonObject lib) {
        JsonArray out = new JsonArray();
        for (JsonElement b : lib.getAsJsonArray("branches")) {
            JsonObject o = b.getAsJsonObject().deepCopy();
            if (!o.has("geofence")) {
                o.add("geofence", JsonNull.INSTANCE);
            }
            out.add(o);
        }
        return out;
    }

    /** The service names of serviceEndPoints and the path each one's server carries. */
    static final String[][] ENDPOINTS = {
            {"Auth", ""}, {"PatronAccount", ""}, {"PatronAccountBalance", ""}, {"PatronProfile", ""}, {"Circulation", ""},
            {"ILSGateway", ""}, {"Catalog", ""}, {"ShelfService", ""}, {"Bookmarks", "/mads"}, {"TrendingBooks", "/trending"},
            {"NfcTagDecoding", "/nfc"}, {"PreviewService", "/preview"}, {"MoviesAPI", "/movies"}, {"MoviesProxyService", "/moviesproxy"},
            {"MagazinesAPI", "/magazines"}, {"MagazinesProxyService", "/magazinesproxy"}, {"BookFeedback", "/feedback"},
            {"PdfDownloadService", ""}, {"AdobeContentServer", "/content"}, {"FindawayAudioFulfillment", "/audio/fulfillment"},
            {"ComicsProxyService", "/comicsproxy"}};

    private Object configuration(Req r) {
        JsonObject lib = state.library(r.g(1));
        if (lib == null) {
            return error(404, "Library " + r.g(1) + " not found");
        }
        String id = str(lib, "libraryId");
        JsonArray endpoints = new JsonArray();
        for (String[] e : ENDPOINTS) {
            endpoints.add(obj("service", e[0], "server", host() + e[1]));
        }
        JsonArray features = new JsonArray();
        for (String name : new String[]{"DigitalContent", "ContentModule", "CheckoutModule", "NFCCheckout", "AssistModule",
                "PhysicalTitleCheckout", "PhysicalTitleRenew", "PhysicalTitleManageHolds", "VirtualBarcode", "SecurityDeactivation",
                "LoanHistory", "AccountBalance", "SearchService", "GlobalCatalogSearch", "Recommendations", "LibraryEvents",
                "LibraryMessages", "PushNotification", "PatronRegistration"}) {
            features.add(obj("featureName", name, "isAvailable", list(lib, "features").contains(name), "featureProperties", featureProperties(lib, name)));
        }
        JsonObject cl = obj("urlName", id, "reaktorId", str(lib, "reaktorId"), "maxLoanTimeUnit", "DAYS", "titleImageUrl", base() + "/images/cover/" + id + ".png",
                "reaktorServiceUrl", base() + "/json/rpc", "adobeVendorId", "stub-vendor", "maxLoanTimes", ServerState.LOAN_DAYS,
                "maxLoanedDocuments", 10, "maxHeldDocuments", 10, "maxPatronWishes", 10, "catalogName", str(lib, "displayName"),
                "defaultAvailabilityFilter", "all_library_stock");
        JsonObject address = lib.getAsJsonObject("address");
        return obj("libraryId", id, "displayName", str(lib, "displayName"), "libraryImageUrl", base() + "/images/cover/" + id + ".png",
                "libraryAddress", address, "branches", branches(lib), "features", features, "serviceEndPoints", endpoints,
                "cloudLibraryConfiguration", cl, "eulaVersion", str(lib, "eulaVersion"), "eulaUrl", base() + "/eula/" + id + "/",
                "supportEmail", str(lib, "supportEmail"), "supportUrl", base() + "/support/" + id, "libraryCatalogUrl", base() + "/opac/" + id,
                "defaultLocale", str(lib, "defaultLocale"), "twitterFeedId", str(lib, "twitterFeedId"), "externalLibraryIds", str(lib, "reaktorId"),
                "isPinRequiredForAuth", bool(lib, "pinRequired"), "isKidsModeEnabled", bool(lib, "kidsMode"), "isKidsModeTileEnabled", bool(lib, "kidsMode"),
                "isTrendingShelfEnabled", bool(lib, "trending"), "isEbookTrendingShelfEnabled", bool(lib, "trending"),
                "isAudioBookTrendingShelfEnabled", bool(lib, "trending"), "isBiblioPlus", num(lib, "biblioPlusLibraryId") > 0,
                "isBiblioPlusDRM", false, "isComicsPlus", num(lib, "comicsPlusLibraryId") > 0, "isNewsStand", num(lib, "newsStandLibraryId") > 0,
                "isProjectGutenbergEnabled", false, "biblioPlusLibraryId", num(lib, "biblioPlusLibraryId"),
                "comicsPlusLibraryId", num(lib, "comicsPlusLibraryId"), "newsStandLibraryId", num(lib, "newsStandLibraryId"),
                "kidsModeComicsPlusLibraryId", num(lib, "kidsModeComicsPlusLibraryId"));
    }

    /** The avatars a library offers (data "avatars"); the custom one is the patron's own picture, so the server has no link for it. */
    private Object avatars(Req r) {
        if (state.library(r.g(1)) == null) {
            return error(404, "Library " + r.g(1) + " not found");
        }
        JsonArray out = new JsonArray();
        for (JsonElement a : state.data.getAsJsonArray("avatars")) {
            String id = str(a.getAsJsonObject(), "avatarId");
            out.add(obj("avatarId", id, "name", str(a.getAsJsonObject(), "name"), "avatarLink", avatarLink(id)));
        }
        return out;
    }

    /** A preset avatar's picture (plain, its colour from the name); null for the custom one or an unknown id. */
    static String avatarLink(String avatarId) {
        for (JsonElement a : state.data.getAsJsonArray("avatars")) {
            if (!"custom".equals(avatarId) && avatarId.equals(str(a.getAsJsonObject(), "avatarId"))) {
                return base() + "/images/cover/avatar-" + str(a.getAsJsonObject(), "name").toLowerCase(Locale.ROOT) + ".png";
            }
        }
        return null;
    }

    /** The legal pages in the folder eulaUrl names: the folder's own page (the add-card privacy step) and terms.html. */
    private Object legalPage(Req r) throws IOException {
        JsonObject lib = state.library(r.g(1));
        if (lib == null) {
            return error(404, "Library " + r.g(1) + " not found");
        }
        return page(r.g(2) == null ? "legal.html" : r.g(2), "library", str(lib, "displayName"), "eulaVersion", str(lib, "eulaVersion"),
                "supportEmail", str(lib, "supportEmail"));
    }

    /** A page of stubs/server/pages, its {key} places filled with the values. */
    static Resp page(String name, String... values) throws IOException {
        String html = new String(Files.readAllBytes(home().resolve("pages").resolve(name)), StandardCharsets.UTF_8);
        for (int i = 0; i < values.length; i += 2) {
            html = html.replace("{" + values[i] + "}", values[i + 1]);
        }
        return new Resp(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject featureProperties(JsonObject lib, String name) {
        String id = str(lib, "libraryId");
        switch (name) {
            case "SearchService":
                return obj("authKey", "search-" + id, "serviceUrl", base());
            case "Recommendations":
            case "LibraryEvents":
                return obj("authUrl", base() + "/shared/oauth/token", "authKey", "secret-" + id, "libraryAuthId", "app-" + id,
                        "serviceUrl", base() + "/shared");
            case "PhysicalTitleManageHolds":
                return obj("manageHoldsUrl", base() + "/opac/" + id + "/holds");
            case "PhysicalTitleCheckout":
                return obj("libraryCheckoutMessage", "Please see the desk of " + str(lib, "displayName") + " to have the security tags cleared.");
            case "PatronRegistration":
                return obj("registrationUrl", base() + "/register", "registrationMessage", "Sign up for a card at " + str(lib, "displayName") + ".");
            case "PushNotification":
                return obj("subscriptionEndpoint", "sb://" + host() + "/push", "key", "listen-" + id, "serviceUrl", base() + "/push");
            default:
                return obj();
        }
    }

    private Object patronAuth(Req r) {
        JsonObject lib = state.library(r.g(1));
        if (lib == null) {
            return error(404, "Library " + r.g(1) + " not found");
        }
        if (!bool(lib, "participating")) {
            return error(403, "The patron belongs to a library that does not participate in this service");
        }
        JsonObject body = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        String login = str(body, "login") != null ? str(body, "login") : str(body, "barcode");
        String pin = str(body, "pin") != null ? str(body, "pin") : str(body, "password");
        Patron p = login == null ? null : state.byBarcode(lib, login.trim());
        if (p == null) {
            return error(401, "Invalid library card or PIN");
        }
        String want = str(p.info, "pin");
        boolean pinOk = want == null || want.isEmpty() ? true : want.equals(pin);
        if (!pinOk) {
            return error(401, "Invalid library card or PIN");
        }
        if ("BLOCKED".equals(str(p.info, "status"))) {
            return error(403, "User BLOCKED by the library");
        }
        if ("EXPIRED".equals(str(p.info, "status"))) {
            return error(403, "Privilege has expired");
        }
        return obj("patronId", p.id(), "libraryId", p.libraryId(), "token", state.issueToken(p, "at"),
                "reaktorToken", state.issueToken(p, "rk"), "expiresIn", 86400, "displayName", str(p.info, "name"));
    }

    // ------------------------------------------------------------------ patron services

    /** The patron of a /api/{lib}/patron/{id}/... path; a Bearer token, when sent, must be one this server issued. */
    private static Patron patron(Req r) {
        Patron p = state.patron(r.g(1), r.g(2));
        if (p == null) {
            throw new NotFound("Patron " + r.g(2) + " not found");
        }
        String auth = r.header("Authorization");
        if (auth != null && auth.startsWith("Bearer ") && !auth.equals("Bearer null") && state.byToken(auth) == null) {
            throw new Unauthorized();
        }
        return p;
    }

    static final class NotFound extends RuntimeException {
        NotFound(String m) {
            super(m);
        }
    }

    static final class Unauthorized extends RuntimeException {
    }

    private JsonObject profile(Patron p) {
        JsonObject prefs = p.preferences;
        String avatarId = prefs.has("avatarId") ? str(prefs, "avatarId") : "1";
        JsonObject avatar = obj("avatarId", avatarId, "avatarLink", avatarLink(avatarId));
        JsonObject lib = state.library(p.libraryId());
        return obj("patronId", p.id(), "libraryId", p.libraryId(), "libraryBranchId", str(lib.getAsJsonArray("branches").get(0).getAsJsonObject(), "branchId"),
                "ageClassification", str(p.info, "ageClassification"), "allowedAgeClassifications", p.info.get("allowedAgeClassifications"),
                "latestEulaVersion", p.eulaVersion, "displayName", str(p.info, "name"), "email", str(p.info, "email"),
                "preferences", obj("avatar", avatar, "locale", prefs.has("locale") ? str(prefs, "locale") : "en",
                        "nickname", prefs.has("nickname") ? str(prefs, "nickname") : str(p.info, "name"),
                        "themeId", prefs.has("themeId") ? str(prefs, "themeId") : "sys-solid-0001"));
    }

    private Object updateProfile(Req r) {
        Patron p = patron(r);
        JsonElement body = r.json();
        if (body.isJsonObject()) {
            synchronized (state) {
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    p.preferences.add(e.getKey(), e.getValue());
                }
            }
        }
        return profile(p);
    }

    /** The patron's notification and cellular-data settings, as last saved (404 before the first save). */
    private Object preferences(Req r) {
        Patron p = patron(r);
        synchronized (state) {
            if (!p.preferences.has("settings")) {
                throw new NotFound("No preferences saved");
            }
            JsonObject out = p.preferences.getAsJsonObject("settings").deepCopy();
            out.addProperty("patronId", p.id());
            out.addProperty("libraryId", p.libraryId());
            return out;
        }
    }

    private Object updatePreferences(Req r) {
        Patron p = patron(r);
        JsonElement body = r.json();
        if (body.isJsonObject()) {
            synchronized (state) {
                p.preferences.add("settings", body.getAsJsonObject());
            }
        }
        return JsonNull.INSTANCE;
    }

    private Object eula(Req r) {
        Patron p = patron(r);
        JsonElement body = r.json();
        int version = -1;
        if (body.isJsonPrimitive()) {
            version = body.getAsInt();
        } else if (body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (e.getKey().toLowerCase(Locale.ROOT).contains("version") && e.getValue().isJsonPrimitive()) {
                    version = e.getValue().getAsInt();
                }
            }
        }
        for (String[] kv : r.all) {
            if (kv[0].toLowerCase(Locale.ROOT).contains("version")) {
                version = Integer.parseInt(kv[1]);
            }
        }
        if (version < 0) {
            return error(400, "eula version missing");
        }
        synchronized (state) {
            p.eulaVersion = version;
        }
        return obj("patronId", p.id(), "latestEulaVersion", version);
    }

    /** The query values, lower-cased (the app sends the state and media kind as plain values). */
    private static List<String> values(Req r) {
        List<String> out = new ArrayList<>();
        for (String[] kv : r.all) {
            for (String v : kv[1].split(",")) {
                out.add(v.trim().toLowerCase(Locale.ROOT));
            }
        }
        return out;
    }

    private Object accountItems(Req r) {
        Patron p = patron(r);
        List<String> v = values(r);
        List<String> media = new ArrayList<>();
        if (v.contains("print") || v.contains("physical")) {
            media.add("print");
        }
        if (v.contains("digital") || v.contains("ebook")) {
            media.add("ebook");
        }
        if (v.contains("audio") || v.contains("audiobook")) {
            media.add("audiobook");
        }
        Map<String, String> q = query(r);
        JsonArray items = new JsonArray();
        synchronized (state) {
            boolean history = v.contains("history") || v.contains("returned") || v.contains("loanhistory");
            boolean holds = v.contains("hold") || v.contains("holds") || v.contains("held");
            boolean saved = v.contains("saved") || v.contains("save");
            boolean borrowed = v.contains("borrowed") || v.contains("loan") || v.contains("loans") || !(history || holds || saved);
            if (borrowed) {
                for (Loan l : p.loans) {
                    items.add(patronItem(p, l.item, "BORROWED", l, null));
                }
            }
            if (holds) {
                for (Hold h : p.holds) {
                    items.add(patronItem(p, h.item, "HOLD", null, h));
                }
            }
            if (saved) {
                for (String id : p.saved) {
                    items.add(patronItem(p, state.item(id), "SAVED", null, null));
                }
            }
            if (history) {
                for (Loan l : p.history) {
                    items.add(patronItem(p, l.item, "RETURNED", l, null));
                }
            }
        }
        JsonArray filtered = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            // The history filters: favourite "Yes", read "Yes"/"No" ("Any" or none keeps all).
            boolean marks = (!"Yes".equalsIgnoreCase(q.get("favorite")) || bool(o, "isFavorite"))
                    && (!"Yes".equalsIgnoreCase(q.get("read")) || bool(o, "isRead")) && (!"No".equalsIgnoreCase(q.get("read")) || !bool(o, "isRead"));
            if ((media.isEmpty() || media.contains(str(o, "mediaCategory"))) && marks) {
                filtered.add(e);
            }
        }
        // Pages of segmentSize items, segment counted from 1 (the whole list when not asked).
        int size = q.containsKey("segmentsize") ? Math.max(Integer.parseInt(q.get("segmentsize")), 1) : Math.max(filtered.size(), 1);
        int segment = q.containsKey("segment") ? Math.max(Integer.parseInt(q.get("segment")), 1) : 1;
        JsonArray page = new JsonArray();
        for (int i = (segment - 1) * size; i < Math.min(filtered.size(), segment * size); i++) {
            page.add(filtered.get(i));
        }
        return obj("patronId", p.id(), "patronItems", page, "totalItems", filtered.size(), "currentSegment", segment,
                "itemsPerSegment", size, "totalSegments", Math.max((filtered.size() + size - 1) / size, 1));
    }

    static String mediaCategory(JsonObject item) {
        return ServerState.isPrint(item) ? "print" : ServerState.isAudio(item) ? "audiobook" : "ebook";
    }

    static String mediaType(JsonObject item) {
        return ServerState.isPrint(item) ? "Book" : str(item, "format").toLowerCase(Locale.ROOT);
    }

    /** The id the app keeps as a book's id: the barcode of a print copy, the document id of a digital title. */
    static String itemId(JsonObject item) {
        return ServerState.isPrint(item) ? str(item, "barcode") : str(item, "documentId");
    }

    static JsonArray contributors(JsonObject item) {
        JsonArray out = new JsonArray();
        for (String a : list(item, "authors")) {
            out.add(obj("name", a, "role", "Author", "type", "Author"));
        }
        for (String n : list(item, "narrators")) {
            out.add(obj("name", n, "role", "Narrator", "type", "Narrator"));
        }
        return out;
    }

    static String cover(JsonObject item) {
        return base() + "/images/cover/" + str(item, "id") + ".png";
    }

    JsonObject patronItem(Patron p, JsonObject item, String st, Loan loan, Hold hold) {
        boolean print = ServerState.isPrint(item);
        boolean audio = ServerState.isAudio(item);
        boolean onLoan = "BORROWED".equals(st);
        boolean holdReady = hold != null && state.available(item) > 0;
        String id = str(item, "id");
        return obj("bibliographicId", str(item, "documentId"), "borrowedDate", loan == null ? null : day(loan.borrowed),
                "canBorrow", !onLoan && state.available(item) > 0, "canFavorite", true, "canHold", !onLoan && hold == null && state.available(item) == 0,
                "canListen", onLoan && audio, "canMarkRead", true, "canRead", onLoan && !audio && !print,
                "canRenew", onLoan && loan.renewals < ServerState.MAX_RENEWALS, "canReturn", onLoan && !print, "canSave", !p.saved.contains(id),
                "canSuggest", false, "catalogItemId", id, "contributors", contributors(item),
                "dueDate", onLoan ? iso(loan.due) : null, "holdAvailableDate", holdReady ? iso(Instant.now()) : null,
                "holdExpiresDate", holdReady ? iso(Instant.now().plus(3, ChronoUnit.DAYS)) : null, "imageLink", cover(item),
                "instanceId", loan != null ? loan.loanId : (st + "-" + id), "isBagged", p.bagged.contains(id), "isFavorite", p.favorites.contains(id),
                "isHeld", hold != null, "isHoldAvailable", holdReady, "isPreSale", bool(item, "preSale"), "isRead", p.read.contains(id),
                "isSaved", p.saved.contains(id), "isSuggested", false, "isbn", str(item, "isbn"), "itemId", itemId(item),
                "loanId", loan == null ? null : loan.loanId, "mediaCategory", mediaCategory(item), "mediaType", mediaType(item),
                "publishedDate", iso(published(item)), "returnedDate", loan == null ? null : day(loan.returned), "state", st,
                "title", str(item, "title"));
    }

    private Object mark(Req r) {
        Patron p = patron(r);
        JsonObject item = state.item(r.g(4));
        if (item == null) {
            return error(404, "Catalog item " + r.g(4) + " not found");
        }
        String id = str(item, "id");
        java.util.Set<String> set = r.g(3).equals("bag") ? p.bagged : r.g(3).equals("favorite") ? p.favorites : r.g(3).equals("read") ? p.read : p.saved;
        Boolean on = null;
        JsonElement body = r.json();
        if (body.isJsonPrimitive()) {
            on = body.getAsBoolean();
        } else if (body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isBoolean()) {
                    on = e.getValue().getAsBoolean();
                }
            }
        }
        for (String v : values(r)) {
            if (v.equals("true") || v.equals("false")) {
                on = Boolean.valueOf(v);
            }
        }
        if (r.body != null && r.body.trim().matches("(?i)true|false")) {
            on = Boolean.valueOf(r.body.trim());
        }
        if ("DELETE".equals(r.method)) {
            on = false;
        }
        synchronized (state) {
            if (on == null) {
                on = !set.contains(id);
            }
            if (on) {
                set.add(id);
            } else {
                set.remove(id);
            }
        }
        return obj("catalogItemId", id, r.g(3), on);
    }

    private Object summary(Req r) {
        Patron p = patron(r);
        int digitalReady = 0;
        int printReady = 0;
        int printBorrowed = 0;
        int due = 0;
        synchronized (state) {
            for (Hold h : p.holds) {
                if (state.available(h.item) > 0) {
                    if (ServerState.isPrint(h.item)) {
                        printReady++;
                    } else {
                        digitalReady++;
                    }
                }
            }
            for (Loan l : p.loans) {
                if (ServerState.isPrint(l.item)) {
                    printBorrowed++;
                    if (l.due.isBefore(Instant.now().plus(3, ChronoUnit.DAYS))) {
                        due++;
                    }
                }
            }
        }
        return obj("patronId", p.id(), "digitalHoldsAvailable", digitalReady, "physicalItemsBorrowed", printBorrowed,
                "physicalHoldsAvailable", printReady, "physicalReturnItemsDue", due);
    }

    private Object balance(Req r) {
        Patron p = patron(r);
        double amount = p.info.has("balance") ? p.info.get("balance").getAsDouble() : 0;
        return obj("patronId", p.id(), "balance", amount, "amount", amount, "currency", str(p.info, "currency"),
                "currencyCode", str(p.info, "currency"));
    }

    // ------------------------------------------------------------------ circulation

    private Object circulate(Req r) {
        Patron p = patron(r);
        JsonObject item = state.item(r.g(3));
        if (item == null) {
            return error(404, "Item " + r.g(3) + " not found");
        }
        switch (r.g(4)) {
            case "borrow": {
                Loan l = state.borrow(p, item);
                // the checkout screens read the due date as "yyyy-MM-dd HH:mm:ss"
                return obj("itemId", itemId(item), "catalogItemId", str(item, "id"), "loanId", l.loanId, "title", str(item, "title"),
                        "dueDate", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC).format(l.due),
                        "borrowedDate", day(l.borrowed), "state", "BORROWED");
            }
            case "renew": {
                Loan l = state.renew(p, item);
                return obj("itemId", itemId(item), "loanId", l.loanId, "dueDate", iso(l.due), "renewCount", l.renewals, "success", true);
            }
            case "return":
                state.giveBack(p, item);
                return obj("itemId", itemId(item), "state", "RETURNED");
            case "hold":
                state.hold(p, item);
                return obj("itemId", itemId(item), "state", "HOLD");
            default:
                state.cancelHold(p, item);
                return obj("itemId", itemId(item), "state", "CANCELLED");
        }
    }

    private Object sensitized(Req r) {
        Patron p = patron(r);
        JsonArray items = new JsonArray();
        synchronized (state) {
            for (JsonObject s : p.sensitized) {
                items.add(s.deepCopy());
            }
        }
        return obj("patronId", p.id(), "items", items);
    }

    private Object clearSensitized(Req r) {
        Patron p = patron(r);
        synchronized (state) {
            for (JsonObject s : p.sensitized) {
                if (r.g(3).equals(str(s, "id")) || r.g(3).equals(str(s, "itemId"))) {
                    s.addProperty("state", "Cleared");
                    return s.deepCopy();
                }
            }
        }
        return error(404, "Item " + r.g(3) + " is not waiting for deactivation");
    }

    private Object ilsItem(Req r) {
        JsonObject item = state.item(r.g(2));
        if (item == null || !ServerState.isPrint(item)) {
            return error(404, "Item " + r.g(2) + " not found");
        }
        return obj("itemId", str(item, "barcode"), "barcode", str(item, "barcode"), "title", str(item, "title"),
                "authors", String.join(", ", list(item, "authors")), "isbn", str(item, "isbn"), "mediaType", "Book",
                "catalogItemId", str(item, "id"), "available", state.available(item) > 0);
    }

    // ------------------------------------------------------------------ catalog and shelves

    /** A catalog item as the catalog and shelf services give it (its format is the kind: ebook, audiobook or print); full adds the detail fields. */
    JsonObject catalogJson(JsonObject item, boolean full) {
        JsonObject o = obj("id", str(item, "id"), "documentId", str(item, "documentId"), "bibliographicIdentifier", str(item, "documentId"),
                "isbn", str(item, "isbn"), "title", str(item, "title"), "subtitle", str(item, "subtitle"), "summary", str(item, "summary"),
                "contributors", contributors(item), "format", mediaCategory(item), "epubFormat", "EPUB".equals(str(item, "format")) ? 3 : 0,
                "language", str(item, "language"), "rating", num(item, "rating"), "publisherName", str(item, "publisher"),
                "imprintName", str(item, "publisher"), "datePublished", str(item, "published"),
                "yearPublished", Integer.parseInt(str(item, "published").substring(0, 4)), "subjects", item.get("subjects"),
                "crumbtrail", String.join("|", list(item, "subjects")), "seriesTitle", str(item, "series"),
                "totalCopies", num(item, "copies"), "currentlyAvailable", state.available(item), "currentlyLoaned", state.loaned(item),
                "currentlyReserved", state.reserved(item), "totalExtents", num(item, "pages"), "isPreSale", bool(item, "preSale"),
                "isPayPerUse", false, "duration", item.has("duration") ? playSeconds(item) : null, "size", 1024L * 1024 * (1 + num(item, "pages") / 100),
                "imageLink", cover(item), "imageLinkThumbnail", cover(item), "matchingScore", 1.0, "mediaCategory", mediaCategory(item));
        if (full) {
            o.add("series", str(item, "series") == null ? JsonNull.INSTANCE : obj("title", str(item, "series"), "name", str(item, "series"),
                    "numberInSeries", num(item, "seriesNumber"), "number", String.valueOf(num(item, "seriesNumber"))));
            JsonArray links = new JsonArray();
            for (String s : list(item, "subjects")) {
                links.add(obj("value", s, "crumbtrail", s, "count", 1));
            }
            JsonArray facets = new JsonArray();
            facets.add(obj("name", "subjects", "links", links));
            o.add("facets", facets);
            o.addProperty("excerptText", str(item, "summary"));
            o.addProperty("reviewText", "");
            o.addProperty("biographicalText", "");
        }
        return o;
    }

    /** The query of a search; a JSON body's fields count too. */
    private static Map<String, String> query(Req r) {
        Map<String, String> q = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : r.q.entrySet()) {
            q.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue());
        }
        JsonElement body = r.json();
        if (body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    q.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().getAsString());
                }
            }
        }
        q.values().removeIf(v -> v == null || v.isEmpty());
        return q;
    }

    private Object search(Req r) {
        Map<String, String> q = query(r);
        List<JsonObject> found = state.search(q);
        int size = Math.max(1, Integer.parseInt(q.getOrDefault("segmentsize", "20")));
        int segment = Math.max(1, Integer.parseInt(q.getOrDefault("segment", "1")));
        JsonArray page = new JsonArray();
        for (int i = (segment - 1) * size; i < Math.min(found.size(), segment * size); i++) {
            JsonObject o = catalogJson(found.get(i), false);
            o.remove("mediaCategory");
            page.add(o);
        }
        return obj("libraryId", r.g(1), "currentSegment", segment, "itemsPerSegment", size, "totalItems", found.size(),
                "totalSegments", (found.size() + size - 1) / size, "catalogItems", page);
    }

    private Object suggest(Req r) {
        String text = r.q.getOrDefault("q", first(r));
        JsonArray out = new JsonArray();
        if (text != null && !text.trim().isEmpty()) {
            for (JsonObject item : state.catalog) {
                if (!ServerState.isPrint(item) && ServerState.containsAll(ServerState.text(item), text) && out.size() < 10) {
                    // one suggestion a facet, its matched text the facet's value: the title, and the author under contributors
                    for (String[] facet : new String[][]{{"title", str(item, "title")}, {"contributors", list(item, "authors").get(0)}}) {
                        JsonArray facets = new JsonArray();
                        facets.add(obj("facet", facet[0], "value", facet[1]));
                        out.add(obj("matchedText", facet[1], "matchedFacets", facets, "id", str(item, "id"), "documentId", str(item, "documentId"), "title", str(item, "title"),
                                "subtitle", str(item, "subtitle"), "isbn", str(item, "isbn"), "format", mediaCategory(item),
                                "contributors", contributors(item), "imageLinkThumbnail", cover(item), "primaryContributor", list(item, "authors").get(0)));
                    }
                }
            }
        }
        return obj("libraryId", r.g(1), "catalogItems", out);
    }

    private Object catalogItems(Req r) {
        JsonArray out = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (String[] kv : r.all) {
            ids.add(kv[1]);
        }
        JsonElement body = r.json();
        if (body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                ids.add(e.getAsString());
            }
        }
        for (String id : ids) {
            for (String one : id.split(",")) {
                JsonObject item = state.item(one.trim());
                if (item != null) {
                    out.add(catalogJson(item, true));
                }
            }
        }
        return obj("libraryId", r.g(1), "catalogItems", out);
    }

    List<JsonObject> shelfItems(JsonObject shelf) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : state.catalog) {
            if (ServerState.isPrint(item)) {
                continue;
            }
            if (shelf.has("subjects") && !ServerState.hasPrefix(item, list(shelf, "subjects"))) {
                continue;
            }
            if (shelf.has("formats") && !list(shelf, "formats").contains(str(item, "format"))) {
                continue;
            }
            items.add(item);
        }
        if ("published".equals(str(shelf, "sort"))) {
            items.sort((a, b) -> str(b, "published").compareTo(str(a, "published")));
        }
        return items;
    }

    private Object shelves(Req r) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : state.data.getAsJsonArray("shelves")) {
            JsonObject s = e.getAsJsonObject();
            out.add(obj("id", str(s, "id"), "title", str(s, "name"), "name", str(s, "name"), "position", i++,
                    "itemsCount", (long) shelfItems(s).size(), "parentIds", new JsonArray(), "hasSubCategories", false, "isSubShelf", false,
                    "isFavorite", false));
        }
        return obj("shelves", out);
    }

    private Object shelfContent(Req r) {
        Map<String, String> q = query(r);
        int size = Integer.parseInt(q.getOrDefault("pagesize", "20"));
        // "offset" is the page, counted from 1 (0 also asks for the first)
        int offset = (Math.max(1, Integer.parseInt(q.getOrDefault("offset", "1"))) - 1) * size;
        JsonArray out = new JsonArray();
        for (JsonElement e : state.data.getAsJsonArray("shelves")) {
            JsonObject s = e.getAsJsonObject();
            if (q.get("id") != null && !q.get("id").equals(str(s, "id"))) {
                continue;
            }
            List<JsonObject> items = shelfItems(s);
            items.retainAll(state.search(filters(q)));
            state.sort(items, q.get("sort"));
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(items.size(), offset + size); i++) {
                JsonObject o = catalogJson(items.get(i), false);
                o.addProperty("indexPosition", i);
                o.addProperty("ageClassification", str(items.get(i), "ageClassification"));
                o.addProperty("commentary", str(items.get(i), "summary"));
                page.add(o);
            }
            out.add(obj("id", str(s, "id"), "name", str(s, "name"), "items", page, "totalItems", (long) items.size(),
                    "currentSegment", offset / Math.max(size, 1) + 1, "itemsPerSegment", size, "totalSegments", (items.size() + size - 1) / Math.max(size, 1)));
        }
        return obj("libraryId", q.get("libraryid"), "shelves", out);
    }

    /** The filters of a shelf request that also narrow a search (the shelf's own id, paging and sort left out). */
    private static Map<String, String> filters(Map<String, String> q) {
        Map<String, String> f = new LinkedHashMap<>();
        for (String key : new String[]{"productformat", "available", "owned", "language", "ageclassification"}) {
            if (q.containsKey(key)) {
                f.put(key, q.get(key));
            }
        }
        return f;
    }

    // ------------------------------------------------------------------ older JSON-RPC service

    /** Attribute keys of a document of the older service (its attribute ids) next to readable names. */
    static final String[][] ATTRIBUTE_IDS = {
            {"bookTitle", "65534960-94f7-4cb8-b473-d2ce34740f44"}, {"author", "20514d7d-7591-49a4-a62d-f5c02a8f5edd"},
            {"isbn", "86bd46fb-33b9-44e7-8887-c083d8f73699"}, {"publisher", "8af805fc-27c2-4753-af4e-24f8e680bfff"},
            {"publishedDate", "d35e3b52-7973-46d3-b3b3-c06a13877ebe"}, {"publishedYear", "264a88e1-62df-4291-95bd-e1c8ae3ed544"},
            {"bookLongDescription", "f312e645-a3c9-46a9-b7ca-fce072a1cd65"}, {"narrator", "1d5a57aa-4c18-402e-9dbf-0dad6db5ad2d"},
            {"duration", "ac225e8c-acdd-4979-b4e3-c3cfd22ccf51"}, {"size", "5f254a1a-4c36-4dbf-9afe-6ae6b1f53466"},
            {"booksLibraryStatus", "2f02429a-4102-4990-a6a4-1eb96b8a2a48"}, {"guaranteedAvailability", "07f7cccc-e263-4cef-a3d3-0226733082b8"},
            {"isComingSoonValue", "21cb7992-06ad-415f-ae71-983ea0441902"}, {"dueDate", "0bc56cdc-1bee-4b0d-a4a5-00b79831a1ed"},
            {"pages", "44cc1c3a-2313-44ce-924f-4a486e2e8d8f"}, {"ageRestricted", "a0c1acf5-49b2-4231-ab0b-28f8470a9eb7"}};

    JsonObject document(Patron p, JsonObject item) {
        Loan loan = p == null ? null : state.loanOf(p, item);
        String status = state.status(p, item);
        Map<String, String> a = new LinkedHashMap<>();
        a.put("bookTitle", str(item, "title"));
        a.put("author", String.join(", ", list(item, "authors")));
        a.put("isbn", str(item, "isbn"));
        a.put("publisher", str(item, "publisher"));
        a.put("publishedDate", str(item, "published"));
        a.put("publishedYear", str(item, "published").substring(0, 4));
        a.put("bookLongDescription", str(item, "summary"));
        a.put("bookDescription", str(item, "summary"));
        a.put("narrator", String.join(", ", list(item, "narrators")));
        a.put("duration", item.has("duration") ? String.valueOf(1000L * playSeconds(item)) : null);
        a.put("pages", item.has("pages") ? String.valueOf(num(item, "pages")) : null);
        a.put("size", String.valueOf(1024L * 1024 * (1 + num(item, "pages") / 100)));
        a.put("booksLibraryStatus", status);
        a.put("bookStatus", status);
        a.put("guaranteedAvailability", null);
        a.put("isComingSoonValue", String.valueOf(bool(item, "preSale")));
        a.put("dueDate", loan == null ? null : iso(loan.due));
        a.put("ageRestricted", String.valueOf(!"Adult".equals(str(item, "ageClassification"))));
        a.put("isMP3", String.valueOf(ServerState.isAudio(item)));
        a.put("isPDF", "PDF".equals(str(item, "format")) ? "pdf" : "epub");
        a.put("imageLargeSize", cover(item));
        a.put("imageSmallSize", cover(item));
        a.put("imageNormalSize", cover(item));
        a.put("series", str(item, "series"));
        a.put("subtitle", str(item, "subtitle"));
        a.put("bibliographicId", str(item, "documentId"));
        a.put("catalogItemId", str(item, "id"));
        JsonObject attributes = new JsonObject();
        for (Map.Entry<String, String> e : a.entrySet()) {
            attributes.addProperty(e.getKey(), e.getValue());
            for (String[] id : ATTRIBUTE_IDS) {
                if (id[0].equals(e.getKey())) {
                    attributes.addProperty(id[1], e.getValue());
                }
            }
        }
        String fileType = ServerState.isAudio(item) ? "MP3" : str(item, "format");
        List<Integer> votes = new ArrayList<>();
        synchronized (state) {
            state.patrons.values().stream().filter(each -> each.votes.containsKey(str(item, "id"))).forEach(each -> votes.add(each.votes.get(str(item, "id"))));
        }
        return obj("documentID", str(item, "documentId"), "documentId", str(item, "documentId"), "displayName", str(item, "title"),
                "description", str(item, "summary"), "fileName", str(item, "documentId") + "." + fileType.toLowerCase(Locale.ROOT),
                "format", obj("name", fileType), "languageCode", str(item, "language"), "attributes", attributes,
                "isAudio", ServerState.isAudio(item), "isLoaned", loan != null, "isHeld", p != null && state.holdOf(p, item) != null,
                "status", status, "savedForLater", p != null && p.saved.contains(str(item, "id")),
                "creationTime", published(item).toEpochMilli(), "modificationTime", published(item).toEpochMilli(),
                "numberOfVotes", votes.size(), "cumulativeVotes", obj("stars", votes.stream().mapToInt(Integer::intValue).sum() / Math.max(1, votes.size())),
                "userProperties", p == null ? null : p.documentProperties.get(str(item, "id")));
    }

    JsonObject loanedDocument(Patron p, Loan l) {
        JsonObject doc = document(p, l.item);
        return obj("catalogDocumentID", str(l.item, "documentId"), "catalogDocumentId", str(l.item, "documentId"),
                "document", doc, "bookInformation", doc, "loanId", l.loanId, "loanDate", l.borrowed.toEpochMilli(), "dueDate", l.due.toEpochMilli(),
                "renew", l.renewals < ServerState.MAX_RENEWALS, "filename", str(doc, "fileName"),
                "deliveryUrl", base() + "/delivery/metadata?token=" + l.loanId);
    }

    private Object rpc(Req r) {
        JsonElement body = r.json();
        if (!body.isJsonObject()) {
            return error(400, "JSON-RPC request expected");
        }
        JsonObject req = body.getAsJsonObject();
        JsonElement id = req.has("id") ? req.get("id") : new JsonPrimitive(1);
        String method = str(req, "method") == null ? "" : str(req, "method");
        List<JsonElement> args = new ArrayList<>();
        JsonElement params = req.get("params");
        if (params != null && params.isJsonArray()) {
            params.getAsJsonArray().forEach(args::add);
        } else if (params != null && params.isJsonObject()) {
            args.addAll(params.getAsJsonObject().entrySet().stream().map(Map.Entry::getValue).collect(java.util.stream.Collectors.toList()));
        }
        Patron p = null;
        List<String> strings = new ArrayList<>();
        List<Boolean> flags = new ArrayList<>();
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement a : args) {
            if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isBoolean()) {
                flags.add(a.getAsBoolean());
            } else if (a.isJsonPrimitive()) {
                Patron byToken = p == null ? state.byToken(a.getAsString()) : null;
                if (byToken != null) {
                    p = byToken;
                } else {
                    strings.add(a.getAsString());
                }
            } else if (a.isJsonArray()) {
                for (JsonElement x : a.getAsJsonArray()) {
                    if (x.isJsonPrimitive()) {
                        strings.add(x.getAsString());
                    }
                }
            } else if (a.isJsonObject()) {
                objects.add(a.getAsJsonObject());
            }
        }
        if (p == null) {
            p = state.byToken(r.header("Authorization"));
        }
        String name = method.substring(method.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        JsonElement result;
        try {
            result = rpcCall(name, p, strings, flags, objects);
        } catch (Unauthorized e) {
            if (r.header("Authorization") != null) {
                return error(401, "Invalid or expired token");
            }
            return obj("id", id, "result", null, "error", obj("code", 401, "msg", "Invalid or expired token", "message", "Invalid or expired token",
                    "reaktorErrorCode", "AUTHENTICATION_INVALID"));
        } catch (IllegalStateException | NotFound e) {
            return obj("id", id, "result", null, "error", obj("code", 591, "msg", e.getMessage(), "message", e.getMessage(), "name", "JSONRPCError"));
        }
        JsonObject out = obj("id", id, "result", result, "error", null);
        if (name.equals("getrootcategoriesbysearchsource")) {
            JsonArray nonfiction = new JsonArray();
            for (JsonElement c : result.getAsJsonArray()) {
                if (!"cat-fic".equals(str(c.getAsJsonObject(), "id")) && !"cat-kids".equals(str(c.getAsJsonObject(), "id"))) {
                    nonfiction.add(c);
                }
            }
            out.add("adultNonfictionCategories", nonfiction);
        }
        return out;
    }

    private static Patron need(Patron p) {
        if (p == null) {
            throw new Unauthorized();
        }
        return p;
    }

    private JsonObject docArg(List<String> strings) {
        for (String s : strings) {
            JsonObject item = state.item(s);
            if (item != null) {
                return item;
            }
            synchronized (state) {
                for (Patron p : state.patrons.values()) {
                    for (Loan l : p.loans) {
                        if (l.loanId.equals(s)) {
                            return l.item;
                        }
                    }
                }
            }
        }
        throw new NotFound("Document not found");
    }

    private JsonElement documents(Patron p, Iterable<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            out.add(document(p, item));
        }
        return out;
    }

    /** The older service's methods, by the part of the name after the last dot (lower case). */
    private JsonElement rpcCall(String name, Patron p, List<String> s, List<Boolean> flags, List<JsonObject> objects) {
        switch (name) {
            case "authenticatepatron":
            case "authenticate":
            case "login": {
                for (Patron each : state.patrons.values()) {
                    if (s.contains(str(each.info, "barcode"))) {
                        String pin = str(each.info, "pin");
                        if (pin != null && !pin.isEmpty() && !s.contains(pin)) {
                            throw new IllegalStateException("Invalid library card or PIN");
                        }
                        return obj("token", state.issueToken(each, "rk"), "patronId", each.id(), "libraryId", each.libraryId(), "user", user(each));
                    }
                }
                throw new IllegalStateException("Invalid library card or PIN");
            }
            case "getuser":
            case "getcurrentuser":
                return user(need(p));
            case "getloaneddocuments": {
                JsonArray out = new JsonArray();
                synchronized (state) {
                    for (Loan l : need(p).loans) {
                        if (!ServerState.isPrint(l.item)) {
                            out.add(loanedDocument(p, l));
                        }
                    }
                }
                return out;
            }
            case "loandocument":
                return loanedDocument(p, state.borrow(need(p), docArg(s)));
            case "returnloaneddocument":
            case "returndocument":
                return loanedDocument(p, state.giveBack(need(p), docArg(s)));
            case "renewdocument":
                return loanedDocument(p, state.renew(need(p), docArg(s)));
            case "getreserveddocuments":
            case "getdocumentsinholdqueue":
            case "gethelddocuments": {
                JsonArray out = new JsonArray();
                synchronized (state) {
                    for (Hold h : need(p).holds) {
                        out.add(obj("document", document(p, h.item), "creationDate", h.placed.toEpochMilli(),
                                "guaranteedAvailabilityDate", state.available(h.item) > 0 ? Instant.now().toEpochMilli() : null));
                    }
                }
                return out;
            }
            case "triggerhold":
            case "placehold":
            case "reservedocument":
            case "removehold":
            case "cancelhold":
            case "cancelreservation":
            case "adddocumenttoholdlist":
            case "removedocumentfromholdlist": {
                JsonObject item = docArg(s);
                boolean remove = name.startsWith("remove") || name.startsWith("cancel")
                        || (name.equals("triggerhold") && (flags.isEmpty() ? state.holdOf(need(p), item) != null : flags.get(0)));
                if (remove) {
                    state.cancelHold(need(p), item);
                } else {
                    state.hold(need(p), item);
                }
                JsonObject doc = document(p, item);
                return obj("bookInformation", doc, "document", doc, "isHeld", !remove);
            }
            case "getdocumentstatuses":
            case "getbookstatuses":
            case "getstatuses":
            case "getdocumentstates": {
                JsonArray states = new JsonArray();
                for (String id : s) {
                    JsonObject item = state.item(id);
                    if (item != null) {
                        String st = state.status(p, item);
                        states.add(obj("documentID", id, "documentId", id, "status", st, "state", st, "name", st));
                    }
                }
                return obj("states", states);
            }
            case "getdocument":
            case "getbookinformation":
                return document(p, docArg(s));
            case "getdocuments":
            case "getbooksinformation": {
                List<JsonObject> items = new ArrayList<>();
                for (String id : s) {
                    if (state.item(id) != null) {
                        items.add(state.item(id));
                    }
                }
                return documents(p, items);
            }
            case "getsavedbooks":
            case "getwishlist":
            case "getsaveddocuments":
            case "getfavoritedocuments": {
                List<JsonObject> items = new ArrayList<>();
                for (String id : need(p).saved) {
                    items.add(state.item(id));
                }
                return documents(p, items);
            }
            case "addsavedbooks":
            case "addsaveddocuments":
            case "addtowishlist":
            case "addfavoritedocuments":
            case "removesavedbooks":
            case "removesaveddocuments":
            case "removefromwishlist":
            case "removefavoritedocuments": {
                synchronized (state) {
                    for (String id : s) {
                        JsonObject item = state.item(id);
                        if (item != null) {
                            if (name.startsWith("add")) {
                                need(p).saved.add(str(item, "id"));
                            } else {
                                need(p).saved.remove(str(item, "id"));
                            }
                        }
                    }
                }
                return JsonNull.INSTANCE;
            }
            case "adddocumenttowishlist":
            case "removedocumentfromwishlist": {
                JsonObject item = docArg(s);
                synchronized (state) {
                    if (name.startsWith("add")) {
                        need(p).wishes.add(str(item, "id"));
                    } else {
                        need(p).wishes.remove(str(item, "id"));
                    }
                }
                JsonObject doc = document(p, item);
                return obj("catalogDocumentId", str(item, "documentId"), "bookInformation", doc, "document", doc);
            }
            case "getrootcategories":
            case "getrootcategoriesbysearchsource":
            case "getcategories":
                return categories(state.data.getAsJsonArray("categories"), p);
            case "getcategorychildren":
            case "getcategorychildrenbysearchsource":
            case "getchildcategories":
            case "getsubcategories":
                for (JsonElement c : state.data.getAsJsonArray("categories")) {
                    if (s.contains(str(c.getAsJsonObject(), "id"))) {
                        return categories(c.getAsJsonObject().getAsJsonArray("children"), p);
                    }
                }
                return new JsonArray();
            case "getdefaultcategories":
            case "getfeaturedcategories": {
                // Every category with its subcategories: the app sorts them under their root categories by parent id.
                JsonArray all = new JsonArray();
                for (JsonElement c : state.data.getAsJsonArray("categories")) {
                    all.add(c);
                    c.getAsJsonObject().getAsJsonArray("children").forEach(all::add);
                }
                return categories(all, p);
            }
            case "getfavoritecategories": {
                JsonArray out = new JsonArray();
                for (JsonElement c : state.data.getAsJsonArray("categories")) {
                    if (need(p).favoriteCategories.contains(str(c.getAsJsonObject(), "id"))) {
                        out.add(category(c.getAsJsonObject()));
                    }
                    for (JsonElement child : c.getAsJsonObject().getAsJsonArray("children")) {
                        if (p.favoriteCategories.contains(str(child.getAsJsonObject(), "id"))) {
                            out.add(category(child.getAsJsonObject()));
                        }
                    }
                }
                return out;
            }
            case "addfavoritecategories":
            case "removefavoritecategories":
                synchronized (state) {
                    if (name.startsWith("add")) {
                        need(p).favoriteCategories.addAll(s);
                    } else {
                        need(p).favoriteCategories.removeAll(s);
                    }
                }
                return JsonNull.INSTANCE;
            case "getbooksincategory":
            case "getdocumentsincontentcategory":
            case "getdocumentsincontentcategorybysearchsource":
            case "getcategorydocuments": {
                List<String> prefixes = new ArrayList<>();
                for (JsonElement c : state.data.getAsJsonArray("categories")) {
                    collectSubjects(c.getAsJsonObject(), s, prefixes);
                }
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject item : state.catalog) {
                    if (!ServerState.isPrint(item) && ServerState.hasPrefix(item, prefixes)) {
                        items.add(item);
                    }
                }
                // offset and page size are the request's only numbers
                List<String> numbers = s.stream().filter(x -> x.matches("\\d+")).collect(java.util.stream.Collectors.toList());
                return documents(p, page(items, numbers.get(0), numbers.get(1)));
            }
            case "getmessages":
            case "getlibrarymessages":
            case "getusermessages": {
                JsonArray out = new JsonArray();
                for (JsonElement e : state.data.getAsJsonArray("messages")) {
                    JsonObject m = e.getAsJsonObject();
                    if (p == null || p.libraryId().equals(str(m, "libraryId"))) {
                        long at = Instant.parse(str(m, "date")).toEpochMilli();
                        out.add(obj("id", str(m, "id"), "messageID", str(m, "id"), "title", str(m, "title"),
                                "text", str(m, "title") + ": " + str(m, "body"), "creationTime", at, "validFromTime", at,
                                "validUntilTime", null, "read", p != null && p.readMessages.contains(str(m, "id"))));
                    }
                }
                return obj("messages", out);
            }
            case "markmessageread":
            case "markmessagesread":
                synchronized (state) {
                    need(p).readMessages.addAll(s);
                }
                return JsonNull.INSTANCE;
            case "getlibrarytwittertimeline":
            case "gettwittertimeline": {
                boolean tweets = name.equals("gettwittertimeline");
                JsonArray out = new JsonArray();
                for (JsonElement e : state.data.getAsJsonArray("tweets")) {
                    JsonObject t = e.getAsJsonObject();
                    JsonObject lib = state.library(str(t, "libraryId"));
                    if (p != null && p.libraryId().equals(str(t, "libraryId")) || s.contains(str(lib, "twitterFeedId"))) {
                        String at = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH).withZone(ZoneOffset.UTC)
                                .format(Instant.parse(str(t, "date")));
                        out.add(obj("id", Long.parseLong(str(t, "id")), "id_str", str(t, "id"), "text", str(t, "text"), "created_at", at,
                                "createdAt", str(t, "date"), "user", twitterUser(lib)));
                    }
                }
                return tweets ? out : obj("messages", out);
            }
            case "gettwitteruser":
                for (JsonObject lib : state.libraries.values()) {
                    if (s.contains(str(lib, "twitterFeedId"))) {
                        return twitterUser(lib);
                    }
                }
                throw new NotFound("Twitter user not found");
            case "gettwitterbearertoken": {
                String token = "tw-" + UUID.randomUUID();
                synchronized (state) {
                    state.clientTokens.add(token);
                }
                return new JsonPrimitive(token);
            }
            case "getuserproperties":
            case "getusersettings":
            case "getusersetting": {
                Patron me = need(p);
                JsonObject props = me.settings.deepCopy();
                if (!props.has("email")) {
                    props.addProperty("email", str(me.info, "email"));
                }
                props.addProperty("userID", num(me.info, "userId"));
                props.addProperty("emailVerified", String.valueOf(bool(me.settings, "emailVerified")));
                return props;
            }
            case "changeemailuserproperty":
            case "changeemailusersetting": {
                // The address as sent; an empty one (email notifications off) removes it.
                Patron me = need(p);
                synchronized (state) {
                    me.settings.addProperty("email", s.isEmpty() ? "" : s.get(0));
                    me.settings.addProperty("emailVerified", false);
                }
                return JsonNull.INSTANCE;
            }
            case "changeuserproperties":
            case "changeuserproperty":
            case "changeusersettings":
            case "changeusersetting":
            case "changeusersettingswithvalidation":
            case "changeuserparameters": {
                Patron me = need(p);
                synchronized (state) {
                    for (String v : s) {
                        if (v.contains("@")) {
                            me.settings.addProperty("email", v);
                            me.settings.addProperty("emailVerified", false);
                        } else if (v.matches("\\d+")) {
                            me.eulaVersion = Integer.parseInt(v);
                        }
                    }
                }
                return JsonNull.INSTANCE;
            }
            case "resendemailverification":
            case "requestemailverification":
                need(p);
                return JsonNull.INSTANCE;
            case "getlibrary":
            case "getlibrarybyid":
            case "getlibraryby":
            case "getlibrarydetails": {
                JsonObject lib = p != null ? state.library(p.libraryId()) : null;
                for (String v : s) {
                    lib = lib == null ? state.library(v) : lib;
                }
                if (lib == null) {
                    throw new NotFound("Library not found");
                }
                String id = str(lib, "libraryId");
                JsonObject attributes = obj("SHARED_SERVICES_AUTH_URL", base() + "/shared/oauth/token", "SHARED_SERVICES_IDENTIFIER", "app-" + id,
                        "SHARED_SERVICES_KEY", "secret-" + id, "SHARED_SERVICES_URL", base() + "/shared",
                        "eventsEnabled", String.valueOf(list(lib, "features").contains("LibraryEvents")),
                        "recommendationsEnabled", String.valueOf(list(lib, "features").contains("Recommendations")),
                        "MINIMUM_EULA_VERSION", str(lib, "eulaVersion"));
                return obj("ID", str(lib, "reaktorId"), "libraryId", id, "name", str(lib, "displayName"), "urlName", id,
                        "catalogName", str(lib, "displayName"), "address", legacyAddress(lib.getAsJsonObject("address")), "supportEmail", str(lib, "supportEmail"),
                        "supportUrl", base() + "/support/" + id, "twitterFeedID", str(lib, "twitterFeedId"), "attributes", attributes,
                        "maxLoanedDocuments", 10, "maxHeldDocuments", 10);
            }
            case "getdocumentsinreservelist": {
                JsonArray out = new JsonArray();
                synchronized (state) {
                    for (Hold h : need(p).holds) {
                        if (state.available(h.item) > 0) {
                            out.add(obj("document", document(p, h.item)));
                        }
                    }
                }
                return out;
            }
            case "getdocumentsrelated": {
                JsonObject doc = docArg(s);
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject item : state.catalog) {
                    if (item != doc && !ServerState.isPrint(item) && (str(doc, "series") != null && str(doc, "series").equals(str(item, "series"))
                            || list(item, "authors").stream().anyMatch(list(doc, "authors")::contains))) {
                        items.add(item);
                    }
                }
                return documents(p, page(items, s.get(s.size() - 2), s.get(s.size() - 1)));
            }
            case "getloanhistory": {
                JsonObject documents = new JsonObject();
                JsonArray entries = new JsonArray();
                synchronized (state) {
                    for (Loan l : page(need(p).history, s.get(s.size() - 2), s.get(s.size() - 1))) {
                        documents.add(str(l.item, "documentId"), document(p, l.item));
                        entries.add(obj("documentID", str(l.item, "documentId"), "loanDate", obj("time", l.borrowed.toEpochMilli()),
                                "returnDate", obj("time", l.returned.toEpochMilli())));
                    }
                }
                return obj("documents", documents, "entries", entries);
            }
            case "deleteloanhistory":
                synchronized (state) {
                    need(p).history.clear();
                }
                return JsonNull.INSTANCE;
            case "getactivecontentpresentations": {
                JsonArray out = new JsonArray();
                for (JsonElement e : state.data.getAsJsonArray("shelves")) {
                    JsonObject shelf = e.getAsJsonObject();
                    out.add(obj("presentationID", str(shelf, "id"), "displayName", str(shelf, "name"), "size", shelfItems(shelf).size()));
                }
                return out;
            }
            case "getcontentpresentationdocuments":
                for (JsonElement e : state.data.getAsJsonArray("shelves")) {
                    JsonObject shelf = e.getAsJsonObject();
                    int at = s.indexOf(str(shelf, "id"));
                    if (at >= 0) {
                        return documents(p, page(shelfItems(shelf), s.get(at + 1), s.get(at + 2)));
                    }
                }
                throw new NotFound("Presentation not found");
            case "getchildrenbysearchsource":
                for (JsonElement c : state.data.getAsJsonArray("categories")) {
                    if (s.contains(str(c.getAsJsonObject(), "id"))) {
                        JsonArray out = new JsonArray();
                        for (JsonElement child : c.getAsJsonObject().getAsJsonArray("children")) {
                            JsonObject o = category(child.getAsJsonObject());
                            out.add(obj("ID", str(o, "id"), "name", str(o, "name"), "parentID", str(c.getAsJsonObject(), "id"),
                                    "childrenIDs", new JsonArray(), "i18nKey", str(o, "i18nKey"), "size", o.get("itemsCount")));
                        }
                        return out;
                    }
                }
                throw new NotFound("Category not found");
            case "getcompany": {
                JsonArray natures = new JsonArray();
                for (JsonElement c : state.data.getAsJsonArray("countries")) {
                    natures.add(obj("name", str(c.getAsJsonObject(), "name"), "homeCountry", str(c.getAsJsonObject(), "code")));
                }
                return obj("natures", natures);
            }
            case "getstates": {
                List<String> natures = new ArrayList<>();
                synchronized (state) {
                    s.forEach(v -> natures.add(state.natures.get(v)));
                }
                JsonArray out = new JsonArray();
                for (JsonElement e : state.data.getAsJsonArray("subdivisions")) {
                    String code = str(e.getAsJsonObject(), "code");
                    JsonObject country = null;
                    for (JsonElement c : state.data.getAsJsonArray("countries")) {
                        country = code.startsWith(str(c.getAsJsonObject(), "code") + "-") ? c.getAsJsonObject() : country;
                    }
                    if (natures.contains(str(country, "name")) || natures.contains(str(country, "code")) || natures.stream().allMatch(n -> n == null)) {
                        out.add(obj("abbreviation", code.substring(code.indexOf('-') + 1), "name", str(e.getAsJsonObject(), "name")));
                    }
                }
                return out;
            }
            case "getlibrarybybranchstate": {
                JsonArray out = new JsonArray();
                for (JsonObject lib : state.libraries.values()) {
                    if (bool(lib, "participating") && s.stream().anyMatch(v -> str(lib, "subdivisionCode").endsWith("-" + v))) {
                        out.add(obj("libraryID", str(lib, "libraryId"), "name", str(lib, "displayName")));
                    }
                }
                return out;
            }
            case "authenticateanonuser": {
                String token = "anon-" + UUID.randomUUID();
                synchronized (state) {
                    state.natures.put(token, s.isEmpty() ? null : s.get(0));
                }
                return obj("token", token, "authenticatedUserID", 0, "locale", "en", "timestamp", Instant.now().toEpochMilli());
            }
            case "getbooksofinterestdocuments": {
                List<JsonObject> items = new ArrayList<>();
                for (String id : need(p).favorites) {
                    items.add(state.item(id));
                }
                return documents(p, items);
            }
            case "addbooksofinterest":
            case "removebooksofinterest":
                synchronized (state) {
                    for (String id : s) {
                        JsonObject item = state.item(id);
                        if (item != null && name.startsWith("add")) {
                            need(p).favorites.add(str(item, "id"));
                        } else if (item != null) {
                            need(p).favorites.remove(str(item, "id"));
                        }
                    }
                }
                return JsonNull.INSTANCE;
            case "postvotefordocument": {
                JsonObject item = docArg(s);
                JsonObject stars = objects.get(0).has("stars") ? objects.get(0) : objects.get(0).entrySet().iterator().next().getValue().getAsJsonObject();
                synchronized (state) {
                    need(p).votes.put(str(item, "id"), stars.get("stars").getAsInt());
                }
                return JsonNull.INSTANCE;
            }
            case "changedocumentuserproperties": {
                JsonObject item = docArg(s);
                synchronized (state) {
                    JsonObject stored = flags.get(0) && need(p).documentProperties.containsKey(str(item, "id"))
                            ? p.documentProperties.get(str(item, "id")) : new JsonObject();
                    objects.get(0).entrySet().forEach(e -> stored.add(e.getKey(), e.getValue()));
                    need(p).documentProperties.put(str(item, "id"), stored);
                }
                return JsonNull.INSTANCE;
            }
            case "createblockingsearch":
            case "getresultsbysearchid": {
                boolean create = name.startsWith("create");
                List<String> a = new ArrayList<>(s);
                List<JsonObject> found;
                synchronized (state) {
                    a.removeAll(state.natures.keySet());
                    if (create) {
                        String query = a.set(0, "search-" + UUID.randomUUID());
                        state.searches.put(a.get(0), state.search(java.util.Collections.singletonMap("q", query)));
                    }
                    found = state.searches.get(a.get(0));
                }
                if (found == null) {
                    throw new NotFound("Search not found");
                }
                String searchId = a.get(0);
                String offset = create ? "0" : a.get(1);
                JsonArray results = new JsonArray();
                for (JsonObject item : page(found, offset, a.get(create ? 1 : 2))) {
                    results.add(obj("searchResult", document(p, item), "searchResultID", str(item, "documentId")));
                }
                int from = Integer.parseInt(offset);
                return obj("searchID", searchId, "results", results, "offset", from, "numberOfResults", results.size(),
                        "totalNumberOfResults", found.size(), "availableNumberOfResults", found.size(), "exactTotalNumberOfResults", true,
                        "hasMore", from + results.size() < found.size(), "hasLess", from > 0, "searchFinished", true, "searchExpired", false);
            }
            default:
                throw new IllegalStateException("Method not found: " + name);
        }
    }

    /** The items from offset on, at most count of them (both as the request's numbers). */
    private static <T> List<T> page(List<T> items, String offset, String count) {
        int from = Math.min(items.size(), Integer.parseInt(offset));
        return items.subList(from, Math.min(items.size(), from + Integer.parseInt(count)));
    }

    private JsonObject twitterUser(JsonObject lib) {
        String image = base() + "/images/cover/" + str(lib, "libraryId") + ".png";
        return obj("name", str(lib, "displayName"), "screen_name", str(lib, "twitterFeedId"), "profile_image_url", image, "profile_image_url_https", image);
    }

    private JsonObject user(Patron p) {
        return obj("userID", num(p.info, "userId"), "userName", str(p.info, "barcode"), "userDisplayName", str(p.info, "name"),
                "EMail", p.settings.has("email") ? str(p.settings, "email") : str(p.info, "email"),
                "emailVerified", bool(p.settings, "emailVerified"), "ageClassification", str(p.info, "ageClassification"),
                "company", p.libraryId(), "disabled", "BLOCKED".equals(str(p.info, "status")),
                "settings", obj("com.bookpac.server.user.library.id", p.libraryId(), "com.bookpac.server.user.vendorid.user", p.id()));
    }

    private static void collectSubjects(JsonObject category, List<String> ids, List<String> out) {
        if (ids.contains(str(category, "id"))) {
            out.addAll(list(category, "subjects"));
        }
        if (category.has("children")) {
            for (JsonElement c : category.getAsJsonArray("children")) {
                collectSubjects(c.getAsJsonObject(), ids, out);
            }
        }
    }

    private JsonObject category(JsonObject c) {
        int count = 0;
        for (JsonObject item : state.catalog) {
            if (!ServerState.isPrint(item) && ServerState.hasPrefix(item, list(c, "subjects"))) {
                count++;
            }
        }
        boolean children = c.has("children") && c.getAsJsonArray("children").size() > 0;
        return obj("id", str(c, "id"), "categoryID", str(c, "id"), "name", str(c, "name"),
                "parentIds", parents(str(c, "id")), "hasSubCategories", children, "itemsCount", count);
    }

    private JsonArray parents(String id) {
        JsonArray out = new JsonArray();
        for (JsonElement c : state.data.getAsJsonArray("categories")) {
            for (JsonElement child : c.getAsJsonObject().getAsJsonArray("children")) {
                if (id.equals(str(child.getAsJsonObject(), "id"))) {
                    out.add(str(c.getAsJsonObject(), "id"));
                }
            }
        }
        return out;
    }

    private JsonElement categories(JsonArray list, Patron p) {
        JsonArray out = new JsonArray();
        for (JsonElement c : list) {
            JsonObject o = category(c.getAsJsonObject());
            o.addProperty("isFavorite", p != null && p.favoriteCategories.contains(str(c.getAsJsonObject(), "id")));
            out.add(o);
        }
        return out;
    }

    /** Fulfilment of a loan of the older service: where the file of a loaned document is fetched from. */
    private Object deliveryMetadata(Req r) {
        String token = r.q.get("token");
        synchronized (state) {
            for (Patron p : state.patrons.values()) {
                for (Loan l : p.loans) {
                    if (l.loanId.equals(token)) {
                        String ext = "PDF".equals(str(l.item, "format")) ? "pdf" : "epub";
                        return obj("documentID", str(l.item, "documentId"), "title", str(l.item, "title"), "format", ext,
                                "url", base() + "/content/" + str(l.item, "documentId") + "." + ext, "expires", iso(l.due));
                    }
                }
            }
        }
        return error(403, "No current loan for this token");
    }

    /** The content server: an ACSM/EPUB/PDF (named by document or loan id) is handed out only for a current loan (Authorization header or token query). */
    private Object contentFile(Req r) throws IOException {
        Patron p = state.byToken(r.header("Authorization") != null ? r.header("Authorization") : r.q.get("token"));
        Loan byLoanId = p == null ? null : state.loanById(p, r.g(1));
        JsonObject item = byLoanId != null ? byLoanId.item : state.item(r.g(1));
        if (item == null || p == null || state.loanOf(p, item) == null) {
            return error(403, "No current loan");
        }
        String title = str(item, "title");
        if (r.g(2).equals("pdf")) {
            return new Resp(200, "application/pdf", pdf(item));
        }
        // An ACSM file served by a real content server also names the operator URL and the
        // transaction and carries an HMAC signature. This token holds only the resource id, the
        // title and the src of the EPUB.
        String acsm = "<fulfillmentToken><resourceItemInfo><resource>" + str(item, "documentId")
                + "</resource><metadata><title>" + title + "</title></metadata><src>" + base() + "/content/" + str(item, "documentId") + ".epub</src></resourceItemInfo></fulfillmentToken>";
        return r.g(2).equals("acsm") ? new Resp(200, "application/vnd.adobe.adept+xml", acsm.getBytes(StandardCharsets.UTF_8))
                : new Resp(200, "application/epub+zip", epub(str(item, "documentId"), title, str(item, "summary"),
                        String.join(", ", list(item, "authors")) + ", " + str(item, "publisher") + ", " + str(item, "published")));
    }

    /** A two-chapter EPUB: the opening (summary) and the book's particulars (the XML namespaces are the format's names, nothing is fetched from them). */
    static byte[] epub(String id, String title, String text, String about) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            String[][] files = {{"mimetype", "application/epub+zip"},
                    {"META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                            + "<rootfiles><rootfile full-path=\"content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>"},
                    {"content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"id\">"
                            + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:identifier id=\"id\">" + id + "</dc:identifier><dc:title>" + title
                            + "</dc:title><dc:language>en</dc:language></metadata><manifest><item id=\"c1\" href=\"c1.xhtml\" media-type=\"application/xhtml+xml\"/>"
                            + "<item id=\"c2\" href=\"c2.xhtml\" media-type=\"application/xhtml+xml\"/></manifest><spine><itemref idref=\"c1\"/><itemref idref=\"c2\"/></spine></package>"},
                    {"c1.xhtml", "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + title + "</title></head><body><h1>" + title
                            + "</h1><p>" + text + "</p></body></html>"},
                    {"c2.xhtml", "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + title + "</title></head><body><h2>About this book</h2><p>"
                            + about + "</p></body></html>"}};
            for (String[] f : files) {
                byte[] data = f[1].getBytes(StandardCharsets.UTF_8);
                java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry(f[0]);
                if (f[0].equals("mimetype")) {
                    java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                    crc.update(data);
                    entry.setMethod(java.util.zip.ZipEntry.STORED);
                    entry.setSize(data.length);
                    entry.setCrc(crc.getValue());
                }
                zip.putNextEntry(entry);
                zip.write(data);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** A PDF of the title's pages (its catalogue page count, at least one): each page shows the title and its page number, in Helvetica. */
    static byte[] pdf(JsonObject item) {
        String title = str(item, "title").replaceAll("[()\\\\]", "");
        int pages = Math.max(1, num(item, "pages"));
        List<String> objs = new ArrayList<>(List.of("<< /Type /Catalog /Pages 2 0 R >>", "", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"));
        StringBuilder kids = new StringBuilder();
        for (int i = 1; i <= pages; i++) {
            kids.append(objs.size() + 1).append(" 0 R ");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents " + (objs.size() + 2) + " 0 R /Resources << /Font << /F1 3 0 R >> >> >>");
            String text = "BT /F1 18 Tf 72 720 Td (" + title + ") Tj /F1 12 Tf 0 -600 Td (Page " + i + " of " + pages + ") Tj ET";
            objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        objs.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) {
            sb.append(String.format("%010d 00000 n \n", o));
        }
        sb.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ------------------------------------------------------------------ shared services

    private Object clientToken(Req r) {
        String grant = r.form("grant_type");
        String id = r.form("client_id");
        String secret = r.form("client_secret");
        String auth = r.header("Authorization");
        // The Basic pair is split just as base64 decodes it, and the id and secret are used
        // without form-URL-decoding. The OAuth 2.0 client_secret_basic scheme form-URL-encodes
        // both before base64, so its token endpoint decodes them again. That endpoint also takes
        // POST only, while this route answers GET as well.
        if (auth != null && auth.startsWith("Basic ")) {
            String[] pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            id = pair[0];
            secret = pair.length > 1 ? pair[1] : null;
        }
        boolean ok = "client_credentials".equals(grant) && id != null && secret != null && id.startsWith("app-")
                && secret.equals("secret-" + id.substring(4));
        if (!ok) {
            return json(401, obj("error", "invalid_client", "error_description", "Unknown client or secret"));
        }
        String token = "cc-" + UUID.randomUUID();
        synchronized (state) {
            state.clientTokens.add(token);
        }
        // This answer carries only the token fields and sends no Cache-Control header. An OAuth
        // 2.0 token endpoint sends Cache-Control: no-store with every token response.
        return obj("access_token", token, "token_type", "Bearer", "expires_in", 3600, "scope", r.form("scope"));
    }

    private boolean clientAuthorized(Req r) {
        String auth = r.header("Authorization");
        if (auth == null) {
            return false;
        }
        String t = auth.substring(auth.lastIndexOf(' ') + 1);
        synchronized (state) {
            return state.clientTokens.contains(t);
        }
    }

    private Object recommendations(Req r) {
        if (!clientAuthorized(r)) {
            return error(401, "Bearer token required");
        }
        String format = r.q.get("format");
        boolean owned = !"false".equals(r.q.get("includeOwned"));
        JsonArray recs = new JsonArray();
        for (JsonObject item : state.catalog) {
            boolean wanted = !ServerState.isPrint(item) && num(item, "rating") >= 4 && (r.q.get("isbn") == null || !r.q.get("isbn").contains(str(item, "isbn")))
                    && (format == null || format.isEmpty() || format.equalsIgnoreCase(str(item, "format"))
                    || format.toLowerCase(Locale.ROOT).contains("audio") == ServerState.isAudio(item));
            if (wanted && owned && recs.size() < 8) {
                JsonArray ids = new JsonArray();
                ids.add(str(item, "documentId"));
                recs.add(obj("itemIds", ids, "authors", item.get("authors"), "bibliographicId", str(item, "documentId"),
                        "catalogItemId", str(item, "id"), "isbn", str(item, "isbn"), "title", str(item, "title"), "rating", num(item, "rating"),
                        "owned", true, "summary", str(item, "summary"), "includeReason", "Popular at your library",
                        "imageLinkThumbnail", cover(item), "imageLink", cover(item), "format", str(item, "format"),
                        "language", str(item, "language"), "totalCopies", num(item, "copies"), "currentlyAvailable", state.available(item),
                        "currentlyLoaned", state.loaned(item), "currentlyReserved", state.reserved(item), "weighting", (long) num(item, "rating")));
            }
        }
        JsonArray matched = new JsonArray();
        matched.add(obj("recommendations", recs));
        return obj("matched", matched);
    }

    private Object events(Req r) {
        if (!clientAuthorized(r)) {
            return error(401, "Bearer token required");
        }
        JsonObject lib = state.library(r.g(1));
        JsonArray out = new JsonArray();
        for (JsonElement e : state.data.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            if (lib != null && str(lib, "libraryId").equals(str(ev, "libraryId"))) {
                out.add(obj("id", str(ev, "id"), "title", str(ev, "title"), "name", str(ev, "title"), "description", str(ev, "description"),
                        "startDate", str(ev, "start"), "start", str(ev, "start"), "endDate", str(ev, "end"), "end", str(ev, "end"),
                        "location", str(ev, "location"), "url", base() + "/opac/" + str(lib, "libraryId") + "/events/" + str(ev, "id")));
            }
        }
        return obj("events", out, "items", out, "totalItems", out.size());
    }

    // ------------------------------------------------------------------ other services

    private Object trending(Req r) {
        boolean audio = r.g(1).equals("audiobooks");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : state.catalog) {
            if (!ServerState.isPrint(item) && ServerState.isAudio(item) == audio) {
                items.add(item);
            }
        }
        items.sort((a, b) -> state.loaned(b) * 10 + num(b, "rating") - state.loaned(a) * 10 - num(a, "rating"));
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            out.add(str(item, "documentId"));
        }
        return obj("uribase", base() + "/images/cover/", "list", out);
    }

    /**
     * NFC tag decoding: {tagId, afi, dsfid, tagData(hex)}; a tag whose data holds the barcode of a print item (as
     * ASCII digits) decodes to that item. The tag id is echoed so the app can match the answer to the tag.
     */
    private Object decodeTag(Req r) {
        JsonObject body = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        String hex = str(body, "tagData") == null ? "" : str(body, "tagData").replaceAll("[^0-9A-Fa-f]", "");
        StringBuilder ascii = new StringBuilder();
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            int c = Integer.parseInt(hex.substring(i, i + 2), 16);
            if (c >= '0' && c <= '9') {
                ascii.append((char) c);
            }
        }
        JsonObject item = null;
        for (JsonObject each : state.catalog) {
            if (str(each, "barcode") != null && ascii.indexOf(str(each, "barcode")) >= 0) {
                item = each;
            }
        }
        if (item == null) {
            return error(422, "Tag could not be decoded");
        }
        boolean out = false;
        synchronized (state) {
            for (Patron p : state.patrons.values()) {
                out |= state.loanOf(p, item) != null;
            }
        }
        JsonObject tag = obj("tagId", str(body, "tagId"), "afiCheckedOut", "c2", "afiCheckedIn", "07", "useEas", false,
                "afi", out ? "c2" : "07", "checkedOut", out, "tagFormat", "DM134");
        return obj("tag", tag, "document", obj("itemId", str(item, "barcode"), "title", str(item, "title"), "isbn", str(item, "isbn")),
                "tagId", str(body, "tagId"), "afiCheckedOut", "c2", "useEas", false);
    }

    private Object feedback(Req r) {
        JsonObject entry = obj("path", r.path, "received", iso(Instant.now()), "body", r.json());
        synchronized (state) {
            state.feedback.add(entry);
        }
        return obj("success", true, "id", state.feedback.size(), "reasons", state.data.get("feedbackReasons"));
    }

    /**
     * Reading positions, bookmarks and highlights kept per patron, library and document; the body's own fields are stored.
     * A write from a copy older than the stored one (its lastModificationTime is not the stored one's) gets the stored one (409).
     */
    private Object mads(Req r) {
        Map<String, String> q = query(r);
        JsonElement body = r.json();
        JsonObject b = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String patron = q.getOrDefault("patronid", str(b, "patronId"));
        String library = q.getOrDefault("libraryid", str(b, "libraryId"));
        String doc = q.getOrDefault("documentid", str(b, "documentId"));
        String key = r.g(1) + "/" + library + "/" + patron + "/" + doc;
        switch (r.g(1)) {
            case "identifiers":
                return obj("patron", patron, "library", library, "document", doc);
            case "migrate":
            case "userDevice":
                return obj("deviceId", "device-" + Math.abs((library + "/" + patron).hashCode()), "patronId", patron, "libraryId", library);
            default:
                synchronized (state) {
                    JsonElement stored = state.documents.get(key);
                    if ("PUT".equals(r.method) || "POST".equals(r.method)) {
                        int version = stored == null ? 0 : num(stored.getAsJsonObject(), "versionId");
                        if (stored != null && !Objects.equals(str(stored.getAsJsonObject(), "lastModificationTime"), str(b, "lastModificationTime"))) {
                            return json(409, stored);
                        }
                        b.addProperty("lastModificationTime", Instant.now().toEpochMilli());
                        b.addProperty("versionId", version + 1);
                        b.addProperty("id", (long) Math.abs(key.hashCode()));
                        state.documents.put(key, b);
                        return b;
                    }
                    if ("DELETE".equals(r.method)) {
                        state.documents.remove(key);
                    }
                    return stored != null && "GET".equals(r.method) ? stored : error(404, "Nothing stored for this document");
                }
        }
    }

    /** The library address as the legacy service names its fields. */
    private static JsonObject legacyAddress(JsonObject a) {
        return obj("street", str(a, "line1"), "city", str(a, "city"), "state", str(a, "subdivision"), "postalCode", str(a, "postalCode"),
                "countryCode", str(a, "countryCode"));
    }

    private Object previewable(Req r) {
        JsonObject item = state.item(r.g(1));
        return item != null && !ServerState.isPrint(item) ? obj("isbn", str(item, "isbn"), "previewable", true) : error(404, "No preview");
    }

    /** The preview page of a title for a known card token: its title, author and opening paragraph (the summary), as HTML. */
    private Object preview(Req r) {
        JsonObject item = state.item(r.g(1));
        if (state.byToken(r.header("Authorization")) == null) {
            return error(401, "Authorization required");
        }
        if (item == null || ServerState.isPrint(item)) {
            return error(404, "No preview");
        }
        String html = "<!DOCTYPE html><html lang=\"" + str(item, "language") + "\"><head><meta charset=\"utf-8\"><title>" + str(item, "title")
                + "</title></head><body><h1>" + str(item, "title") + "</h1><h2>" + String.join(", ", list(item, "authors")) + "</h2><p>"
                + str(item, "summary") + "</p></body></html>";
        return new Resp(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The PDF download service: the PDF of a current loan of the patron, for the patron's own token only. The loan is
     * named by its loan id or, as the app does right after a borrow, by the title's document id.
     */
    private Object pdfDownload(Req r) {
        Patron p = patron(r);
        if (state.byToken(r.header("Authorization")) != p) {
            return error(401, "Authorization required");
        }
        Loan byLoanId = state.loanById(p, r.g(3));
        JsonObject item = state.item(r.g(3));
        Loan loan = byLoanId != null ? byLoanId : item == null ? null : state.loanOf(p, item);
        if (loan == null || !"PDF".equals(str(loan.item, "format"))) {
            return error(403, "No current loan of this PDF");
        }
        return new Resp(200, "application/pdf", pdf(loan.item));
    }

    /**
     * Comics sign-on (ComicsProxyService): for a card token and a comics library id of the patron's library, a comics
     * token and the address of the comics site signed in with it.
     */
    private Object comicsSso(Req r) {
        Patron p = bearer(r);
        JsonObject lib = state.library(p.libraryId());
        String id = r.q.get("library_id");
        if ("0".equals(id) || !String.valueOf(num(lib, "comicsPlusLibraryId")).equals(id) && !String.valueOf(num(lib, "kidsModeComicsPlusLibraryId")).equals(id)) {
            return error(403, "No comics service for this library");
        }
        String token = state.issueToken(p, "cx");
        return obj("token", token, "ssoUrl", base() + "/comics/sso?token=" + token);
    }

    private Object comicsHome(Req r) {
        Patron p = state.byToken(r.q.get("token"));
        if (p == null) {
            return error(401, "Sign-on token required");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Comics</title></head><body><h1>Comics at "
                + str(state.library(p.libraryId()), "displayName") + "</h1><p>Signed in as " + str(p.info, "name") + ".</p></body></html>";
        return new Resp(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The patron whose app token is the bearer of a proxy login. */
    private static Patron bearer(Req r) {
        Patron p = state.byToken(r.header("Authorization"));
        if (p == null) {
            throw new Unauthorized();
        }
        return p;
    }

    JsonObject movie(JsonObject m) {
        String image = base() + "/images/cover/" + str(m, "id") + ".png";
        return obj("id", num(m, "number"), "slug", str(m, "id"), "name", str(m, "title"), "name_short", str(m, "title"),
                "name_long", str(m, "title"), "description", str(m, "description"), "description_short", str(m, "description"),
                "duration", num(m, "duration"), "tile_image", image, "poster_image", image, "vertical_image", image,
                "metadata", obj("production_year", num(m, "year")),
                "stream_url", base() + "/movies/pages/proxy/content/" + num(m, "number") + "/stream_url?lang=en", "drm", false);
    }

    /** The media file a movie streams: a short generated tone of the audio file service. */
    static String movieFile(JsonObject m) {
        return base() + "/audio/files/" + str(m, "id") + "/" + num(m, "number") + ".wav";
    }

    /** One page (1-based, 10 titles a page) of movies, as the service's contents. */
    private JsonObject moviePage(List<JsonObject> movies, Req r) {
        int page = Math.max(1, Integer.parseInt(r.q.getOrDefault("page", "1")));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(movies.size(), page * 10); i++) {
            data.add(movie(movies.get(i)));
        }
        return obj("data", data, "page", page, "lastPage", Math.max(1, (movies.size() + 9) / 10));
    }

    /**
     * Movie service (MoviesAPI) and its proxy (MoviesProxyService): the proxy login (bearer = the app's patron token)
     * and the refresh (by refresh token) hand out a JWT with "exp", known to the server as the patron's token. Pages,
     * categories, search, details and stream links list the movies of the data file; watching records the patron's progress.
     */
    private Object movies(Req r) {
        String path = r.g(1);
        if (path.startsWith("auth/cllogin") || path.startsWith("auth/refresh")) {
            Patron p = path.startsWith("auth/cllogin") ? bearer(r) : state.byToken(r.form("refresh_token"));
            if (p == null) {
                throw new Unauthorized();
            }
            String jwt = jwt(obj("sub", r.q.getOrDefault("cl_user_id", p.id()), "exp", Instant.now().plus(1, ChronoUnit.HOURS).getEpochSecond()));
            String refresh = "r-" + UUID.randomUUID();
            synchronized (state) {
                state.tokens.put(jwt, p);
                state.tokens.put(refresh, p);
            }
            return obj("type", "Bearer", "token", jwt, "refreshToken", refresh);
        }
        Patron p = bearer(r);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : state.data.getAsJsonArray("movies")) {
            all.add(e.getAsJsonObject());
        }
        if (path.startsWith("auth/user")) {
            JsonArray watched = new JsonArray();
            synchronized (state) {
                for (JsonObject m : all) {
                    if (p.watched.containsKey(num(m, "number"))) {
                        watched.add(obj("id", num(m, "number"), "time", String.valueOf(p.watched.get(num(m, "number"))), "duration", num(m, "duration")));
                    }
                }
            }
            JsonObject lib = state.library(p.libraryId());
            JsonArray profiles = new JsonArray();
            profiles.add(obj("id", 1, "name", "Default", "picture", null, "is_kid", !"Adult".equals(str(p.info, "ageClassification")), "has_pin", false));
            JsonArray libraries = new JsonArray();
            libraries.add(obj("is_active", true, "id", num(lib, "biblioPlusLibraryId"), "name", str(lib, "displayName"), "pin_required", false));
            return obj("id", p.id().hashCode() & 0x7fffffff, "role", "user", "is_active", true, "lang", "en", "hide_watched", false,
                    "cl_user_id", p.id(), "profiles", profiles, "libraries", libraries, "watched", watched);
        }
        Matcher id = Pattern.compile("(?:actions/watching|pages/proxy/content)/(\\d+).*").matcher(path);
        JsonObject byId = null;
        for (JsonObject m : all) {
            if (id.matches() && id.group(1).equals(String.valueOf(num(m, "number"))) || path.matches("pages/content/" + str(m, "id") + "(/stream)?")) {
                byId = m;
            }
        }
        if (path.startsWith("actions/watching") && byId != null) {
            synchronized (state) {
                p.watched.put(num(byId, "number"), Integer.parseInt(r.form("time")));
            }
            return obj("id", num(byId, "number"), "time", r.form("time"));
        }
        if (path.startsWith("pages/proxy/content/") && byId != null) {
            return new Resp(200, "text/plain; charset=utf-8", movieFile(byId).getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith("pages/content/") && byId != null) {
            return path.endsWith("/stream") ? obj("is_drm", false, "hls_unprotected", obj("stream_url", movieFile(byId), "license_url", null),
                    "hls_widevine", obj("stream_url", movieFile(byId), "license_url", null)) : movie(byId);
        }
        if (path.startsWith("pages/contents")) {
            JsonArray out = new JsonArray();
            for (JsonObject m : all) {
                if (java.util.Arrays.asList(r.q.getOrDefault("ids", "").split(",")).contains(String.valueOf(num(m, "number")))) {
                    out.add(movie(m));
                }
            }
            return out;
        }
        if (path.startsWith("pages/search")) {
            String filter = r.q.getOrDefault("filter", "").toLowerCase(Locale.ROOT);
            all.removeIf(m -> !str(m, "title").toLowerCase(Locale.ROOT).contains(filter));
            return moviePage(all, r);
        }
        JsonArray lanes = new JsonArray();
        JsonArray featured = new JsonArray();
        for (JsonElement e : state.data.getAsJsonArray("movieCategories")) {
            JsonObject c = e.getAsJsonObject();
            List<JsonObject> movies = new ArrayList<>(all);
            movies.removeIf(m -> !str(m, "type").equals(str(c, "type")));
            if (path.equals("pages/category/" + str(c, "slug") + "/more")) {
                return moviePage(movies, r);
            }
            if (path.equals("pages/home") || path.equals("pages/page/" + str(c, "slug"))) {
                JsonArray contents = new JsonArray();
                movies.forEach(m -> contents.add(movie(m)));
                featured.addAll(contents);
                lanes.add(obj("id", num(c, "id"), "name", str(c, "name"), "slug", str(c, "slug"), "contents", contents));
            }
        }
        return path.startsWith("pages/") ? obj("featured", featured, "categories", lanes) : error(404, "Unknown movie request");
    }

    /** The magazine of the data file with the given id, or null. */
    static JsonObject magazine(String mid) {
        for (JsonElement e : state.data.getAsJsonArray("magazines")) {
            if (str(e.getAsJsonObject(), "id").equals(mid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String magazineCover(JsonObject m) {
        return base() + "/magazines/magservices/prod/resize/magcover/" + str(m, "id") + "/thumb/1.jpg";
    }

    /**
     * Magazine service (MagazinesAPI, the magazine SDK's services) and its proxy (MagazinesProxyService): token/refresh give a
     * JWT whose "expiry_date" is in seconds, known to the server as the patron's token. Categories (the magazines' distinct
     * categories, numbered from 1), the product filter (hits), details, issues and covers come from the data file; the
     * shelf and favourites are the patron's, for the magazine token as Authorization.
     */
    private Object magazines(Req r) throws IOException {
        String path = r.g(1);
        if (path.startsWith("api/token") || path.startsWith("api/refresh")) {
            Patron p = bearer(r);
            long expiry = Instant.now().plus(1, ChronoUnit.HOURS).getEpochSecond();
            String jwt = jwt(obj("uuid", p.id(), "uid", p.id(), "libid", p.libraryId(), "expiry_date", expiry));
            synchronized (state) {
                state.tokens.put(jwt, p);
            }
            return obj("userId", p.id(), "libraryId", p.libraryId(), "uuid", p.id(), "udid", "device", "status", "success", "token", jwt, "exp", expiry);
        }
        List<String> categories = new ArrayList<>();
        for (JsonElement e : state.data.getAsJsonArray("magazines")) {
            if (!categories.contains(str(e.getAsJsonObject(), "category"))) {
                categories.add(str(e.getAsJsonObject(), "category"));
            }
        }
        if (path.endsWith("getCategories")) {
            JsonArray out = new JsonArray();
            for (int i = 0; i < categories.size(); i++) {
                out.add(obj("category_id", String.valueOf(i + 1), "name", categories.get(i), "is_fav", "0"));
            }
            return out;
        }
        Matcher cover = Pattern.compile(".*resize/magcover/([^/]+)/.*").matcher(path);
        if (cover.matches()) {
            return new Resp(200, "image/jpeg", cover(cover.group(1), "jpg"));
        }
        if (path.endsWith("magMeta") || path.endsWith("getIssuesByMag")) {
            JsonObject m = magazine(r.q.get("mid"));
            if (m == null) {
                return error(404, "Magazine " + r.q.get("mid") + " not found");
            }
            JsonArray issues = m.getAsJsonArray("issues");
            JsonObject latest = issues.get(0).getAsJsonObject();
            if (path.endsWith("magMeta")) {
                return obj("pubId", null, "status", "1", "latestIssueName", str(latest, "name"), "country", str(m, "country"),
                        "magCatSlug", String.valueOf(categories.indexOf(str(m, "category")) + 1), "magId", str(m, "id"), "notes", "",
                        "publisherSlug", null, "notesHeader", "", "pcat", str(m, "category"), "publisherName", str(m, "publisher"),
                        "magCat", str(m, "category"), "magazineName", str(m, "title"), "magURL", null, "relatedMagazines", "",
                        "edition_id", str(latest, "id"), "magazineDescription", str(m, "description"), "baseEditionMid", null,
                        "blockedPages", "", "new_imgPath", magazineCover(m), "scat", "", "ageRate", num(m, "ageRate"), "image", magazineCover(m),
                        "newsfeedID", "", "magStatus", 1, "keywords", "", "langCode", str(m, "language"), "subscriptionDetails", new JsonArray(),
                        "magazine_language", str(m, "language"), "isGold", 0, "isCouponAvailable", "0", "isSpecialEditionAvailable", "0",
                        "isSubscriptionAvailable", "0");
            }
            JsonArray editions = new JsonArray();
            for (JsonElement e : issues) {
                JsonObject is = e.getAsJsonObject();
                String image = base() + "/images/cover/" + str(is, "id") + ".png";
                editions.add(obj("editionId", str(is, "id"), "editionPriceIdentifierSph", null, "new_imgPath", image, "editionName", str(is, "name"),
                        "is_sharing", 0, "editionDescription", str(m, "title") + ", " + str(is, "name"), "editionPriceIdentifierMynewsstand", null,
                        "editionImage", image, "editionPriceIdentifier", null, "editionPrice", null,
                        "editionPublished", (int) Instant.parse(str(is, "date") + "T00:00:00Z").getEpochSecond(), "editionPriceIdentifierNewsstand", null,
                        "format_type", "pdf", "number_pages", num(is, "pages"), "editionPriceIdentifierNsAnd", null));
            }
            return obj("editions", editions);
        }
        if (path.endsWith("magazine-filter")) {
            List<JsonObject> found = new ArrayList<>();
            String query = r.q.get("query");
            String category = r.q.get("categoryID");
            String language = r.q.get("lang");
            for (JsonElement e : state.data.getAsJsonArray("magazines")) {
                JsonObject m = e.getAsJsonObject();
                if ((query == null || str(m, "title").toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT)))
                        && (category == null || category.isEmpty() || category.equals(String.valueOf(categories.indexOf(str(m, "category")) + 1)))
                        && (language == null || language.isEmpty() || language.equals(str(m, "language")))) {
                    found.add(m);
                }
            }
            int size = Math.max(1, Integer.parseInt(r.q.getOrDefault("hitsPerPage", "20")));
            int page = Math.max(0, Integer.parseInt(r.q.getOrDefault("page", "0")));
            JsonArray hits = new JsonArray();
            for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
                JsonObject m = found.get(i);
                JsonArray cat = new JsonArray();
                cat.add(str(m, "category"));
                JsonArray lang = new JsonArray();
                lang.add(str(m, "language"));
                hits.add(obj("objectID", str(m, "id"), "magName", str(m, "title"), "pubName", str(m, "publisher"), "cat", cat, "imgPath", magazineCover(m),
                        "new_imgPath", magazineCover(m), "slug", str(m, "id"), "AgeRat", num(m, "ageRate"), "isGold", 0, "hasMasterImg", 0,
                        "Con", str(m, "country"), "lang", lang));
            }
            return obj("hits", hits, "nbHits", found.size(), "page", page, "nbPages", (found.size() + size - 1) / size, "hitsPerPage", size);
        }
        Patron p = bearer(r);
        JsonObject body = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        synchronized (state) {
            if (path.endsWith("insertMyShelf.php") && magazine(r.q.get("mid")) != null) {
                JsonObject m = magazine(r.q.get("mid"));
                for (JsonElement e : m.getAsJsonArray("issues")) {
                    if (str(e.getAsJsonObject(), "id").equals(r.q.get("issue_id"))) {
                        p.magazineShelf.removeIf(s -> str(s, "iss_id").equals(r.q.get("issue_id")));
                        p.magazineShelf.add(0, obj("cover", base() + "/images/cover/" + r.q.get("issue_id") + ".png", "iss", str(e.getAsJsonObject(), "name"),
                                "iss_id", r.q.get("issue_id"), "mag", str(m, "title"), "mid", str(m, "id"), "page", r.q.getOrDefault("page", "0")));
                        return obj("status", "success");
                    }
                }
            }
            if (path.endsWith("getMyShelf.php")) {
                return ServerState.array(p.magazineShelf);
            }
            if (path.endsWith("deleteMyShelf.php")) {
                p.magazineShelf.removeIf(s -> str(s, "iss_id").equals(r.q.get("issue_id")));
                return obj("status", "success");
            }
            if ((path.endsWith("addmy_fav") || path.endsWith("deletemy_fav")) && magazine(str(body, "mid")) != null) {
                if (path.endsWith("addmy_fav")) {
                    p.magazineFavorites.add(str(body, "mid"));
                } else {
                    p.magazineFavorites.remove(str(body, "mid"));
                }
                return obj("status", "success");
            }
            if (path.endsWith("getMyFav")) {
                JsonArray msg = new JsonArray();
                msg.add(obj("lud", String.valueOf(p.magazineFavorites.hashCode()), "uid", p.id(), "mid", obj("wrapperName", "mid", "values", p.magazineFavorites)));
                return obj("status", "success", "msg", msg);
            }
            if (path.endsWith("getbookmark")) {
                return obj("status", "success", "msg", new JsonArray(), "hasMore", "0"); // no call of the app adds page bookmarks
            }
        }
        return error(404, "Unknown magazine request");
    }

    /**
     * The header names HS256, but the third part is the base64url text of a fixed word. In a
     * signed JWT that part is the HMAC-SHA256 of the header and payload. These tokens' claims
     * decode as a JWT's do, but their signature does not verify.
     */
    static String jwt(JsonObject claims) {
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        return enc.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + enc.encodeToString(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8)) + "." + enc.encodeToString("stub".getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ audio engine

    private static JsonObject item(String id) {
        JsonObject item = state.item(id);
        if (item == null || !ServerState.isAudio(item)) {
            throw new NotFound("Audiobook " + id + " not found");
        }
        return item;
    }

    /** The length of each chapter the audio engine serves (a tone of that many seconds). */
    static final int CHAPTER_SECONDS = 5;

    /** The audio engine's chapters of an audiobook: one for each half hour of the data file's duration, 1 to 5. */
    static int chapters(JsonObject item) {
        return Math.max(1, Math.min(5, num(item, "duration") / 1800));
    }

    /** What an audiobook plays, in seconds: its chapters as the audio engine serves them; the catalogue gives this length. */
    static int playSeconds(JsonObject item) {
        return chapters(item) * CHAPTER_SECONDS;
    }

    private JsonObject audioContent(JsonObject item) {
        JsonArray chapters = new JsonArray();
        for (int c = 1; c <= chapters(item); c++) {
            chapters.add(obj("part_number", 0, "chapter_number", c, "duration", CHAPTER_SECONDS * 1000, "size", tone(c).length));
        }
        return obj("id", str(item, "documentId"), "title", str(item, "title"), "sub_title", str(item, "subtitle"),
                "description", str(item, "summary"), "authors", item.get("authors"), "narrators", item.get("narrators"),
                "publisher", str(item, "publisher"), "cover_url", cover(item), "language", str(item, "language"),
                "chapters", chapters, "chapterized", true, "runtime", String.valueOf(playSeconds(item)),
                "bisac_codes", item.get("subjects"), "actual_size", (long) tone(1).length * chapters(item));
    }

    private JsonArray audioList(Patron p) {
        JsonArray out = new JsonArray();
        for (JsonObject item : state.catalog) {
            if (ServerState.isAudio(item) && (p == null || state.loanOf(p, item) != null)) {
                out.add(audioContent(item));
            }
        }
        return out;
    }

    private Patron audioPatron(Req r) {
        Patron p = state.byToken(r.header("Session-Key"));
        if (p == null) {
            throw new Unauthorized();
        }
        return p;
    }

    private Object audiobooks(Req r) {
        return audioList(audioPatron(r));
    }

    /** The AES key and chunk size of each playlist that asked for encrypted files, by playlist token. */
    private final Map<String, Object[]> playlistKeys = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * A playlist of the chapters of a loaned audiobook, each a generated tone file. A request with an
     * encryption_chunk_size (a download) gets files encrypted for the engine's decrypting file source, and
     * each chapter carries the key (base64); a request without one (streaming) gets plain files and no key.
     */
    private Object playlist(Req r) {
        Patron p = audioPatron(r);
        JsonObject item = item(r.g(1));
        if (state.loanOf(p, item) == null) {
            return error(403, "No license for this audiobook");
        }
        String token = "pl-" + UUID.randomUUID();
        JsonElement chunk = r.json().isJsonObject() ? r.json().getAsJsonObject().get("encryption_chunk_size") : null;
        String key = null;
        if (chunk != null && !chunk.isJsonNull() && chunk.getAsInt() > 0) {
            byte[] aes = new byte[16];
            new java.security.SecureRandom().nextBytes(aes);
            playlistKeys.put(token, new Object[]{aes, chunk.getAsInt()});
            key = Base64.getEncoder().encodeToString(aes);
        }
        JsonArray list = new JsonArray();
        for (int c = 1; c <= chapters(item); c++) {
            list.add(obj("part_number", 0, "chapter_number", c, "duration", CHAPTER_SECONDS * 1000,
                    "url", base() + "/audio/files/" + str(item, "documentId") + "/" + c + ".wav" + (key != null ? "?playlist_token=" + token : ""),
                    "key", key));
        }
        return obj("playlist", list, "expires", iso(Instant.now().plus(1, ChronoUnit.DAYS)), "playlist_token", token);
    }

    /**
     * A chapter's tone; for the token of an encrypted playlist it is encrypted as the engine's file source
     * reads it: per chunk a random 16-byte IV, then the chunk in AES/CFB8/NoPadding with the playlist's key.
     */
    private Object audioFile(Req r) throws Exception {
        byte[] plain = tone(Integer.parseInt(r.g(2)));
        String token = r.q.get("playlist_token");
        if (token == null) {
            return new Resp(200, "audio/wav", plain);
        }
        Object[] key = playlistKeys.get(token);
        if (key == null) {
            return error(403, "Unknown playlist");
        }
        int chunkSize = (Integer) key[1];
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CFB8/NoPadding");
        java.security.SecureRandom random = new java.security.SecureRandom();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < plain.length; off += chunkSize) {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec((byte[]) key[0], "AES"),
                    new javax.crypto.spec.IvParameterSpec(iv));
            out.write(iv);
            out.write(cipher.doFinal(plain, off, Math.min(chunkSize, plain.length - off)));
        }
        return new Resp(200, "application/octet-stream", out.toByteArray());
    }

    private Object checkouts(Req r) {
        Patron p = audioPatron(r);
        JsonArray out = new JsonArray();
        synchronized (state) {
            for (Loan l : p.loans) {
                if (ServerState.isAudio(l.item)) {
                    out.add(obj("id", l.loanId, "checkout_id", l.loanId, "audiobook_id", str(l.item, "documentId"),
                            "license_id", "lic-" + l.loanId, "expires", iso(l.due)));
                }
            }
        }
        return out;
    }

    /** Fulfilment of an audiobook loan for the audio engine: the ids its player needs (session = the reaktor token). */
    private Object audioFulfillment(Req r) {
        Patron p = state.byToken(r.header("Authorization"));
        if (p == null) {
            return error(401, "Authorization required");
        }
        List<String> ids = new ArrayList<>();
        for (String[] kv : r.all) {
            ids.add(kv[1]);
        }
        ids.addAll(java.util.Arrays.asList(r.path.split("/")));
        JsonElement body = r.json();
        if (body.isJsonObject()) {
            body.getAsJsonObject().entrySet().forEach(e -> ids.add(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : ""));
        }
        for (String id : ids) {
            Loan byLoanId = state.loanById(p, id); // the app fulfils by loan id
            JsonObject item = byLoanId != null ? byLoanId.item : state.item(id);
            Loan l = item == null ? null : state.loanOf(p, item);
            if (l != null && ServerState.isAudio(item)) {
                JsonArray items = new JsonArray();
                for (int c = 1; c <= chapters(item); c++) {
                    items.add(obj("part", 0, "chapter", c, "duration", CHAPTER_SECONDS * 1000, "title", "Chapter " + c));
                }
                return obj("fulfillmentId", str(item, "documentId"), "licenseId", "lic-" + l.loanId, "sessionKey", p.reaktorToken,
                        "accountId", p.libraryId(), "checkoutId", l.loanId, "items", items);
            }
        }
        return error(403, "No current audiobook loan");
    }

    /** A short 16-bit mono WAV tone, its pitch set by the chapter. */
    static byte[] tone(int chapter) {
        int rate = 8000;
        int samples = rate * CHAPTER_SECONDS;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        double f = 220 * (1 + chapter * 0.25);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * f * i / rate) * 6000));
        }
        return b.array();
    }

    /** A plain cover picture (png or jpg): a colour from the id, with a lighter band. */
    static byte[] cover(String id, String format) throws IOException {
        BufferedImage img = new BufferedImage(120, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        // the hash spread over the hue circle (golden-ratio steps), so ids that differ in one character differ in colour
        Color c = Color.getHSBColor(((id.hashCode() * 0x9E3779B9) >>> 16) / 65536f, 0.55f, 0.75f);
        g.setColor(c);
        g.fillRect(0, 0, 120, 180);
        g.setColor(c.brighter());
        g.fillRect(0, 120, 120, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }
}
