package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import cloud.CloudDatabase;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firestore (firebase-firestore is not served and its servers can't be reached): the
 * results collection is the results node of the cloud data file (see cloud.CloudDatabase),
 * delivered to the listener on the main thread. The client starts with the first collection.
 */
public final class FirebaseFirestore {
    public final String databaseId = "(default)";
    public Object client;
    public FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    public ResultsCollection resultsCollection() {
        client = this;
        return new ResultsCollection();
    }

    public interface ResultsListener {
        void onResults(List<DataSnapshot> documents);
    }

    public static final class ResultsCollection {
        public ResultsCollection fetch() {
            return this;
        }

        public void addListener(ResultsListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                List<DataSnapshot> documents = new ArrayList<>();
                new DataSnapshot("results", CloudDatabase.get().read("results")).getChildren().forEach(documents::add);
                main.post(() -> listener.onResults(documents));
            }).start();
        }
    }
}
