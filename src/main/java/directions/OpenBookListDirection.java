/*
 * Navigation action to the book list. It carries the standard and medium that choose which books
 * are listed.
 */
package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import icse.isc.books.solutions.R;

/**
 * Opens the list of books of one standard and medium.
 */
public final class OpenBookListDirection implements NavDirections {
    public final String std;
    public final String medium;

    public OpenBookListDirection(String std, String medium) {
        this.std = std;
        this.medium = medium;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_bookListFragment;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle on each call, with keys "std" and "medium". A null field is stored as a
        // null value.
        Bundle arguments = new Bundle();
        arguments.putString("std", std);
        arguments.putString("medium", medium);
        return arguments;
    }
}
