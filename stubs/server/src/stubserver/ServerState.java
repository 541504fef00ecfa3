/*
 * Keeps an in-memory model of libraries, a catalog and patron accounts, loaded once from a JSON
 * file whose "libraries", "catalog" and "patrons" arrays fill lookup maps, with each patron's
 * seeded loans and holds turned into Loan and Hold objects. Lookups compare ids
 * case-insensitively: a library is found by any of its own or branch ids, and an item by id,
 * documentId, isbn or barcode. A patron is found by its library/patron key, by barcode, or by a
 * token from issueToken. Search filters the catalog by query parameters and sorts the matches,
 * while the circulation methods borrow, return, renew and hold items and throw
 * IllegalStateException on refusal. Availability is copies minus current loans across all patrons,
 * and loans and holds match items by object identity, so callers must pass the JsonObject that
 * item() returned. Every instance method except sort is synchronized on the instance.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the library service's back-end data (library directory, patron accounts, catalog and
 * circulation): the state of the stand-in server in stubs/server, kept in memory and seeded from
 * stubs/server/data.json. Every change (loans, holds, saved items, marks, profile, sensitized items)
 * lives only as long as the server.
 */
final class ServerState {

    static final int LOAN_DAYS = 21;
    static final int RENEW_DAYS = 14;
    static final int MAX_RENEWALS = 2;

    final JsonObject data;
    final Map<String, JsonObject> libraries = new LinkedHashMap<>();
    final List<JsonObject> catalog = new ArrayList<>();
    final Map<String, Patron> patrons = new LinkedHashMap<>();
    final Map<String, Patron> tokens = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<String, JsonElement> documents = new HashMap<>();
    final Set<String> clientTokens = new LinkedHashSet<>();
    final Map<String, List<JsonObject>> searches = new HashMap<>();
    final Map<String, String> natures = new HashMap<>();

    /** A patron's account: the seed entry plus everything changed since the start. */
    static final class Patron {
        final JsonObject info;
        final List<Loan> loans = new ArrayList<>();
        final List<Loan> history = new ArrayList<>();
        final List<Hold> holds = new ArrayList<>();
        final Set<String> saved = new LinkedHashSet<>();
        final Set<String> favorites = new LinkedHashSet<>();
        final Set<String> read = new LinkedHashSet<>();
        final Set<String> bagged = new LinkedHashSet<>();
        final Set<String> wishes = new LinkedHashSet<>();
        final Set<String> favoriteCategories = new LinkedHashSet<>();
        final Set<String> readMessages = new LinkedHashSet<>();
        final List<JsonObject> sensitized = new ArrayList<>();
        final JsonObject preferences = new JsonObject();
        final JsonObject settings = new JsonObject();
        final Set<String> magazineFavorites = new LinkedHashSet<>();
        final List<JsonObject> magazineShelf = new ArrayList<>();
        final Map<Integer, Integer> watched = new LinkedHashMap<>();
        final Map<String, Integer> votes = new LinkedHashMap<>();
        final Map<String, JsonObject> documentProperties = new HashMap<>();
        int eulaVersion;
        String reaktorToken;

        Patron(JsonObject info) {
            this.info = info;
        }

        String id() {
            return info.get("patronId").getAsString();
        }

        String libraryId() {
            return info.get("libraryId").getAsString();
        }
    }

    static final class Loan {
        final JsonObject item;
        final String loanId = "L" + UUID.randomUUID().toString().substring(0, 8);
        Instant borrowed = Instant.now();
        Instant due;
        Instant returned;
        int renewals;

        Loan(JsonObject item, int days) {
            this.item = item;
            this.due = borrowed.plus(days, ChronoUnit.DAYS);
        }
    }

    static final class Hold {
        final JsonObject item;
        final Instant placed = Instant.now();

        Hold(JsonObject item) {
            this.item = item;
        }
    }

    ServerState(Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("libraries")) {
            libraries.put(e.getAsJsonObject().get("libraryId").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("catalog")) {
            catalog.add(e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("patrons")) {
            Patron p = new Patron(e.getAsJsonObject());
            patrons.put(p.libraryId() + "/" + p.id(), p);
        }
        // Seeded print circulation: a loan of the desk's 14 days due in daysLeft days from the start, a hold by item id.
        for (Patron p : patrons.values()) {
            for (JsonElement l : p.info.has("loans") ? p.info.getAsJsonArray("loans") : new JsonArray()) {
                Loan loan = new Loan(item(str(l.getAsJsonObject(), "item")), num(l.getAsJsonObject(), "daysLeft"));
                loan.borrowed = loan.due.minus(14, ChronoUnit.DAYS);
                p.loans.add(loan);
            }
            for (String id : list(p.info, "holds")) {
                p.holds.add(new Hold(item(id)));
            }
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static List<String> list(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsString());
            }
        }
        return out;
    }

    // ---- libraries ----

    /** By library id, reaktor id or branch id (case-insensitive). */
    synchronized JsonObject library(String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject lib : libraries.values()) {
            if (id.equalsIgnoreCase(str(lib, "libraryId")) || id.equalsIgnoreCase(str(lib, "reaktorId"))) {
                return lib;
            }
            for (JsonElement b : lib.getAsJsonArray("branches")) {
                if (id.equalsIgnoreCase(str(b.getAsJsonObject(), "branchId"))
                        || id.equalsIgnoreCase(str(b.getAsJsonObject(), "reaktorBranchId"))) {
                    return lib;
                }
            }
        }
        return null;
    }

    // ---- patrons ----

    synchronized Patron patron(String libraryId, String patronId) {
        JsonObject lib = library(libraryId);
        return lib == null ? null : patrons.get(str(lib, "libraryId") + "/" + patronId);
    }

    synchronized Patron byBarcode(JsonObject lib, String barcode) {
        for (Patron p : patrons.values()) {
            if (p.libraryId().equals(str(lib, "libraryId")) && str(p.info, "barcode").equals(barcode)) {
                return p;
            }
        }
        return null;
    }

    synchronized Patron byToken(String token) {
        if (token == null) {
            return null;
        }
        String t = token.trim();
        int space = t.lastIndexOf(' ');
        return tokens.get(space >= 0 ? t.substring(space + 1) : t);
    }

    synchronized String issueToken(Patron p, String kind) {
        String token = kind + "-" + UUID.randomUUID();
        tokens.put(token, p);
        if ("rk".equals(kind)) {
            p.reaktorToken = token;
        }
        return token;
    }

    // ---- catalog ----

    synchronized JsonObject item(String anyId) {
        if (anyId == null) {
            return null;
        }
        for (JsonObject item : catalog) {
            for (String key : new String[]{"id", "documentId", "isbn", "barcode"}) {
                if (anyId.equalsIgnoreCase(str(item, key))) {
                    return item;
                }
            }
        }
        return null;
    }

    static boolean isPrint(JsonObject item) {
        return "PRINT".equals(str(item, "format"));
    }

    static boolean isAudio(JsonObject item) {
        return "MP3".equals(str(item, "format"));
    }

    synchronized int loaned(JsonObject item) {
        int n = 0;
        for (Patron p : patrons.values()) {
            for (Loan l : p.loans) {
                if (l.item == item) {
                    n++;
                }
            }
        }
        return n;
    }

    synchronized int reserved(JsonObject item) {
        int n = 0;
        for (Patron p : patrons.values()) {
            for (Hold h : p.holds) {
                if (h.item == item) {
                    n++;
                }
            }
        }
        return n;
    }

    synchronized int available(JsonObject item) {
        return Math.max(0, num(item, "copies") - loaned(item));
    }

    /** True when the BISAC codes of the item match one subject filter: "FIC000000" matches every FIC code, "-X" excludes. */
    static boolean matchesSubjects(JsonObject item, String filter) {
        if (filter == null || filter.isEmpty()) {
            return true;
        }
        List<String> codes = list(item, "subjects");
        boolean anyInclude = false;
        boolean included = false;
        for (String part : filter.split("[|,]")) {
            String f = part.trim().toUpperCase(Locale.ROOT);
            if (f.isEmpty()) {
                continue;
            }
            boolean exclude = f.startsWith("-");
            String prefix = exclude ? f.substring(1) : f;
            if (prefix.endsWith("000000")) {
                prefix = prefix.substring(0, prefix.length() - 6);
            }
            boolean hit = false;
            for (String c : codes) {
                hit |= c.toUpperCase(Locale.ROOT).startsWith(prefix);
            }
            if (exclude && hit) {
                return false;
            }
            if (!exclude) {
                anyInclude = true;
                included |= hit;
            }
        }
        return !anyInclude || included;
    }

    static boolean hasPrefix(JsonObject item, List<String> prefixes) {
        for (String c : list(item, "subjects")) {
            for (String p : prefixes) {
                if (c.startsWith(p)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String text(JsonObject item) {
        StringBuilder sb = new StringBuilder();
        for (String key : new String[]{"title", "subtitle", "publisher", "series", "isbn", "summary"}) {
            if (str(item, key) != null) {
                sb.append(str(item, key)).append(' ');
            }
        }
        sb.append(String.join(" ", list(item, "authors"))).append(' ').append(String.join(" ", list(item, "narrators")));
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    /** Each word of the query is in the haystack; a quoted part ("river tales") is one phrase. */
    static boolean containsAll(String haystack, String query) {
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(query.toLowerCase(Locale.ROOT));
        while (m.find()) {
            String word = m.group(1) != null ? m.group(1) : m.group(2);
            if (!word.isEmpty() && !haystack.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The catalog search: q, title, contributors, isbn, language, seriestitle, subjects, productformat
     * (digital/audio/print), available (yes/any), owned (yes: the library's titles; any: library suggestions too), presale (YES/NO), datepublished (on or after),
     * ageclassification (comma list) and sort (title, author, publishdate, rating... with -/asc/desc).
     */
    synchronized List<JsonObject> search(Map<String, String> q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : catalog) {
            if (q.get("q") != null && !containsAll(text(item), q.get("q"))) {
                continue;
            }
            if (q.get("title") != null && !containsAll(str(item, "title").toLowerCase(Locale.ROOT), q.get("title"))) {
                continue;
            }
            if (q.get("contributors") != null && !containsAll(String.join(" ", list(item, "authors")).toLowerCase(Locale.ROOT)
                    + " " + String.join(" ", list(item, "narrators")).toLowerCase(Locale.ROOT), q.get("contributors"))) {
                continue;
            }
            if (q.get("isbn") != null && !q.get("isbn").replace("-", "").equals(str(item, "isbn"))) {
                continue;
            }
            if (q.get("language") != null && !java.util.Arrays.asList(q.get("language").toLowerCase(Locale.ROOT).split("[|,]"))
                    .stream().anyMatch(l -> l.equals(str(item, "language")) || l.equals(new Locale(str(item, "language")).getISO3Language()))) {
                continue;
            }
            if (q.get("seriestitle") != null && (str(item, "series") == null || !containsAll(str(item, "series").toLowerCase(Locale.ROOT), q.get("seriestitle")))) {
                continue;
            }
            if (!matchesSubjects(item, q.get("subjects"))) {
                continue;
            }
            String pf = q.get("productformat");
            if (pf != null && !pf.isEmpty()) {
                String kind = isPrint(item) ? "print" : isAudio(item) ? "audio" : "digital";
                if (!pf.toLowerCase(Locale.ROOT).contains(kind) && !(kind.equals("digital") && pf.equalsIgnoreCase("ebook"))) {
                    continue;
                }
            } else if (isPrint(item)) {
                continue; // the digital catalog shows e-books and audiobooks unless print is asked for
            }
            if ("yes".equalsIgnoreCase(q.get("available")) && available(item) == 0) {
                continue;
            }
            if ("yes".equalsIgnoreCase(q.get("owned")) && num(item, "copies") == 0 && !bool(item, "preSale")) {
                continue; // not in the collection (a coming title counts as the library's)
            }
            if ("yes".equalsIgnoreCase(q.get("presale")) != bool(item, "preSale") && q.get("presale") != null) {
                continue;
            }
            if (q.get("datepublished") != null && str(item, "published").compareTo(q.get("datepublished")) < 0) {
                continue;
            }
            if (q.get("ageclassification") != null && str(item, "ageClassification") != null) {
                int allowed = -1;
                for (String a : q.get("ageclassification").split(",")) {
                    allowed = Math.max(allowed, ageRank(a.trim()));
                }
                if (ageRank(str(item, "ageClassification")) > allowed) {
                    continue;
                }
            }
            out.add(item);
        }
        sort(out, q.get("sort"));
        return out;
    }

    /** Children < YoungAdult (Teen) < Adult: a patron allowed one class may see the classes below it. */
    static int ageRank(String age) {
        String a = age.toLowerCase(Locale.ROOT);
        return a.startsWith("child") || a.startsWith("kid") || a.startsWith("juv") ? 0 : a.startsWith("young") || a.startsWith("teen") ? 1 : 2;
    }

    void sort(List<JsonObject> items, String sort) {
        if (sort == null || sort.isEmpty()) {
            return;
        }
        String s = sort.split(",")[0].toLowerCase(Locale.ROOT);
        boolean desc = s.startsWith("-") || s.contains("desc");
        java.util.Comparator<JsonObject> c;
        if (s.contains("author") || s.contains("contributor")) {
            c = java.util.Comparator.comparing(i -> String.join(",", list(i, "authors")));
        } else if (s.contains("rating")) {
            c = java.util.Comparator.comparingInt(i -> num(i, "rating"));
        } else if (s.contains("date") || s.contains("publish") || s.contains("added")) {
            c = java.util.Comparator.comparing(i -> str(i, "published"));
        } else if (s.contains("title")) {
            c = java.util.Comparator.comparing(i -> str(i, "title"));
        } else {
            return;
        }
        items.sort(desc ? c.reversed() : c);
    }

    // ---- circulation ----

    /** The patron's current loan with the given loan id (the app's loanId), or null. */
    synchronized Loan loanById(Patron p, String loanId) {
        for (Loan l : p.loans) {
            if (l.loanId.equals(loanId)) {
                return l;
            }
        }
        return null;
    }

    synchronized Loan loanOf(Patron p, JsonObject item) {
        for (Loan l : p.loans) {
            if (l.item == item) {
                return l;
            }
        }
        return null;
    }

    synchronized Hold holdOf(Patron p, JsonObject item) {
        for (Hold h : p.holds) {
            if (h.item == item) {
                return h;
            }
        }
        return null;
    }

    /** Returns the new loan, or throws with the message the service gives. */
    synchronized Loan borrow(Patron p, JsonObject item) {
        if (loanOf(p, item) != null) {
            throw new IllegalStateException("Item is already checked out to this patron");
        }
        if (bool(item, "preSale")) {
            throw new IllegalStateException("Item is not yet available");
        }
        if (available(item) == 0) {
            throw new IllegalStateException("No copies available");
        }
        Hold hold = holdOf(p, item);
        if (hold == null && reserved(item) >= available(item)) {
            throw new IllegalStateException("Item is reserved for another patron");
        }
        p.holds.remove(hold);
        Loan loan = new Loan(item, isPrint(item) ? 14 : LOAN_DAYS);
        p.loans.add(loan);
        p.saved.remove(str(item, "id"));
        if (isPrint(item)) {
            JsonObject s = new JsonObject();
            s.addProperty("id", "S" + UUID.randomUUID().toString().substring(0, 8));
            s.addProperty("itemId", str(item, "barcode"));
            s.addProperty("title", str(item, "title"));
            s.addProperty("state", "Pending");
            s.addProperty("mediaType", "Book");
            p.sensitized.add(s);
        }
        return loan;
    }

    synchronized Loan giveBack(Patron p, JsonObject item) {
        Loan loan = loanOf(p, item);
        if (loan == null) {
            throw new IllegalStateException("Item is not checked out to this patron");
        }
        p.loans.remove(loan);
        loan.returned = Instant.now();
        p.history.add(0, loan);
        return loan;
    }

    synchronized Loan renew(Patron p, JsonObject item) {
        Loan loan = loanOf(p, item);
        if (loan == null) {
            throw new IllegalStateException("Item is not checked out to this patron");
        }
        if (loan.renewals >= MAX_RENEWALS) {
            throw new IllegalStateException("Renewal limit reached");
        }
        if (reserved(item) > 0) {
            throw new IllegalStateException("Item has holds and cannot be renewed");
        }
        loan.renewals++;
        loan.due = loan.due.plus(RENEW_DAYS, ChronoUnit.DAYS);
        return loan;
    }

    synchronized void hold(Patron p, JsonObject item) {
        if (loanOf(p, item) != null) {
            throw new IllegalStateException("Item is already checked out to this patron");
        }
        if (holdOf(p, item) == null) {
            p.holds.add(new Hold(item));
        }
    }

    synchronized void cancelHold(Patron p, JsonObject item) {
        Hold h = holdOf(p, item);
        if (h == null) {
            throw new IllegalStateException("No hold on this item");
        }
        p.holds.remove(h);
    }

    /** Status word of the older service for one patron and item. */
    synchronized String status(Patron p, JsonObject item) {
        if (p != null && loanOf(p, item) != null) {
            return "LOAN";
        }
        if (p != null && holdOf(p, item) != null) {
            return num(item, "copies") - loaned(item) > 0 ? "RESERVATION" : "HOLD";
        }
        if (p != null && p.wishes.contains(str(item, "id"))) {
            return "WISH";
        }
        if (available(item) > 0 && !bool(item, "preSale")) {
            return "CAN_LOAN";
        }
        return num(item, "copies") > 0 || bool(item, "preSale") ? "CAN_HOLD" : "CAN_WISH";
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }
}
