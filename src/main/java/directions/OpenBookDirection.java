/*
 * Navigation action to the book viewer. It carries the book's id, download URL, size, standard,
 * medium and subject as string arguments.
 */
package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import icse.isc.books.solutions.R;

/**
 * Opens the reader on one book.
 */
public final class OpenBookDirection implements NavDirections {
    /**
     * Built once and exposed, so a caller can add more entries before navigating.
     * ContinueListAdapter adds the int "last". getArguments returns this same Bundle.
     */
    public final Bundle arguments = new Bundle();

    public OpenBookDirection(String bookId, String url, String size, String std, String med, String sub) {
        arguments.putString("bookId", bookId);
        arguments.putString("url", url);
        arguments.putString("size", size);
        arguments.putString("std", std);
        arguments.putString("med", med);
        arguments.putString("sub", sub);
    }

    @Override
    public int getActionId() {
        // A global action, so it can be used from any screen in the graph.
        return R.id.action_global_bookViewerFragment;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
