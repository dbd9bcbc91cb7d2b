// Stand-in for the Cloud Firestore server (firebase-firestore is not served by any registry here):
// the documents every FirebaseFirestore instance of this process reads and writes, kept in memory.
// Its starting content is <data folder>/firestore.json, loaded on first use; the data folder is the
// system property "stubs.data" (default: stubs/data, relative to the working directory).
// JSON form: { "Collection": { "docId": { "field": value, ... } } }; whole numbers are Longs, other
// numbers Doubles, and {"$timestamp": "2023-05-01T00:00:00Z"} is a com.google.firebase.Timestamp.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.firebase.Timestamp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FirestoreStandIn {
    private FirestoreStandIn() {}

    /** document path ("Collection/docId") -> fields, in document-id order like Firestore's default order */
    private static final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private static boolean loaded;

    /** The folder holding firestore.json (and storage/): system property "stubs.data", default stubs/data. */
    @NonNull
    public static File dataFolder() {
        return new File(System.getProperty("stubs.data", "stubs/data"));
    }

    /** Drops every document; the starting content is loaded again on next use (a fresh server). */
    public static synchronized void reset() {
        documents.clear();
        loaded = false;
    }

    // ---- reads ----

    @Nullable
    static synchronized Map<String, Object> read(String path) {
        load();
        Map<String, Object> fields = documents.get(path);
        return fields == null ? null : Values.copyMap(fields);
    }

    /** The documents directly in the collection, as (id, fields) in id order. */
    static synchronized List<Map.Entry<String, Map<String, Object>>> readCollection(String collectionPath) {
        load();
        List<Map.Entry<String, Map<String, Object>>> out = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix)) break;
            String id = e.getKey().substring(prefix.length());
            if (id.contains("/")) continue;
            out.add(new java.util.AbstractMap.SimpleImmutableEntry<>(id, Values.copyMap(e.getValue())));
        }
        return out;
    }

    // ---- writes (data already encoded by Values.encode; FieldValues are applied here) ----

    static synchronized void set(String path, Map<String, Object> data, boolean merge) {
        load();
        Map<String, Object> old = documents.get(path);
        Map<String, Object> result = merge && old != null ? Values.copyMap(old) : new LinkedHashMap<>();
        mergeInto(result, data, merge);
        documents.put(path, result);
    }

    /** @return false when there is no document to update */
    static synchronized boolean update(String path, Map<String, Object> updates) {
        load();
        Map<String, Object> old = documents.get(path);
        if (old == null) return false;
        Map<String, Object> result = Values.copyMap(old);
        for (Map.Entry<String, Object> e : updates.entrySet()) {
            String[] parts = e.getKey().split("\\.");
            Map<String, Object> target = result;
            for (int i = 0; i < parts.length - 1; i++) {
                Object child = target.get(parts[i]);
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    target.put(parts[i], child);
                }
                //noinspection unchecked
                target = (Map<String, Object>) child;
            }
            String last = parts[parts.length - 1];
            target.put(last, apply(target.get(last), e.getValue()));
        }
        documents.put(path, result);
        return true;
    }

    static synchronized void delete(String path) {
        load();
        documents.remove(path);
    }

    private static void mergeInto(Map<String, Object> target, Map<String, Object> data, boolean deep) {
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object old = target.get(e.getKey());
            Object value = e.getValue();
            if (deep && value instanceof Map && old instanceof Map) {
                //noinspection unchecked
                mergeInto((Map<String, Object>) old, (Map<String, Object>) value, true);
            } else {
                target.put(e.getKey(), apply(old, value));
            }
        }
    }

    /** The new value of a field: a FieldValue transforms the old one, anything else replaces it. */
    private static Object apply(Object old, Object value) {
        if (value instanceof FieldValue.ArrayUnion) {
            List<Object> list = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
            for (Object element : ((FieldValue.ArrayUnion) value).elements) {
                boolean present = false;
                for (Object o : list) if (Values.valueEquals(o, element)) { present = true; break; }
                if (!present) list.add(element);
            }
            return list;
        }
        if (value instanceof FieldValue.Increment) {
            Number by = ((FieldValue.Increment) value).operand;
            if (!(old instanceof Number)) return by;
            if (old instanceof Long && by instanceof Long) return (Long) old + (Long) by;
            return ((Number) old).doubleValue() + by.doubleValue();
        }
        if (value instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            //noinspection unchecked
            mergeInto(m, (Map<String, Object>) value, false);
            return m;
        }
        return value;
    }

    // ---- starting content ----

    private static void load() {
        if (loaded) return;
        loaded = true;
        File file = new File(dataFolder(), "firestore.json");
        if (!file.isFile()) return;
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> collection : root.entrySet()) {
                for (Map.Entry<String, JsonElement> doc : collection.getValue().getAsJsonObject().entrySet()) {
                    //noinspection unchecked
                    documents.put(collection.getKey() + "/" + doc.getKey(), (Map<String, Object>) fromJson(doc.getValue()));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) list.add(fromJson(e));
            return list;
        }
        if (json.isJsonObject()) {
            JsonObject o = json.getAsJsonObject();
            if (o.size() == 1 && o.has("$timestamp")) {
                Instant instant = Instant.parse(o.get("$timestamp").getAsString());
                return new Timestamp(instant.getEpochSecond(), instant.getNano());
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) map.put(e.getKey(), fromJson(e.getValue()));
            return map;
        }
        JsonPrimitive p = json.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        String n = p.getAsString();
        return n.contains(".") || n.contains("e") || n.contains("E") ? (Object) p.getAsDouble() : (Object) p.getAsLong();
    }
}
