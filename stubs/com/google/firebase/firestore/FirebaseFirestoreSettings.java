package com.google.firebase.firestore;

/**
 * The Firestore stand-in's settings (see FirebaseFirestore).
 */
public final class FirebaseFirestoreSettings {
    /**
     * This is the only setting kept. The library's settings also carry host, SSL and cache size,
     * which equals here does not compare.
     */
    public final boolean persistenceEnabled;

    FirebaseFirestoreSettings(boolean persistenceEnabled) {
        this.persistenceEnabled = persistenceEnabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FirebaseFirestoreSettings && ((FirebaseFirestoreSettings) other).persistenceEnabled == persistenceEnabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(persistenceEnabled);
    }

    public static final class Builder {
        public boolean persistenceEnabled = true;

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(persistenceEnabled);
        }
    }
}
