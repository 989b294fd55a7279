package dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type converter of the list columns (bookmarkList, notesList): a list is kept as JSON text.
 */
public final class JsonLists {
    private static final Gson GSON = new Gson();

    private JsonLists() {
    }

    public static String toJson(List<?> list) {
        // Null stays null, so an absent list and an empty one ("[]") stay distinct.
        return list == null ? null : GSON.toJson(list);
    }

    public static <T> List<T> fromJson(String json, Class<T> itemClass) {
        // getParameterized builds List<itemClass>, so Gson makes real items rather than maps. Null
        // text gives a null list.
        return json == null ? null : GSON.fromJson(json, TypeToken.getParameterized(List.class, itemClass).getType());
    }
}
