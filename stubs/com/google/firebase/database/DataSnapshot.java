package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the realtime database's snapshot (see cloud.CloudDatabase): the value at one path;
 * an empty snapshot has no value and no children.
 */
public class DataSnapshot {
    private final String key;
    private final JsonElement value;

    public DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JsonObject) {
            // Children follow the file's order, not Firebase's key order.
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) value).entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueClass) {
        return value == null ? null : new Gson().fromJson(value, valueClass);
    }
}
