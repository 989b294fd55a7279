package store;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * The decompiled code's getter of the Firestore stand-in's one instance.
 */
public final class FirestoreProvider {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirestoreProvider() {
    }

    public static FirebaseFirestore firestore() {
        return INSTANCE;
    }
}
