package cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dbquery.DataQuery;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for Firebase's realtime database (firebase-database is not served and its servers
 * can't be reached): the data is one JSON tree in the file that the system property cloud.data
 * names (default stubs/cloud-data.json), read again for each registration.
 */
public final class CloudDatabase {
    private static final CloudDatabase INSTANCE = new CloudDatabase();

    public static CloudDatabase get() {
        return INSTANCE;
    }

    public DataQuery getReference() {
        return new DataQuery(this, "");
    }

    /** The value at a slash-separated path, or null when the file or the path is missing. */
    public JsonElement read(String path) {
        JsonElement node;
        try (Reader reader = new FileReader(System.getProperty("cloud.data", "stubs/cloud-data.json"))) {
            node = JsonParser.parseReader(reader);
        } catch (IOException e) {
            return null;
        }
        for (String name : path.split("/")) {
            if (name.isEmpty()) {
                continue;
            }
            if (!(node instanceof JsonObject)) {
                return null;
            }
            node = ((JsonObject) node).get(name);
        }
        return node;
    }
}
