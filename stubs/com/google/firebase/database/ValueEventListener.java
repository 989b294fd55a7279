package com.google.firebase.database;

/**
 * Stand-in for the realtime database's value listener (see cloud.CloudDatabase).
 */
public interface ValueEventListener {
    /**
     * Unlike Firebase's interface, this one has no onCancelled.
     */
    void onDataChange(DataSnapshot snapshot);
}
