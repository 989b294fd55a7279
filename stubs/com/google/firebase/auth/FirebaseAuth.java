package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase's sign-in service (firebase-auth is not served): an anonymous sign-in
 * always succeeds and keeps one anonymous user for the process.
 */
public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private String anonymousUid;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (anonymousUid == null) {
            anonymousUid = UUID.randomUUID().toString();
        }
        // Already complete and never fails, unlike Firebase.
        return Tasks.forResult(new AuthResult(anonymousUid));
    }
}
