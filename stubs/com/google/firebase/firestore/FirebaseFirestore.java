package com.google.firebase.firestore;

import cloud.CloudDatabase;

import com.google.firebase.database.DataSnapshot;

import dbcore.ValueRegistration;

import dbquery.DataQuery;
import dbquery.QueryListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firestore (firebase-firestore is not served and its servers can't be reached): the
 * results collection is the results node of the cloud data file, read through the realtime
 * database stand-in (see cloud.CloudDatabase) and delivered to the listener on the main thread.
 * The client starts with the first collection.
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
            DataQuery query = CloudDatabase.get().getReference().child("results");
            query.addRegistration(new ValueRegistration(query.repo, new QueryListener(query, snapshot -> {
                List<DataSnapshot> documents = new ArrayList<>();
                snapshot.getChildren().forEach(documents::add);
                listener.onResults(documents);
            }), query.querySpec()));
        }
    }
}
