/*
 * Navigation action to the results screen, carrying the page address to open.
 */
package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import icse.isc.books.solutions.R;

/**
 * Opens the results screen on one page.
 */
public final class OpenWebPageDirection implements NavDirections {
    public final String pageUrl;

    public OpenWebPageDirection(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_resultsFragment;
    }

    @Override
    public Bundle getArguments() {
        // The receiving screen reads the address under the key "pageUrl".
        Bundle arguments = new Bundle();
        arguments.putString("pageUrl", pageUrl);
        return arguments;
    }
}
