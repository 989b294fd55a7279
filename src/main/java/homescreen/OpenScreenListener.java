/*
 * Base click handler for the home cards. It is built with a fragment and a destination id, and on
 * click navigates there through that fragment's NavController.
 */
package homescreen;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * A home card that opens one screen of the navigation graph.
 */
public class OpenScreenListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int destinationId;

    public OpenScreenListener(Fragment fragment, int destinationId) {
        this.fragment = fragment;
        this.destinationId = destinationId;
    }

    @Override
    public void onClick(View view) {
        // The id must exist in the navigation graph, or navigate throws.
        NavHostFragment.findNavController(fragment).navigate(destinationId);
    }
}
