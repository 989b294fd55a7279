/*
 * Navigation action to the medium choice for one standard.
 */
package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import icse.isc.books.solutions.R;

/**
 * Opens the choice of medium for one standard.
 */
public final class OpenMediumDirection implements NavDirections {
    public final String std;

    public OpenMediumDirection(String std) {
        this.std = std;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_mediumFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle each call, holding only the key "std".
        Bundle arguments = new Bundle();
        arguments.putString("std", std);
        return arguments;
    }
}
