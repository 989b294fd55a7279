package dbquery;

import android.os.Handler;
import android.os.Looper;

import cloud.CloudDatabase;

import com.google.firebase.database.DataSnapshot;

import dbcore.ValueRegistration;

import java.util.Objects;

/**
 * Stand-in for a realtime-database reference (see CloudDatabase): a path in the tree.
 */
public class DataQuery {
    public final CloudDatabase repo;
    private final String path;

    public DataQuery(CloudDatabase repo, String path) {
        this.repo = repo;
        this.path = path;
    }

    public DataQuery child(String name) {
        Objects.requireNonNull(name, "Can't pass null for argument 'pathString' in child()");
        return new DataQuery(repo, path.isEmpty() ? name : path + "/" + name);
    }

    public String querySpec() {
        return path;
    }

    /** Reads the value at this path off the main thread and hands it to the listener on it. */
    public void addRegistration(ValueRegistration registration) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String key = path.substring(path.lastIndexOf('/') + 1);
            DataSnapshot snapshot = new DataSnapshot(key, registration.repo.read(registration.querySpec));
            main.post(() -> {
                if (!registration.removed) {
                    registration.listener.onDataChange(snapshot);
                }
            });
        }).start();
    }

    /** Removes the listener: a value not yet handed to it is dropped. */
    public void removeRegistration(ValueRegistration registration) {
        registration.removed = true;
    }
}
