package com.google.firebase.auth;

/**
 * Result of the sign-in stand-in (see FirebaseAuth): the signed-in user's id.
 */
public final class AuthResult {
    public final String uid;

    public AuthResult(String uid) {
        this.uid = uid;
    }
}
