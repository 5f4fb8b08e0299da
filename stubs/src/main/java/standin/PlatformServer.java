package standin;

// Stands in for the shop platforms' order servers: every request stand-in under stubs/ asks this
// class, which answers from <standin.data>/<platform>.json and keeps writes in memory.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlatformServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] TIME_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss.SSSX",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMddHHmmssSSSZ"};
    private static final Map<String, JsonObject> FILES = new HashMap<>();
    private static final Map<String, List<JsonObject>> WRITES = new HashMap<>();

    private PlatformServer() {
    }

    /** The whole data file of a platform (lower-case name), read once per data folder. */
    public static synchronized JsonObject data(String platform) {
        File file = new File(System.getProperty("standin.data", "stubs/data"), platform.toLowerCase() + ".json");
        JsonObject data = FILES.get(file.getAbsolutePath());
        if (data == null) {
            try {
                data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in data not readable: " + file, e);
            }
            FILES.put(file.getAbsolutePath(), data);
        }
        return data;
    }

    /** True when the values a request was given are the platform's credentials, in order. */
    public static boolean authorized(String platform, String... given) {
        List<String> expected = new ArrayList<>();
        for (JsonElement e : data(platform).getAsJsonArray("credentials")) {
            expected.add(e.getAsString());
        }
        return expected.equals(Arrays.asList(given));
    }

    /** The objects of a named array beside "orders" (products, warehouses...); empty when absent. */
    public static List<JsonObject> list(String platform, String array) {
        List<JsonObject> result = new ArrayList<>();
        JsonArray items = data(platform).getAsJsonArray(array);
        if (items != null) {
            for (JsonElement e : items) {
                result.add(e.getAsJsonObject());
            }
        }
        return result;
    }

    /**
     * The orders whose time field lies in [start, end] (a null bound is open) and whose status
     * field is one of the comma-separated statuses (a null or empty status selects all).
     * Field names may be dotted paths into nested objects.
     */
    public static List<JsonObject> select(String platform, String timeField, Date start, Date end,
                                          String statusField, String status) {
        List<JsonObject> result = new ArrayList<>();
        List<String> statuses = status == null || status.trim().isEmpty() ? null
                : Arrays.asList(status.replace(" ", "").split(","));
        for (JsonObject order : list(platform, "orders")) {
            if (timeField != null) {
                Date time = toDate(field(order, timeField));
                if (time == null || (start != null && time.before(start)) || (end != null && time.after(end))) {
                    continue;
                }
            }
            if (statuses != null) {
                JsonElement value = field(order, statusField);
                if (value == null || !statuses.contains(value.getAsString())) {
                    continue;
                }
            }
            result.add(order);
        }
        return result;
    }

    /** Page pageNo (1-based) of pageSize items; a page past the end is empty. */
    public static <T> List<T> page(List<T> all, long pageNo, long pageSize) {
        if (pageNo < 1 || pageSize < 1 || (pageNo - 1) * pageSize >= all.size()) {
            return new ArrayList<>();
        }
        int from = (int) ((pageNo - 1) * pageSize);
        return new ArrayList<>(all.subList(from, (int) Math.min(all.size(), from + pageSize)));
    }

    /** Number of pages of pageSize that hold total items. */
    public static long pages(long total, long pageSize) {
        return pageSize < 1 ? 0 : (total + pageSize - 1) / pageSize;
    }

    /** The object of the named array whose id field equals id, or null when none does. */
    public static JsonObject find(String platform, String array, String idField, String id) {
        for (JsonObject item : list(platform, array)) {
            JsonElement value = field(item, idField);
            if (value != null && id != null && value.getAsString().equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** The order whose id field equals id, or null when none does. */
    public static JsonObject find(String platform, String idField, String id) {
        return find(platform, "orders", idField, id);
    }

    /** Keeps a write (a return, a shipping notice, a waybill) for the life of the JVM. */
    public static synchronized void record(String platform, String kind, JsonObject write) {
        WRITES.computeIfAbsent(platform + "/" + kind, k -> new ArrayList<>()).add(write);
    }

    /** The writes of one kind recorded so far. */
    public static synchronized List<JsonObject> recorded(String platform, String kind) {
        List<JsonObject> writes = WRITES.get(platform + "/" + kind);
        return writes == null ? Collections.<JsonObject>emptyList() : new ArrayList<>(writes);
    }

    public static <T> T convert(JsonElement json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> List<T> convert(List<JsonObject> json, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (JsonObject o : json) {
            result.add(convert(o, type));
        }
        return result;
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** A value by dotted path, or null. */
    public static JsonElement field(JsonObject object, String path) {
        JsonElement current = object;
        for (String name : path.split("\\.")) {
            if (current == null || !current.isJsonObject()) {
                return null;
            }
            current = current.getAsJsonObject().get(name);
        }
        return current == null || current.isJsonNull() ? null : current;
    }

    /** Reads a time written as text, epoch seconds or epoch milliseconds; null when absent. */
    public static Date toDate(JsonElement value) {
        return value == null ? null : toDate(value.getAsString());
    }

    public static Date toDate(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        if (text.matches("\\d+")) {
            long n = Long.parseLong(text);
            return new Date(n < 100000000000L ? n * 1000 : n);
        }
        for (String format : TIME_FORMATS) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat(format);
                parser.setLenient(false);
                return parser.parse(text);
            } catch (ParseException e) {
                // try the next format
            }
        }
        throw new IllegalArgumentException("not a time: " + text);
    }

    // The e-waybill service: the seller's subscriptions ("waybillSubscriptions": cpCode, quantity)
    // and the carriers' products ("waybillProducts": cpCode, ...) come from the data file; the
    // waybills issued are kept in memory (kind "waybill"), each with its cpCode, waybillCode and
    // cancelled flag beside the fields it was issued with.

    /** The carrier's subscription quantity less its waybills issued and not cancelled; -1 without a subscription. */
    public static synchronized long waybillQuantityLeft(String platform, String cpCode) {
        JsonObject subscription = find(platform, "waybillSubscriptions", "cpCode", cpCode);
        if (subscription == null) {
            return -1;
        }
        long left = subscription.get("quantity").getAsLong();
        for (JsonObject waybill : recorded(platform, "waybill")) {
            if (cpCode.equals(waybill.get("cpCode").getAsString()) && !waybill.get("cancelled").getAsBoolean()) {
                left--;
            }
        }
        return left;
    }

    /** Issues the carrier's next number to a waybill of the given fields; null when no quantity is left. */
    public static synchronized JsonObject issueWaybill(String platform, String cpCode, JsonObject fields) {
        if (waybillQuantityLeft(platform, cpCode) < 1) {
            return null;
        }
        JsonObject waybill = fields.deepCopy();
        waybill.addProperty("cpCode", cpCode);
        waybill.addProperty("waybillCode", String.format("%s%010d", cpCode, recorded(platform, "waybill").size() + 1));
        waybill.addProperty("cancelled", false);
        record(platform, "waybill", waybill);
        return waybill.deepCopy();
    }

    /** A copy of the issued waybill of that number, or null. */
    public static synchronized JsonObject waybill(String platform, String waybillCode) {
        JsonObject waybill = issued(platform, waybillCode);
        return waybill == null ? null : waybill.deepCopy();
    }

    /** Sets the given fields on the issued waybill of that number; a copy of it after, or null when none. */
    public static synchronized JsonObject updateWaybill(String platform, String waybillCode, JsonObject changes) {
        JsonObject waybill = issued(platform, waybillCode);
        if (waybill == null) {
            return null;
        }
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            waybill.add(change.getKey(), change.getValue());
        }
        return waybill.deepCopy();
    }

    private static JsonObject issued(String platform, String waybillCode) {
        for (JsonObject waybill : recorded(platform, "waybill")) {
            if (waybill.get("waybillCode").getAsString().equals(waybillCode)) {
                return waybill;
            }
        }
        return null;
    }
}
